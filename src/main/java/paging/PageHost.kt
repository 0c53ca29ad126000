package paging

/**
 * The list a [app.core.PageLoader] fills.
 */
interface PageHost
