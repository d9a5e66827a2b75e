/*
 * Read-only record of one named entry, with its count, a per-month limit flag and a priority.
 */
package com.sellaro.doubt.data.model

data class ComponentsList(
    val name: String,
    val displayName: String,
    val count: Int,
    val description: String,
    val perMonthLimit: Boolean,
    val producType: String,
    val priority: Int
)
