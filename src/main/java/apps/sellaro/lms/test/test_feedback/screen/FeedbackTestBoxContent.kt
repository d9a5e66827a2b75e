/*
 * Draws a white sheet with rounded top corners, pinned to the bottom of the available space, and
 * picks its body from bottomSheetId. The class holds the mutable states and callbacks its caller
 * passes in. It forwards them unchanged to either the feedback list built by FeedbackContentItems
 * or to AutoSubmitFailureWarning, so those children and the caller read and write the same state
 * objects. Because invoke reads bottomSheetId.value during composition, changing that value
 * recomposes the sheet and swaps its body.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.content.Context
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
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.data.HomeworkAndTestFeedbackRequest
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The states come in as MutableState or SnapshotStateList so that writes made inside the sheet
 * reach the caller, while isConnected and context are plain values fixed when the instance is
 * built.
 */
internal class FeedbackTestBoxContent(
    private val submitFailModel: SubmitFailModel,
    private val testFeedbackViewModel: TestFeedbackViewModel,
    private val bottomSheetId: MutableState<Int>,
    private val commentText: MutableState<String>,
    private val testFeedbackRequest: MutableState<HomeworkAndTestFeedbackRequest>,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selected: MutableState<Int>,
    private val title: MutableState<String>,
    private val radioTextOptions: MutableState<ArrayList<OptionsTwo>>,
    private val selectedLabel: SnapshotStateList<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val experienceFeedbackRequest: ExperienceRequest,
    private val scope: CoroutineScope,
    private val submitFlag: MutableState<Boolean>,
    private val feedbackEditVisibility: MutableState<Boolean>,
    private val isConnected: Boolean,
    private val context: Context
) {
    /**
     * The opt-in covers reading LocalSoftwareKeyboardController below; invoke lets an instance be
     * called like a composable function.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // A full-size box with BottomCenter alignment keeps the sheet on the bottom edge, whatever
        // the sheet's own height.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Clipping before the background makes the white fill follow the 24dp top corners; the
            // bottom corners stay square because only topStart and topEnd are given.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(24.dp, 24.dp))
                    .background(Color.White)
            ) {
                // CompositionLocals can only be read during composition, so this is read here and
                // handed on; the value can be null when no controller is provided.
                val keyboardController = LocalSoftwareKeyboardController.current
                // Sheet 0 is the feedback form; any other id shows the auto-submit failure warning.
                if (bottomSheetId.value == 0) {
                    // FeedbackContentItems gets the shared states and callbacks and supplies the
                    // LazyColumn's content lambda.
                    LazyColumn(
                        content = FeedbackContentItems(
                            commentText, keyboardController, testFeedbackRequest, radioGroupOptions,
                            onSelectedChange, selected, title, radioTextOptions, selectedLabel,
                            onSelectedTextChange, testFeedbackViewModel, experienceFeedbackRequest, scope,
                            submitFlag, feedbackEditVisibility
                        )
                    )
                } else {
                    // ConnectedSyncAction receives isConnected as captured at construction, so a
                    // later connection change reaches it only when a new FeedbackTestBoxContent is
                    // created.
                    AutoSubmitFailureWarning(
                        submitFailModel,
                        testFeedbackViewModel,
                        ConnectedSyncAction(isConnected, scope, context, testFeedbackViewModel),
                        NoOpAction
                    )
                }
            }
        }
    }
}
