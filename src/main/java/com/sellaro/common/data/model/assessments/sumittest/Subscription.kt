/*
 * Pairs a module name with a numeric Long id.
 */
package com.sellaro.common.data.model.assessments.sumittest

data class Subscription(
    val module: String,
    val id: Long
)
