/*
 * Matches CreateDoubtRequest but adds an imageId and drops doubtType; freeDoubt still defaults to
 * true and isDoubtBuddy to false.
 */
package com.sellaro.doubt.data.model.createdoubt

data class CreateImageDoubtRequest(
    val doubtImage: String?,
    val doubtText: String?,
    val imageId: Int?,
    val subjectId: Int?,
    val tenantId: Int?,
    val userGradeId: Int?,
    val userId: Long?,
    val freeDoubt: Boolean? = true,
    val isDoubtBuddy: Boolean? = false,
)
