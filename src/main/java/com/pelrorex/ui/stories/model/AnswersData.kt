/*
 * Holds a user's answer as a nullable Int, buildable with no arguments.
 */
package com.pelrorex.ui.stories.model

data class AnswersData(
    var useranswer: Int? = null
)
