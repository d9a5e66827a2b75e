/*
 * Builds a composable lambda, without composing it, that lays out a Scaffold whose body slides the
 * assignment detail content in and out. Every state holder, scope and formatter is passed through
 * unchanged to AssignmentDetailContent, so the caller keeps ownership of that state. Nothing is
 * drawn until the caller invokes the returned lambda inside a composition.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Only examView is read here. It is read inside the returned lambda, so flipping it recomposes
 * that scope and runs the slide-in or slide-out animation instead of rebuilding the whole screen.
 */
fun onlineAssignmentScaffoldContent(
    examView: MutableState<Boolean>,
    temQuestion: Ref.ObjectRef<QuestionData?>,
    viewmodel: OnlineAssignmentViewmodel,
    boxScope: BoxScope,
    currentPagesposition: MutableState<Int>,
    motquestiondata: MutableState<QuestionData?>,
    coroutineScope: CoroutineScope,
    questiondata: MutableState<List<QuestionListDetails>?>,
    context: Context,
    homeWorkId: Int,
    assignmentName: String,
    deweyDecimalFormatter: DecimalFormat,
    displaytime: MutableState<Float>,
    assignmentId: Int,
    startTime: MutableState<Long>,
    bottomSheetScaffoldState: BottomSheetScaffoldState
): @Composable (() -> Unit) {
    // The floating action button slot is left empty. The body is wrapped in AnimatedVisibility so
    // that hiding it slides the content out vertically rather than removing it at once.
    val view: @Composable (() -> Unit) = {
    Scaffold(
        floatingActionButton = { },
        content = {
            AnimatedVisibility(
                visible = examView.value,
                enter = slideInVertically(),
                exit = slideOutVertically()
            ) {
                // Call the composable for Body content
                AssignmentDetailContent(
                temQuestion = temQuestion,
                onlineAssignmentViewmodel = viewmodel,
                thisBox = boxScope,
                pagePostion = currentPagesposition,
                questionsTestPaper = motquestiondata,
                scope = coroutineScope,
                questionsList = questiondata,
                context = context,
                homeWorkId = homeWorkId,
                assignmentName = assignmentName,
                df = deweyDecimalFormatter,
                progress = displaytime,
                assignmentId = assignmentId,
                startTime = startTime,
                bottomSheetScaffoldState = bottomSheetScaffoldState
            )(this)
            }
        }
    )
    }
    // The caller must invoke this inside a composable context, because the Scaffold and the
    // animations are only created at that point.
    return view
}
