package com.jalrelia.messages.capture

import android.util.Log

/**
 * The capture service's log lines, under one tag.
 */
object AppLogger {
    private const val TAG = "JalreliaCapture"

    fun i(msg: String? = null) {
        // A null message logs an empty line.
        Log.i(TAG, msg.orEmpty())
    }

    fun w(msg: String? = null) {
        Log.w(TAG, msg.orEmpty())
    }
}
