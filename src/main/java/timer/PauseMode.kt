package timer

/** When a lifecycle-bound animation pauses. */
enum class PauseMode {
    /** While its lifecycle is paused. */
    Pause
}
