/*
 * Declares two distinct integer codes for practice and learn feedback.
 */
package com.pelrorex.ui.stories

const val PRACTICE_FEEDBACK = 1
const val LEARN_FEEDBACK = 2
