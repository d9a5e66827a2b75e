/*
 * Gathers values for ending a chat session; each defaults to null, so callers pass only the ones
 * they need.
 */
package com.sellaro.doubt.data.model

data class EndSessionRequest(
    val chatSessionId: String? = null,
    val comment: String? = null,
    val teacherId: Int? = null,
    val teacherCategoryId: Int? = null,
    val solutionId: Int? = null,
    val showVendors: Boolean? = null,
    val student: Boolean? = null
)
