/*
 * Shows a question-by-question analysis of a test and pages through its questions with Previous
 * and Next buttons under a modal bottom sheet. A spinner stands in until the view model is done
 * loading and both the subject list and the question list are non-empty. The page index, selected
 * question, selected subject and sheet flags are MutableState holders shared by the screen, the
 * sheet content, the question content and the button handlers, and selectedQuestion is re-read
 * from the page index on every composition. The current question number is written to shared
 * preferences under the student test id on every composition, read back on ON_RESUME to seed the
 * starting page, and removed on ON_DESTROY. Picking a subject raises a flag that makes the next
 * composition observe that subject's question number and jump the page to it.
 */
package apps.sellaro.lms.ui.screens

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavHostController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsDetailsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestQuestionWiseAnalysisScreen(
    navController: NavHostController,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewmodel: OnlineAssessmentsViewmodel = hiltViewModel()
){
    val context = LocalContext.current

    // Reading .value during composition makes any change to this state recompose the screen; its
    // isLoading gates the spinner and its questionsResponse feeds the inner guard.
    val onlineAssessmentState = viewmodel.onlineAssignmentState.value
    // The empty-list initial value keeps the spinner up until the LiveData emits a non-empty
    // subject list.
    val subjectsStateList = viewmodel.testsSubjectQuestions().observeAsState(listOf())
    // Chooses what the sheet shows, its colours, its bottom padding and whether the navigation row
    // is drawn.
    val isSubjectSheet = remember { mutableStateOf(false) }

    val questionsStateList = viewmodel.testQuestions().observeAsState(listOf())
    // A 1-based question number; the default 1 maps to page index 0.
    val lastVisitedQuestion = remember { mutableStateOf(1) }
    // The question number LiveData observed for the current subject, if any.
    val observedNumberLive = remember { mutableStateOf<LiveData<Int>?>(null) }




    // rememberSaveable keeps both flags across activity recreation; they are only handed on to
    // QuestionContent.
    val questionClicked = rememberSaveable { mutableStateOf(false) }
    val questionsDisplayAsList = rememberSaveable { mutableStateOf(true) }

    // A new observer object is built on each composition, but DisposableEffect(owner) registers
    // only the one from the composition where owner last changed; the holders it captures are
    // remembered, so they are the same objects later compositions use.
    val observer = LifecycleEventObserver { _, event ->
        when (event) {

            // Each resume asks the view model for the analysis again and reloads the saved
            // question number, falling back to 1 when none is stored.
            Lifecycle.Event.ON_RESUME -> {
                viewmodel.onEvent(
                    OnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis()
                )

                var shprfLastVisitedQNo = viewmodel.sharedPreferences.getInt(
                    "${viewmodel.studentTestd}",
                    1
                )
                // pagePosition reads lastVisitedQuestion only when it is first created, so a value
                // stored here after the question branch is already composed does not move the
                // page.
                lastVisitedQuestion.value = shprfLastVisitedQNo
            }

            // Only runs if the owner is destroyed while this observer is still registered, that
            // is, while the screen is still in composition.
            Lifecycle.Event.ON_DESTROY->{
                // drop the saved last visited question of this test
                viewmodel.sharedPreferences.edit().apply{
                    remove("${viewmodel.studentTestd}")
                    commit()
                    apply()
                }
            }

            else -> {}
        }
    }
    // Keyed on owner: a new owner gets the observer added afresh, and leaving composition removes
    // it so no lifecycle callbacks reach a disposed screen.
    DisposableEffect(owner){
        owner.lifecycle.addObserver(observer)
        onDispose {
            owner.lifecycle.removeObserver(observer)
        }
    }


    // If loading starts again the branch leaves composition, and its remembered and
    // rememberSaveable values are dropped, so the page is seeded again from lastVisitedQuestion
    // when content returns.
    if (!onlineAssessmentState.isLoading && questionsStateList.value.isNotEmpty() && subjectsStateList.value.isNotEmpty()) {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {

            // The guard above makes get(0) valid; the first subject is the default until the sheet
            // changes it.
            val selectedSubject = remember { mutableStateOf(subjectsStateList.value.get(0)) }

            // Passed to the sheet and question content as isSubjectChanged; raised there and
            // consumed once below.
            val shouldObserveNumber = remember { mutableStateOf(false) }


            val questionResponseList = onlineAssessmentState.questionsResponse


            if (!(questionResponseList == null && questionsStateList.value.isEmpty())) {
                // Unkeyed remember keeps the question list from this branch's first composition;
                // later emissions do not replace it, and both the page lookup and the button
                // limits index into this copy.
                val questionsList = remember { mutableStateOf(questionsStateList.value) }

                if (questionsList.value.isNotEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(1f)) {

                        val scope = rememberCoroutineScope()
                        val bottomState = rememberModalBottomSheetState(
                            ModalBottomSheetValue.Hidden,

                            )
                        // Example: a saved number 5 gives index 4; the saved number must lie
                        // between 1 and the list size or the lookup below throws.
                        val pagePosition = rememberSaveable {
                            mutableStateOf(
                                lastVisitedQuestion.value - 1
                            )
                        }

                        val question = questionsList.value[pagePosition.value]

                        // Logs the page index at debug level on every composition.
                        Log.d("sddafsfdsdsf", "${pagePosition.value}")
                        val selectedQuestion =
                            remember {
                                mutableStateOf(
                                    question
                                )
                            }
                        // Reassigning on each composition keeps selectedQuestion in step with
                        // pagePosition whenever the buttons, the sheet or the number observer
                        // change it.
                        selectedQuestion.value = questionsList.value[pagePosition.value]



                        // The flag is cleared first so this block runs once per subject change
                        // even though the writes below trigger more recompositions.
                        if (shouldObserveNumber.value) {
                            shouldObserveNumber.value = false
                            // The selected subject's subjectStructureId picks which question
                            // number the view model reports.
                            val questionListLive =
                                viewmodel
                                    .getTestSbQuestionNumber(selectedSubject.value.testSubjectId.subjectStructureId)


                            // The same emitted value goes into both the page index and the last
                            // visited number; -1 is ignored and leaves the page where it is.
                            // Example: an emission of 3 sets pagePosition to 3, and the next
                            // composition selects questionsList[3].
                            val numberObserver = remember(pagePosition, lastVisitedQuestion) {
                                Observer<Int> {

                                    if (it != -1) {
                                        pagePosition.value =
                                            it
                                        lastVisitedQuestion.value =
                                            it
                                    }
                                }
                            }


                            // Drops every observer this owner has on the previous subject's
                            // LiveData, so a later emission for an earlier subject cannot move the
                            // page.
                            observedNumberLive.value?.removeObservers(owner)
                            observedNumberLive.value = questionListLive
                            // Bound to owner, so values arrive only while it is at least STARTED
                            // and the observer is removed when it is destroyed; a LiveData that
                            // already holds a value delivers it once the observer becomes active.
                            questionListLive.observe(owner,numberObserver)

                        }


                        // Stores qNo rather than the index; ON_RESUME and pagePosition subtract 1
                        // from it, which relies on qNo being one above its index in questionsList.
                        val editor=viewmodel.sharedPreferences.edit()
                        val key="${viewmodel.studentTestd}"
                       editor
                           .putInt(key, selectedQuestion.value.qNo)
                       editor.commit()
                       editor.apply()



                        // The current question's queId selects which subject details the sheet
                        // receives; the state holds null until that LiveData emits.
                        val questionSubjectId = selectedQuestion.value.qid.queId
                        val questionSubjectDetails =
                            viewmodel
                                .getQuestionSubjectDetails(
                                    questionSubjectId
                                ).observeAsState()



                        // White behind the subject list, a cream tone otherwise; the same colour
                        // is also passed as the sheet content colour.
                        val sheetBackgroundColor =
                            if (isSubjectSheet.value) Color(0xffffffff) else Color(
                                0xffFEF8DE
                            )
                        // The 75dp bottom padding equals the navigation row's height, so outside
                        // the subject list the sheet stops above the buttons; with the subject
                        // list open the row is hidden and the sheet fills the Box.
                        ModalBottomSheetLayout(
                            sheetContent = {

                                SubjectSheetContent(
                                    isSubjectSheet,
                                    subjectsStateList.value,
                                    selectedSubject,
                                    scope,
                                    bottomState,
                                    shouldObserveNumber,
                                    questionSubjectDetails,
                                    selectedQuestion,
                                    viewmodel
                                )
                            },
                            modifier = Modifier
                                .matchParentSize()
                                .padding(bottom = if (isSubjectSheet.value) 0.dp else 75.dp),
                            sheetState = bottomState,
                            sheetShape = RoundedCornerShape(
                                topStart = 12.dp,
                                topEnd = 12.dp
                            ),
                            sheetElevation = 12.dp,
                            sheetBackgroundColor = sheetBackgroundColor,
                            sheetContentColor = sheetBackgroundColor
                        ) {


                            QuestionContent(
                                viewmodel,
                                questionClicked,
                                navController,
                                scope,
                                isSubjectSheet,
                                bottomState,
                                selectedSubject,
                                selectedQuestion,
                                questionsList,
                                pagePosition,
                                questionsDisplayAsList,
                                shouldObserveNumber
                            )
                        }
                        //==================navigation buttons==================
                        if(!isSubjectSheet.value) {
                            // Drawn after the sheet layout in the Box, so it sits on top of it,
                            // pinned to the bottom edge.
                            Row(
                                modifier = Modifier
                                    .background(Color.White)
                                    .height(75.dp)
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(horizontal = 16.dp),
                                horizontalArrangement = Arrangement.spacedBy(
                                    16.dp,
                                    alignment = Alignment.CenterHorizontally
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                //==============previous question==========
                                Button(
                                    onClick = {
                                        previousQuestion(
                                            scope,
                                            bottomState,
                                            pagePosition,
                                            questionsList,
                                            selectedQuestion
                                        )
                                    },
                                    enabled = (pagePosition.value) > 0,
                                    shape = RoundedCornerShape(
                                        50
                                    ),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(
                                            0xffB5F0DC
                                        )
                                    ),
                                    modifier = Modifier
                                        .weight(
                                            1f
                                        )
                                        .defaultMinSize(minHeight = 45.dp)
                                ) {
                                    // Previous is disabled on page 0, so the handler is not
                                    // reached from the first question.
                                    previousLabel()
                                }

                                //===============next question==============
                                Button(
                                    onClick = {
                                        nextQuestion(
                                            scope,
                                            bottomState,
                                            pagePosition,
                                            questionsList,
                                            selectedQuestion
                                        )
                                    },
                                    enabled =
                                    (pagePosition.value) < (questionsList.value.size - 1),
                                    shape = RoundedCornerShape(
                                        50
                                    ),
                                    colors = ButtonDefaults.buttonColors(
                                        backgroundColor = Color(
                                            0xff263643
                                        )
                                    ),
                                    modifier = Modifier
                                        .weight(
                                            1f
                                        )
                                        .defaultMinSize(minHeight = 45.dp)
                                ) {
                                    // Next is enabled only below size - 1; with 10 questions it
                                    // turns off at index 9.
                                    nextLabel()
                                }
                            }
                        }
                    }
                }
            }
        }

    }else{

        // still loading or nothing to show yet
        CenterCircularProgressIndicator()


    }


}

// The bottom sheet: the subject list while isSubjectSheet is set, else the solution of the
// question on screen.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ColumnScope.SubjectSheetContent(
    isSubjectSheet: MutableState<Boolean>,
    subjects: List<TestSubjectsEntity>,
    selectedSubject: MutableState<TestSubjectsEntity>,
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    isSubjectChanged: MutableState<Boolean>,
    subjectDetails: State<TestSubjectsDetailsEntity?>,
    questionsTestPaper: MutableState<QuestionDataEntity>,
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel
) {
    // rememberUpdatedState hands the sheet a State that always holds the subject list from the
    // latest composition; Content(this) draws it inside the sheet's ColumnScope.
    TestQuestionWiseAnalysisSheetContent(
        isSubjectSheet,
        rememberUpdatedState(subjects),
        selectedSubject,
        scope,
        modalBottomSheetState,
        isSubjectChanged,
        subjectDetails,
        questionsTestPaper,
        onlineAssessmentsViewmodel
    ).Content(this)
}

// The question page under the sheet: top bar, question view or question grid, and the solution
// button.
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun QuestionContent(
    onlineAssessmentsViewmodel: OnlineAssessmentsViewmodel,
    questionClicked: MutableState<Boolean>,
    navController: NavHostController,
    scope: CoroutineScope,
    isSubjectSheet: MutableState<Boolean>,
    modalBottomSheetState: ModalBottomSheetState,
    selectedSubject: MutableState<TestSubjectsEntity>,
    questionsTestPaper: MutableState<QuestionDataEntity>,
    questionsList: MutableState<List<QuestionDataEntity>>,
    pagePostion: MutableState<Int>,
    questionsDisplayAsList: MutableState<Boolean>,
    isSubjectChanged: MutableState<Boolean>
) {
    // Builds a ScaffoldContent from the shared state holders and calls it at once, so its UI is
    // emitted inside this composable on every composition.
    ScaffoldContent(
        onlineAssessmentsViewmodel,
        questionClicked,
        navController,
        scope,
        isSubjectSheet,
        modalBottomSheetState,
        selectedSubject,
        questionsTestPaper,
        questionsList,
        pagePostion,
        questionsDisplayAsList,
        isSubjectChanged
    )()
}

/**
 * Builds a PreviousQuestionClick over the shared state and invokes it once; it runs from the
 * button's onClick, not during composition.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun previousQuestion(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pagePostion: MutableState<Int>,
    questionsList: MutableState<List<QuestionDataEntity>>,
    questionsTestPaper: MutableState<QuestionDataEntity>
) = PreviousQuestionClick(scope, modalBottomSheetState, pagePostion, questionsList, questionsTestPaper)()

/**
 * Builds a NextQuestionClick over the same shared state and invokes it once per click of the Next
 * button.
 */
@OptIn(ExperimentalMaterialApi::class)
private fun nextQuestion(
    scope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    pagePostion: MutableState<Int>,
    questionsList: MutableState<List<QuestionDataEntity>>,
    questionsTestPaper: MutableState<QuestionDataEntity>
) = NextQuestionClick(scope, modalBottomSheetState, pagePostion, questionsList, questionsTestPaper)()

@Composable
private fun previousLabel() {
    // Dark text to match the light green Previous button.
    Text(
        text = stringResource(id = R.string.previous),
        color = Color(0xFF263643),
        fontFamily = appFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}

@Composable
private fun nextLabel() {
    // White text to contrast with the dark Next button.
    Text(
        text = stringResource(id = R.string.next),
        color = Color.White,
        fontFamily = appFontFamily,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
}
