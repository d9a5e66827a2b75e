/*
 * Carries one user's profile record as a value: identity, contact, guardian, grade, exams, roles
 * and user type, fixed at construction except stream.
 */
package com.sellaro.common.data.model.profile.updateUserResponse

import com.sellaro.common.data.model.Stream

/**
 * Equality and copy cover every property, mutable stream included; products and subjects accept
 * elements of any type.
 */
data class UserDto(
    val active: Boolean,
    val admissionNumber: String,
    val country: String,
    val createdTime: Long,
    val email: String,
    val exams: List<Exam>,
    val firstName: String,
    val grade: Grade,
    val guardianName: String,
    val guardianPhone: String,
    val isProfileComplete: Boolean,
    val isdCode: String,
    val lastLoggedInTime: Long,
    val lastName: String,
    val modifiedTime: Long,
    val phone: String,
    val products: List<Any>,
    val profilePhoto: String,
    val roles: List<Role>,
    val subjects: List<Any>,
    var stream: Stream?,
    val tenantId: Int,
    val userId: Int,
    val userType: UserType,
    val whatsappConsent: Boolean
)
