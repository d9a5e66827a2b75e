package com.pelrorex.common.utils

/**
 * A value handed once through LiveData: getContentIfNotHandled gives it the first time and null
 * after that, so a message is not shown again when an observer comes back.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
