package tabs

typealias TabPage<T> = util.TabItemImpl<T>

typealias TabPagerAdapter = pager.CurrentFragmentPagerAdapter
