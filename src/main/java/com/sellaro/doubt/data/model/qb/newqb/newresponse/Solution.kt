/*
 * Holds one solution's creation time, body text and visibility flag, each nullable.
 */
package com.sellaro.doubt.data.model.qb.newqb.newresponse

data class Solution(
    val created_at: String?,
    val data: String?,
    val is_visible: Boolean?
)
