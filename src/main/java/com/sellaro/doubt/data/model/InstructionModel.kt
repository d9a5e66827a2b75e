/*
 * Pairs a text label with two integer image values: one for the correct case and one for the wrong
 * case.
 */
package com.sellaro.doubt.data.model

data class InstructionModel(
    val mLabel: String,
    val mInstructionCorrectImage: Int,
    val mInstructionWrongImage: Int
)
