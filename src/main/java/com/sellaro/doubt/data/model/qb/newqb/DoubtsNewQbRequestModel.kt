/*
 * Gson request body holding paging (pageNumber, pageSize), a fetchall flag and a nested
 * Questionid; none of its fields are nullable.
 */
package com.sellaro.doubt.data.model.qb.newqb

import com.google.gson.annotations.SerializedName

data class DoubtsNewQbRequestModel(
    @SerializedName("fetchall")
    val fetchall: Boolean,
    @SerializedName("pageNumber")
    val pageNumber: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("questionid")
    val questionid: Questionid
)
