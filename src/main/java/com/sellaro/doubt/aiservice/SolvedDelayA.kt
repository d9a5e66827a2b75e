/*
 * Posts activity.yesmydoubtsolved to run after 2000 ms on the calling thread's Looper; invoke
 * itself returns at once.
 */
package com.sellaro.doubt.aiservice

import android.os.Handler

class SolvedDelayA(private val activity: AiServiceActivity) {
    suspend operator fun invoke() {
        val handler = Handler()
        handler.postDelayed({
            activity.yesmydoubtsolved()
        }, 2000)
    }
}
