/*
 * Pairs an optional payload with a Status and an optional message. Each factory fixes the status,
 * and only error sets a message; the rest leave it null.
 */
package com.sellaro.doubt.utils

data class Resource<out T>(
    val status: Status, val data: T?,
    val message: String?
) {
    companion object {

        fun <T> success(data: T?): Resource<T> {
            return Resource(
                Status.SUCCESS,
                data,
                null
            )
        }

        /**
         * Data may still be passed on error, for example a cached value.
         */
        fun <T> error(      data: T?, message: String): Resource<T> {
            return Resource(Status.ERROR, data, message)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }


       fun <T> networkError(data: T?): Resource<T> {
            return Resource(Status.NETWORK_ERROR, data, null)
        }

    }
}
