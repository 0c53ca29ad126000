package renvoro.cn.xiafan.zaltalin

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.bytedance.sdk.dp.DPSdk
import network.request
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import renvoro.cn.xiafan.app
import renvoro.cn.xiafan.buildActivity
import renvoro.cn.xiafan.data.DataSource
import renvoro.cn.xiafan.data.entity.Zaltalin
import renvoro.cn.xiafan.data.entity.ZaltalinInteraction
import renvoro.cn.xiafan.data.entity.ZaltalinPlatform
import renvoro.cn.xiafan.data.request.SaveZaltalinPlayRecordRequest
import renvoro.cn.xiafan.data.request.ZaltalinIDRequest
import renvoro.cn.xiafan.idleUntil
import zaltalin.ZaltalinUtil

/** Waits (running the main looper) for the one answer [start] gives. */
fun <T> await(start: ((T) -> Unit) -> Unit): T {
    val box = arrayOfNulls<Any?>(1)
    var done = false
    start { box[0] = it; done = true }
    idleUntil { done }
    @Suppress("UNCHECKED_CAST") return box[0] as T
}

/** The drama SDK started the way the start page starts it; null [catalogue] stops it again. */
fun startSdk() = await<Unit> { cb -> ZaltalinUtil.initSdk { cb(Unit) } }

fun stopSdk() = DPSdk::class.java.getDeclaredField("catalogue").run { isAccessible = true; set(null, null) }

/** Dramas of the SDK's catalogue, in its "all" order. */
fun dramas(page: Int = 1): List<Zaltalin> = await { cb -> ZaltalinUtil.loadAllDrama(page, null) { cb(it!!) } }

fun saveRecord(id: Long, index: Int) = await<Boolean> { cb ->
    DataSource.instance.businessAPI.saveZaltalinPlayRecord(SaveZaltalinPlayRecordRequest(ZaltalinPlatform.Toutiao, id, index, 1000))
        .request { cb(it.isSuccess) }
}

fun follow(id: Long) = await<Boolean> { cb ->
    DataSource.instance.businessAPI.foreverZaltalin(ZaltalinIDRequest(ZaltalinPlatform.Toutiao, id)).request { cb(it.isSuccess) }
}

/** [fragment] shown in a plain activity, resumed and visible to the user, as a pager page is. */
fun <F : Fragment> host(fragment: F): F {
    val activity = buildActivity(FragmentActivity::class.java).setup().get()
    fragment.userVisibleHint = true
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    idleUntil { fragment.isResumed }
    return fragment
}

/** Lays out [rv] so that its items exist, and returns the item view at [position]. */
fun item(rv: RecyclerView, position: Int): View {
    rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    rv.layout(0, 0, 1080, 4000)
    return checkNotNull(rv.findViewHolderForAdapterPosition(position)) { "no item $position of ${rv.adapter?.itemCount}" }.itemView
}

/** The data binding of the item at [position]. */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> binding(rv: RecyclerView, position: Int): B {
    item(rv, position)
    return checkNotNull((rv.findViewHolderForAdapterPosition(position) as BaseDataBindingHolder<B>).dataBinding) { "no binding at $position" }
}

/** The next activity started, checked to be [cls]; its intent. */
fun started(cls: Class<*>): Intent {
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(cls.name, intent?.component?.className)
    return intent
}

/** Emits [value] on the main thread, as the app's own emitters do. */
fun <T> emit(flow: MutableSharedFlow<T>, value: T) = await<Unit> { cb -> MainScope().launch { flow.emit(value); cb(Unit) } }

/** The user's state for drama [id] as the server keeps it (free episodes added). */
fun interaction(id: Long): ZaltalinInteraction = await { cb -> DataSource.instance.getZaltalinInteraction(null, id, 100) { _, it -> cb(it) } }

/** A swipe over [view] from ([fromX], [fromY]) to ([toX], [toY]) in [steps] moves, fed through [feed] (default: dispatched). */
fun swipe(view: View, fromX: Float, toX: Float, fromY: Float = 60f, toY: Float = fromY, steps: Int = 1, feed: (MotionEvent) -> Unit = { view.dispatchTouchEvent(it) }) {
    val t = SystemClock.uptimeMillis()
    val moves = (1..steps).map { Triple(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * it / steps, fromY + (toY - fromY) * it / steps) }
    (listOf(Triple(MotionEvent.ACTION_DOWN, fromX, fromY)) + moves + Triple(MotionEvent.ACTION_UP, toX, toY))
        .forEach { (action, x, y) -> feed(MotionEvent.obtain(t, t, action, x, y, 0)) }
    idleUntil { true }
}
