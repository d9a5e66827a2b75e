/*
 * Draws the assessment content on a white surface with 16 dp rounded top corners and passes every
 * constructor value, unchanged, to OnlineAssessmentsScreen12_3_1, whose invoke supplies everything
 * inside the surface. The class keeps no state of its own. The MutableState fields belong to the
 * caller, so writes made further down (progress flag, timer, pause and click flags) land in the
 * caller's state. Create an instance and call invoke only from composable code.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * ModalBottomSheetState and BackdropScaffoldState are marked experimental in Material, and this
 * opt-in covers their use in the constructor.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class OnlineAssessmentsScreen12_3(

    private val showProgressDialog: MutableState<Boolean>,
    private val allQuestion: State<List<QuestionDataEntity>>,
    private val examView: MutableState<Boolean>,
    private val subjects: State<List<TestSubjectsEntity>>,
    private val subId: MutableState<Int>,
    private val question: Ref.ObjectRef<State<QuestionDataEntity>>,
    private val isCountDownFinish: State<Boolean>,
    private val onlineAssessmentsViewModel: OnlineAssessmentsViewmodel,
    private val compulsoryQuestions: State<List<TestSectionsEntity>>,
    private val respondedQuestions: State<Int>,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val lifecycleOwner: LifecycleOwner,
    private val startTime: MutableState<Long>,
    private val screenTimer: MutableState<Int>,
    private val isErrorAns: MutableState<Boolean>,
    private val showWarningBottomSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val compulsory: MutableState<Int>,
    private val questionNumber: MutableState<Int>,
    private val scope: CoroutineScope,
    private val scaffoldState: BackdropScaffoldState,
    private val questionClicked: MutableState<Boolean>,
    private val pauseClicked: MutableState<Boolean>
) {

    /**
     * Emits UI, so it must run inside a composition. It reads no state itself, so only the inner
     * class's reads trigger recomposition.
     */
    @Composable
    operator fun invoke() {
        // Only the two top corners are rounded, 16 dp each; the bottom corners stay square.
        Surface(
            shape = RoundedCornerShape(
                topStart = 16.dp,
                topEnd = 16.dp
            ),
            color = Color.White
        ) {

            // A new OnlineAssessmentsScreen12_3_1 is built on each recomposition and invoked at
            // once. This carries nothing over and loses nothing, because it only holds references
            // to the same state holders. The question Ref is passed through as is, so the inner
            // class reads its element at its own composition time. The two coroutine scopes also
            // stay separate.
            OnlineAssessmentsScreen12_3_1(
                showProgressDialog = showProgressDialog,
                allQuestion = allQuestion,
                examView = examView,
                subjects = subjects,
                subId = subId,
                question = question,
                isCountDownFinish = isCountDownFinish,
                onlineAssessmentsViewModel = onlineAssessmentsViewModel,
                compulsoryQuestions = compulsoryQuestions,
                respondedQuestions = respondedQuestions,
                context = context,
                coroutineScope = coroutineScope,
                lifecycleOwner = lifecycleOwner,
                startTime = startTime,
                screenTimer = screenTimer,
                isErrorAns = isErrorAns,
                showWarningBottomSheet = showWarningBottomSheet,
                modalBottomSheetState = modalBottomSheetState,
                compulsory = compulsory,
                questionNumber = questionNumber,
                scope = scope,
                scaffoldState = scaffoldState,
                questionClicked = questionClicked,
                pauseClicked = pauseClicked
            ).invoke()
        }
    }
}
