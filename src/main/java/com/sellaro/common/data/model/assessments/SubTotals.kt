/*
 * Holds one integer total each for chemistry, mathematics and physics.
 */
package com.sellaro.common.data.model.assessments

data class SubTotals(
    val chemistry: Int,
    val mathematics: Int,
    val physics: Int
)
