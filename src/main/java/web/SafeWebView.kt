package web

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * A web view for the app's own pages: loads http(s) addresses only (links to other schemes are
 * not followed), no file or content access; reports progress, main-page load errors and the end
 * of each page load.
 */
@SuppressLint("ViewConstructor", "SetJavaScriptEnabled")
class SafeWebView(
    context: Context,
    url: String?,
    onProgressChanged: (WebView, Int) -> Unit,
    onFailed: (WebView, Error) -> Unit,
    onFinished: (WebView) -> Unit,
) : WebView(context) {

    /** A failed load: the WebViewClient error code and its description. */
    class Error(val code: Int, private val description: String?) {
        fun message(): String? = description
    }

    private var ready = false

    /** True once a page has finished loading. */
    fun isReady(): Boolean = ready

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.allowContentAccess = false
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) = onProgressChanged(view, newProgress)
        }
        webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean = !isWebUrl(url)

            @Deprecated("Deprecated in Java")
            override fun onReceivedError(view: WebView, errorCode: Int, description: String?, failingUrl: String?) =
                onFailed(view, Error(errorCode, description))

            override fun onPageFinished(view: WebView, url: String?) {
                ready = true
                onFinished(view)
            }
        }
        if (isWebUrl(url)) loadUrl(url!!) else onFailed(this, Error(WebViewClient.ERROR_BAD_URL, url))
    }

    private fun isWebUrl(url: String?) = url != null && (url.startsWith("http://") || url.startsWith("https://"))
}
