package presenter

/** The presenter a [base.BaseMvpActivity] holds; the screens keep their logic themselves. */
open class Presenter
