/*
 * Holds a single non-null success flag read from a logout reply.
 */
package com.pelrorex.common.model.entity

data class LogoutResponse(
    val Sucess: Boolean
)
