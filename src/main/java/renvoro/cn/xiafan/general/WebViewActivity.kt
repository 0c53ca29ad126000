/*
 * Shows a web page whose title and address arrive as intent extras. The SafeWebView and a
 * FloatingView are both created lazily; onCreate sets the title, shows the floating view, then
 * adds the web view to the root layout below the view with id pb. The web view stays hidden until
 * a page finishes loading, unless it already reports ready. Back presses step back through the web
 * history before closing the activity. onDestroy dismisses the floating view and detaches the web
 * view from its parent.
 */
package renvoro.cn.xiafan.general

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.databinding.ActivityWebViewBinding
import base.BaseActivity
import cn.jufeng66.ddju.R
import common.FloatingView
import extension.onBackPress
import web.SafeWebView

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    private val pageTitle by lazy { intent.getStringExtra("KEY_TITLE") }

    private val url by lazy { intent.getStringExtra("KEY_URL") }

    private var immersive = false

    /**
     * The constructor takes webView, so the first access here also builds the lazy web view; in
     * onCreate that happens at floatingView.show(), before the visibility check.
     */
    private val floatingView by lazy {
        FloatingView(
            this, lifecycleScope,
            binding.root, webView, FloatingView.Position.Margin
        )
    }

    private val webView: SafeWebView by lazy {
        SafeWebView(
            context = this,
            url = url,
            onProgressChanged = { _, _ -> },
            onFailed = { webView, error -> showError(error.message()) },
            onFinished = { webView ->
                // Fade the page in the first time it finishes loading
                if (webView.visibility != View.VISIBLE) {
                    // The view becomes visible at zero alpha and is set to fully opaque 100 ms
                    // later; the visibility check makes this happen only on the first finished
                    // load.
                    webView.alpha = 0f
                    webView.visibility = View.VISIBLE
                    webView.postDelayed({ webView.alpha = 1f }, 100)
                }
            }
        )
    }

    override fun createBinding() = ActivityWebViewBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.title = pageTitle
        floatingView.show()

        onBackPress {
            if (webView.canGoBack()) {
                webView.goBack()
            } else {
                finish()
            }
        }

        // A web view that is already ready is shown at once; otherwise it stays GONE until
        // onFinished makes it visible.
        webView.visibility = if (webView.isReady()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.rootLayout.addView(
            webView,
            ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0).apply {
                topToBottom = R.id.pb
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
        )
    }

    override fun onDestroy() {
        floatingView.dismiss()
        (webView.parent as? ViewGroup)?.removeView(webView)
        super.onDestroy()
    }

    override fun isImmersiveMode() = immersive

    override val backView: View get() = binding.ivBack
}
