/*
 * Fetches follow-up messages on the current looper after 500 ms; run itself returns without
 * waiting.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class ReadResponseInChunksFollowupTask(private val activity: AiServiceActivity) {
    suspend fun run() {
        Handler().postDelayed({
            activity.getFollowupmessages(true, false)
        }, 500)
    }
}
