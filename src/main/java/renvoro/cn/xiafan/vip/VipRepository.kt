/*
 * Runs the VIP purchase flow and loads the VIP product list. purchase decides whether a product
 * can be paid for at once or must wait for app config and maybe a confirmation dialog, then hands
 * off to payByType. payByType starts PayRouter with an AliPay or WeChatPay client built on
 * DataSource's vipAPI, tags the request with the entry's spid and passes back only the success
 * flag. queryVipProducts returns a StateFlow at once and fills it later from a background
 * coroutine with either a filtered product list or an error.
 */
package renvoro.cn.xiafan.vip

import user.UserManager
import androidx.appcompat.app.AppCompatActivity
import app.vip.EntryType
import app.vip.VipProductDialog
import com.nortara.core.base.CoreContainer
import com.nortara.core.data.entity.PayType
import com.nortara.core.data.entity.VipProduct
import com.nortara.core.data.request.VipProductsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import pay.AliPay
import pay.WeChatPay
import payment.PayRouter
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.infoc.InfocHelper

/**
 * Holds no fields, so each call works on its own apart from the shared DataSource instance.
 */
class VipRepository {
    fun purchase(
        spid: EntryType,
        playlet: String,
        selectedPayType: PayType,
        selectedVipProduct: VipProduct,
        activity: AppCompatActivity,
        payCallback: (Boolean) -> Unit
    ) {
        var showprice = false
        // True only when page_detail is non-null and buy_once equals 1; a null page_detail takes
        // the direct payment path in the else branch.
        val isAutopay = selectedVipProduct.page_detail?.buy_once == 1
        if (isAutopay)
            // For these products, payment starts only inside the config callback and only while
            // the activity is still alive; if it has finished, nothing is reported and payCallback
            // is never called.
            DataSource.instance.getAppConfig {
                if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                    InfocHelper.reportVipPageShow(
                        "1",
                        "0",
                        "3",
                        spid,
                        playlet
                    )
                    showprice = it.continuous_double_confirm
                    // Recurring products may require a second confirmation before paying
                    if (showprice) {
                        // Payment is deferred until the user confirms in the dialog, and the
                        // second report is sent from onBuy rather than here.
                        val dialog =
                            VipProductDialog(
                                selectedVipProduct,
                                onBuy = {
                                    InfocHelper.reportVipPageShow(
                                        "2",
                                        "2",
                                        "3",
                                        spid,
                                        playlet
                                    )
                                    payByType(spid, selectedPayType, selectedVipProduct, activity as CoreContainer, payCallback)
                                })
                        dialog.show(activity.supportFragmentManager, "")
                    } else {
                        InfocHelper.reportVipPageShow(
                            "2",
                            "1",
                            "1",
                            spid,
                            playlet
                        )
                        // The cast requires the activity to also implement CoreContainer;
                        // otherwise it throws ClassCastException before any payment starts.
                        payByType(spid, selectedPayType, selectedVipProduct, activity as CoreContainer, payCallback)
                    }
                }
            }
        else {
            InfocHelper.reportVipPageShow(
                "2",
                "1",
                "1",
                spid,
                playlet
            )
            payByType(spid, selectedPayType, selectedVipProduct, activity as CoreContainer, payCallback)
        }

    }

    private fun payByType(
        spid: EntryType,
        payType: PayType,
        selectedVipProduct: VipProduct,
        activity: CoreContainer,
        function: (Boolean) -> Unit
    ) {
        // Any other PayType starts no payment and does not call function.
        when (payType) {
            PayType.AliPay -> {
                PayRouter.startPay(
                    activity,
                    AliPay(DataSource.instance.vipAPI),
                    selectedVipProduct,
                    true,
                    {
                        // Runs on the request being configured and stamps it with the spid from
                        // the entry, so the order can be traced back to where the purchase began.
                        client_extra.spid = spid.toSpid()
                    }
                ) { success, _, _, _ ->
                    function(success)
                }
            }
            PayType.WeChatPay -> {
                PayRouter.startPay(
                    activity,
                    WeChatPay(DataSource.instance.vipAPI),
                    selectedVipProduct,
                    configRequest = {
                        client_extra.spid = spid.toSpid()
                    }
                ) { success, _, _, _ ->
                    function(success)
                }
            }
            else -> {
            }
        }
    }

    fun queryVipProducts(
        viewModelScope: CoroutineScope,
        coreContainer: CoreContainer
    ): StateFlow<VipUiState> {
        // Starts as Initial so collectors have a value before the network calls finish.
        val state = MutableStateFlow<VipUiState>(VipUiState.Initial())
        viewModelScope.launch {
            // The calls below use blocking execute(), so they run on the IO dispatcher.
            withContext(Dispatchers.IO) {
                try {
                    val response = DataSource.instance.vipAPI.vipProducts(
                        VipProductsRequest(
                            listOf("104001"),
                            true
                        )
                    ).execute()
                    val body = response.body()
                    val data =
                        body?.data?.pay_groups?.firstOrNull()?.pay_packages
                    if (response.isSuccessful && !data.isNullOrEmpty()) {
                        // VIP users skip the paid-order query, and every buy_once == 1 product is
                        // dropped; for A(buy_once=1) and B(no page_detail) the result is [B].
                        val paidOrder = if (UserManager.getUserInfo()?.isVip == true) {
                            data.filter { it.page_detail?.buy_once != 1 }
                        } else {
                            // Non-VIP users get a second blocking call that lists their paid
                            // orders.
                            val response =
                                DataSource.instance.vipAPI.queryPaidOrders().execute()
                            val paidorders = response.body()?.data
                            var continuous: VipProduct? = null
                            if (response.isSuccessful && !paidorders.isNullOrEmpty()) {
                                // Hide the one-time recurring product the user has already paid for
                                for (paidorder in paidorders) {
                                    for (it in data) {
                                        if (it.product_id == paidorder.product_id) {
                                            if (it.is_continuous) {
                                                if (it.page_detail?.buy_once == 1) {
                                                    continuous = it
                                                    break
                                                }
                                            }
                                        }
                                    }
                                }
                                // With a paid order for P1, and P1 marked continuous with
                                // buy_once=1, data [P1, P2] becomes [P2]; if no match is found,
                                // only products with a non-null id are kept.
                                data.filter { it.product_id != continuous?.product_id }
                            } else {
                                // If the order query fails or returns nothing, products with a
                                // null or empty id are dropped.
                                data.filter { !it.product_id.isNullOrEmpty() }
                            }
                        }
                        // Filtering can remove every product; that case is reported with the same
                        // error as a bad response.
                        if (paidOrder.isEmpty()) {
                            state.emit(VipUiState.Error(RuntimeException("server response data error")))
                        } else {
                            state.emit(VipUiState.Success(paidOrder))
                        }
                    } else {
                        state.emit(VipUiState.Error(RuntimeException("server response data error")))
                    }
                } catch (e: Exception) {
                    // Any exception, including network errors from execute(), becomes an Error
                    // state instead of reaching the caller.
                    state.emit(VipUiState.Error(e))
                }
            }
        }

        // Returned before the coroutine finishes; if viewModelScope is cancelled first, the state
        // can stay Initial.
        return state
    }
}
