// Stand-in for the Zoom Meeting SDK's internals (not served here): its logger, writing to logcat.
package us.zoom.proguard

import android.util.Log

object AppLogger2 {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
