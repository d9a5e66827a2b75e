package com.sellaro.learn.search.model.searchliveclass

import com.google.gson.annotations.SerializedName

/**
 * Body of the block-access check of a live class found by search.
 */
data class SearchLiveClassBlockAccessPayload(
    @SerializedName("classId")
    val classId: String? = null
)
