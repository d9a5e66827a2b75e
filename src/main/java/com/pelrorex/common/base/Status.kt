/*
 * The three states a Resource can carry: success, error or loading.
 */
package com.pelrorex.common.base

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
