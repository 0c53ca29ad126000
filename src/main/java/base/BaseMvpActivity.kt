package base

import androidx.viewbinding.ViewBinding
import presenter.Presenter

abstract class BaseMvpActivity<B : ViewBinding> : BaseActivity<B>() {

    abstract fun bindingFactory(): B

    override fun createBinding(): B = bindingFactory()

    abstract val presenter: Presenter
}
