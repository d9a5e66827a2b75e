/*
 * Callback contract for asking a screen to navigate to itself.
 */
package com.sellaro.common.interfaces

interface NavigateToSelfScreenListener {
    fun onNavigate(event: Any)
}
