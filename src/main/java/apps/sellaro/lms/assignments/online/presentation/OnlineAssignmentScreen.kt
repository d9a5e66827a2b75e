/*
 * Runs one online homework attempt in Compose. It reads connectivity and assignment state from
 * OnlineAssignmentViewmodel and shows a spinner while loading. Once sections and a non-empty test
 * paper exist, it shows the current question with a progress value, a question palette and a pause
 * panel on the back layer, and Previous/Next buttons along the bottom. The page index, the current
 * question, the start time and the question list live in MutableState holders created here and
 * handed to OnlineAssignmentScreenContent, AssignmentDetailContent, NextQuestionAction and
 * OnlineAssignmentSubmitLabel, so their writes recompose this screen. Leaving by Back, or the
 * lifecycle owner pausing, first reports the shown question through OnSkipOrNext, and resuming
 * asks the view model to reload the assignment.
 */
package apps.sellaro.lms.assignments.online.presentation

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.rememberBottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.ui.screens.OnlineAssignmentViewmodel
import apps.sellaro.lms.ui.screens.OnlineAssignmetEvents
import apps.sellaro.lms.ui.screens.OnlineAssignmetUIEvent
import apps.sellaro.lms.ui.screens.QuestionData
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.screens.selectedAnsCorrectOrWrong
import apps.sellaro.lms.ui.theme.DarkGrey600
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.jvm.internal.Ref

// Main screen of an online assignment: its state, effects, and the layout of the
// backdrop scaffold, bottom sheet and navigation buttons.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineAssignmentScreen(
    onNavigate: (String) -> Unit,
    navController: NavHostController,
    assignmentId: Int,
    homeWorkId: Int,
    assignmentName: String,
    onlineAssignmentViewmodel: OnlineAssignmentViewmodel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
) {
    // collectAsState with no initial value reads the monitor's StateFlow into Compose state, so
    // each connectivity change recomposes the screen and re-keys the LaunchedEffect below.
    val isConnected = onlineAssignmentViewmodel.internetConnectivityMonitor.isConnected.collectAsState().value
    // Starts Concealed so the front layer with the question covers the back layer; gestures are
    // turned off further down, so only the top bar and palette handlers move it.
    val scaffoldState = rememberBackdropScaffoldState(BackdropValue.Concealed)
    // Kept as a state object as well as a delegated var because OnlineAssignmentScreenContent
    // receives the holder itself; rememberSaveable keeps the flag across activity recreation.
    val pauseClickedState = rememberSaveable { mutableStateOf(false) }
    var pauseClicked by pauseClickedState
    // examView is the inverse of whichever top bar toggle was set last, and it hides the question
    // view while the palette or pause panel is open.
    val examViewState = rememberSaveable { mutableStateOf(true) }
    var examView by examViewState
    // The top bar handlers keep questionClicked and pauseClicked exclusive: setting one clears the
    // other.
    var questionClicked by rememberSaveable { mutableStateOf(false) }
    // Switches the palette between bare numbers and "Question n" labels; the toggle text names the
    // other layout.
    var questionsDisplayAsList by rememberSaveable { mutableStateOf(false) }
    val context = LocalContext.current
    val systemUiController = rememberSystemUiController()
    // Snapshot of the view model state for this composition; its loading flag and section list
    // choose which branch below renders.
    val onlineAssignmentState = onlineAssignmentViewmodel.onlineAssignmentState.value

    // Keyed on isConnected, so it runs on first composition and again on each change; only a
    // change to false opens SomethingWentWrongActivity with the no-internet issue id, and
    // regaining the connection does nothing here.
    LaunchedEffect(isConnected) {
        if (!isConnected) {
            val intent = Intent(context, SomethingWentWrongActivity::class.java)
            intent.putExtra("issue_id", Constants.NO_INTERNET_CONNECTION)
            context.startActivity(intent)
        }
    }

    // SideEffect runs after every successful recomposition, so the dark system bars with light
    // icons are applied again each time this screen recomposes.
    SideEffect {
        systemUiController.setSystemBarsColor(color = DarkGrey600, darkIcons = false)
    }

    // Keyed on Unit, so event_joined is built and sent once each time this composable enters
    // composition, not on recomposition. A null role or phone becomes an empty string, and the fee
    // flag maps to Paid or Unpaid.
    LaunchedEffect(Unit) {
        val map = HashMap<String, String>()
        map["app_session_id"] = "SessionId"
        map["user_id"] = onlineAssignmentViewmodel.userId.toString()
        map["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
        map["user_name"] = onlineAssignmentViewmodel.userName
        map["app_name"] = Util.getAppName(context)
        map["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
        map["user_type"] = if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
        map["event_id"] = homeWorkId.toString()
        map["event_name"] = assignmentName
        map["event_type"] = "Homework"
        map["event_status"] = "Ongoing"
        map["event_sub_type"] = "Homework"
        map["event_user_status"] = "Ongoing"
        // Time spent is sent empty on join; the per-question events below fill it from the
        // question's attemptedTime.
        map["total_time_spen"] = ""
        map["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
        ILApplication.sendWEEvents("event_joined", map)
    }

    // collectLatest keeps collecting for as long as the screen stays composed; only Navigate
    // events act, passing their route to onNavigate, and every other event kind is ignored here.
    LaunchedEffect(true) {
        onlineAssignmentViewmodel.eventFlow.collectLatest { event ->
            when (event) {
                is OnlineAssignmetUIEvent.Navigate -> onNavigate(event.route)
                else -> Unit
            }
        }
    }

    // Reload the assignment whenever the screen comes back to the foreground
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Uses the view model's own assignmentId, not this function's assignmentId
                // parameter.
                onlineAssignmentViewmodel.onEvent(
                    OnlineAssignmetEvents.GetOnlineAssignment(onlineAssignmentViewmodel.assignmentId)
                )
            }
        }
        // An observer added to an already resumed lifecycle is replayed the events up to
        // ON_RESUME, so the assignment is also requested right after first composition, not only
        // on a later return.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose means a new lifecycleOwner swaps observers instead of
        // stacking them.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Scope tied to this composition, needed because reveal, conceal and collapse are suspend
    // functions called from click handlers.
    val scope = rememberCoroutineScope()
    // Epoch seconds when this screen was first composed, sent with every visit and skip/next
    // event; being remembered rather than saved, it is taken anew if the activity is recreated.
    val startTimeState = remember { mutableStateOf(System.currentTimeMillis() / 1000) }
    val startTime by startTimeState

    // When loading has finished but there are no sections, or the test paper is null or empty,
    // nothing is drawn at all.
    if (onlineAssignmentState.isAssignmentLloading) {
        CenterCircularProgressIndicator()
    } else if (onlineAssignmentState.assignmentsSectionsResponse.isNotEmpty()) {
        // Read fresh on every composition and indexed by the same page position as questionsList,
        // so it must be at least as long as that list.
        var tempQuestionList = onlineAssignmentViewmodel.onlineAssignmentState.value.tempTestPaper
        // Captured once when this branch first composes; later changes to assignmentTestPaper
        // reach it only if a child writes to questionsListState.
        val questionsListState = remember {
            mutableStateOf(onlineAssignmentViewmodel.onlineAssignmentState.value.assignmentTestPaper)
        }
        val questionsList by questionsListState
        // Locale.ROOT always uses a dot as the decimal separator, so the toFloat below parses in
        // any device locale; CEILING rounds up, so 0.331 becomes "0.34".
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
        df.roundingMode = RoundingMode.CEILING
        if (!questionsList.isNullOrEmpty()) {
            // The non-null assertion rests on the check just above, which also makes
            // totalQuestions at least 1, so the division below never divides by zero.
            val totalQuestions = questionsList!!.size
            // Questions that carry a real answer
            val attemptedQuestions = questionsList!!.filter {
                // A response counts only if it is non-null, non-empty and not the literal text
                // "null".
                it.questionData?.response != null &&
                    it.questionData?.response != "" &&
                    it.questionData?.response != "null"
            }
            // This is the share of attempted questions, rounded up to two decimals: 1 of 3 gives
            // 0.333…, formatted as "0.34" and parsed back to 0.34. The result is remembered once;
            // the question view's answer handlers update it as answers are given.
            val progressValue = df.format(attemptedQuestions.size.toFloat() / totalQuestions).toFloat()
            val progressState = remember { mutableStateOf(progressValue) }
            val progress by progressState

            // Resume on the question that was attempted last
            val sortedByAttempt = questionsList?.sortedByDescending { it.questionData?.attemptedTime }
            // sortedByDescending puts null attemptedTime values last, so for times [null, 40, 90]
            // the first entry is the question timed 90; the first time is null only when no
            // question has one, and then pos stays 0.
            val lastAttemptedTime = sortedByAttempt?.get(0)?.questionData?.attemptedTime
            val lastQueId = if (lastAttemptedTime != null) sortedByAttempt!![0].questionData?.queId else null
            // If several questions share lastQueId, the loop keeps the last matching index.
            var pos = 0
            if (lastQueId != null) {
                questionsList?.forEachIndexed { index, details ->
                    if (lastQueId == details.questionData?.queId) {
                        pos = index
                    }
                }
            }
            // rememberSaveable uses pos only on first composition; afterwards the saved page wins,
            // so the user's place survives recreation and later changes to pos are ignored.
            val pagePostionState = rememberSaveable { mutableStateOf(pos) }
            var pagePostion by pagePostionState
            // Re-read from tempQuestionList at the current page on every composition, and wrapped
            // in a new Ref.ObjectRef each time it is passed to a child below.
            var temQuestion = tempQuestionList[pagePostion].questionData
            // Marks the page's question as visited by mutating its QuestionData in place on every
            // composition; the non-null assertion relies on pagePostion being inside
            // questionsList.
            val currentQuestion = questionsList?.get(pagePostion)!!.questionData?.apply { isVisited = true }
            // Set once from currentQuestion; afterwards it changes only through explicit writes by
            // the palette, the Previous button or the children that receive the holder.
            val questionsTestPaperState = remember { mutableStateOf(currentQuestion) }
            var questionsTestPaper by questionsTestPaperState

            // Second observer, scoped to this branch: on ON_PAUSE it sends the same OnSkipOrNext
            // as the Back handler, so leaving the app and leaving by Back report the question
            // alike.
            DisposableEffect(lifecycleOwner) {
                // pagePostion, questionsTestPaper and startTime are delegated to state holders, so
                // the observer reads their values when the pause happens, even though the effect
                // is keyed only on lifecycleOwner.
                val observer = LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_PAUSE) {
                        // An unsubmitted question is reported with markForReview false, an empty
                        // response and a false correctness flag, whatever its current fields hold.
                        val submitted = questionsTestPaper?.isSubmitted == true
                        onlineAssignmentViewmodel.onEvent(
                            OnlineAssignmetEvents.OnSkipOrNext(
                                pagePostion,
                                submitted,
                                if (submitted) questionsTestPaper?.markForReview ?: false else false,
                                if (submitted) questionsTestPaper?.response else "",
                                assignmentId,
                                startTime,
                                selectedAnsCorrectOrWrong = if (submitted) {
                                    // A null current question falls back to false here, as does a
                                    // null result.
                                    questionsTestPaper?.selectedAnsCorrectOrWrong() ?: false
                                } else {
                                    false
                                },
                                questionType = questionsTestPaper?.questionType,
                            )
                        )
                    }
                }
                lifecycleOwner.lifecycle.addObserver(observer)
                onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }

            // Collapsed with zero peek height and sheet gestures off, so the solution sheet stays
            // hidden until code expands it; the Close button collapses it, and the state is also
            // passed to AssignmentDetailContent and NextQuestionAction.
            val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
                bottomSheetState = rememberBottomSheetState(BottomSheetValue.Collapsed)
            )

            // Runs on first composition and again whenever the page index changes: it reports the
            // visit with the start time, then sends question_viewed for the question held at that
            // moment.
            LaunchedEffect(pagePostion) {
                onlineAssignmentViewmodel.onEvent(OnlineAssignmetEvents.OnQuestionVisited(pagePostion, startTime))
                val map = HashMap<String, String>()
                map["app_session_id"] = "SessionId"
                map["user_id"] = onlineAssignmentViewmodel.userId.toString()
                map["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
                map["user_name"] = onlineAssignmentViewmodel.userName
                map["app_name"] = Util.getAppName(context)
                map["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
                map["user_type"] = if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
                map["event_id"] = homeWorkId.toString()
                map["event_name"] = assignmentName
                map["event_type"] = "Homework"
                map["event_status"] = "Ongoing"
                map["event_sub_type"] = "Homework"
                map["event_user_status"] = "Ongoing"
                // toString on a nullable value gives the text "null" when the question or field is
                // missing, so these entries are never empty strings.
                map["total_time_spen"] = questionsTestPaper?.attemptedTime.toString()
                map["question_id"] = questionsTestPaper?.queId.toString()
                map["question_type"] = questionsTestPaper?.questionType.toString()
                // correct is a nullable Boolean: true maps to Yes, false to No, and null or a
                // missing question to NA.
                map["question_answered_correctly"] = when {
                    questionsTestPaper?.correct == true -> "Yes"
                    questionsTestPaper?.correct == false -> "No"
                    else -> "NA"
                }
                map["subject_id"] = ""
                map["subject_name"] = " "
                map["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
                ILApplication.sendWEEvents("question_viewed", map)
            }

            // Enabled unconditionally, so it takes over system Back while this branch is composed;
            // it sends question_submitted, reports the shown question, and only then pops the back
            // stack.
            BackHandler(true) {
                val map = HashMap<String, String>()
                map["app_session_id"] = "SessionId"
                map["user_id"] = onlineAssignmentViewmodel.userId.toString()
                map["user_admission_id"] = onlineAssignmentViewmodel.userAdmissionNo
                map["user_name"] = onlineAssignmentViewmodel.userName
                map["app_name"] = Util.getAppName(context)
                map["user_role"] = onlineAssignmentViewmodel.userRoleType ?: ""
                map["user_type"] = if (onlineAssignmentViewmodel.feePaid) "Paid" else "Unpaid"
                map["event_id"] = homeWorkId.toString()
                map["event_name"] = assignmentName
                map["event_type"] = "Homework"
                map["event_status"] = "Ongoing"
                map["event_sub_type"] = "Homework"
                map["event_user_status"] = "Ongoing"
                map["total_time_spen"] = questionsTestPaper?.attemptedTime.toString()
                map["question_id"] = questionsTestPaper?.queId.toString()
                map["question_type"] = questionsTestPaper?.questionType.toString()
                // Answered versus Unanswered depends only on a non-empty response, not on
                // isSubmitted, unlike the OnSkipOrNext arguments below.
                map["question_status"] =
                    if (questionsTestPaper?.response.isNullOrEmpty()) "Unanswered" else "Answered"
                map["subject_id"] = ""
                map["subject_name"] = " "
                map["phone"] = onlineAssignmentViewmodel.mobileNo ?: ""
                ILApplication.sendWEEvents("question_submitted", map)
                // An unsubmitted question is reported with an empty response even when its
                // response field holds text, so only submitted answers are carried through.
                val submitted = questionsTestPaper?.isSubmitted == true
                onlineAssignmentViewmodel.onEvent(
                    OnlineAssignmetEvents.OnSkipOrNext(
                        pagePostion,
                        submitted,
                        if (submitted) questionsTestPaper?.markForReview ?: false else false,
                        if (submitted) questionsTestPaper?.response else "",
                        assignmentId,
                        startTime,
                        selectedAnsCorrectOrWrong = if (submitted) {
                            questionsTestPaper?.selectedAnsCorrectOrWrong() ?: false
                        } else {
                            false
                        },
                        questionType = questionsTestPaper?.questionType,
                    )
                )
                // Once this destination leaves composition, both DisposableEffects remove their
                // observers.
                navController.popBackStack()
            }

            // The Box lets the button row overlay the scaffold at BottomCenter; the bottom sheet's
            // 75 dp bottom padding matches the row's 75 dp height so the question content is not
            // drawn under it.
            Box(modifier = Modifier.fillMaxSize()) {
                BackdropScaffold(
                    appBar = {
                        OnlineAssignmentTopBarView(
                            onlineAssignmentState.onlineAssignmentResponse?.get(0)?.sectionName,
                            { clicked ->
                                questionClicked = clicked
                                // Both top bar toggles follow one pattern: set their own flag,
                                // clear the other, hide the question view while open, then reveal
                                // or conceal the back layer from a coroutine.
                                pauseClicked = false
                                examView = !clicked
                                scope.launch {
                                    if (clicked) scaffoldState.reveal() else scaffoldState.conceal()
                                }
                            },
                            { clicked ->
                                pauseClicked = clicked
                                questionClicked = false
                                examView = !clicked
                                scope.launch {
                                    if (clicked) scaffoldState.reveal() else scaffoldState.conceal()
                                }
                            },
                            progress,
                            questionClicked,
                            pauseClicked,
                        )
                    },
                    backLayerContent = {
                        Surface(
                            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
                            color = Color.White,
                        ) {
                            Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                                // The palette renders only while questionClicked is set, and the
                                // pause panel below also requires it to be false, so the two never
                                // show together.
                                if (questionClicked) {
                                    // Question palette: tapping a question opens it
                                    Text(
                                        text = if (questionsDisplayAsList) "Grid" else "List",
                                        modifier = Modifier.clickable {
                                            questionsDisplayAsList = !questionsDisplayAsList
                                        }
                                    )
                                    questionsList?.forEachIndexed { index, details ->
                                        Text(
                                            text = if (questionsDisplayAsList) {
                                                "Question ${index + 1}"
                                            } else {
                                                "${index + 1}"
                                            },
                                            modifier = Modifier.clickable {
                                                // Writing the page index re-keys the visit
                                                // LaunchedEffect, so choosing from the palette also
                                                // sends OnQuestionVisited and question_viewed; each
                                                // item closes over its own index and details.
                                                pagePostion = index
                                                temQuestion = tempQuestionList[index].questionData
                                                questionsTestPaper = details.questionData
                                                questionClicked = false
                                                examView = true
                                                scope.launch { scaffoldState.conceal() }
                                            }
                                        )
                                    }
                                }
                                // Pause panel: save as draft, back to the questions, or submit the
                                // homework (OnFinish).
                                AnimatedVisibility(visible = !questionClicked && pauseClicked) {
                                    // The factory gets the same holders this screen reads, and its
                                    // result is invoked with the AnimatedVisibilityScope, so any
                                    // write the panel makes to pause, exam view, current question,
                                    // start time or page shows up here.
                                    OnlineAssignmentScreenContent(
                                        onlineAssignmentViewmodel, scope, pauseClickedState, examViewState,
                                        scaffoldState, context, homeWorkId, assignmentName, assignmentId,
                                        questionsTestPaperState, startTimeState, pagePostionState, navController,
                                    )(this)
                                }
                            }
                        }
                    },
                    frontLayerContent = {
                        BottomSheetScaffold(
                            sheetContent = {
                                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                                    // The safe-call chain yields null when the question or its
                                    // solution is missing, and the Elvis turns that into an empty
                                    // string.
                                    Text(text = questionsTestPaper?.question?.solution?.toString() ?: "")
                                    Button(onClick = {
                                        scope.launch { bottomSheetScaffoldState.bottomSheetState.collapse() }
                                    }) {
                                        Text(text = "Close")
                                    }
                                }
                            },
                            modifier = Modifier.fillMaxWidth().padding(bottom = 75.dp),
                            scaffoldState = bottomSheetScaffoldState,
                            sheetGesturesEnabled = false,
                            sheetShape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                            sheetElevation = 12.dp,
                            sheetBackgroundColor = Color(0xFFFEF8DE),
                            sheetContentColor = contentColorFor(Color(0xFFFEF8DE)),
                            sheetPeekHeight = 0.dp,
                        ) {
                            // The question and its answer handlers.
                            AnimatedVisibility(visible = examView) {
                                Box(modifier = Modifier.fillMaxSize()) {
                                    // A new Ref.ObjectRef around the current temQuestion is built
                                    // on every composition; `this` passes the enclosing BoxScope,
                                    // df is the same rounding formatter used for the first
                                    // progress value, and the result is invoked with the
                                    // AnimatedVisibilityScope.
                                    AssignmentDetailContent(
                                        Ref.ObjectRef<QuestionData?>().apply { element = temQuestion },
                                        onlineAssignmentViewmodel, this, pagePostionState, questionsTestPaperState,
                                        scope, questionsListState, context, homeWorkId, assignmentName, df,
                                        progressState, assignmentId, startTimeState, bottomSheetScaffoldState,
                                    )(this@AnimatedVisibility)
                                }
                            }
                        }
                    },
                    scaffoldState = scaffoldState,
                    gesturesEnabled = false,
                    headerHeight = 0.dp,
                    backLayerBackgroundColor = Color(0xFF263643),
                )
                // Shown only while neither the palette nor the pause panel is open, the same times
                // examView is true after a top bar toggle.
                Column(modifier = Modifier.align(Alignment.BottomCenter)) {
                    AnimatedVisibility(visible = !pauseClicked && !questionClicked) {
                        Row(
                            modifier = Modifier
                                .background(Color.White)
                                .height(75.dp)
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Button(
                                onClick = {
                                    if (pagePostion > 0) {
                                        // Guarded by the same pagePostion > 0 test as enabled, so
                                        // the index never goes below 0; page, temQuestion and the
                                        // current question move together. Unlike Back, moving back
                                        // sends no OnSkipOrNext for the question being left.
                                        pagePostion -= 1
                                        temQuestion = tempQuestionList[pagePostion].questionData
                                        questionsTestPaper = questionsList?.get(pagePostion)?.questionData
                                    }
                                },
                                modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                                enabled = pagePostion > 0,
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFB5F0DC)),
                            ) {
                                Text(text = "Previous")
                            }
                            // Skip, submit the answer, go on, or finish on the last question
                            // (submitAndNavigate); the label says which.
                            Button(
                                onClick = NextQuestionAction(
                                    scope, bottomSheetScaffoldState, onlineAssignmentViewmodel, context, homeWorkId,
                                    assignmentName, assignmentId, pagePostionState, questionsTestPaperState,
                                    Ref.ObjectRef<QuestionData?>().apply { element = temQuestion },
                                    Ref.ObjectRef<List<QuestionListDetails>>().apply { element = tempQuestionList },
                                    questionsListState, startTimeState,
                                ),
                                modifier = Modifier.weight(1f).defaultMinSize(minHeight = 45.dp),
                                shape = RoundedCornerShape(50),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF263643)),
                            ) {
                                // The label is computed from the same page and question holders
                                // that NextQuestionAction receives, so label and action read one
                                // state; temQuestion and tempQuestionList reach the action wrapped
                                // in fresh Ref.ObjectRef objects each composition.
                                with(OnlineAssignmentSubmitLabel(onlineAssignmentViewmodel, pagePostionState, questionsTestPaperState)) { invoke() }
                            }
                        }
                    }
                }
            }
        }
    }
}
