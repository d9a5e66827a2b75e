/*
 * Nested in DoubtsNewQbRequestModel: an is_not_enabled flag and a values list whose entries may be
 * null.
 */
package com.sellaro.doubt.data.model.qb.newqb

import com.google.gson.annotations.SerializedName

data class Questionid(
    @SerializedName("is_not_enabled")
    val isNotEnabled: Boolean,
    @SerializedName("values")
    val values: List<String?>
)
