/*
 * Puts input focus on a text field and asks the input method to show the keyboard for it.
 */
package utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object ViewUtil {
    /** Focuses [editText] and shows the soft keyboard for it. */
    fun showKeyboard(editText: EditText) {
        editText.requestFocus()
        // Posting defers the keyboard request until after the focus request has been handled.
        editText.post {
            val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
