/*
 * Hosts the test feedback screen. It chooses between a loading spinner, a score-not-available
 * view, an internet-required screen and the main feedback layout with a modal bottom sheet, based
 * on view model score state, connectivity and attempt consent. UI state lives in remembered
 * holders declared here, and those holders are passed into the top bar, the content and the sheet
 * composables. The two selection callbacks keep rating, question, reason list and selected flags
 * in step. Lifecycle and effect blocks push connectivity to the view model, refresh the attempt on
 * resume, and react to one-off events and submit failures by switching which sheet is shown.
 */
package apps.sellaro.lms.test.test_feedback.screen

import android.widget.Toast
import apps.sellaro.lms.core.presentation.util.asString
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.data.ExperienceRequest
import apps.sellaro.lms.assessments.presentation.ScoreNotAvailable
import apps.sellaro.lms.liveClasses.feedback.domain.modal.OptionsTwo
import apps.sellaro.lms.offlineTestAttempt.InternetRequiredScreen
import apps.sellaro.lms.test.test_feedback.modal.TestFeedbackRequest
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackUIEvent
import apps.sellaro.lms.test.test_feedback.viewmodel.TestFeedbackViewModel
import apps.sellaro.lms.ui.util.CenterCircularProgressIndicator
import apps.sellaro.lms.ui.util.defaultSubjectIcon
import apps.sellaro.lms.ui.util.subjectIcon
import apps.sellaro.lms.utils.Util
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import java.text.DecimalFormat

@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun FeedbackTestScreen(
    navController: NavController, testFeedbackViewModel: TestFeedbackViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {

    // collectAsState makes the screen recompose on every connectivity change, so the branches
    // below re-evaluate at once.
    val isNetworkAvailable = testFeedbackViewModel.internetConnectivityMonitor.isConnected.collectAsState().value
    // Reading the State's value during composition subscribes to it, and the effect and back
    // handler below see the latest failure.
    val submitApiFailureState = testFeedbackViewModel.submitApiFailureState.value
    //local variables
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val scrollState = rememberScrollState()
    val commentTextState = remember { mutableStateOf("") }
    // Selects the sheet body: 1 shows the auto-submit failure warning, and any other value (0 or 3
    // here) shows the analysis sheet.
    val showPopUp = remember { mutableStateOf(0) }

    val modalBottomSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)


    // Keyed on the failure state, so it reruns whenever the view model publishes a new failure.
    // With failureId 0 or 1 and an auto-submit origin, the warning sheet is forced open. The
    // string comparison treats a null flag as not "true".
    LaunchedEffect(submitApiFailureState) {
        if (submitApiFailureState.failureId == 0 || submitApiFailureState.failureId == 1) {
            if (testFeedbackViewModel.isFromAutoSubmit.value.toString() == "true") {
                showPopUp.value = 1
                modalBottomSheetState.show()
            }
        }
    }
    // Mirrors every connectivity change into the view model so that its own logic uses the same
    // value the UI shows.
    LaunchedEffect(isNetworkAvailable) {
        testFeedbackViewModel.isNetworkAvailable = isNetworkAvailable
    }


    // A constant key means this collector starts once and lives as long as the composable stays in
    // the composition.
    LaunchedEffect(true) {
        // collecting one-off UI events from the view model
        testFeedbackViewModel.eventFlow.collect { event ->
            when (event) {
                is TestFeedbackUIEvent.ShowSnackbar -> {
                    // The UI text is resolved against the current context only when it is shown.
                    Toast.makeText(context, event.uiText.asString(context), Toast.LENGTH_SHORT).show()
                }

                is TestFeedbackUIEvent.PopBackstack -> {
                    // Navigation commands from the view model leave the screen directly, without
                    // passing the back handler below.
                    navController.popBackStack()
                }

                is TestFeedbackUIEvent.ShowFeedbackDialog -> {
                    // Only 1 has its own sheet content. Value 3 takes the same branch as 0 in
                    // sheetContent.
                    showPopUp.value = 3
                }

                is TestFeedbackUIEvent.ShowAutoSubmitFailureWarning -> {
                    // Sets the sheet selector before showing, so the warning body is composed when
                    // the sheet opens.
                    showPopUp.value = 1
                    modalBottomSheetState.show()
                }

                else -> {}
            }
        }
    }

    //handling back press

    BackHandler(true) {

        // Any non-null failure on an auto-submitted attempt turns back presses into a sheet toggle
        // instead of leaving the screen. The user can only leave through other exits such as the
        // top bar.
        if (submitApiFailureState.failureId != null && testFeedbackViewModel.isFromAutoSubmit.value.toString() == "true") {
            coroutineScope.launch {
                // A visible sheet is closed and the selector is reset to 0. A hidden sheet is
                // opened with the warning.
                if (modalBottomSheetState.isVisible) {
                    modalBottomSheetState.hide()
                    showPopUp.value = 0
                    if (modalBottomSheetState.currentValue == ModalBottomSheetValue.Hidden)
                        return@launch
                } else {
                    showPopUp.value = 1
                    modalBottomSheetState.show()
                }

            }
        } else {
            navController.popBackStack()
        }

    }

    val systemUiController = rememberSystemUiController()

    // Refresh the score on resume and show the view again on start
    DisposableEffect(lifecycleOwner) {
        // ON_RESUME and ON_START are the only lifecycle events handled, and each takes a different
        // branch.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                coroutineScope.launch {
                    // Re-runs the online or offline attempt check each time the screen returns to
                    // the foreground, which refreshes the score state.
                    testFeedbackViewModel.checkIsOfflineOrOnlineExamAttempt()
                }
            } else {
                if (event == Lifecycle.Event.ON_START) {
                    // Assigns a new copy, not a mutated object, so observers of the state see a
                    // new value. Only the first constructor parameter changes to true.
                    testFeedbackViewModel._scoreUIState.value = testFeedbackViewModel._scoreUIState.value.copy(true)
                }

            }
        }
        // The observer is registered per lifecycle owner, and the effect restarts if the owner
        // changes.
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            // Removing on dispose keeps a stale observer from calling into this view model after
            // the screen leaves.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    SideEffect {
        // Runs after every successful composition and sets white system bars with dark icons.
        systemUiController.setSystemBarsColor(Color.White, true)
    }

    val buttonTitle = remember { mutableStateOf("") }
    val isFromAnalysis = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    val selectedOption = remember { mutableStateOf<Int>(0) }
    val selectedOptionText = remember { mutableStateOf("") }
    val resultList = remember { mutableStateListOf("") }
    // Drawable ids double as rating keys. Their order matches questions[0].options, so index 0 to
    // 3 maps to rating 1 to 4.
    val optionIds = listOf(
        R.drawable.ic_unhappy,
        R.drawable.ic_img_neutral, R.drawable.ic_lms_happy, R.drawable.ic_super
    )

    // Handed to the content composable, which owns its meaning.
    val submitFlag = remember {
        mutableStateOf(false)
    }


    val postFeedbackRequest = remember {
        mutableStateOf(
            TestFeedbackRequest()
        )
    }

    val decimalFormat = DecimalFormat()
    decimalFormat.isDecimalSeparatorAlwaysShown = false

    val radioOptions = remember {
        mutableStateOf(
            arrayListOf(
                OptionsTwo()
            )
        )
    }
    val title = remember {
        mutableStateOf("")
    }

    val rating =
        remember {
            mutableStateOf(0)
        }

    val question = remember {
        mutableStateOf("")
    }

    val feedbackEditVisibility = remember {
        mutableStateOf(false)
    }


    // Built once with no remember key, so later changes to admNo or studentTestId do not rebuild
    // the request. A null test id becomes 0.
    val feedbackRequestState = remember {
        mutableStateOf(
            Util.hwAndTestFeedbackRequest(
                testFeedbackViewModel.admNo.toString(),
                testFeedbackViewModel.studentTestId.value?.toInt() ?: 0,
                "TEST"
            )
        )
    }



    // This is built from the current state on each call. The options field holds the snapshot
    // list itself, not a copy.
    fun experienceRequest() = ExperienceRequest(
        studentAssessmentId = arrayListOf(testFeedbackViewModel.studentTestId.value.toString()),
        assessmentType = "TEST",
        rating = rating.value,
        question = question.value,
        selectedOptions = resultList,
        comment = commentTextState.value
    )


    //Event look for radio buttons
    val onSelectedChangeStudent: (Int) -> Unit = {
        feedbackRequestState.value.comment = ""
        selectedOptionText.value = ""
        resultList.clear()
        for (item in optionIds) {
            // If a face was already chosen, every reason in the old list is deselected before the
            // list is swapped.
            if (selectedOption.value == item) {
                for (i in 0 until radioOptions.value.size) {
                    radioOptions.value[i].selected = false
                }
                break
            }
        }
        selectedOption.value = it
        for (item in optionIds.indices) {
            // Marks exactly one face option as selected in the request, for example tapping
            // ic_super flags index 3 only. Needs at least four options in questions[0].
            val isSelected = (selectedOption.value == optionIds[item]) // Check if option is selected
            feedbackRequestState.value.questions[0].options[item].selected = isSelected
        }
        if (selectedOption.value == R.drawable.ic_unhappy) {
            // For example, ic_unhappy gives rating 1, the "What went wrong?" prompt and the
            // reasons and title from options[0].
            rating.value = 1
            question.value = "What went wrong?"
            radioOptions.value = feedbackRequestState.value.questions[0].options[0].options
            title.value = feedbackRequestState.value.questions[0].options[0].title.toString()
        } else if (selectedOption.value == R.drawable.ic_img_neutral) {
            rating.value = 2
            question.value = "What needs to be improved?"
            radioOptions.value = feedbackRequestState.value.questions[0].options[1].options
            title.value = feedbackRequestState.value.questions[0].options[1].title.toString()
        } else if (selectedOption.value == R.drawable.ic_lms_happy) {
            rating.value = 3
            question.value = "What needs to be improved?"
            radioOptions.value = feedbackRequestState.value.questions[0].options[2].options
            title.value = feedbackRequestState.value.questions[0].options[2].title.toString()
        } else if (selectedOption.value == R.drawable.ic_super) {
            rating.value = 4
            question.value = "What went well?"
            radioOptions.value = feedbackRequestState.value.questions[0].options[3].options
            title.value = feedbackRequestState.value.questions[0].options[3].title.toString()
        }

        testFeedbackViewModel.onEvent(TestFeedbackEvent.PostTestFeedbackDetails(experienceRequest()))
    }

    // Toggles the tapped label in resultList. Tapping "Content" twice adds it and then removes it.
    // All reason flags are then rebuilt from the list.
    val onSelectedTextChange: (String) -> Unit = {
        selectedOptionText.value = it
        if (resultList.contains(it)) {
            resultList.remove(it)
        } else {
            resultList.add(it)
        }
        for (i in 0 until radioOptions.value.size) {
            // Every label that is toggled on in resultList is flagged as selected.
            radioOptions.value[i].selected = radioOptions.value[i].label in resultList
        }
    }


    //dialog sheets
    val roundedCornerShape = RoundedCornerShape(24.dp, 24.dp, 0.dp, 0.dp)

    // The spinner covers everything until the score state stops loading.
    if (testFeedbackViewModel.scoreUIState.value.isLoading) {
        CenterCircularProgressIndicator()
    } else {
        // A score that is not confirmed available shows the retry view, unless the attempt was
        // OFFLINE, which still goes on to the feedback layout.
        if (testFeedbackViewModel.scoreUIState.value.isScoreAvailable != true && testFeedbackViewModel.userTestAttemptConsent != "OFFLINE") {
            Scaffold(
                topBar = {
                    TopAppBar(
                        title = {
                            Text(text = testFeedbackViewModel.testName.value ?: "")
                        },
                        modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                        navigationIcon = {
                            IconButton(onClick = { navController.popBackStack() }) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                        backgroundColor = Color.White,
                        elevation = 0.dp
                    )
                },
                content = { paddingValues ->
                    ScoreNotAvailable({
                        // The retry repeats the same attempt check used on resume.
                        testFeedbackViewModel.checkIsOfflineOrOnlineExamAttempt()
                    })
                }
            )
        } else {

            // an offline attempt that still has to be synced keeps the feedback screen available
            val userConsentEntered = !testFeedbackViewModel.isResponseSynced && testFeedbackViewModel.userTestAttemptConsent != "" && !testFeedbackViewModel.userTestAttemptConsent.isNullOrEmpty() && !testFeedbackViewModel.userTestAttemptConsent.isNullOrBlank() && testFeedbackViewModel.userTestAttemptConsent != "ONLINE"
            var showInternetRequired = false
            // The internet screen appears only when offline, with no pending unsynced offline
            // consent and no failed online submit. For example, offline with consent "OFFLINE" and
            // unsynced responses skips it.
            if (!isNetworkAvailable && !userConsentEntered && !testFeedbackViewModel.isOnlineTestSubmitFailed.value) {
                showInternetRequired = true
            }
            if (showInternetRequired) {
                InternetRequiredScreen({
                    navController.popBackStack()
                })
            } else {
                ModalBottomSheetLayout(
                    sheetContent = {
                        if (showPopUp.value == 1) {
                            AutoSubmitFailureWarning(
                                submitApiFailureState,
                                testFeedbackViewModel,
                                {
                                    // This callback closes the warning only when online. Offline,
                                    // it shows a toast and the sheet stays up.
                                    if (isNetworkAvailable) {
                                        coroutineScope.launch {
                                            modalBottomSheetState.hide()
                                        }
                                    } else {
                                        Toast.makeText(context, "No internet connection", Toast.LENGTH_SHORT).show()
                                    }
                                },
                                {
                                    // This callback always hides the sheet, whatever the
                                    // connectivity.
                                    coroutineScope.launch {
                                        modalBottomSheetState.hide()
                                    }
                                }
                            )
                        } else {
                            val subjectIconId = testFeedbackViewModel.scoreUIState.value.result?.subjects?.let {
                                // Uses the first subject's icon, and an empty subject list falls
                                // back to the default. A null result or subject list falls back
                                // through the elvis below.
                                if (it.isEmpty()) defaultSubjectIcon() else subjectIcon(it[0].subjectName)
                            }
                            ViewAnalysisBottomSheet(
                                testFeedbackViewModel.testName.value,
                                testFeedbackViewModel.testCategoryName.value,
                                testFeedbackViewModel.testDueDate.value,
                                subjectIconId ?: defaultSubjectIcon(),
                                coroutineScope,
                                modalBottomSheetState,
                                testFeedbackViewModel,
                                navController,
                                buttonTitle.value,
                                isFromAnalysis.value,
                                testFeedbackViewModel.studentTestId.value!!,
                                testFeedbackViewModel.testId.value!!
                            )
                        }
                    },
                    sheetState = modalBottomSheetState,
                    sheetShape = roundedCornerShape,
                    scrimColor = Color(0xFF80000000)
                ) {
                    // Remembered inside the sheet layout's content, so it is kept only while this
                    // branch stays composed.
                    val topBarState = remember { mutableStateOf(true) }
                    // The content composable returns a function that takes the padding.
                    // experienceRequest() is rebuilt from current state on every recomposition.
                    Scaffold(
                        topBar = {
                            FeedbackTestTopBar(
                                feedbackEditVisibility,
                                testFeedbackViewModel,
                                topBarState,
                                submitApiFailureState,
                                coroutineScope,
                                navController,
                                showPopUp
                            )
                        },
                        content = { paddingValues ->
                            FeedbackTestScreenContent(
                                testFeedbackViewModel,
                                context,
                                scrollState,
                                feedbackEditVisibility,
                                submitApiFailureState,
                                buttonTitle,
                                isFromAnalysis,
                                coroutineScope,
                                modalBottomSheetState,
                                showPopUp,
                                submitFlag,
                                commentTextState,
                                feedbackRequestState,
                                optionIds,
                                onSelectedChangeStudent,
                                selectedOption,
                                title,
                                radioOptions,
                                resultList,
                                onSelectedTextChange,
                                experienceRequest(),
                                isNetworkAvailable
                            )(paddingValues)
                        })
                }
            }

        }

    }
}
