package com.sellaro.doubt.utils

import android.util.Log

/**
 * Log calls of the doubts module, under one tag unless a tag is given.
 */
object AppLogger {
    private const val TAG = "Doubts"

    fun debug(message: String?) {
        Log.d(TAG, message.toString())
    }

    fun debug(e: Throwable?) {
        Log.d(TAG, e?.message.toString(), e)
    }

    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    fun error(message: String?) {
        Log.e(TAG, message.toString())
    }
}
