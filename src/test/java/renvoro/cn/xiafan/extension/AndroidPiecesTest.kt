/*
 * Checks small Android helpers under Robolectric with a bare Application: a lifecycle-bound value
 * holder, parcelling of FunctionGuideSource, the inflate extension, BaseFragment's visibility and
 * UI-thread helpers, and MultitaskingUtil with no tasks. Each test builds the objects it needs and
 * drives them directly, using TestHost where a real activity is required.
 */
package renvoro.cn.xiafan.extension

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import com.nortara.core.base.BaseFragment
import com.nortara.core.utils.MultitaskingUtil
import extensions.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.TestHost
import renvoro.cn.xiafan.infoc.FunctionGuideSource
import ui.view.inflate
import kotlin.concurrent.thread

/** A base fragment with a plain view. */
class PlainFragment : BaseFragment() {
    /**
     * Returns a bare View so the fragment has a view without any layout resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = View(inflater.context)
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidPiecesTest {

    @Test
    fun autoClearedValueIsMadeOnCreateAndReleasedOnDestroy() {
        val released = mutableListOf<Any?>()
        // The observer is fed lifecycle events from a hand-driven registry rather than a real
        // activity.
        val observer = ActivityAutoClearedValue()
        // The holder gets a factory that makes "made" and a release callback that records what it
        // is given.
        observer.value = ValueHolder({ "made" }, { released += it })
        // A minimal LifecycleOwner, so the test can set states by hand.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(observer)
        // Moving straight to RESUMED passes through the earlier states, where the value gets made.
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals("made", observer.value.value)
        // Destruction must hand the made value to release once and leave the holder empty.
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(listOf<Any?>("made"), released)
        assertNull(observer.value.value)
    }

    @Test
    fun functionGuideSourceParcelsByName() {
        val parcel = Parcel.obtain()
        FunctionGuideSource.HotStart.writeToParcel(parcel, 0)
        // Rewinds so the read starts at the written data.
        parcel.setDataPosition(0)
        assertEquals(FunctionGuideSource.HotStart, FunctionGuideSource.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun inflateLeavesTheViewUnattached() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        // Inflating with a parent gives the view the parent's layout params but must not add it as
        // a child.
        val view = parent.inflate(android.R.layout.simple_list_item_1)
        assertTrue(view is TextView)
        assertEquals(0, parent.childCount)
        assertTrue(view.layoutParams is FrameLayout.LayoutParams)
    }

    @Test
    @Suppress("DEPRECATION")
    fun fragmentRunsAOneShotOnceAndDropsABackgroundActionWithoutView() {
        val host = Robolectric.setupActivity(TestHost::class.java)
        val fragment = PlainFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment must count as visible; the action runs once, and hiding and showing again
        // must not run it a second time.
        fragment.userVisibleHint = true
        var runs = 0
        fragment.runWhenVisible { runs++ }
        fragment.userVisibleHint = false
        fragment.userVisibleHint = true
        assertEquals(1, runs)

        // Detaching removes the fragment's view before the background action is posted.
        host.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        var error: Throwable? = null
        // A throw on another thread would not fail the test, so it is caught and checked after
        // join.
        thread { try { fragment.runOnUI { runs++ } } catch (e: Throwable) { error = e } }.join()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(error)
        // The action posted without a view is dropped, so runs stays at 1.
        assertEquals(1, runs)
    }

    @Test
    fun runTasksWithoutTasksCompletesAtOnce() {
        var done = 0
        // With no tasks the completion runs once, straight away.
        MultitaskingUtil().runTasks { done++ }
        assertEquals(1, done)
    }
}
