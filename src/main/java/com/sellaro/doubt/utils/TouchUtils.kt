/*
 * Blocks or restores touch input on an activity's window by toggling FLAG_NOT_TOUCHABLE; touches
 * stay blocked until it is called again with false.
 */
package com.sellaro.doubt.utils

import android.app.Activity
import android.view.WindowManager

object TouchUtils {

    fun disabletouch(mActivity: Activity, mDisableTouch: Boolean) {
        if (mDisableTouch) {
            try {
                mActivity.window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } catch (e: Exception) {
                // Any failure is only logged and swallowed, so callers never see it.
                AppLogger.debug(e.message)
            }
        } else {
            try {
                mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            } catch (e: Exception) {
                AppLogger.debug(e.message)
            }
        }
    }
}
