/*
 * Callback for item taps; the default body ignores the click.
 */
package com.pelrorex.ui.subjects.adapter

interface OnItemClickListener {
    fun onItemClick(any: Any) {}
}
