package com.sellaro.doubt.utils.feature_enable

/**
 * Pairs a debug_key string with a prod_key string.
 */
data class DoubtsBuddy(
    val debug_key: String,
    val prod_key: String
)
