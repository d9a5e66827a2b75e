// Stand-in for the WebEngage marketing SDK (a service not served here): events are accepted and
// dropped.
package com.webengage.sdk.android

class WebEngage private constructor() {
    private val analytics = Analytics()
    private val user = User()

    fun analytics(): Analytics = analytics

    fun user(): User = user

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get(): WebEngage = instance
    }
}

class Analytics internal constructor() {
    fun track(eventName: String, attributes: Map<String, Any?>) = Unit

    fun screenNavigated(screenName: String) = Unit
}

class User internal constructor()
