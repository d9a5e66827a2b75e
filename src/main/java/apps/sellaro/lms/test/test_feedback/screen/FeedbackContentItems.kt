/*
 * Supplies the content block for a lazy list: one item that builds a FeedbackTestScreenItem from
 * the fifteen held values and runs it in that item's scope. The state holders, the selected-label
 * list, the callbacks, the view model, the request and the scope are all handed over as they are,
 * so nothing is copied or transformed on the way. Edits made by the screen therefore land in state
 * owned by whoever built this class.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.SoftwareKeyboardController

import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope

/**
 * List-content lambda that adds one item hosting FeedbackTestScreenItem. Every state holder and
 * callback is passed through unchanged, so the composable reads and writes the caller's own state.
 */
internal class FeedbackContentItems(
    private val commentTextState: MutableState<String>,
    private val keyboardController: SoftwareKeyboardController?,
    private val testFeedbackRequestState: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selectedState: MutableState<Int>,
    private val titleState: MutableState<String>,
    private val radioTextOptionsState: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val scope: CoroutineScope,
    private val submitFlagState: MutableState<Boolean>,
    private val feedbackEditVisibilityState: MutableState<Boolean>
) : (LazyListScope) -> Unit {
    /**
     * Called by the lazy list with its scope; this only registers content, so the screen item is
     * composed when the list lays that item out, not during this call.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Exactly one item is added, with no key, so the whole feedback form occupies a single
        // entry in the list.
        lazyColumn.item {
            // with makes the new FeedbackTestScreenItem the innermost receiver, so the bare
            // invoke() resolves to that object's invoke rather than this class's one-argument
            // invoke. The constructor call sits inside the item lambda, so a fresh instance is
            // built each time the item's content composes.
            with(FeedbackTestScreenItem(
                commentTextState = commentTextState,
                keyboardController = keyboardController,
                testFeedbackRequestState = testFeedbackRequestState,
                radioGroupOptions = radioGroupOptions,
                onSelectedChange = onSelectedChange,
                selectedState = selectedState,
                titleState = titleState,
                radioTextOptionsState = radioTextOptionsState,
                selectedLabel = selectedLabel,
                onSelectedTextChange = onSelectedTextChange,
                testFeedbackViewModel = testFeedbackViewModel,
                experienceFeedbackRequest = experienceFeedbackRequest,
                scope = scope,
                submitFlagState = submitFlagState,
                feedbackEditVisibilityState = feedbackEditVisibilityState
            )) { invoke() }
        }
    }
}
