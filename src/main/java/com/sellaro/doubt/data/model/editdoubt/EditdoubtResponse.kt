/*
 * Body returned by ApiService.editDoubt: the doubt id, a success flag, and an error code and
 * message.
 */
package com.sellaro.doubt.data.model.editdoubt

data class EditdoubtResponse(
    val doubtId: Int,
    val errorCode: Int,
    val errorMessage: String,
    val success: Boolean
)
