/*
 * Shows a finished test's analysis one question at a time, with Previous and Next buttons, a
 * bottom sheet for the current question, and a card that opens a solution video. The screen asks
 * the viewmodel for the analysis when its lifecycle starts and shows a spinner while the viewmodel
 * reports loading. Once a question list arrives, it is captured once and paged through by an index
 * held in saveable state. Each recomposition and page change writes a question number into the
 * viewmodel's SharedPreferences under the student-test key, and destroying the owner writes 1
 * there. CyotQuestionItemView works out a status label and observes the correct answer before
 * handing both to questionItemContent, while CyotVideoSolutionCard starts
 * ViewSolutionsPlayerActivity with string extras.
 */
package apps.sellaro.lms.ui.screens

import android.annotation.SuppressLint
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.viewSolutions.presentation.ViewSolutionsPlayerActivity
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import androidx.compose.material.ModalBottomSheetState

/**
 * Opting in is required because ModalBottomSheetLayout and rememberModalBottomSheetState are
 * experimental Material APIs. The screen renders only after both the analysis response and a
 * non-empty question list are present.
 */
@OptIn(
    ExperimentalMaterialApi::class
)
@SuppressLint("UnrememberedMutableState")
@Composable
fun CyotTestQuestionWiseAnalysisScreen(
    navController: NavController,
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    viewmodel: CYOTOnlineAssessmentsViewmodel = hiltViewModel()
) {

    val context = LocalContext.current
    // Reading the state's value during composition subscribes this composable, so it recomposes
    // whenever the viewmodel replaces the assignment state, including when the loading flag flips.
    val assignmentState = viewmodel.onlineAssignmentState.value
    // observeAsState starts with an empty list until the LiveData emits, so the content guard
    // below keeps the surface blank until real questions arrive.
    val questionsList = viewmodel.testQuestions().observeAsState(emptyList())
    // The effect is keyed on owner. If a different lifecycle owner is passed, the old observer is
    // removed in onDispose before the new one is registered.
    DisposableEffect(owner) {
        val lifecycleObserver = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_START reaches the observer each time the owner returns to the foreground, so
                // the analysis is requested again on every return. When the observer is added to
                // an already started lifecycle, the catch-up events also trigger a request right
                // after the first composition.
                Lifecycle.Event.ON_START -> {
                    viewmodel.onEvent(
                        CYOTOnlineAssessmentsEvents.GetOnlineAssessmentsAnalysis()
                    )
                }

                // On destroy the stored value for this test is overwritten with 1, so a later
                // visit does not pick up the question number written while paging.
                Lifecycle.Event.ON_DESTROY -> {
                    val preference = viewmodel.sharedPreferences.edit()
                    preference.putInt(viewmodel.studentTestd.toString(), 1)
                    // commit writes the editor's changes synchronously, and apply then queues the
                    // same editor's changes to be written in the background.
                    preference.commit()
                    preference.apply()
                }

                else -> {}
            }
        }
        // Removing the observer in onDispose stops lifecycle events from reaching the viewmodel
        // after this screen leaves composition.
        owner.lifecycle.addObserver(lifecycleObserver)
        onDispose {
            owner.lifecycle.removeObserver(lifecycleObserver)
        }
    }


    // The true key makes this run once per entry into composition. collectLatest keeps the
    // viewmodel's event flow collected for the screen's lifetime, and each event is discarded by
    // the empty block.
    LaunchedEffect(true) {

        viewmodel.eventFlow.collectLatest { }

    }

    // While the viewmodel reports loading, only the centred spinner is composed and the whole
    // pager below is dropped. This also resets any remember-based state inside it.
    if (assignmentState.isAssignmentLloading) {
        CenterCircularProgressIndicator()
    } else {
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
        ) {
            if (assignmentState.questionsResponse != null && questionsList.value.isNotEmpty()) {
                // remember has no key, so quesList is the list as it was when this branch first
                // composed. If the LiveData later emits a different list, for example 12 items
                // instead of 10, the pager keeps showing the first 10 until the branch leaves
                // composition.
                val quesList by remember {
                    mutableStateOf(questionsList.value)
                }
                if (quesList.isNotEmpty()) {
                    Box(modifier = Modifier.fillMaxSize(1f)) {
                        val scope = rememberCoroutineScope()
                        val modalSheetState =
                            rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
                        // rememberSaveable keeps the index across configuration changes and
                        // saved-state restoration. It starts at 0, the first question.
                        var pagePostion by rememberSaveable { mutableStateOf(0) }
                        // currentQuestion only seeds questionsEntity. remember has no key, so
                        // later index changes reach questionsEntity only through the explicit
                        // assignments in the button handlers.
                        val currentQuestion = quesList[pagePostion]
                        var questionsEntity by remember {
                            mutableStateOf<QuestionDataEntity?>(currentQuestion)
                        }
                        // Remember the last viewed question number for this test
                        val editor = viewmodel.sharedPreferences.edit()
                        // This runs in the composition body, so every recomposition, for example
                        // one caused by a sheet-state change, rewrites the stored value. It stores
                        // the question's qNo, not the list index.
                        questionsEntity?.let {
                            editor.putInt(
                                viewmodel.studentTestd.toString(),
                                it.qNo
                            )
                        }
                        editor.commit()
                        editor.apply()

                        // The sheet always describes questionsEntity, which is seeded from a list
                        // element and only reassigned from quesList. The 75 dp bottom padding
                        // leaves the bottom strip of the Box to the 75 dp button row drawn after
                        // this layout.
                        ModalBottomSheetLayout(
                            sheetContent = {
                                QuestionDrawManiPulation(
                                    scope = scope,
                                    modalSheetState = modalSheetState,
                                    questionsEntity = questionsEntity!!,
                                    onlineAssessments = viewmodel,
                                    navigation = {
                                        questionsEntity = questionsEntity
                                    })
                            },
                            modifier = Modifier
                                .matchParentSize()
                                .padding(bottom = 75.dp),
                            sheetState = modalSheetState,
                            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                            sheetElevation = 12.dp,
                            sheetBackgroundColor = Color(0xFFFEF8DE),
                            sheetContentColor = Color(0xFFFEF8DE),
                            content = {
                                // The top bar leads back; the button opens the solution sheet.
                                Scaffold(
                                    topBar = { CyotTestQuestionWiseAnalysisTopBar(viewmodel, navController) },
                                    floatingActionButton = { CyotTestQuestionWiseAnalysisFabContent(scope, modalSheetState) }
                                ) { padding ->
                                Box(modifier = Modifier.padding(padding)) {
                                CyotQuestionItemView(
                                    questionsEntity = quesList[pagePostion],
                                    position = pagePostion,
                                    totalQuestion = quesList.size,
                                    onlineAssessmentsViewmodel = viewmodel,
                                    pageChange = { position ->
                                        val preference =
                                            viewmodel.sharedPreferences.edit()
                                        preference.putInt(
                                            viewmodel.studentTestd.toString(),
                                            questionsEntity?.qNo ?: 1
                                        )
                                        preference.commit()
                                        preference.apply()
                                        scope.launch {
                                            // The sheet is hidden before the index moves, so the
                                            // panel opened for the old question does not stay open
                                            // over the new one.
                                            if (modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                                                modalSheetState.hide()
                                            }
                                            // The sum pagePostion + position only selects the
                                            // branch; both in-range branches assign position
                                            // itself. With 10 questions at index 3, position 2
                                            // gives a sum of 5, which lies in 1..8, so the index
                                            // becomes 2. Position 8 gives 11 ≥ 9, which is clamped
                                            // to 9, and position −5 gives −2, which is clamped to
                                            // 0. This path does not update questionsEntity, so the
                                            // stored number written just above is the one from
                                            // before the move.
                                            if (quesList.size - 1 > pagePostion + position && pagePostion + position > 0) {
                                                pagePostion = position
                                            } else if (pagePostion + position >= quesList.size - 1) {
                                                pagePostion = quesList.size - 1
                                            } else if (pagePostion + position < 0) {
                                                pagePostion = 0
                                            } else {
                                                pagePostion = position
                                            }
                                        }

                                    }
                                )
                                }
                                }
                            }
                        )

                        // The row is pinned to the bottom of the Box at the same 75 dp height as
                        // the sheet layout's bottom padding, so the buttons never overlap the
                        // question content.
                        Row(
                            modifier = Modifier
                                .background(Color.White)
                                .height(75.dp)
                                .fillMaxWidth()
                                .align(Alignment.BottomCenter)
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(
                                16.dp,
                                Alignment.CenterHorizontally
                            ),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {


                            Button(
                                onClick = {
                                    scope.launch {

                                        if (modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                                            modalSheetState.hide()
                                        }
                                        // Together the two conditions require index ≥ 1, which
                                        // matches the enabled flag. From index 4 the index moves
                                        // to 3, and questionsEntity is set to quesList[3], so the
                                        // sheet and the stored qNo follow the visible question.
                                        if (quesList.size - 1 > pagePostion + (-1) && pagePostion + (-1) >= 0) {
                                            pagePostion += (-1)
                                            questionsEntity = quesList[pagePostion]
                                        }
                                    }
                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .defaultMinSize(minHeight = 45.dp),
                                enabled = pagePostion > 0,
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight(),
                                        text = stringResource(id = R.string.previous),
                                        color = Color.White,
                                        fontFamily = appFontFamily,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }

                            // Next mirrors Previous. It hides an expanded sheet first, then
                            // advances one step and resyncs questionsEntity.
                            Button(
                                onClick = {

                                    scope.launch {
                                        if (modalSheetState.currentValue == ModalBottomSheetValue.Expanded) {
                                            modalSheetState.hide()
                                        }
                                        // The condition is equivalent to index < size − 1. With 10
                                        // questions, index 8 moves to 9, and at 9 the button is
                                        // disabled by the enabled check below.
                                        if (quesList.size - 1 >= pagePostion + (1)) {
                                            pagePostion += (1)
                                            questionsEntity = quesList[pagePostion]
                                        }
                                    }

                                },
                                modifier = Modifier
                                    .weight(1f)
                                    .defaultMinSize(minHeight = 45.dp),
                                enabled = (pagePostion < quesList.size - 1),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643)),
                            ) {
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .wrapContentHeight(),
                                        text = stringResource(id = R.string.next),
                                        color = Color.White,
                                        fontFamily = appFontFamily,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}


/**
 * Builds one scrollable page for a question. It derives a status label from the question's
 * visited, markForReview and response fields, then passes the label, the observed correct answer,
 * the page position and the question total to questionItemContent.
 */
@Composable
fun CyotQuestionItemView(
    questionsEntity: QuestionDataEntity,
    position: Int,
    totalQuestion: Int,
    pageChange: (Int) -> Unit,
    onlineAssessmentsViewmodel: CYOTOnlineAssessmentsViewmodel
) {
    // The branch order matters. The two marked-for-review cases are tested before the plain
    // answered and not-answered cases, and a response counts as empty when it is null, the literal
    // text "null" or "". For example, visited with markForReview true and response "B" gives
    // "Answered and Marked for Review". Visited with markForReview false and response "null" gives
    // "Not answered". An isVisited of null or false gives "Not visited" whatever the response is.
    val questionStatus = if (questionsEntity.isVisited == true && (questionsEntity.markForReview == true) &&
        (questionsEntity.response == null || questionsEntity.response == "null" || questionsEntity.response == "")
    ) {
        "Not Answered and Marked for Review"
    } else if (questionsEntity.isVisited == true && (questionsEntity.markForReview == true) &&
        (questionsEntity.response != null && questionsEntity.response != "null")
    ) {
        "Answered and Marked for Review"
    } else if (questionsEntity.isVisited == true &&
        (questionsEntity.response != null && questionsEntity.response != "null" && questionsEntity.response != "")
    ) {
        "Answered"
    } else if (questionsEntity.isVisited == true &&
        (questionsEntity.response == null || questionsEntity.response == "null" || questionsEntity.response == "")
    ) {
        "Not answered"
    } else if (questionsEntity.isVisited != true) {
        "Not visited"
    } else {
        ""
    }

    // The correct answer is looked up by the question's queId and observed as LiveData. It is an
    // empty list until the first emission, so questionItemContent must handle that empty case.
    val correctAnswer =
        onlineAssessmentsViewmodel.getQuestionCorrectAnswer(questionsEntity.qid.queId)
            .observeAsState(emptyList())


    // The whole question is a single lazy item, so the list scrolls it as one block, with 60 dp of
    // trailing space below it.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 60.dp),
    ) {

        item {

            CyotQuestionItemContent(
                questionsEntity = questionsEntity,
                correctAnswerDto = correctAnswer,
                onlineAssessmentsViewmodel = onlineAssessmentsViewmodel,
                position = position,
                totalQuestion = totalQuestion,
                questionStatus = questionStatus
            )
        }
    }
}

/**
 * Draws a tappable card with a video thumbnail and the question ID. Tapping it starts
 * ViewSolutionsPlayerActivity for the given solution id.
 */
@Composable
fun CyotVideoSolutionCard(videoSolutionId: String, questionDataEntity: QuestionDataEntity) {
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(93.dp)
            .clickable {
                // Every extra is sent as a String, so queId and subId are converted with toString.
                // The receiving activity reads the subject under the "subject_name" key even
                // though the value comes from subId.
                val intent = Intent(context, ViewSolutionsPlayerActivity::class.java)
                intent.putExtra("video_solution_id", videoSolutionId)
                // The literal "cyot" marks which kind of solution the player is opening.
                intent.putExtra("solution_type", "cyot")
                intent.putExtra(
                    "question_id",
                    questionDataEntity.qid.queId.toString()
                )
                intent.putExtra(
                    "subject_name",
                    questionDataEntity.qid.subId.toString()
                )
                // The intent is started from the composition's LocalContext, so the player opens
                // on top of whatever context hosts this card.
                context.startActivity(intent)
            }
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The fixed 88 × 77 dp thumbnail area is clipped on its left corners only, matching
            // the card's rounded left edge.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .height(77.dp)
                    .width(88.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
            ) {


                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {

                    Image(
                        painter = painterResource(id = R.drawable.ic_video_solution_thumbnail),
                        contentDescription = "School Icon",
                        modifier = Modifier.fillMaxSize()
                    )

                }
                // Both children of the thumbnail Box are centred, and this circle is declared
                // second, so the play badge is drawn on top of the centre of the thumbnail image.
                Box(
                    modifier = Modifier
                        .size(21.dp)
                        .background(Color(0xFFF3F2F2), CircleShape)
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_icon),
                        contentDescription = "Play Icon",
                        modifier = Modifier
                            .height(9.dp)
                            .align(Alignment.Center)
                    )
                }


            }

            Spacer(modifier = Modifier.width(4.dp))

            // The 21 dp top padding places the ID text roughly level with the middle of the 77 dp
            // thumbnail, since the row aligns its children to the top.
            Column(
                modifier = Modifier
                    .padding(top = 21.dp, end = 12.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Center
            ) {

                // The label shows the numeric queId. maxLines = 2 with ellipsis keeps long IDs
                // from growing past the card's fixed 93 dp height.
                Text(
                    text = "Question ID: ${questionDataEntity.qid.queId}",
                    modifier = Modifier.padding(end = 18.dp),
                    color = (Color(0xFF1E2A36)),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                Spacer(modifier = Modifier.height(8.dp))

                AnimatedVisibility(
                    visible = false
                ) {
                    LazyColumn {
                    }
                }

                Spacer(modifier = Modifier.height(4.dp))

            }

            Spacer(modifier = Modifier.width(12.dp))


        }
    }
}

/**
 * The solution sheet of the question on screen: a header whose arrow opens or closes the sheet,
 * then the question's solutions and its video solution, if it has one.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun QuestionDrawManiPulation(
    scope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    questionsEntity: QuestionDataEntity,
    onlineAssessments: CYOTOnlineAssessmentsViewmodel,
    navigation: () -> Unit
) {
    val solutions = onlineAssessments.getQuestionSolution(questionsEntity.qid.queId).observeAsState(emptyList())
    val videoSolutionId = Ref.ObjectRef<String?>().apply { element = questionsEntity.videoSolutionId }
    val questionsTestPaper = remember { mutableStateOf<QuestionDataEntity?>(questionsEntity) }
    questionsTestPaper.value = questionsEntity
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.ic_solutions_img),
                contentDescription = "solution icon",
                modifier = Modifier.padding(start = 25.dp)
            )
            Text(
                text = "Solution",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .weight(1f),
                color = Color(0xFF1E2A36),
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Image(
                painter = if (modalSheetState.isVisible) painterResource(R.drawable.ic_down_arrrow) else painterResource(R.drawable.ic_up_arrow),
                contentDescription = "solution icon",
                modifier = Modifier
                    .padding(end = 25.dp)
                    .clickable {
                        scope.launch {
                            if (modalSheetState.isVisible) modalSheetState.hide() else modalSheetState.show()
                        }
                    }
            )
        }
        LazyColumn(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            contentPadding = PaddingValues(bottom = 30.dp),
            content = CyotLazyColumnContent(solutions, videoSolutionId, questionsTestPaper)
        )
    }
}
