package base

typealias BaseBindingActivity<B> = BaseActivity<B>
