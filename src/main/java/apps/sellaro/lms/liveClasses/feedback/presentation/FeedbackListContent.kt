package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import apps.sellaro.lms.liveClasses.feedback.domain.modal.LiveClassFeedbackRequest
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the feedback LazyColumn. It keeps the state and callbacks handed in at construction and
 * passes them unchanged to FeedbackContent.
 */
internal class FeedbackListContent(
    private val request: LiveClassFeedbackRequest,
    private val keyboardController: SoftwareKeyboardController?,
    private val radioGroupOptions: List<Int>,
    private val onSelectedChange: (Int) -> Unit,
    private val selected: MutableState<Int>,
    private val title: MutableState<String>,
    private val radioTextOptions: MutableState<ArrayList<OptionsTwo>>,
    private val selectedText: MutableState<String>,
    private val onSelectedTextChange: (String) -> Unit,
    private val context: Context,
    private val viewModel: LiveClassFeedbackViewModel,
    private val scope: CoroutineScope,
    private val feedbackEditVisibility: MutableState<Boolean>,
    private val submitFlag: MutableState<Boolean?>,
    private val bottomDrawerState: ModalBottomSheetState,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        // The whole form is one lazy item, so it is composed and dropped as one unit, never in
        // parts.
        lazyColumn.item {
            LiveClassFeedbackContent(
                request,
                keyboardController,
                radioGroupOptions,
                onSelectedChange,
                selected,
                title,
                radioTextOptions,
                selectedText,
                onSelectedTextChange,
                context,
                viewModel,
                scope,
                feedbackEditVisibility,
                submitFlag,
                bottomDrawerState
            )(this)
        }
    }
}
