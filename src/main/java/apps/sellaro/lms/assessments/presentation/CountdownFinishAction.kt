/*
 * Implements a no-argument callback that, when invoked, scrolls a lazy list back to its first
 * item. If the countdown-finished flag is true at that moment, it also passes the displayed
 * question, view model, backdrop and bottom-sheet states and a set of mutable screen states to
 * onCountdownFinished. The class keeps no state of its own: every value it reads or forwards
 * belongs to the caller. The scroll and the onCountdownFinished call are launched as separate
 * coroutines on scope, so this code does not fix which one finishes first.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class CountdownFinishAction(
    val scope: CoroutineScope,
    val isCountDownFinish: State<Boolean>,
    val lazyColumnState: LazyListState,
    val displayedQuestion: QuestionDataEntity,
    val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    val context: Context,
    val question: Ref.ObjectRef<State<QuestionDataEntity?>>,
    val scaffoldState: BackdropScaffoldState,
    val compulsoryQuestions: State<List<TestSectionsEntity?>?>,
    val respondedQuestions: State<Int>,
    val coroutineScope: CoroutineScope,
    val modalBottomSheetState: ModalBottomSheetState,
    val subIdDelegate: MutableState<Int>,
    val startTimeDelegate: MutableState<Long>,
    val screenTimerDelegate: MutableState<Int>,
    val questionClickedDelegate: MutableState<Boolean>,
    val pauseClickedDelegate: MutableState<Boolean>,
    val examViewDelegate: MutableState<Boolean>,
    val isErrorAnsDelegate: MutableState<Boolean>,
    val showWarningBottomSheetDelegate: MutableState<Boolean>,
    val compulsoryDelegate: MutableState<Int>,
    val questionNumberDelegate: MutableState<Int>,
    val allquestionDelegate: State<List<QuestionDataEntity?>?>
) : () -> Unit {


    override fun invoke() {
        // scrollToItem is a suspend call, so it runs in a coroutine that invoke starts but does
        // not wait for.
        scope.launch {
            lazyColumnState.scrollToItem(0)
        }
        // The flag is read once per invocation and not observed afterward; when it is false, only
        // the scroll to the top happens.
        if (isCountDownFinish.value) {
            scope.launch {
                onCountdownFinished(displayedQuestion,
                    onlineAssessmentsViewmodel,
                    context,
                    question,
                    scaffoldState,
                    compulsoryQuestions,
                    respondedQuestions,
                    coroutineScope,
                    modalBottomSheetState,
                    subIdDelegate,
                    startTimeDelegate,
                    screenTimerDelegate,
                    questionClickedDelegate,
                    pauseClickedDelegate,
                    examViewDelegate,
                    isErrorAnsDelegate,
                    showWarningBottomSheetDelegate,
                    compulsoryDelegate,
                    questionNumberDelegate,allquestionDelegate)

            }

        }
    }
}
