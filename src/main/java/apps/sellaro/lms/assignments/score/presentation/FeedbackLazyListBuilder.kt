/*
 * Adds the score screen's feedback content to a LazyColumn as one item, built by
 * ScoreScreenItemContent from every constructor value. An instance is passed where a LazyListScope
 * receiver lambda is expected, and invoking it adds the item. The state holders and callbacks are
 * handed over as they are, so any writes made through them inside the item land in the caller's
 * own state.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo

import java.util.ArrayList

class FeedbackLazyListBuilder(
	private val commentTextState: MutableState<String>,
	private val keyboardController: SoftwareKeyboardController?,
	private val hwAndTestsFeedbackRequest: MutableState<HomeworkAndTestFeedbackRequest>,
	private val radioGroupOptions: List<Int>,
	private val onSelectedChange: (Int) -> Unit,
	private val selected: MutableState<Int>,
	private val title: MutableState<String>,
	private val radioTextOptions: MutableState<ArrayList<OptionsTwo>>,
	private val selectedLabel: SnapshotStateList<String>,
	private val selectedText: MutableState<String>,
	private val onSelectedTextChange: (String) -> Unit,
	private val getScoreViewModel: GetScoreViewModel,
	private val experienceFeedbackRequest: ExperienceRequest,
	private val submitFlag: MutableState<Boolean>,
	private val feedbackEditVisibility: MutableState<Boolean>
) : (LazyListScope) -> Unit {
	override fun invoke(lazyColumn: LazyListScope) {
		// Each invoke adds exactly one item, so calling the builder twice on the same scope
		// renders the feedback content twice.
		lazyColumn.item {
			// The content is constructed, then called with the item's LazyItemScope (this).
			// Several parameters share a type, such as three MutableState<String> and two
			// MutableState<Boolean>, so the argument order must match the constructor exactly.
			ScoreScreenItemContent(
				commentTextState,
				keyboardController,
				hwAndTestsFeedbackRequest,
				radioGroupOptions,
				onSelectedChange,
				selected,
				title,
				radioTextOptions,
				selectedLabel,
				selectedText,
				onSelectedTextChange,
				getScoreViewModel,
				experienceFeedbackRequest,
				submitFlag,
				feedbackEditVisibility
			)(this)
		}
	}
}
