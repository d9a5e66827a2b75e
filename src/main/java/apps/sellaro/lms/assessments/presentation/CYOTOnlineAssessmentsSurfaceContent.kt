/*
 * Lays out a white sheet with rounded top corners: a header, then two panels that animate in and
 * out on their own. The header gets counts worked out from the question list. The question panel
 * shows while questionClicked is true, and the pause panel shows while pauseClicked is true. Most
 * state holders are passed down as the holder objects themselves, not as snapshots of their
 * values.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Reads several State values while composing, so it recomposes when any of them changes. Two
 * coroutine scopes arrive separately: scope goes to both panels, but coroutineScope,
 * countTimeViewModel, isErrorAns and modalBottomSheetState go only to the pause panel.
 */
@Composable
internal fun CYOTOnlineAssessmentsSurfaceContent(
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel,
    navController: NavHostController,
    questionsDisplayAsList: MutableState<Boolean>,
    questionClicked: MutableState<Boolean>,
    allquestion: State<List<QuestionDataEntity>>,
    screenTimer: MutableState<Int>,
    testsSectionsQuestions: State<List<SectionsData>>,
    subId: MutableState<Int>,
    scope: CoroutineScope,
    question: State<QuestionDataEntity>,
    context: Context,
    startTime: MutableState<Long>,
    examView: MutableState<Boolean>,
    scaffoldState: BackdropScaffoldState,
    questionNumber: MutableState<Int>,
    pauseClicked: MutableState<Boolean>,
    countTimeViewModel: CountTimeViewModel,
    coroutineScope: CoroutineScope,
    isErrorAns: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState
) {
    // Only the top two corners are rounded, so the sheet looks attached to whatever sits below it.
    // Elevation 0 means it casts no shadow.
    Surface(
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        color = Color.White,
        elevation = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null testName or test category becomes an empty string. A response only counts as
            // attempted when it is non-null, not empty, and not the literal text "null". For
            // example, the responses null, "", "null" and "B" give 1 attempted out of 4. The
            // toggle lambda is remembered and keyed on the state holder, so the same lambda is
            // reused across recompositions.
            QuestionsAssessmentsTopView(
                testName =  onlineAssessmentsViewmodel.testName ?: "",
                testCategoryName = onlineAssessmentsViewmodel.testCategoryName?.value ?: "",
                navController = navController,
                totalQuestion = allquestion.value.size,
                attemptedQuestions = allquestion.value.filter {
                    (it.response!=null && it.response != "" && it.response != "null") }.size,
                questionListClick = questionClicked.value,
                displayQuestionsAs = questionsDisplayAsList.value,
                displayQuestionsAsList = remember(questionsDisplayAsList) {
                    { questionsDisplayAsList.value = !questionsDisplayAsList.value }
                },
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                screenTimer = screenTimer.value
            )
            // This block and the pause block below check separate flags, so nothing here stops
            // both panels from showing at once.
            AnimatedVisibility(visible = questionClicked.value ) {
                // Arguments mix named and positional forms, so any positional one must keep its
                // place in QuestionsAnimatedContent's parameter order.
                QuestionsAnimatedContent(
                    onlineAssessmentsViewmodel,
                    testsSectionsQuestions =  testsSectionsQuestions,
                    questionsDisplayAsList,
                    subId,
                    scope,
                    question,
                    context,
                    startTime,
                    screenTimer,
                    questionClicked,
                    examView = examView,
                    scaffoldState,
                    questionNumber
                )
            }
            // The pause panel gets pauseClicked and questionClicked themselves, so it can read or
            // change the flags that control visibility in this sheet.
            AnimatedVisibility(visible = pauseClicked.value) {
                // AnimatedQuestionsContent is called again on every recomposition of this block.
                // Content() is then called on the value it returns.
                with(
                    AnimatedQuestionsContent(
                        navController, modalBottomSheetState, isErrorAns, screenTimer, startTime, subId,
                        coroutineScope, allquestion, scope, scaffoldState, questionClicked, pauseClicked,
                        examView, question, context, countTimeViewModel, onlineAssessmentsViewmodel
                    )
                ) { Content() }
            }
        }
    }
}
