/*
 * Calls yesmydoubtsolved on the activity two seconds later through a Handler on the current
 * looper.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class SendConnecttutorYesTask(private val activity: AiServiceActivity) {
    suspend fun run() {
        Handler().postDelayed({
            activity.yesmydoubtsolved()
        }, 2000)
    }
}
