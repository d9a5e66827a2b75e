/*
 * Draws the score screen's bottom panel, whose scrolling list is built entirely by
 * FeedbackLazyListBuilder. Callers construct the class once with state holders and callbacks, then
 * call the instance like a composable function. The class keeps only these constructor references.
 * Each recomposition builds a new list builder from the same holders, so edits made in the list
 * land in the caller's MutableState objects, SnapshotStateList and view model.
 */
package apps.sellaro.lms.assignments.score.presentation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assignments.score.domain.model.GetScoreViewModel
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo

// Content of the animated bottom panel: a white, top-rounded box holding the score list.
internal class ScoreScreenBottomContent(
    private val commentTextState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val hwAndTestsFeedbackRequestState: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selectedState: MutableState<Int>,
    private val titleState: MutableState<String>,
    private val radioTextOptionsState: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val selectedTextState: MutableState<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val getScoreViewModel: GetScoreViewModel,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val submitFlagState: MutableState<Boolean>,
    private val feedbackEditVisibilityState: MutableState<Boolean>
) {
    /**
     * As an operator composable, an instance is called with function syntax, for example
     * content(this) inside a lambda that receives an AnimatedVisibilityScope; nothing beyond that
     * is needed to render the panel.
     */
    @Composable
    operator fun invoke(state: AnimatedVisibilityScope) {
        // The outer box takes all available space only to pin its child to the bottom centre. The
        // inner box has no size modifier, so the panel's height follows the list, bounded by this
        // box.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Clip comes before background so the white fill is cut to the 24 dp rounded top
            // corners; with the order swapped the fill would keep square corners. TopStart aligns
            // the list to the panel's top-left.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .background(Color.White),
                contentAlignment = Alignment.TopStart
            ) {
                // FeedbackLazyListBuilder is passed as the LazyColumn's content, so it has to act as a
                // LazyListScope.() -> Unit. Every state holder goes through unchanged, so the list
                // reads and writes the same state the caller holds.
                LazyColumn(
                    content = FeedbackLazyListBuilder(
                        commentTextState = commentTextState,
                        keyboardController = keyboardController,
                        hwAndTestsFeedbackRequest = hwAndTestsFeedbackRequestState,
                        radioGroupOptions = radioGroupOptions,
                        onSelectedChange = onSelectedChange,
                        selected = selectedState,
                        title = titleState,
                        radioTextOptions = radioTextOptionsState,
                        selectedLabel = selectedLabel,
                        selectedText = selectedTextState,
                        onSelectedTextChange = onSelectedTextChange,
                        getScoreViewModel = getScoreViewModel,
                        experienceFeedbackRequest = experienceFeedbackRequest,
                        submitFlag = submitFlagState,
                        feedbackEditVisibility = feedbackEditVisibilityState
                    )
                )
            }
        }
    }
}
