/*
 * Outcome states for Resource, with NETWORK_ERROR kept separate from ERROR.
 */
package com.sellaro.common.utils

enum class Status {
    SUCCESS,
    ERROR,
    NETWORK_ERROR,
    LOADING
}
