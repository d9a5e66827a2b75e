package com.sellaro.doubt.data.model

/**
 * A subject of the doubts filter in its display order.
 */
data class Subject(val position: Int? = null)
