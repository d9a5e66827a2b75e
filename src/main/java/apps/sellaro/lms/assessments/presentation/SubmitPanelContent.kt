package apps.sellaro.lms.assessments.presentation

import android.content.Context
import android.widget.Toast
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The submit panel on the back layer of the test, shown once the test is paused or its last
 * question answered: how many questions are answered, Resume (back to the question) and Submit
 * (OnFinish "submittingTest", SubmitTestFinish). An online attempt needs a connection to submit.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun SubmitPanelContent(
    isConnected: Boolean,
    countTimeViewModel: CountTimeViewModel,
    viewmodel: OnlineAssessmentsViewmodel,
    submitFailed: MutableState<SubmitFailModel>,
    allQuestions: State<List<QuestionDataEntity>>,
    scope: CoroutineScope,
    scaffoldState: BackdropScaffoldState,
    question: State<QuestionDataEntity?>,
    pauseClicked: MutableState<Boolean>,
    examView: MutableState<Boolean>,
    questionClicked: MutableState<Boolean>,
    startTime: MutableState<Long>,
    screenTimer: MutableState<Int>,
    context: Context,
    coroutineScope: CoroutineScope,
    compulsoryQuestions: State<List<TestSectionsEntity>>,
    respondedQuestions: State<Int>,
    subId: MutableState<Int>,
    isErrorAns: MutableState<Boolean>,
    showWarningBottomSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    compulsory: MutableState<Int>,
    controller: NavHostController,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val answered = allQuestions.value.count { !it.response.isNullOrEmpty() && it.response != "null" }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Text(
            text = "You have answered $answered of ${allQuestions.value.size} questions.",
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            color = Color(0xFF324452)
        )
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            Button(
                onClick = QuestionsStatusResumeAction {
                    pauseClicked.value = false
                    examView.value = true
                    startTime.value = System.currentTimeMillis() / 1000
                    screenTimer.value = 0
                    scope.launch { scaffoldState.conceal() }
                },
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC))
            ) {
                Text(text = "Resume", color = Color.Black, fontSize = 14.sp, fontFamily = appFontFamily)
            }
            Button(
                onClick = {
                    if (!isConnected && !viewmodel.isTestOffline) {
                        Toast.makeText(context, "Please check your internet connection", Toast.LENGTH_LONG).show()
                    } else {
                        viewmodel.isFinishButtonEnable.value = false
                        coroutineScope.launch { SubmitTestFinish(viewmodel) }
                    }
                },
                enabled = viewmodel.isFinishButtonEnable.value || submitFailed.value.failureId == 1,
                modifier = Modifier
                    .weight(1f)
                    .defaultMinSize(minHeight = 45.dp),
                shape = RoundedCornerShape(50),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFFFC943))
            ) {
                FinishButton(viewmodel, submitFailed.value, "Submit")
            }
        }
    }
}
