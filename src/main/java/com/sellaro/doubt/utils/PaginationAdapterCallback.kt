/*
 * Declares one callback, retryPageLoad, with no arguments or result.
 */
package com.sellaro.doubt.utils

interface PaginationAdapterCallback {
    fun retryPageLoad()
}
