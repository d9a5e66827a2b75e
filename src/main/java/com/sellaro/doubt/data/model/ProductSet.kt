/*
 * Pairs an id with a components list that may be null.
 */
package com.sellaro.doubt.data.model

data class ProductSet(
    val id: Int,
    val componentsList: List<ComponentsList>?
)
