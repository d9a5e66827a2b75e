/*
 * Gson-mapped rank type and achieved rank, both nullable strings defaulting to null.
 */
package com.example.example

import com.google.gson.annotations.SerializedName

data class RankAnalysis(
    @SerializedName("rankType")
    var rankType: String? = null,
    @SerializedName("rankAchieved")
    var rankAchieved: String? = null,
)
