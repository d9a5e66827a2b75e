/*
 * Immutable stream record; createdTime is a Long here, while Response keeps createdTime as a
 * String.
 */
package com.sellaro.common.data.model.profile

data class Stream(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val image: String,
    val name: String,
    val streamId: Int,
    val tenantId: Int
)
