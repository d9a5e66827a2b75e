/*
 * Top-level exam item with the same fields as the item nested in TargetExamResponse.
 */
package com.sellaro.common.data.model.profile

data class TargetExamResponseItem(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val examId: Int,
    val image: String,
    val name: String,
    var isSelected: Boolean = false
)
