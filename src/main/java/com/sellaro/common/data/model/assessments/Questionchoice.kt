/*
 * Choice record with mutable fields, so its isselected flag can be changed in place after
 * creation.
 */
package com.sellaro.common.data.model.assessments

data class Questionchoice(
    var choiceid: Int, var choicetext: String, var isselected: Boolean
)
