/*
 * Has the same fields as ComponentsList and adds countLabel, the only field that is nullable and
 * mutable.
 */
package com.sellaro.doubt.data.model

data class ComponentsListData(
    val name: String,
    val displayName: String,
    val count: Int,
    val description: String,
    val perMonthLimit: Boolean,
    val producType: String,
    val priority: Int,
    var countLabel: String?
)
