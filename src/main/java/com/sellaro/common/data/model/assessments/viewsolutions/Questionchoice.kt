/*
 * Holds one answer choice: its id, text and whether it is selected.
 */
package com.sellaro.common.data.model.assessments.viewsolutions

data class Questionchoice (
    val choiceid: Int,
    val choicetext: String,
    val isselected: Boolean
)
