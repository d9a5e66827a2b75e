/*
 * Callback for a selected item of any type, possibly null.
 */
package com.pelrorex.common.base

interface OnItemSelectListener {
    fun onItemSelect(item: Any?)
}
