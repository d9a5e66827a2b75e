/*
 * Posts showisdoubtsolved with type DRS to the current looper one second later, without waiting
 * for it to run.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class GetDrsSuggestionsFirstTask(private val activity: AiServiceActivity) {
    suspend fun run() {
        Handler().postDelayed({
            activity.showisdoubtsolved(type = "DRS")
        }, 1000)
    }
}
