/*
 * Carries the fields for creating a doubt, all nullable; doubtType defaults to ONLINE, freeDoubt
 * to true and isDoubtBuddy to false.
 */
package com.sellaro.doubt.data.model.createdoubt

data class CreateDoubtRequest(
    val doubtImage: String?,
    val doubtText: String?,
    val doubtType: String = "ONLINE",
    val subjectId: Int?,
    val tenantId: Int?,
    val userGradeId: Int?,
    val userId: Long?,
    val freeDoubt: Boolean? = true,
    val isDoubtBuddy: Boolean? = false
)
