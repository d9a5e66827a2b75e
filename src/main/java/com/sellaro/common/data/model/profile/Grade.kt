/*
 * Describes a grade; every field is nullable, so a missing value stays null.
 */
package com.sellaro.common.data.model.profile

data class Grade(
    val active: Boolean?,
    val createdTime: Long?,
    val description: String?,
    val gradeId: Int?,
    val image: String?,
    val name: String?,
    val tenantId: Int?
)
