package com.sellaro.doubt.utils.session

import java.io.Serializable

/**
 * The signed-in user of the doubts module, built from the login response by its hosts.
 */
data class UserInfo(
    val phoneNumber: String?,
    val isdCode: String?,
    val accessToken: String?,
    val userId: Long,
    val admissionNumber: String?,
    val firstName: String?,
    val lastName: String?,
    val gradeInfo: GradeInfo?,
    val tenantId: Int,
    val examName: String?,
) : Serializable {
    val grade: GradeInfo? get() = gradeInfo
}
