package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The animated content for the questions screen.
 *
 * @property navController The navigation controller.
 * @property modalBottomSheetState The modal bottom sheet state.
 * @property isErrorAns The state of the error answer.
 * @property screenTimer The screen timer.
 * @property startTime The start time.
 * @property subId The subId state.
 * @property coroutineScope The coroutine scope.
 * @property allQuestion The list of all questions.
 * @property scope The coroutine scope.
 * @property scaffoldState The backdrop scaffold state.
 * @property questionClicked The question clicked state.
 * @property pauseClicked The pause clicked state.
 * @property examView The exam view state.
 * @property question The current question.
 * @property context The context.
 * @property countTimeViewModel The count time view model.
 * @property onlineAssessmentsViewmodel The online assessments view model.
 */
class AnimatedQuestionsContent (
    private val navController: NavHostController,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isErrorAns: MutableState<Boolean>,
    private val screenTimer: MutableState<Int>,
    private val startTime: MutableState<Long>,
    private val subId: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
    private val allQuestion: State<List<QuestionDataEntity>>,
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>,
    private val examView: MutableState<Boolean>,
    private val question: State<QuestionDataEntity>,
    private val context: Context,
    private val countTimeViewModel: CountTimeViewModel,
    private val onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel){
    /**
     * The animated content for the questions screen.
     */

    @Composable
    fun AnimatedVisibilityScope.Content(){

        // Reading allQuestion.value during composition subscribes this content to the list, so it
        // recomposes whenever the question list changes.
        QuestionsAssessmentsStatusPreviews(
            allQuestion.value,
            resume = {
                scope.launch{
                    // This check and the next leave questionClicked false whenever the block is
                    // reached; a false value stays untouched.
                    if(questionClicked.value){
                        questionClicked.value = !questionClicked.value
                    }
                    if(questionClicked.value){
                        questionClicked.value = !questionClicked.value
                    }

                    // Leaving the question list always clears the pause flag and switches to exam
                    // view, so the next branch sees examView as true.
                    pauseClicked.value = false
                    examView.value = true

                    if (examView.value) {
                        // conceal() and reveal() suspend until the backdrop animation finishes,
                        // which is why this runs inside scope.launch rather than directly in the
                        // click callback.
                        scaffoldState.conceal()
                    }else{
                        scaffoldState.reveal()
                    }
                }
            },
            finish = AnswerSubmitAction(question, onlineAssessmentsViewmodel, context, coroutineScope, subId,
                startTime, screenTimer, isErrorAns, modalBottomSheetState),
            saveAsDraft = {
                navController.popBackStack()
            },
            countTimeViewModel = countTimeViewModel,
            cyotOnlineAssessmentsViewmodel = onlineAssessmentsViewmodel
        )

}
}
