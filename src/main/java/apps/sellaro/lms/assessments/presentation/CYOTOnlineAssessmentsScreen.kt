/*
 * Shows a timed online test and drives it through the view model. It starts an error activity when
 * the connection drops, reloads the test and the last visited question number from shared
 * preferences on every resume, and keeps the display awake while composed. Once loading ends, a
 * response with a positive duration gets the full test UI, and any other response, or none, gets
 * an empty screen with a back arrow. For the test UI, the state holders are created here and
 * passed as State objects to the top bar, the back and front layers and the warning sheet. Effects
 * here send join and auto-submit analytics, count seconds on screen, save the current answer on
 * pause and finish the test from the countdown flag.
 */
package apps.sellaro.lms.assessments.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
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
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.SectionsData
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsEvents
import apps.sellaro.lms.assessments.domain.usecase.CYOTOnlineAssessmentsState
import apps.sellaro.lms.assessments.model.CYOTOnlineAssessmentsViewmodel
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.theme.DarkGrey600
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.utils.Util
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@ExperimentalMaterialApi
@Composable
fun CYOTOnlineAssessmentsScreen(
    onNavigate: (String) -> Unit,
    navController: NavHostController,
    viewmodel: CYOTOnlineAssessmentsViewmodel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    model: CountTimeViewModel = hiltViewModel()

) {
    val isConnected by viewmodel.internetConnectivityMonitor.isConnected.collectAsState()
    val context = LocalContext.current
    // The flow is collected as Compose state, so this effect restarts each time the connectivity
    // value changes. Only a value of exactly false opens the error activity, with the no-internet
    // issue id as an extra.
    LaunchedEffect(isConnected) {
        if (isConnected == false) {
            Intent(context, SomethingWentWrongActivity::class.java).apply {
                putExtra("issue_id", Constants.NO_INTERNET_CONNECTION)
            }.also {
                context.startActivity(it)
            }
        }
    }

    // Starts at question 1. It only seeds the question number below when the test branch first
    // composes, so a later change here does not move the current question.
    var lastVisitedQuestion by remember { mutableStateOf(1) }

    // Keyed on the owner: a new owner tears down the old observer and screen-on flag and sets them
    // up again.
    DisposableEffect(key1 = owner) {
        val observer = LifecycleEventObserver { source, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added to an owner that is already resumed is still sent ON_RESUME.
                // The test is therefore fetched when the screen first appears and again after each
                // return from the background.
                viewmodel.onEvent(
                    CYOTOnlineAssessmentsEvents.GetOnlineAssessments()
                )
                // The saved number is read under the string form of the student test id, falling
                // back to 1 when nothing was stored.
                lastVisitedQuestion = viewmodel.sharedPreferences.getInt(
                    viewmodel.studentTestd.toString(),
                    1
                )
            }
        }
        // Keep the screen on while the test is shown
        val window = (context as? Activity)?.window
        // If the context is not an Activity, the window is null and the flag is not set.
        window?.addFlags(FLAG_KEEP_SCREEN_ON)
        owner.lifecycle.addObserver(observer)

        // Removing the observer and clearing the flag together lets the display sleep again once
        // the screen leaves composition.
        onDispose {
            owner.lifecycle.removeObserver(observer)
            window?.clearFlags(FLAG_KEEP_SCREEN_ON)
        }
    }

    // Read during composition. Its loading flag and response choose between the spinner, the test
    // UI and the empty screens.
    val value: CYOTOnlineAssessmentsState = viewmodel.onlineAssignmentState.value

    if (value.isAssignmentLloading) {
        CenterCircularProgressIndicator()
    } else {
        val questionsResponse = value.questionsResponse
        if (questionsResponse != null) {
            // A null duration counts as 0, so a response without a positive duration gets the
            // empty screen with the guarded back arrow further down.
            if ((questionsResponse.duration ?: 0) > 0) {
                // Saveable holders such as this one survive configuration changes and recreation.
                // The plain remember holders below, like the seconds counter and start time, start
                // over.
                val pauseClickedState = rememberSaveable {
                    mutableStateOf(false)
                }
                var pauseClicked by pauseClickedState
                // The exam shows first; the toggles of the top bar switch to the question list or
                // the submit panel and back.
                val examViewState = rememberSaveable {
                    mutableStateOf(true)
                }
                var examView by examViewState
                val questionClickedState = rememberSaveable {
                    mutableStateOf(false)
                }
                var questionClicked by questionClickedState
                val questionsDisplayAsList = rememberSaveable {
                    mutableStateOf(false)
                }
                val controller = rememberSystemUiController()
                // Reads false until the timer view model emits. The auto-submit effect is keyed on
                // this value.
                val isCountDownFinish = model.isRunning.observeAsState(initial = false)
                // A plain local that is reset to false on every recomposition and set only inside
                // the auto-submit effect.
                var isFinishTest = false
                val showProgressDialog = remember {
                    mutableStateOf(false)
                }
                // Runs after every successful composition, reapplying dark grey system bars with
                // light icons.
                SideEffect {
                    controller.setSystemBarsColor(
                        color = DarkGrey600,
                        darkIcons = false
                    )
                }
                // Keyed on Unit, so the join event is sent once each time this branch enters
                // composition. It goes to two sinks with the same fields: a string map, where a
                // null phone or role becomes an empty string, and a Bundle.
                LaunchedEffect(key1 = Unit, block = {
                    hashMapOf<String, String>(
                        "app_session_id" to viewmodel.sessionId,
                        "user_id" to viewmodel._userId.toString(),
                        "user_admission_id" to viewmodel.userAdmissionNo,
                        "user_name" to viewmodel.userName,
                        "phone" to (viewmodel.mobileNo ?: ""),
                        "app_name" to Util.getAppName(context),
                        "user_role" to (viewmodel.userRoleType ?: ""),
                        "user_type" to if (viewmodel.feePaid) "Paid" else "Unpaid",
                        "event_id" to viewmodel.testId.toString(),
                        "event_name" to viewmodel.testName.toString(),
                        "event_type" to "Test",
                        "event_status" to "Ongoing",
                        "event_sub_type" to viewmodel.testCategoryName.toString(),
                        "event_user_status" to "Ongoing",
                        "total_time_spen" to viewmodel.spentTime.toString()
                    ).run {
                        // The map goes to sendWEEvents and the Bundle to sendFirebaseAnalytics,
                        // both under the same event name.
                        ILApplication.sendWEEvents("event_joined", this)
                    }
                    Bundle().apply {
                        putString("app_session_id", viewmodel.sessionId)
                        putString("user_id", viewmodel._userId.toString())
                        putString("user_admission_id", viewmodel.userAdmissionNo)
                        putString("user_name", viewmodel.userName)
                        putString("phone", viewmodel.mobileNo)
                        putString("app_name", Util.getAppName(context))
                        putString("user_role", (viewmodel.userRoleType ?: ""))
                        putString("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
                        putString("event_id", viewmodel.testId.toString())
                        putString("event_name", viewmodel.testName.toString())
                        putString("event_type", "Test")
                        putString("event_status", "Ongoing")
                        putString("event_sub_type", viewmodel.testCategoryName.toString())
                        putString("event_user_status", "Ongoing")
                        putString("total_time_spen", viewmodel.spentTime.toString())
                        putString("phone", viewmodel.mobileNo)
                    }.run {
                        ILApplication.sendFirebaseAnalytics("event_joined", this)
                    }
                })

                // Starts once and collects for as long as this branch stays composed.
                // collectLatest cancels a handler call that is still running when the next event
                // arrives.
                LaunchedEffect(key1 = true) {
                    // The finish's result route goes to onNavigate; a snackbar shows as a toast.
                    val handler = OnlineAssessmentsUIEventHandler(context, onNavigate)
                    viewmodel.eventFlow.collectLatest { event ->
                        handler(event)
                    }
                }
                // Seconds on the screen, starting at 1. It is sent together with the start time in
                // the skip, next, clear and previous events.
                val screenTimerState = remember {
                    mutableStateOf(1)
                }
                var screenTimer by screenTimerState

                // Counts the seconds spent on the screen
                LaunchedEffect(key1 = Unit) {
                    // Ends only when the effect is cancelled as the branch leaves composition,
                    // since delay is cancellable. After about 5 seconds the counter reads 6, and
                    // each step recomposes its readers.
                    while (true) {
                        delay(1000)
                        screenTimer += 1
                    }
                }
                // Each LiveData here reads as its empty default until its first emission.
                val testsSubjectQuestions: State<List<TestSubjectsEntity>> = viewmodel.testsSubjectQuestions()
                    .observeAsState(emptyList())
                val testQuestionsState: State<List<QuestionDataEntity>> = viewmodel.testQuestions()
                    .observeAsState(emptyList())
                val testQuestions by testQuestionsState
                val optionalQuestionsCount by viewmodel.getOptinalQuestionCount()
                    .observeAsState(0)
                val testsSectionsQuestions: State<List<SectionsData>> = viewmodel.testsSectionsQuestions()
                    .observeAsState(emptyList())

                // Seeded once with the last visited question and passed as a holder to the layers.
                // A new value makes the question lookup below observe that number.
                val questionNumberState = remember {
                    mutableStateOf(lastVisitedQuestion)
                }
                val questionNumber by questionNumberState
                // This scope and the coroutineScope below are both tied to this composition and
                // are passed separately to the layers.
                val scope = rememberCoroutineScope()
                val backdropState = rememberBackdropScaffoldState(BackdropValue.Concealed)
                // Root symbols keep the decimal separator a dot under any device locale, so the
                // formatted text parses back with toFloat.
                val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT))
                // CEILING rounds the ratio up at two places: 1 answered of 3 gives 0.333…,
                // formatted as 0.34.
                df.roundingMode = RoundingMode.CEILING
                // A question counts as answered when its response is not null, not empty and not
                // the text null. 0 of 3 gives 0, and 3 of 3 gives 1.
                val progress = df.format(
                    testQuestions.filter { it.response != null && it.response != "" && it.response != "null" }
                        .size.toFloat() / testQuestions.size
                ).toFloat()
                var progressCountUpdate by remember {
                    mutableStateOf(progress)
                }
                // Epoch seconds when this branch first composed. It is passed as a holder to the
                // layers and sent with the seconds counter in answer events.
                val startTimeState = remember {
                    mutableStateOf(System.currentTimeMillis() / 1000)
                }
                var startTime by startTimeState
                // Observes the question for the current number. It is null until the first
                // emission, and while it is null the three layers render nothing.
                val question = viewmodel.testQuestionNumber(questionNumber)
                    .observeAsState()
                val subIdState = remember {
                    mutableStateOf(0)
                }
                // Starts at 0. The value goes to the warning sheet and the holder to the front
                // layer.
                val compulsoryState = remember {
                    mutableStateOf(0)
                }
                val compulsory by compulsoryState
                val isErrorAnsState = remember {
                    mutableStateOf(false)
                }
                var isErrorAns by isErrorAnsState

                question.value?.qid?.let { qid ->
                    question.value?.qid?.sectionId?.let { sectionId ->
                        val superAllQuestions by viewmodel.getTestAllRespondedQuestionBySubSecId(
                            qid.subId,
                            sectionId
                        ).observeAsState()
                    }
                }
                // Stays null until the current question has a qid with a section id. The front
                // layer then gets the observed sections, or an empty list before they emit.
                var compulsoryQuestions: State<List<TestSectionsEntity>?>? = null
                question.value?.qid?.let { qid ->
                    question.value?.qid?.sectionId?.let { sectionId ->
                        compulsoryQuestions = viewmodel.getCompulsoryQuestions(
                            qid.subId,
                            sectionId
                        ).observeAsState()
                    }
                }

                // Saves the current answer when the screen is paused
                DisposableEffect(key1 = owner) {
                    // The lambda reads the question, start time and seconds through their states
                    // when the pause arrives. The values are therefore current even though the
                    // effect is keyed only on the owner.
                    val observer = LifecycleEventObserver { lifecycleOwner, event ->
                        if (event == Lifecycle.Event.ON_PAUSE && question.value != null) {
                            // A null or empty response sends a skip with the timings.
                            if (question.value!!.response == null || question.value!!.response == ""
                                || question.value!!.response?.isEmpty() == true
                            ) {
                                viewmodel.onEvent(
                                    CYOTOnlineAssessmentsEvents.OnSkip(
                                        question.value!!,
                                        startTime,
                                        screenTimer
                                    )
                                )
                            } else if (question.value!!.response?.isNotEmpty() == true) {
                                val response = question.value!!.response
                                val lastChar = response?.last().toString()
                                // A half-typed number such as -, -., 12. or 3-, or any text
                                // containing -., sends a clear selection. A complete entry such as
                                // -3.5 sends next.
                                if (question.value!!.response == "-"
                                    || question.value!!.response == "-."
                                    || lastChar == "."
                                    || lastChar == "-"
                                    || response!!.contains("-.")
                                ) {
                                    viewmodel.onEvent(
                                        CYOTOnlineAssessmentsEvents.OnClearSelection(
                                            question.value!!,
                                            startTime,
                                            screenTimer
                                        )
                                    )
                                } else {
                                    viewmodel.onEvent(
                                        CYOTOnlineAssessmentsEvents.OnNext(
                                            question.value!!,
                                            startTime,
                                            screenTimer
                                        )
                                    )
                                }
                            }
                        }
                    }
                    owner.lifecycle.addObserver(observer)
                    onDispose {
                        owner.lifecycle.removeObserver(observer)
                    }
                }

                // Submits the test automatically once the time is up
                LaunchedEffect(key1 = isCountDownFinish.value, block = {
                    val duration =
                        viewmodel.onlineAssignmentState.value.questionsResponse?.duration!!
                    val spentTime =
                        viewmodel.onlineAssignmentState.value.questionsResponse?.spentTime!!
                    if (duration - spentTime <= 0) {
                        // The effect reruns on each change of the countdown flag, and duration is
                        // non-null because this branch requires it to be positive. Example: a
                        // duration of 600 with 600 spent leaves 0, so the test is finished even
                        // while the flag is true.
                        isFinishTest = true
                    }
                    if (isCountDownFinish.value && !isFinishTest) {
                        // Only a true flag with time left stops here. A false flag, including the
                        // initial false, goes on to finish after the 2-second wait, unless the
                        // flag changes first and the restart cancels that wait.
                        return@LaunchedEffect
                    }
                    delay(2 * 1000L)
                    viewmodel.onEvent(
                        CYOTOnlineAssessmentsEvents.OnFinish(
                            viewmodel.studentTestd!!,
                            "timesUp"
                        )
                    )
                    hashMapOf<String, String>(
                        "app_session_id" to viewmodel.sessionId,
                        "user_id" to viewmodel._userId.toString(),
                        "user_admission_id" to viewmodel.userAdmissionNo,
                        "user_name" to viewmodel.userName,
                        "phone" to (viewmodel.mobileNo ?: ""),
                        "app_name" to Util.getAppName(context),
                        "user_role" to (viewmodel.userRoleType ?: ""),
                        "user_type" to if (viewmodel.feePaid) "Paid" else "Unpaid",
                        "event_id" to viewmodel.testId.toString(),
                        "event_name" to viewmodel.testName.toString(),
                        "event_type" to "Test",
                        "event_status" to "Ongoing",
                        "event_sub_type" to viewmodel.testCategoryName.toString(),
                        "event_user_status" to "Ongoing",
                        "total_time_spen" to viewmodel.spentTime.toString()
                    ).run {
                        // The auto-submit event carries the same fields as the join event, with
                        // the status still Ongoing.
                        ILApplication.sendWEEvents("event_auto_submitted", this)
                    }
                    Bundle().apply {
                        putString("app_session_id", viewmodel.sessionId)
                        putString("user_id", viewmodel._userId.toString())
                        putString("user_admission_id", viewmodel.userAdmissionNo)
                        putString("user_name", viewmodel.userName)
                        putString("phone", viewmodel.mobileNo)
                        putString("app_name", Util.getAppName(context))
                        putString("user_role", (viewmodel.userRoleType ?: ""))
                        putString("user_type", if (viewmodel.feePaid) "Paid" else "Unpaid")
                        putString("event_id", viewmodel.testId.toString())
                        putString("event_name", viewmodel.testName.toString())
                        putString("event_type", "Test")
                        putString("event_status", "Ongoing")
                        putString("event_sub_type", viewmodel.testCategoryName.toString())
                        putString("event_user_status", "Ongoing")
                        putString("total_time_spen", viewmodel.spentTime.toString())
                        putString("phone", viewmodel.mobileNo)
                    }.run {
                        ILApplication.sendFirebaseAnalytics("event_auto_submitted", this)
                    }
                })

                // Always enabled. A loaded question is first recorded through a previous event
                // with its timings, and the screen is then popped; with no question loaded it just
                // pops.
                BackHandler(true) {
                    if (question.value != null) {
                        viewmodel.onEvent(
                            CYOTOnlineAssessmentsEvents.OnPrevious(
                                question.value!!,
                                startTime,
                                screenTimer
                            )
                        )
                    }
                    navController.popBackStack()
                }
                val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                // The warning sheet starts hidden.
                val modalBottomSheetState =
                    rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
                val coroutineScope = rememberCoroutineScope()
                // The warning sheet sits over the whole backdrop. Its first argument hides it from
                // a coroutine, because hide suspends while it animates.
                ModalBottomSheetLayout(
                    sheetContent = {
                        WarningSheetContent(
                            {
                                coroutineScope.launch {
                                    modalBottomSheetState.hide()
                                }
                            },
                            compulsory,
                            isErrorAns,
                            viewmodel,
                            question,
                            screenTimer,
                            startTime
                        )
                    },
                    sheetState = modalBottomSheetState,
                    sheetShape = shape,
                    scrimColor = Color(color = 0xFF80000000)
                ) {
                    // Gestures are off and the header is 0 dp, so the front layer moves only
                    // through the backdrop state, which starts concealed. rememberUpdatedState
                    // hands each child a State that tracks the latest question. The top bar and
                    // front layer builders return composables that are invoked at once.
                    BackdropScaffold(
                        backLayerBackgroundColor = Color(color = 0xFF263643),
                        gesturesEnabled = false,
                        headerHeight = 0.dp,
                        scaffoldState = backdropState,
                        appBar = {
                            question.value?.let { current ->
                                CyotOnlineAssessmentsScreenContent(
                                    viewmodel, progress, model, questionClickedState, pauseClickedState,
                                    rememberUpdatedState(current), isCountDownFinish, coroutineScope, scope,
                                    startTimeState, screenTimerState, isErrorAnsState, modalBottomSheetState,
                                    backdropState, examViewState
                                )()
                            }
                        },
                        backLayerContent = {
                            question.value?.let { current ->
                                CYOTOnlineAssessmentsSurfaceContent(
                                    viewmodel, navController, questionsDisplayAsList, questionClickedState, testQuestionsState,
                                    screenTimerState, testsSectionsQuestions, subIdState, scope, rememberUpdatedState(current),
                                    context, startTimeState, examViewState, backdropState, questionNumberState, pauseClickedState,
                                    model, coroutineScope, isErrorAnsState, modalBottomSheetState
                                )
                            }
                        },
                        frontLayerContent = {
                            question.value?.let { current ->
                                SurfaceContent(
                                    showProgressDialog, testQuestionsState, examViewState, testsSubjectQuestions, subIdState,
                                    viewmodel, owner, questionNumberState, rememberUpdatedState(current), context, startTimeState,
                                    screenTimerState, coroutineScope, isErrorAnsState, modalBottomSheetState, scope,
                                    isCountDownFinish, rememberUpdatedState(compulsoryQuestions?.value ?: emptyList()),
                                    backdropState, questionClickedState, pauseClickedState, compulsoryState
                                )()
                            }
                        },
                    )
                }

            } else {
                // The first tap clears the flag before popping, so quick repeated taps pop only
                // once.
                var isBackClickedEnable by remember {
                    mutableStateOf(true)
                }
                Scaffold(
                    topBar = {
                        TopAppBar(
                            title = { },
                            modifier = Modifier
                                .defaultMinSize(minHeight = 48.dp),
                            navigationIcon = {
                                IconButton(onClick = {
                                    if (isBackClickedEnable) {
                                        isBackClickedEnable = false
                                        navController.popBackStack()
                                    }
                                }) {
                                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                                }
                            },
                            backgroundColor = Color.White,
                            elevation = 0.dp
                        )
                    },
                    content = { }
                )
            }
        } else {
            // With no response at all, the screen shows the same empty bar, but each tap pops
            // without the single-tap guard.
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = { },
                        modifier = Modifier
                            .defaultMinSize(minHeight = 48.dp),
                        navigationIcon = {
                            IconButton(onClick = { navController.popBackStack() }) {
                                Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    )
                },
                content = { }
            )
        }
    }
}
