/*
 * Requires each subclass to supply both a view binding and a presenter.
 */
package base

import androidx.viewbinding.ViewBinding
import presenter.Presenter

abstract class BaseMvpActivity<B : ViewBinding> : BaseActivity<B>() {

    abstract override fun createBinding(): B

    abstract val presenter: Presenter
}
