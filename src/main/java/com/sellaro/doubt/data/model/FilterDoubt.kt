/*
 * Filter criteria for requesting a page of doubts, serialized by Gson under explicit JSON keys.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so callers can change one criterion at a time; page starts at 1, userId
 * at 0, and the rest at null.
 */
data class FilterDoubt(
    @SerializedName("page") var page:Int = 1,
    @SerializedName("userId") var userId:Long? = 0,
    @SerializedName("status") var status:List<String>? = null,
    @SerializedName("subjectIds") var subjectIds:List<Int>? = null,
    @SerializedName("startDate") var startDate:Long? = null,
    @SerializedName("endDate") var endDate:Long? = null,
    @SerializedName("userGradeId") var userGradeId:Int? = null,
)
