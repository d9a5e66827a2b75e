/*
 * Holds a section name with two integer counters, count and questioncounter.
 */
package com.sellaro.common.data.model.assessments

data class Section(
    val count: Int,
    val name: String,
    val questioncounter: Int
)
