/*
 * Bundles a grade, rule id, tenant id and numeric student id, each read from the JSON key of the
 * same name.
 */
package com.sellaro.doubt.data.model.newsubscription

import com.google.gson.annotations.SerializedName

data class InvoicesDTO(
        @SerializedName("grade")
        val grade: String,
        @SerializedName("ruleID")
        val ruleID: String,
        @SerializedName("studentId")
        val studentId: Int,
        @SerializedName("tenantID")
        val tenantID: String
)
