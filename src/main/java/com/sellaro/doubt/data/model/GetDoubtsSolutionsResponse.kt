/*
 * Response wrapping a mutable ArrayList of SolutionData under the JSON key data, plus a success
 * flag.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class GetDoubtsSolutionsResponse(
    @SerializedName("data") val data: ArrayList<SolutionData>,
    @SerializedName("success") val success: Boolean
)
