/*
 * Lays out the upper part of an online assignment screen as a top-aligned column: a header with
 * question counts and a list-or-grid toggle, then two sections that animate in and out. The class
 * only holds MutableState objects owned by the caller, so when child composables write to them
 * (for example questionClicked or pauseClicked), this column redraws. The question list section
 * follows questionClicked and the pause section follows pauseClicked. The two flags are checked
 * separately, so both sections can be shown at once.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.navigation.NavHostController
import apps.sellaro.lms.ui.screens.OnlineAssignmentState
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Most parameters are passed on to both child sections, so adding or changing one here usually
 * means editing both calls below.
 */
class OnlineAssignmentColumnContent(
    private val homeWorkId: Int,
    private val assignmentName: String,
    private val navController: NavHostController,
    private val questionsDisplayAsList: MutableState<Boolean>,
    private val questionClicked: MutableState<Boolean>,
    private val questionsList: MutableState<List<QuestionListDetails>?>,
    private val onlineAssignmentState: OnlineAssignmentState,
    private val onlineAssignmentViewmodel: OnlineAssignmentViewmodel,
    private val context: Context,
    private val assignmentId: Int,
    private val scope: CoroutineScope,
    private val questionsTestPaper: MutableState<QuestionData?>,
    private val startTime: MutableState<Long>,
    private val pagePosition: MutableState<Int>,
    private val examView: MutableState<Boolean>,
    private val scaffoldState: BackdropScaffoldState,
    private val pauseClicked: MutableState<Boolean>,
) {

    /**
     * As an operator invoke, an instance is drawn by calling it like a function from another
     * composable, for example OnlineAssignmentColumnContent(...)().
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list gives totalQuestion 0 and attemptedQuestions -1. With responses "A", ""
            // and "null", the total is 3 but only 1 counts as attempted.
            QuestionsTopView(
                homeWorkId = homeWorkId,
                assignmentName = assignmentName,
                navController = navController,
                totalQuestion = questionsList.value.orEmpty().size,
                // Count of questions with a real answer; -1 when there is no list
                attemptedQuestions = questionsList.value?.filter {
                    (it.questionData?.response != null &&
                            it.questionData?.response != "" &&
                            it.questionData?.response != "null")
                }?.size ?: -1,
                questionListClick = questionClicked.value,
                displayQuestionsAs = questionsDisplayAsList.value,
                displayQuestionsAsList = remember(questionsDisplayAsList) {
                    // remember is keyed on the MutableState object itself, so the same toggle
                    // lambda is kept across recompositions and a new one is made only when a
                    // different state object is passed in.
                    QuestionsListToggleLambda(
                        questionsDisplayAsList
                    )
                }
            )
            // Reading questionClicked.value here subscribes this block to that state, so the
            // section animates in or out whenever a child changes it.
            AnimatedVisibility(visible = questionClicked.value) {
                // with makes a new QuestionListContent the receiver so that its Content member is
                // drawn; the object is rebuilt on each recomposition of this block.
                with(QuestionListContent(
                    onlineAssignmentState = onlineAssignmentState,
                    questionsList = questionsList,
                    questionsDisplayAsList = questionsDisplayAsList,
                    onlineAssignmentViewmodel = onlineAssignmentViewmodel,
                    context = context,
                    homeWorkId = homeWorkId,
                    assignmentName = assignmentName,
                    assignmentId = assignmentId,
                    scope = scope,
                    questionsTestPaper = questionsTestPaper,
                    startTime = startTime,
                    pagePosition = pagePosition,
                    questionClicked = questionClicked,
                    examView = examView,
                    scaffoldState = scaffoldState
                )) { Content() }
            }
            AnimatedVisibility(visible = pauseClicked.value) {
                // The screen content is built and then called at once with this, the
                // AnimatedVisibilityScope, as its argument. Unlike the list section, it gets
                // navController but not questionsList or questionClicked.
                OnlineAssignmentScreenContent(
                    viewmodel = onlineAssignmentViewmodel,
                    scope = scope,
                    pauseClicked = pauseClicked,
                    examView = examView,
                    scaffoldState = scaffoldState,
                    context = context,
                    homeWorkId = homeWorkId,
                    assignmentName = assignmentName,
                    assignmentId = assignmentId,
                    questionsTestPaper = questionsTestPaper,
                    startTime = startTime,
                    pagePosition = pagePosition,
                    navController = navController
                )(this)
            }
        }
    }
}
