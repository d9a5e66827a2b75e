/*
 * Pairs a user id with a book name, serialized under the JSON keys userId and book.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class SuggestBook (@SerializedName("userId") val userId: Long,
                              @SerializedName(value = "book") val book: String)
