/*
 * Defines a closed set of events: Navigate and ShowSnackbar carry a route or text, ShowRetryDialog
 * carries a question, and two objects carry no data.
 */
package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.core.util.UiText

sealed class OnlineAssessmentsUIEvent {
	data class Navigate(val route: String) : OnlineAssessmentsUIEvent()
	data class ShowSnackbar(val uiText: UiText) : OnlineAssessmentsUIEvent()
	data class ShowRetryDialog(val question: QuestionDataEntity) : OnlineAssessmentsUIEvent()
	object Error : OnlineAssessmentsUIEvent()
	object AwsSqsException : OnlineAssessmentsUIEvent()

}
