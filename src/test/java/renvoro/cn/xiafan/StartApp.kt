package renvoro.cn.xiafan

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import dialog.MessageDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import renvoro.cn.xiafan.main.MainActivity
import java.io.File

/**
 * The README's start command (`mvn test -Dtest=StartApp`): starts the backend stand-in on this
 * machine, launches the app as the launcher does, writes each screen it shows to a PNG in target/ and
 * prints the screen's texts (first the start page with the terms, then, agreed, the main screen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        freshApp(termsAgreed = false)
        println("Backend stand-in at ${Backend.server.url()}")
        val page = launchApp()
        show(page, "start-page")
        page.dialog(MessageDialog::class.java)?.binding?.tvBtnRight?.performClick()
        show(next(MainActivity::class.java), "main-screen")
    }

    private fun show(activity: FragmentActivity, name: String) {
        idleFor(1500)
        val decor = activity.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        decor.draw(canvas)
        val views = mutableListOf<View>(decor)
        activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().mapNotNull { it.dialog?.window?.decorView }.forEach {
            canvas.save()
            canvas.translate((decor.width - it.width) / 2f, (decor.height - it.height) / 2f)
            it.draw(canvas)
            canvas.restore()
            views += it
        }
        val file = File("target/$name.png").absoluteFile
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("$name -> $file\n  " + views.flatMap { texts(it) }.joinToString("\n  "))
    }
}
