package com.sellaro.doubt.data.model.editdoubt

/**
 * The new text of an existing doubt.
 */
data class EditdoubtRequest(
    val doubtText: String,
)
