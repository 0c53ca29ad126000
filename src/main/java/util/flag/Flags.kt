/*
 * Enums that pair each report state or page event with the string code it is sent as. LoadState
 * gives its code through value(); the page and source enums expose a public value field.
 */
package util.flag

/** Report codes of the infoc events (InfocHelper) and the CPS page events (LiveCpsFragment). */
enum class LoadState(private val code: String) {
    Load("1"), Success("2");

    fun value(): String = code
}

/**
 * InitState has no code. It only marks an initialization as not started, running or done.
 */
enum class InitState { None, Initializing, Completed }

enum class AdAction(private val code: String) {
    ;

    fun value(): String = code
}

enum class AdFunc(private val code: String) {
    ;

    fun value(): String = code
}

enum class PlayletAction(private val code: String) {
    ;

    fun value(): String = code
}

enum class PageEvent(val value: String) { PageShow("1"), PageClick("2") }

enum class SourceFlag(val value: String) { CpsLiving("2") }

enum class PageFlag(val value: String) { CpsLivingHome("1") }
