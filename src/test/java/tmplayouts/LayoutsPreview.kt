package tmplayouts

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renvoro.cn.xiafan.*
import renvoro.cn.xiafan.main.MainActivity
import java.io.File

// TEMPORARY (layouts developer): renders screens to PNGs; not listed, deleted after use.
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class LayoutsPreview {
    private fun shot(activity: Activity, name: String) {
        idleFor(1500)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView }?.forEach {
            canvas.save(); canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f); it.draw(canvas); canvas.restore()
        }
        File("/work/builds/layouts/png/p-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun step(name: String, block: () -> Unit) = try { block() } catch (t: Throwable) { println("PREVIEW $name failed: $t") }

    private fun openShot(name: String, view: View) {
        val shadowApp = org.robolectric.Shadows.shadowOf(app)
        while (shadowApp.nextStartedActivity != null) {}
        view.performClick(); idleFor(300)
        val intent = shadowApp.nextStartedActivity ?: error("nothing started")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = org.robolectric.Robolectric.buildActivity(cls, intent).setup().get()
        (a as? FragmentActivity)?.supportFragmentManager?.fragments?.filterIsInstance<DialogFragment>()?.forEach { it.dismissAllowingStateLoss() }
        shot(a, name)
        if (name == "details") step("zhome") {
            val tv = a.findViewById<View>(cn.jufeng66.ddju.R.id.iv_share); openShot("zhome", tv)
        }
        a.finish()
    }

    @Test
    fun preview() {
        freshApp(termsAgreed = true)
        login()
        launchApp()
        val main = next(MainActivity::class.java)
        fun closeDialogs() { idleFor(500); main.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }; idleFor(300) }
        closeDialogs()
        shot(main, "home")
        step("follow") {
            val home = main.supportFragmentManager.fragments.filterIsInstance<app.main.follow.MainHomeFragment>().single()
            home.binding.tlTab.getTabAt(0)!!.select(); idleFor(1500); shot(main, "follow")
            home.binding.tlTab.getTabAt(2)!!.select(); idleFor(1500); shot(main, "shop")
            home.binding.tlTab.getTabAt(1)!!.select(); idleFor(1500); shot(main, "live")
            home.binding.tlTab.getTabAt(3)!!.select(); idleFor(500)
        }
        main.binding.tlTab.getTabAt(1)!!.select(); idleFor(500)
        closeDialogs()
        shot(main, "category")
        val cat = main.supportFragmentManager.fragments.filterIsInstance<app.zaltalin.MainCategoryFragment>().single().binding
        step("search") { openShot("search", cat.searchIcon) }
        step("details") { openShot("details", cat.historyList.getChildAt(0).findViewById(cn.jufeng66.ddju.R.id.v_click)) }
        main.binding.tlTab.getTabAt(2)!!.select(); idleFor(500)
        closeDialogs()
        shot(main, "me")
        val me = main.supportFragmentManager.fragments.filterIsInstance<me.MainMeFragment>().single().binding
        val screens = listOf(
            Triple("about", me.aboutText, renvoro.cn.xiafan.general.AboutActivity::class.java),
            Triple("settings", me.settingsText, null),
            Triple("account", me.accountText, null),
            Triple("feedback", me.feedbackText, null),
            Triple("vip", me.vipBackground, null),
            Triple("favorite", me.favoriteAndFollowText, null),
        )
        for ((name, view, _) in screens) step(name) { openShot(name, view) }
    }
}
