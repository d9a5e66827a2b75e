/*
 * Holds two optional lists of FeedbackDetailReportOptions, feedback and report choices, both null
 * until supplied.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackDetailReportOptions

import java.util.ArrayList

data class PracticeFeedbackReportState(
    val getFeedbackOptions: ArrayList<FeedbackDetailReportOptions>? = null,
    val getReportOptions: ArrayList<FeedbackDetailReportOptions>? = null,
)
