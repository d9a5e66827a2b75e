/*
 * Schedules showisdoubtsolved with type AI one second later on the calling thread's looper,
 * without waiting.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class ReadResponseInChunksSolvedTask(private val activity: AiServiceActivity) {

    suspend fun run() {
        Handler().postDelayed({
            activity.showisdoubtsolved(type = "AI")
        }, 1000)
    }
}
