/*
 * Holds exam and grade strings with the total and attended class counts as Int values.
 */
package com.sellaro.common.data.model.profile

data class Data(
    val exam: String,
    val grade: String,
    val totalAttendantClass: Int,
    val totalClass: Int
)
