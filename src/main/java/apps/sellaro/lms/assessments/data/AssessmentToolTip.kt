/*
 * Holds a tooltip's title and description as mutable strings.
 */
package apps.sellaro.lms.assessments.data

data class AssessmentToolTip(
    var description: String,
    var title: String
)
