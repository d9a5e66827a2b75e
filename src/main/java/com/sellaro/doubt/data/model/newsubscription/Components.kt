/*
 * Describes one component of a subscription package, read from JSON by Gson under the listed keys.
 * It carries a count with its label, a priority, grade, product type and a start and end date.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

/**
 * startDate and endDate are Long, so they hold numbers above 2,147,483,647 that an Int field could
 * not. componentsList is Any and takes whatever JSON shape Gson finds. The "producType" spelling
 * is the JSON key, so renaming only the property keeps the mapping.
 */
data class Components(
        @SerializedName("componentsList")
        val componentsList: Any,
        @SerializedName("count")
        val count: Int,
        @SerializedName("countLabel")
        val countLabel: String,
        @SerializedName("description")
        val description: String,
        @SerializedName("displayName")
        val displayName: String,
        @SerializedName("endDate")
        val endDate: Long,
        @SerializedName("grade")
        val grade: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("packageSubscriptionId")
        val packageSubscriptionId: Int,
        @SerializedName("perMonthLimit")
        val perMonthLimit: Boolean,
        @SerializedName("priority")
        val priority: Int,
        @SerializedName("producType")
        val producType: String,
        @SerializedName("startDate")
        val startDate: Long
)
