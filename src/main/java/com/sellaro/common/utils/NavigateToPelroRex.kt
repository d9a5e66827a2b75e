/*
 * Holds one process-wide listener, and each call to setListener replaces the previous one.
 */
package com.sellaro.common.utils

import com.sellaro.common.interfaces.NavigateToSelfScreenListener

object NavigateToPelroRex {
    var thisListener: NavigateToSelfScreenListener? = null
    fun setListener(listener: NavigateToSelfScreenListener) {

        this.thisListener = listener
    }
}
