/*
 * Gson maps the JSON keys data, created_at and _visible onto these nullable fields.
 */
package com.pelrorex.ui.bookSolutions

import com.google.gson.annotations.SerializedName

data class Solution(
    @SerializedName("data") var data: String? = null,
    @SerializedName("created_at") var createdAt: Int? = null,
    @SerializedName("_visible") var Visible: Boolean? = null
)
