/*
 * Holds a region's code, name and numeric id, all read-only.
 */
package com.sellaro.common.data.model.profile

data class Region(
    val code: String,
    val name: String,
    val regionId: Int
)
