/*
 * Draws the white assessment sheet: a header with the test name, category, question total,
 * answered count and timer, followed by two animated panels. The class holds no state of its own.
 * It reads the Compose states, view model and scopes passed to its constructor during composition
 * and forwards them to the child components. The questions panel appears while questionClicked is
 * true, and the status panel while pauseClicked is true.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel

import androidx.navigation.NavHostController

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is required because the constructor takes the experimental Material types
 * BackdropScaffoldState and ModalBottomSheetState.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class OnlineAssessmentsSurfaceContent(
  private val viewmodel: OnlineAssessmentsViewmodel,
  private val controller: NavHostController,
  private val questionClicked: MutableState<Boolean>,
  private val allQuestions: State<List<QuestionDataEntity>>,
  private val questionsDisplayAsList: MutableState<Boolean>,
  private val screenTimer: MutableState<Int>,
  private val context: Context,
  private val subId: MutableState<Int>,
  private val scope: CoroutineScope,
  private val question: State<QuestionDataEntity?>,
  private val startTime: MutableState<Long>,
  private val questionNumber: MutableState<Int>,
  private val examView: MutableState<Boolean>,
  private val scaffoldState: BackdropScaffoldState,
  private val pauseClicked: MutableState<Boolean>,
  private val isConnected: Boolean,
  private val countTimeViewModel: CountTimeViewModel,
  private val submitFailed: MutableState<SubmitFailModel>,
  private val coroutineScope: CoroutineScope,
  private val compulsoryQuestions: State<List<TestSectionsEntity>>,
  private val respondedQuestions: State<Int>,
  private val isErrorAns: MutableState<Boolean>,
  private val showWarningBottomSheet: MutableState<Boolean>,
  private val modalBottomSheetState: ModalBottomSheetState,
  private val compulsory: MutableState<Int>,
) {
  /**
   * Reading each State.value inside this composable subscribes it to recomposition, so any flag or
   * list change redraws the sheet.
   */
  @Composable
  operator fun invoke() {
    // The shape rounds only the top start and top end corners by 16dp and leaves the bottom
    // corners square.
    Surface(
      shape = RoundedCornerShape(16.dp, 16.dp),
      color = Color.White, 
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
          // A null test name or category falls back to an empty string, so the header never
          // receives null text.
          QuestionsAssessmentTopView(viewmodel.testName ?: "",
              viewmodel.testCategoryName?.value ?: "", controller,
              allQuestions.value.size,
          allQuestions.value.count {
              // A question counts as answered only if its response is non-null, non-empty and not
              // the literal text "null". For example, responses A, null, "" and "null" give a
              // count of 1.
              it.response != null && it.response != "" && it.response != "null"
            }, questionClicked.value, questionsDisplayAsList.value, ToggleQuestionsLayoutAction(viewmodel, context,
                                                                              questionsDisplayAsList,
              ), viewmodel, screenTimer.value)

          // The ExamQuestionsContent instance is passed directly as the animated content, sharing
          // the same question, timer and layout states as the header.
          AnimatedVisibility(
            visible = questionClicked.value, content = ExamQuestionsContent(
              viewmodel, questionsDisplayAsList, subId, scope, question,
              context, startTime, screenTimer, questionNumber, questionClicked, examView,
              scaffoldState))

          // This flag is independent of questionClicked, so both panels can be visible at once.
          // The status content is built and then invoked with the AnimatedVisibility scope. The
          // question state is passed inside a Ref.ObjectRef holder whose element is set to it.
          AnimatedVisibility(
            visible = pauseClicked.value,
            content = { AssessmentStatusContent(
              isConnected, countTimeViewModel,
              viewmodel, submitFailed, allQuestions, scope, scaffoldState, Ref.ObjectRef<State<QuestionDataEntity?>>().apply { element = question },
              pauseClicked, examView, questionClicked,
                startTime,screenTimer,context,coroutineScope,compulsoryQuestions,respondedQuestions,subId,isErrorAns,showWarningBottomSheet,modalBottomSheetState,compulsory,controller,
             )(this) },
          )

        }
      }
    }
  }
