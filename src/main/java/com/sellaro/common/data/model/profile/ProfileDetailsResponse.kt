/*
 * Holds a user's profile in one data class, so equality, hashing, toString and copy cover every
 * constructor property, including the timestamps and the untyped products and subjects lists.
 */
package com.sellaro.common.data.model.profile

/**
 * Board, email, exams, both names, grade, phone and stream are var and can be reassigned in place;
 * grade is the only nullable property.
 */
data class ProfileDetailsResponse(
    val active: Boolean,
    var board: Board,
    val createdTime: Long,
    var email: String,
    var exams: List<Exam>,
    var firstName: String,
    var grade: Grade?,
    val guardianName: String,
    val guardianPhone: String,
    val isPassSet: Boolean,
    val isProfileComplete: Boolean,
    val isdCode: String,
    val lastLoggedInTime: Long,
    var lastName: String,
    val modifiedTime: Long,
    var phone: String,
    val products: List<Any>,
    val profilePhoto: String,
    val roles: List<Role>,
    var stream: Stream,
    val subjects: List<Any>,
    val tenantId: Int,
    val userId: Int,
    val userType: UserType,
    val whatsappConsent: Boolean,
)
