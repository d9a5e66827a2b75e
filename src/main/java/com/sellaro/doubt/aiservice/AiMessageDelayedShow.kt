package com.sellaro.doubt.aiservice

import android.os.Handler

class AiMessageDelayedShow(private val activity: AiServiceActivity) {
    suspend operator fun invoke() {
        // Returns at once; showisdoubtsolved(from = "AI") runs about 1000 ms later.
        val handler = Handler()
        // The first parameter keeps its default value
        handler.postDelayed({ activity.showisdoubtsolved(from = "AI") }, 1000)
    }
}
