/*
 * Holds one board's fields; every field is required and createdTime is a Long.
 */
package com.sellaro.common.data.model.profile

data class Board(
    val active: Boolean,
    val boardId: Int,
    val createdTime: Long,
    val description: String,
    val image: String,
    val name: String,
    val tenantId: Int
)
