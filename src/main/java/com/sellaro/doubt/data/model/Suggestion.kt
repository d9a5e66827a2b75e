/*
 * Carries search text with subject and user ids, each under a JSON key of the same name.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class Suggestion (@SerializedName("searchText") val searchText: String,
                         @SerializedName(value = "subjectId") val subjectId: Int,
                         @SerializedName(value = "userId") val userId:Long){
    /**
     * The no-argument constructor gives empty text and zero ids.
     */
    constructor(): this("", 0, 0)
}
