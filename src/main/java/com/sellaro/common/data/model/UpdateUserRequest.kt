/*
 * Holds the fields of a user profile update, each nullable, so any one may be passed as null.
 */
package com.sellaro.common.data.model

/**
 * Only stream and board are var, so they can be reassigned after construction; guardianPhone and
 * subjects are typed Any and accept values of any type.
 */
data class UpdateUserRequest(
    val active: Boolean?,
    val admissionNumber: String?,
    val country: String?,
    val createdTime: Long?,
    val email: String?,
    val exams: List<Exam>?,
    val firstName: String?,
    val grade: Grade?,
    val guardianName: String?,
    val guardianPhone: Any?,
    val isProfileComplete: Boolean?,
    val isdCode: String?,
    val lastLoggedInTime: Long?,
    val lastName: String?,
    val modifiedTime: Long?,
    val phone: String?,
    val products: List<Product>?,
    val profilePhoto: String?,
    val roles: List<Role>?,
    val subjects: List<Any>?,
    val tenantId: Int?,
    val userId: Long?,
    val userType: UserType?,
    val whatsappConsent: Boolean?,
    var stream: Stream?,
    var board: Board?
)
