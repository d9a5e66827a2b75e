/*
 * Callback reporting a chosen option by its index instead of the item.
 */
package com.pelrorex.common.base

interface OnOptionSelectListener {
    fun onItemSelect(index: Int)
}
