/*
 * Gson-serialized request body pairing a doubtId and qbId with ragResponse text; every field has a
 * default, allowing empty construction.
 */
package com.sellaro.doubt.data.model.rag

import com.google.gson.annotations.SerializedName

data class SetRagRequestBody(
    @SerializedName("doubtId")
    val doubtId: Int = 0,
    @SerializedName("qbId")
    val qbId: String = "",
    @SerializedName("ragResponse")
    val ragResponse: String = "",
)
