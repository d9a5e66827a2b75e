/*
 * Posts the experience feedback through the view model's PostHomeworkFeedback event, then marks
 * the feedback as submitted and resets the form state.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel

class SubmitFeedbackAction(
	private val getScoreViewModel: GetScoreViewModel,
	private val experienceFeedbackRequest: ExperienceRequest,
	private val commentTextState: MutableState<String>,
	private val selectedLabel: SnapshotStateList<String>,
	private val submitFlag: MutableState<Boolean>,
	private val feedbackEditVisibility: MutableState<Boolean>
) : () -> Unit {
	override fun invoke() {
		// The event is dispatched before the comment and labels are cleared below, so the request
		// must already carry their values when this runs.
		getScoreViewModel.onEvent(
			ScoreEvents.PostHomeworkFeedback(
				requestBody = experienceFeedbackRequest
			)
		)
		submitFlag.value = true
		commentTextState.value = ""
		feedbackEditVisibility.value = true
		selectedLabel.clear()
	}
}
