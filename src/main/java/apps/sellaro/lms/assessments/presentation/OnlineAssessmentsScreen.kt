package apps.sellaro.lms.assessments.presentation

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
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
import apps.sellaro.lms.assessments.data.AutoSubmitModel
import apps.sellaro.lms.assessments.data.SubmitFailModel
import apps.sellaro.lms.assessments.domain.entity.QuestionDataEntity
import apps.sellaro.lms.assessments.domain.entity.TestSectionsEntity
import apps.sellaro.lms.assessments.domain.entity.TestSubjectsEntity
import apps.sellaro.lms.assessments.model.OnlineAssessmentsViewmodel
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.onGoingTest.Timer.CountTimeViewModel
import apps.sellaro.lms.ui.screens.OnlineAssessmentsEvents
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The test being taken (job 15). The first resume resolves how the test is attempted and loads
 * it (getTestAttemptConsent); the spent time is counted down (OnlineAssessmentTimer). The front
 * layer holds the current question (AssessmentSurface), the back layer the question palette and
 * the submit panel (OnlineAssessmentsSurfaceContent), the app bar the test name, progress, timer
 * and the question-list and pause toggles (OnlineAssessmentTopBarContent); when the timer runs out
 * the test is submitted (autoSubmitTestAfterEndTime). A pause saves the current answer; back
 * records the question's time and leaves.
 * With isBrowse (job 19, Screen.BrowseOnlineAssessment) the view model's isBrowse is set so that
 * answers are kept on the device only; the paper has no time limit, so no time is counted down and
 * the app bar is the browse one (BrowseOnlineAssessmentTopBarContent), the back layer the browse one
 * (BrowseOnlineAssessmentSurface) and the front layer the browse one (AssessmentSurface).
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineAssessmentsScreen(
    onNavigate: (String) -> Unit,
    navController: NavHostController,
    viewmodel: OnlineAssessmentsViewmodel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    countTimeViewModel: CountTimeViewModel = hiltViewModel(),
    isBrowse: Boolean = false
) {
    val context = LocalContext.current
    val isConnected by viewmodel.internetConnectivityMonitor.isConnected.collectAsState()
    LaunchedEffect(isConnected) {
        if (!isConnected && !viewmodel.isTestOffline) {
            context.startActivity(Intent(context, SomethingWentWrongActivity::class.java).putExtra("issue_id", Constants.NO_INTERNET_CONNECTION))
        }
    }
    var loaded by rememberSaveable { mutableStateOf(false) }
    DisposableEffect(key1 = owner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && !loaded) {
                loaded = true
                if (isBrowse) viewmodel.isBrowse.value = true
                viewmodel.getTestAttemptConsent()
            }
        }
        // Keep the screen on while the test is shown.
        val window = (context as? Activity)?.window
        window?.addFlags(FLAG_KEEP_SCREEN_ON)
        owner.lifecycle.addObserver(observer)
        OnlineAssessmentsScreen2InvokeOnDispose1(owner, observer, window)
    }
    LaunchedEffect(key1 = true) {
        val handler = OnlineAssessmentsUIEventHandler(context, onNavigate)
        viewmodel.eventFlow.collectLatest { handler(it) }
    }

    val state = viewmodel.onlineAssignmentState.value
    if (state.isLoading && state.questionsResponse == null) {
        CenterCircularProgressIndicator()
        return
    }
    // Counts the test's remaining spent time down once the test has loaded (off the main thread: the timer reads
    // the spent time through the DAOs).
    LaunchedEffect(key1 = state.questionsResponse != null) {
        if (state.questionsResponse != null && !isBrowse) withContext(Dispatchers.IO) { OnlineAssessmentTimer(viewmodel)(this) }
    }

    val scope = rememberCoroutineScope()
    val coroutineScope = rememberCoroutineScope()
    val showProgressDialog = remember { mutableStateOf(true) }
    val examView = rememberSaveable { mutableStateOf(true) }
    val questionClicked = rememberSaveable { mutableStateOf(false) }
    val pauseClicked = rememberSaveable { mutableStateOf(false) }
    val questionsDisplayAsList = rememberSaveable { mutableStateOf(false) }
    val isErrorAns = remember { mutableStateOf(false) }
    val isSolutionSheet = remember { mutableStateOf(false) }
    val showWarningBottomSheet = remember { mutableStateOf(false) }
    val compulsory = remember { mutableStateOf(0) }
    val subId = remember { mutableStateOf(0) }
    // Question numbers start at 1; the last one visited is stored per test.
    val questionNumber = remember {
        mutableStateOf(viewmodel.sharedPreferences.getInt(viewmodel.studentTestd.toString(), 1))
    }
    val startTime = remember { mutableStateOf(System.currentTimeMillis() / 1000) }
    val screenTimer = remember { mutableStateOf(1) }
    val submitFailed = remember { mutableStateOf(SubmitFailModel()) }
    LaunchedEffect(viewmodel.submitTestFailureState.value) {
        submitFailed.value = viewmodel.submitTestFailureState.value
    }
    // Counts the seconds spent on the current question.
    LaunchedEffect(key1 = Unit) {
        while (true) {
            delay(1000)
            screenTimer.value += 1
        }
    }

    val subjects = viewmodel.testsSubjectQuestions().observeAsState(emptyList<TestSubjectsEntity>())
    val allQuestions = viewmodel.testQuestions().observeAsState(emptyList<QuestionDataEntity>())
    val question = remember(questionNumber.value) { viewmodel.testQuestionNumber(questionNumber.value) }
        .observeAsState()
    val questionSubId = question.value?.qid?.subId ?: 0
    val questionSectionId = question.value?.qid?.sectionId ?: 0
    val compulsoryQuestions = remember(questionSubId, questionSectionId) {
        viewmodel.getCompulsoryQuestions(questionSubId, questionSectionId)
    }.observeAsState(emptyList<TestSectionsEntity>())
    val respondedQuestions = remember(questionSubId, questionSectionId) {
        viewmodel.getTestAllRespondedQuestionBySubSecId(questionSubId, questionSectionId)
    }.observeAsState(0)
    val questionRef = Ref.ObjectRef<State<QuestionDataEntity?>>().apply { element = question }
    // True while the test's countdown runs.
    val isCountDownFinish = countTimeViewModel.isRunning.observeAsState(false)
    val countDownStarted = rememberSaveable { mutableStateOf(false) }
    // Submits the test once its countdown has run out.
    LaunchedEffect(key1 = isCountDownFinish.value) {
        if (isCountDownFinish.value) {
            countDownStarted.value = true
        } else if (countDownStarted.value && !isBrowse && !viewmodel.finishExamTriggered) {
            val current = question.value ?: return@LaunchedEffect
            val network = context.getSystemService(ConnectivityManager::class.java)
            val bandwidth = network?.getNetworkCapabilities(network.activeNetwork)?.linkDownstreamBandwidthKbps ?: 0
            viewmodel.autoSubmitTestAfterEndTime(
                AutoSubmitModel(
                    isConnected, current, screenTimer.value, startTime.value, bandwidth,
                    compulsoryQuestions.value.firstOrNull()?.compulsoryQuestions ?: 0, respondedQuestions.value
                ),
                questionNumber.value
            )
        }
    }
    // Share of the questions answered, shown in the app bar.
    val progress = allQuestions.value.count { !it.response.isNullOrEmpty() && it.response != "null" }
        .toFloat() / allQuestions.value.size

    // Saves the current answer when the screen is paused: an empty response is a skip, a partial
    // number ("-", "-.", a trailing "." or "-") is cleared, any other response is saved.
    DisposableEffect(key1 = owner) {
        val observer = LifecycleEventObserver { _, event ->
            val current = question.value
            if (event == Lifecycle.Event.ON_PAUSE && current != null) {
                val response = current.response
                if (response.isNullOrEmpty()) {
                    viewmodel.onEvent(OnlineAssessmentsEvents.OnSkip(current, startTime.value, screenTimer.value))
                } else if (response == "-" || response.endsWith(".") || response.endsWith("-") || response.contains("-.")) {
                    viewmodel.onEvent(OnlineAssessmentsEvents.OnClearSelection(current, startTime.value, screenTimer.value))
                } else {
                    viewmodel.onEvent(OnlineAssessmentsEvents.OnNext(current, startTime.value, screenTimer.value))
                }
            }
        }
        owner.lifecycle.addObserver(observer)
        ScreenLifecycleDisposable(owner, observer)
    }

    BackHandler(true) {
        question.value?.let {
            viewmodel.onEvent(OnlineAssessmentsEvents.OnPrevious(it, startTime.value, screenTimer.value))
        }
        navController.popBackStack()
    }

    val backdropState = rememberBackdropScaffoldState(BackdropValue.Concealed)
    val modalBottomSheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
    ModalBottomSheetLayout(
        // The sheet layout needs some content to measure while nothing is shown.
        sheetContent = { Box(modifier = Modifier.height(1.dp)) {} },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        scrimColor = Color(color = 0x80000000)
    ) {
        // Gestures are off and the header height is 0, so the backdrop moves only through
        // backdropState in code.
        BackdropScaffold(
            backLayerBackgroundColor = Color(color = 0xFF263643),
            gesturesEnabled = false,
            headerHeight = 0.dp,
            scaffoldState = backdropState,
            appBar = {
                if (!isBrowse) {
                    OnlineAssessmentTopBarContent(
                        viewmodel, progress, countTimeViewModel, questionClicked, pauseClicked,
                        questionRef, isCountDownFinish, compulsoryQuestions, respondedQuestions, context,
                        coroutineScope, scope, subId, startTime, screenTimer, isErrorAns, showWarningBottomSheet,
                        modalBottomSheetState, compulsory, backdropState, examView
                    )()
                } else {
                    BrowseOnlineAssessmentTopBarContent(
                        viewmodel, progress, questionClicked, pauseClicked, question, isCountDownFinish,
                        compulsoryQuestions, respondedQuestions, coroutineScope, scope, startTime, screenTimer,
                        isErrorAns, isSolutionSheet, modalBottomSheetState, compulsory, backdropState, examView
                    )()
                }
            },
            backLayerContent = {
                if (isBrowse) {
                    // The browsed paper's back layer: its question list and its paused status.
                    BrowseOnlineAssessmentSurface(
                        viewmodel, navController, questionsDisplayAsList, questionClicked, allQuestions, screenTimer,
                        remember { viewmodel.testsSectionsQuestions() }.observeAsState(emptyList()), subId, scope, question, context,
                        startTime, examView, backdropState, questionNumber, pauseClicked, coroutineScope,
                        compulsoryQuestions, respondedQuestions, isErrorAns, isSolutionSheet, modalBottomSheetState, compulsory
                    )()
                } else
                OnlineAssessmentsSurfaceContent(
                    viewmodel, navController, questionClicked, allQuestions, questionsDisplayAsList,
                    screenTimer, context, subId, scope, question, startTime, questionNumber, examView,
                    backdropState, pauseClicked, isConnected, countTimeViewModel, submitFailed,
                    coroutineScope, compulsoryQuestions, respondedQuestions, isErrorAns,
                    showWarningBottomSheet, modalBottomSheetState, compulsory
                )()
            },
            frontLayerContent = {
                AssessmentSurface(
                    showProgressDialog, allQuestions, examView, subjects, subId, viewmodel, owner,
                    questionNumber, question, context, startTime, screenTimer, compulsoryQuestions,
                    respondedQuestions, coroutineScope, isErrorAns, isSolutionSheet,
                    modalBottomSheetState, compulsory, scope, backdropState, questionClicked,
                    pauseClicked
                )
            }
        )
    }
}

/** The browse route's screen: the paper in browse mode. */
@Composable
fun BrowseOnlineAssessmentScreen(navController: NavHostController) {
    OnlineAssessmentsScreen(onNavigate = { navController.navigate(it) }, navController = navController, isBrowse = true)
}
