/*
 * Builds a Material Scaffold from state holders that the caller passes in. On each call it creates
 * a top bar with TopBarContent and a floating action button with TestQuestionWiseAnimatedContent.
 * The body puts TestQuestionWiseAnalysisPaddedContent inside a Box padded by the Scaffold. Every
 * MutableState, the sheet state and the scope are passed on as the same objects. So the body, the
 * bar, the button and the click handlers that share these holders all see the same values.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel

import kotlinx.coroutines.CoroutineScope

internal class ScaffoldContent(
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    private val questionClicked: MutableState<Boolean>,
    private val navController: NavHostController,
    private val scope: CoroutineScope,
    private val isSubjectSheet: MutableState<Boolean>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val selectedSubject: MutableState<TestSubjectsEntity>,
    private val questionsTestPaper: MutableState<QuestionDataEntity>,
    private val questionsList: MutableState<List<QuestionDataEntity>>,
    private val pagePostion: MutableState<Int>,
    private val questionsDisplayAsList: MutableState<Boolean>,
    private val isSubjectChanged: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // The Scaffold's inner padding is set on the Box and also passed to the inner content as
        // paddingValues.
        val content: @Composable (PaddingValues) -> Unit = { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // This takes the most inputs of any child: the view model, subject, question,
                // list, position, sheet flags and the nav controller.
                TestQuestionWiseAnalysisPaddedContent(
                    paddingValues = padding,
                    viewmodel = onlineAssessmentsViewmodel,
                    selectedSubject = selectedSubject,
                    questionsTestPaper = questionsTestPaper,
                    questionsList = questionsList,
                    scope = scope,
                    pagePostion = pagePostion,
                    isSubjectSheet = isSubjectSheet,
                    modalBottomSheetSate = modalBottomSheetState,
                    questionClicked = questionClicked,
                    controller = navController,
                    questionsDisplayAsList = questionsDisplayAsList,
                    isSubjectChanged = isSubjectChanged
                )
            }
        }
        // The bar and button objects are created again on each recomposition. They are only called
        // inside the slot lambdas below.
        val topBar = TopBarContent(onlineAssessmentsViewmodel, questionClicked, navController)
        // The button shares questionClicked with the top bar. It shares isSubjectSheet and the
        // sheet state with the body.
        val floatingActionButton = TestQuestionWiseAnimatedContent(
            questionClicked,
            scope,
            isSubjectSheet,
            modalBottomSheetState
        )
        // The Scaffold places the top bar and the button. It passes the remaining space to content
        // as padding.
        Scaffold(
            topBar = { topBar() },
            floatingActionButton = { floatingActionButton() }
        ) { padding: PaddingValues ->
            content(padding)
        }
    }
}
