/*
 * Lists the four states a Resource can report, with network errors kept apart from other errors.
 */
package com.sellaro.doubt.utils

enum class Status {

    SUCCESS,

    ERROR,

    NETWORK_ERROR,

    LOADING
}
