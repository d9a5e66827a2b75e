/*
 * Holds the tenant, student, grade and rule identifiers for an invoice, compared by value.
 */
package com.sellaro.doubt.data.model

data class InvoicesDTO(
    val tenantID: String,
    val studentId: Int,
    val grade: String,
    val ruleID: String
)
