/*
 * Same fields as Stream but a distinct type, so instances never equal Stream instances.
 */
package com.sellaro.common.data.model.profile

data class StreamResponseItem(
    val active: Boolean,
    val createdTime: Long,
    val description: String,
    val image: String,
    val name: String,
    val streamId: Int,
    val tenantId: Int
)
