/*
 * Schedules showisdoubtsolved with type DRS one second later on the calling thread's looper; run
 * returns immediately.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class GetDrsSuggestionsSecondTask(private val activity: AiServiceActivity) {
    suspend fun run() {
        Handler().postDelayed({
            activity.showisdoubtsolved(type = "DRS")
        }, 1000)
    }
}
