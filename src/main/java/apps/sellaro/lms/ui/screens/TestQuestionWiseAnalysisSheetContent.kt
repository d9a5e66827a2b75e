/*
 * Builds the body of a modal bottom sheet that shows either a subject picker or the solution view
 * for the current question, depending on the isSubjectSheet flag. Every input arrives as a Compose
 * state holder from the caller, so Content rereads the values on each recomposition and redraws
 * when any of them changes. The solution view has a header row with a title, an optional
 * difficulty badge and an arrow or close icon; tapping the icon runs SolutionSheetToggleAction on
 * the given coroutine scope. Below the header, solutions fetched from the view model for the
 * question id are observed and passed to SolutionListContent. That class draws each solution in a
 * WebView and adds a video card when a video id exists.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.R
import android.webkit.WebView
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SolutionEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The isSubjectSheet, isSubjectChanged, selectedSubject and modalBottomSheetState holders are also
 * passed to the subject-sheet callbacks. Any change made through them shows up here on the next
 * recomposition.
 */
internal class TestQuestionWiseAnalysisSheetContent(
    private val isSubjectSheet: MutableState<Boolean>,
    private val subjects: State<List<TestSubjectsEntity>>,
    private val selectedSubject: MutableState<TestSubjectsEntity>,
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val isSubjectChanged: MutableState<Boolean>,
    private val subjectDetails: State<TestSubjectsDetailsEntity?>,
    private val questionsTestPaper: MutableState<QuestionDataEntity>,
    private val onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
) {
    @Composable
    fun Content(columnScope: ColumnScope) {
        // Reading isSubjectSheet.value here subscribes this composable to the flag, so flipping it
        // swaps the whole sheet body between the two views.
        if (this.isSubjectSheet.value) {
            SubjectBottomSheet(
                this.subjects.value,
                SubjectSheetToggle(this.scope, this.isSubjectSheet, this.modalBottomSheetState),
                SubjectSelection(
                    this.scope,
                    this.isSubjectSheet,
                    this.isSubjectChanged,
                    this.selectedSubject,
                    this.modalBottomSheetState
                ),
                this.selectedSubject.value,
            )
        } else {
            Row(
                modifier = Modifier.fillMaxWidth().height(52.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_solutions_img),
                    contentDescription = "solution icon",
                    modifier = Modifier.padding(start = 25.dp)
                )
                Text(
                    text = "Solution",
                    modifier = Modifier.padding(start = 12.dp),
                    color = Color(0xFF1E2A36),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily
                )
                // This inner Row fills the width left over after the icon and title, and
                // Arrangement.End pushes the badge and the toggle icon to the right edge.
                Row(
                    modifier = Modifier.fillMaxWidth(1f).padding(end = 25.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Shown only when a real difficulty level is present and no key correction applies
                    AnimatedVisibility(
                        visible = (subjectDetails.value?.difficultyLevel != null && subjectDetails.value?.difficultyLevel != "null") && questionsTestPaper.value.keyCorrectionType == null) {
                        // Called with the AnimatedVisibility receiver, so the badge fades in and
                        // out with the visible condition above.
                        SubjectDifficultyBadge(subjectDetails).invoke(this)
                    }
                    // The icon is chosen in priority order: a key correction type gives the close
                    // icon, otherwise an open sheet gives the down arrow and a hidden sheet gives
                    // the up arrow. Every icon runs the same show/hide toggle on tap.
                    Image(
                        painter = if (questionsTestPaper.value.keyCorrectionType != null) painterResource(
                            R.drawable.zm_close_button
                        ) else if (modalBottomSheetState.isVisible) painterResource(R.drawable.ic_down_arrrow) else painterResource(
                            R.drawable.ic_up_arrow
                        ),
                        contentDescription = "solution icon",
                        modifier = Modifier.padding(start = 15.dp).clickable(
                            onClick = SolutionSheetToggleAction(scope, modalBottomSheetState)
                        )
                    )
                }
            }

            // A non-null keyCorrectionType also hides the badge and picks the close icon above. In
            // that case this branch builds a list with no items and never queries solutions.
            if (this.questionsTestPaper.value.keyCorrectionType != null) {
                LazyColumn(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    content = {}
                )
            } else {
                Column(modifier = Modifier) {
                    // observeAsState starts from emptyList, so the list renders with no solution
                    // items until the first value arrives.
                    val solutions = onlineAssessmentsViewmodel.getQuestionSolution(
                        questionsTestPaper.value.qid.queId
                    ).observeAsState(emptyList())
                    val videoSolutionId = questionsTestPaper.value.videoSolutionId
                    // The bottom content padding leaves 30dp of scroll space after the last item.
                    LazyColumn(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                        contentPadding = PaddingValues(bottom = 30.dp),
                        content = remember(solutions, videoSolutionId, questionsTestPaper, subjectDetails) {
                            // The remember keys are the state holder objects and the video id, not
                            // the values inside them. SolutionListContent reads .value when the
                            // list content runs, so it still sees current values while the same
                            // instance is reused.
                            SolutionListContent(
                                solutions,
                                videoSolutionId,
                                questionsTestPaper,
                                subjectDetails
                            )
                        }
                    )
                }
            }
        }
    }
}

// The arrow in the solution header opens a hidden sheet and closes an open one.
private class SolutionSheetToggleAction(
    private val scope: CoroutineScope,
    private val modalBottomSheetState: ModalBottomSheetState
) : () -> Unit {
    /**
     * The sheet's hide and show are suspend functions, so the toggle launches them in the caller's
     * scope instead of calling them from the click handler.
     */
    override fun invoke() {
        scope.launch {
            // The check reads isVisible at the moment the coroutine runs. A hidden sheet is shown,
            // and a visible one, even while animating, is hidden.
            if (modalBottomSheetState.isVisible) modalBottomSheetState.hide() else modalBottomSheetState.show()
        }
    }
}

// One item per solution, each drawn in a web view, followed by the video solution card when the
// question has a video solution id.
private class SolutionListContent(
    private val solutions: State<List<SolutionEntity>>,
    private val videoSolutionId: String?,
    private val questionsTestPaper: MutableState<QuestionDataEntity>,
    private val subjectDetails: State<TestSubjectsDetailsEntity?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Items come from solutions.value, so a new emission from the observed LiveData changes
        // this list on the next composition.
        lazyListScope.items(solutions.value) { solution ->
            AndroidView(
                factory = { context -> WebView(context) },
                update = remember(solution) { MathWebViewSetup(solution) }
            )
        }
        // A null id and an empty string both skip the card, so "" never reaches VideoSolutionCard.
        if (videoSolutionId != null && videoSolutionId != "") {
            lazyListScope.item {
                // The card gets the current question's id read at composition time, plus the fixed
                // "tests" argument.
                VideoSolutionCard(videoSolutionId, questionsTestPaper.value.qid.queId, "tests")
            }
        }
    }
}
