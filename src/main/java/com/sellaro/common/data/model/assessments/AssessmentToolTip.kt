/*
 * Holds a mutable description and title pair as a data class.
 */
package com.sellaro.common.data.model.assessments

data class AssessmentToolTip(var description: String, var title: String)
