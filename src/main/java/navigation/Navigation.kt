package navigation

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback

/** Handles the back press in [action] instead of the default (finish). */
fun ComponentActivity.onBackPressed(action: () -> Unit) {
    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = action()
    })
}
