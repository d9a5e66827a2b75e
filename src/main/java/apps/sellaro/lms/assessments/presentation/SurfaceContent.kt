/*
 * Draws a white sheet with rounded top corners and chooses between a loading indicator and the
 * exam screen. While the question list is empty it shows the progress dialog as long as that
 * dialog's flag is set. Once questions arrive it clears the flag and slides the exam content in or
 * out according to the exam-view flag. All state holders come from the caller and are forwarded
 * unchanged to CYOTOnlineAssessmentsContent, so the caller and the content share the same state,
 * and this class keeps none of its own.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope

class SurfaceContent(
    private val showProgressDialogState: MutableState<Boolean>,
    private val allQuestionState: State<List<QuestionDataEntity>>,
    private val examViewState: MutableState<Boolean>,
    private val subjectsState: State<List<TestSubjectsEntity>>,
    private val subIdState: MutableState<Int>,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    private val lifecycleOwner: LifecycleOwner,
    private val questionNumberState: MutableState<Int>,
    private val questionState: State<QuestionDataEntity>,
    private val context: Context,
    private val startTimeState: MutableState<Long>,
    private val screenTimerState: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val isErrorAnsState: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val scope: CoroutineScope,
    private val isCountDownFinishState: State<Boolean>,
    private val compulsoryQuestionsState: State<List<TestSectionsEntity>>,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClickedState: MutableState<Boolean>,
    private val pauseClickedState: MutableState<Boolean>,
    private val compulsoryState: MutableState<Int>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            color = Color.White,
        ) {
            // Show the progress dialog until the questions are loaded
            if (allQuestionState.value.isNullOrEmpty()) {
                // isNullOrEmpty treats an empty list as still loading; if the dialog flag is
                // already false, the surface draws nothing inside.
                if (showProgressDialogState.value)
                    // The dismiss handler is remembered with the flag holder as its key, so the
                    // same instance is reused across recompositions.
                    ShowProgress(remember(showProgressDialogState) { DismissProgressDialog(showProgressDialogState) })
            } else {
                // Because the flag is written during composition, a list that later turns empty
                // again shows no dialog unless the flag is set back to true.
                showProgressDialogState.value = false
                // Toggling examViewState animates the content in or out with a vertical slide
                // instead of removing it instantly.
                AnimatedVisibility(
                    visible = examViewState.value, enter = slideInVertically(), exit = slideOutVertically()
                ) {
                    // examViewState and allQuestionState are passed on as well, so the content can
                    // write the view flag and read the full list.
                    CYOTOnlineAssessmentsContent(
                        subjectsState,
                        subIdState,
                        onlineAssessmentsViewmodel,
                        lifecycleOwner,
                        questionNumberState,
                        questionState,
                        context,
                        startTimeState,
                        screenTimerState,
                        coroutineScope,
                        isErrorAnsState,
                        modalBottomSheetState,
                        scope,
                        isCountDownFinishState,
                        compulsoryQuestionsState,
                        scaffoldState,
                        questionClickedState,
                        pauseClickedState,
                        examViewState,
                        compulsoryState,
                        allQuestionState,
                    )
                }
            }
        }
    }
}
