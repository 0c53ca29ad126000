package widget

typealias TabItem<T> = util.TabItemImpl<T>
