package com.sellaro.doubt.utils.session

import java.io.Serializable

/**
 * The user's grade as the doubts session keeps it.
 */
data class GradeInfo(
    val gradeName: String?,
    val gradeId: String?,
    val gradeSequence: Int,
) : Serializable {
    val name: String? get() = gradeName
    val description: String? get() = gradeName
}
