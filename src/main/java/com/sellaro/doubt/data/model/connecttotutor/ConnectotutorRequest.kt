/*
 * Carries doubt type, status, subscription and teacher-category ids, and two flags; no field has a
 * default.
 */
package com.sellaro.doubt.data.model.connecttotutor

data class ConnectotutorRequest(
    val doubtType: String,
    val freeDoubt: Boolean,
    val showVendors: Boolean,
    val status: String,
    val subscriptionId: Int,
    val teacherCategoryId: Int
)
