package renvoro.cn.xiafan.extension

import android.app.Application
import android.os.Parcel
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.core.app.ApplicationProvider
import extensions.ValueHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import renvoro.cn.xiafan.infoc.FunctionGuideSource
import ui.view.inflate2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AndroidPiecesTest {

    @Test
    fun autoClearedValueIsMadeOnCreateAndReleasedOnDestroy() {
        val released = mutableListOf<Any?>()
        val observer = ActivityAutoClearedValue1()
        observer.value = ValueHolder({ "made" }, { released += it })
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.addObserver(observer)
        owner.registry.currentState = Lifecycle.State.RESUMED
        assertEquals("made", observer.value.value)
        owner.registry.currentState = Lifecycle.State.DESTROYED
        assertEquals(listOf<Any?>("made"), released)
        assertNull(observer.value.value)
    }

    @Test
    fun functionGuideSourceParcelsByName() {
        val parcel = Parcel.obtain()
        FunctionGuideSource.HotStart.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        assertEquals(FunctionGuideSource.HotStart, FunctionGuideSource.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }

    @Test
    fun inflate2LeavesTheViewUnattached() {
        val parent = FrameLayout(ApplicationProvider.getApplicationContext())
        val view = parent.inflate2(android.R.layout.simple_list_item_1)
        assertTrue(view is TextView)
        assertEquals(0, parent.childCount)
        assertTrue(view.layoutParams is FrameLayout.LayoutParams)
    }
}
