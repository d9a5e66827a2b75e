/*
 * Schedules a follow-up message fetch on the current thread's looper after 500 ms; run returns at
 * once.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class GetAiMessageFollowupTask(private val activity: AiServiceActivity) {
    suspend fun run() {
        Handler().postDelayed({
            activity.getFollowupmessages(true, false)
        }, 500)
    }
}
