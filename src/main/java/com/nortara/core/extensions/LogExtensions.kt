package com.nortara.core.extensions

import android.util.Log

private const val TAG = "nortara"

fun log(message: String) {
    Log.d(TAG, message)
}
