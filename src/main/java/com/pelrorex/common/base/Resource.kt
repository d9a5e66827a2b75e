/*
 * Pairs a value with a Status. The factories set that status, and only error carries a message,
 * while success and loading leave it null.
 */
package com.pelrorex.common.base

data class Resource<T>(
    val status: Status,
    val data: T,
    val message: String?
) {
    companion object {
        fun <T> success(data: T): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> error(data: T, message: String): Resource<T> =
            Resource(Status.ERROR, data, message)

        fun <T> loading(data: T): Resource<T> =
            Resource(Status.LOADING, data, null)
    }
}
