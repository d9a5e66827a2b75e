/*
 * Wraps a value of type T with a Status and an optional message. The companion factories each fix
 * the status and set the message only for errors, leaving it null in every other case.
 */
package com.sellaro.common.utils

data class Resource<out T>(
    val status: Status,
    val data: T?,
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
         * This is the only factory that requires a non-null message, though data may still be
         * null.
         */
        fun <T> error(data: T?, message: String): Resource<T> {
            return Resource(
                Status.ERROR,
                data,
                message
            )
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(
                Status.LOADING,
                data,
                null
            )
        }

        fun <T> networkError(data: T?): Resource<T> {
            return Resource(
                Status.NETWORK_ERROR,
                data,
                null
            )
        }
    }

}
