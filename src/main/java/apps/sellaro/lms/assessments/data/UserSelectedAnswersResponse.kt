/*
 * Pairs a list of SelectedAnswer items with a message string.
 */
package apps.sellaro.lms.assessments.data

data class UserSelectedAnswersResponse(val data : List<SelectedAnswer>, val message: String)
