/*
 * Holds a single book name, which unlike nearby fields is non-nullable.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

data class Source(
    val book_name: String
)
