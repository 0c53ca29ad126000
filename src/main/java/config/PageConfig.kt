package config

/** Page-level settings a screen hands to its base activity: whether content is drawn under the system bars. */
class PageConfig(val isImmersive: Boolean = true) {
    companion object {
        fun createDefault() = PageConfig()
    }
}
