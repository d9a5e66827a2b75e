/*
 * Gson model of a doubt's image, text, grade, subject and status fields.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class UpdateDoubt(
    @SerializedName("doubtImage"  ) val doubtImage  : String? = null,
    @SerializedName("imageId"     ) val imageId     : Int?    = null,
    @SerializedName("doubtText"   ) val doubtText   : String? = null,
    @SerializedName("userGradeId" ) val userGradeId : Int?    = null,
    @SerializedName("subjectId"   ) val subjectId   : Int     = 0,
    @SerializedName("status"      ) val status      : String  = "SUBMITTED"
)
