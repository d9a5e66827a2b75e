package com.pelrorex.ui.stories.adapter

import android.view.View

import com.pelrorex.ui.subjects.model.Flashcard

/**
 * Takes a Flashcard and an optional view. This is not the string-based
 * com.pelrorex.common.base.OnItemSelectListener used by the feedback adapters.
 */
interface OnItemSelectListener {
    fun onItemSelect(flashcard: Flashcard, view: View?)
}
