/*
 * Declares an adapter built from an integer answer value, a nullable list of question choices, and
 * an option-select listener.
 */
package com.pelrorex.ui.stories.adapter

import com.pelrorex.common.base.OnOptionSelectListener
import com.pelrorex.common.model.entity.QuestionChoice

class PracticeOptionsAdapter(
    private val questionAnswer: Int,
    private val list: ArrayList<QuestionChoice>?,
    private val onItemSelectListener: OnOptionSelectListener
)
