package util

/** One tab of a tab bar and its page: an id, the tab's title and the page's data. */
class TabItemImpl<T>(val id: String, val title: String, val value: T?) {
    constructor(title: String, data: T?) : this(title, title, data)
}
