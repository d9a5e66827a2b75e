// Stand-in for Microsoft Clarity session analytics (a service not served here): no session is
// recorded or sent; initialize keeps the config and reports success.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    private var config: ClarityConfig? = null

    @JvmStatic
    fun initialize(context: Context, config: ClarityConfig): Boolean {
        this.config = config
        return true
    }
}
