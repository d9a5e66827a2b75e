/*
 * Holds an error code and a success flag, with no parcel support.
 */
package com.sellaro.common.data.model.subscription

data class DataResponse(
    val errorCode: Int,
    val success: Boolean
)
