/*
 * Callback that receives the selected PracticeTopic; implementers must define it.
 */
package com.pelrorex.ui.subjects.adapter

import com.pelrorex.ui.dashboard.model.PracticeTopic

interface OnTopicSelectListener {
    fun onItemSelect(any: PracticeTopic)
}
