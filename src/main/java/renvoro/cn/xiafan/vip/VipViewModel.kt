package renvoro.cn.xiafan.vip

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.vip.EntryType
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.PayType
import com.nortara.core.data.entity.VipProduct
import kotlinx.coroutines.flow.StateFlow

/** State of the VIP product list, as VipRepository.queryVipProducts emits it. */
sealed class VipUiState {
    class Initial : VipUiState()
    data class Success(val data: List<VipProduct>) : VipUiState()
    data class Error(val e: Throwable) : VipUiState()
}

/** Holds the product list of the VIP screen and starts purchases through VipRepository. */
class VipViewModel(container: CoreContainer) : ViewModel() {
    private val repository = VipRepository()

    val uiState: StateFlow<VipUiState> = repository.queryVipProducts(viewModelScope, container)

    /** Without a pay type or a product nothing is paid and the callback is not called. */
    fun pay(spid: EntryType, playlet: String, payType: PayType?, product: VipProduct?, activity: AppCompatActivity, callback: (Boolean) -> Unit) {
        if (payType == null || product == null) return
        repository.purchase(spid, playlet, payType, product, activity, callback)
    }

    companion object {
        fun provideFactory(container: CoreContainer, owner: AppCompatActivity): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = VipViewModel(container) as T
            }
    }
}
