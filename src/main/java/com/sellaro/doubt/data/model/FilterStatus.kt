/*
 * Filter entry pairing a name with a mutable selection flag that starts false.
 */
package com.sellaro.doubt.data.model

data class FilterStatus(
    val filter_name : String,
    var isSelected : Boolean  = false
)
