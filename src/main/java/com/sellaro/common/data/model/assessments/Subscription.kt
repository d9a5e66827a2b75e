/*
 * Holds a module name, which can be reassigned, and a fixed id.
 */
package com.sellaro.common.data.model.assessments

data class Subscription(
    var module: String,
    val id: String
)
