/*
 * Carries a doubt type and a qbId, plus a nullable status that may be left out.
 */
package com.sellaro.doubt.data.model.autosolve

data class AutosolveRequest(
    val doubtType: String,
    val qbId: String,
    val status: String? = ""
)
