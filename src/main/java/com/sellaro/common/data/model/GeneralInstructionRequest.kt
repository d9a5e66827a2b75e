/*
 * Holds one non-null rule id string, the only data this request carries.
 */
package com.sellaro.common.data.model

data class GeneralInstructionRequest(
    val ruleid:String
)
