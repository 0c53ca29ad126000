package ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.nortara.core.extensions.bindLifecycle

/** Draws the eye to this button with a gentle, repeating scale pulse that lives with [owner]. */
fun View.click(owner: LifecycleOwner) {
    ObjectAnimator.ofPropertyValuesHolder(
        this,
        PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.05f, 1f),
        PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.05f, 1f)
    ).apply {
        duration = 1200
        repeatCount = ValueAnimator.INFINITE
        bindLifecycle(owner.lifecycle)
        start()
    }
}
