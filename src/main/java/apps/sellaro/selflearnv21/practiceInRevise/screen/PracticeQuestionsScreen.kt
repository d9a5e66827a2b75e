/*
 * Connects the practice-question view model to a content composable of the same name that takes no
 * view model state of its own. It collects the view model's flows as lifecycle-aware state and
 * keeps the selected level and current save answer in remembered local state. From these it
 * derives the level's question cap and correct-answer count, then passes everything down with
 * setter callbacks. One-time events from the event flow are handled in a launched effect. One
 * modal sheet state is shared by the feedback and report sheets, and two flags record which one is
 * open.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.os.Build
import android.util.Log
import androidx.activity.compose.BackHandler
import androidx.annotation.RequiresApi
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Top-level constant, so it is visible to other files in this package; nothing in this file reads
 * it.
 */
const val slideTween: Int = 700

// Main practice screen: collects view-model state, runs side effects,
// manages the feedback/report bottom sheets and handles back presses.
@RequiresApi(Build.VERSION_CODES.R)
@ExperimentalComposeUiApi
@OptIn(
    ExperimentalFoundationApi::class,
    ExperimentalFoundationApi::class, ExperimentalPagerApi::class,
    ExperimentalFoundationApi::class, ExperimentalFoundationApi::class,
    ExperimentalFoundationApi::class, ExperimentalFoundationApi::class, ExperimentalFoundationApi::class,
    ExperimentalFoundationApi::class, ExperimentalFoundationApi::class
)
@Composable
fun PracticeQuestionsScreen(
    onPopBackStack: (String) -> Unit,
    navController: NavHostController,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    model: PracticeQuestionViewModel = hiltViewModel(),
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
        val context = LocalContext.current
        // The key is the constant true, so the collector starts once when the screen enters
        // composition and is not restarted on recomposition. collectLatest cancels a still-running
        // handler when a newer event arrives.
        LaunchedEffect(true) {
                model.eventFlow.collectLatest { event ->
                        handlePracticeQuestionEvent(context,onPopBackStack,navController,event)
                }
        }

        // Every collection here uses STARTED, so flows are collected only while the lifecycle is
        // at least STARTED; the last collected value stays in the state.
        val feedbackReportState =
                model.feedbackReportState.collectAsStateWithLifecycle(
                        minActiveState = Lifecycle.State.STARTED
                )
        val questionListState = model.questionList.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
        val questionIndex =
                model.currentQuestionIndex.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
        // These logs run on every recomposition of this function, not only when the value changes.
        Log.d("questionListCollect",questionListState.value.toString())
        val isLoadingGetQuestionState = model.isLoadingGetQuestion.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
        Log.d("isLoadingGetQuestion",isLoadingGetQuestionState.value.toString())
        val subTopicCount = model.subTopicCount

        val saveAnswersState =
                model.saveAnswers.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)

        val getCurrentLevelState =
                model.currentLevel.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)
        val isLevelUpGrowingImage =
                model.isLevelUpGifVisible.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)

        // Starts at 0 and is changed only through targetStateTwoFun by the child. Plain remember
        // keeps it across recompositions but not across configuration changes.
        val selectedAnswerLevel = remember { mutableStateOf(0) }
        // Holds a default SavePracticeQuestion until the child replaces it through
        // currentSaveAnswerTwoFun; its level picks which answers are counted below.
        val saveAnswer: MutableState<SavePracticeQuestion> = remember {
                mutableStateOf(
                        SavePracticeQuestion()
                )
        }

        // Recomputed only when the selected level or the save answer changes; subTopicCount is not
        // a key, so a change to it alone leaves the cached value. Example: with subTopicCount 5,
        // level 1 gives 10 and any other level gives 5.
        val maxCountOfCurrentLevel = remember(selectedAnswerLevel.value,
                saveAnswer.value) {
                if (saveAnswer.value.level == 1) subTopicCount * 2 else subTopicCount
        }

       // Correct answers at the current level, dropped when above the level's maximum
       val correct =
               saveAnswersState.value.groupBy { it.level }[saveAnswer.value.level]?.count { it.isCorrectAnswer == true }

       // Example with a cap of 10: 7 correct gives 7, while 12 correct gives null. With no answers
       // at this level, correct is null, the check passes as 0, and the result is null.
       val accessCorrectCount = if ((correct?:0) <= maxCountOfCurrentLevel){
               correct
       }else{
               null
       }

        // A null count falls back to the cap, so 12 correct against a cap of 10 is passed down as
        // 10.
        val maxCorrectAllowedForCurrentLevel = accessCorrectCount?: maxCountOfCurrentLevel

        val isButtonEnabled =
                model.isSkipSubmitButtonEnabled.collectAsStateWithLifecycle(minActiveState = Lifecycle.State.STARTED)

        val systemUiController = rememberSystemUiController()
        // SideEffect runs after every successful composition, so the bar colour is reapplied each
        // time. The identity transform leaves the colour unchanged for light-content icons.
        SideEffect {
                systemUiController.setSystemBarsColor(
                        color = Color(0xFF4E4B66), darkIcons = false,
                        isNavigationBarContrastEnforced = false,
                        transformColorForLightContent = { it }
                )
        }

        val scope = rememberCoroutineScope()

        // skipHalfExpanded makes show() go straight to fully expanded from Hidden.
        val feedbackReportBottomSheetState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                skipHalfExpanded = true
        )

        val isFeedbackBottomSheetOpenState = remember { mutableStateOf(false) }
        val isReportBottomSheetOpenState = remember { mutableStateOf(false) }


        // Because enabled is always true, this handler takes every system back press while the
        // screen is composed. If either sheet flag is set, it hides the shared sheet and clears
        // both flags. Otherwise it shows the sheet without setting either flag.
        BackHandler(
                enabled = true
        ){
                if (isFeedbackBottomSheetOpenState.value || isReportBottomSheetOpenState.value){
                        scope.launch { feedbackReportBottomSheetState.hide() }
                        isFeedbackBottomSheetOpenState.value = false
                        isReportBottomSheetOpenState.value = false
                }else{
                        scope.launch { feedbackReportBottomSheetState.show() }
                }

        }

        // Passed to the child as coroutineScope. Like scope, it is cancelled when this composable
        // leaves composition.
        val screenScope = rememberCoroutineScope()


       // Calls the overload with the same name. Each value and setter pair, such as targetStateTwo
       // with targetStateTwoFun, lets the child change state owned here, and the change triggers
       // recomposition.
       PracticeQuestionsScreen(
                targetStateTwoFun = { selectedAnswerLevel.value = it },
                targetStateTwo = selectedAnswerLevel.value,
                totalQCount = maxCountOfCurrentLevel,
                currentSaveAnswerTwoFun = { saveAnswer.value = it },
                currentSaveAnswerTwo = saveAnswer.value,
                numberOfCorrectAnswer = maxCorrectAllowedForCurrentLevel,
                coroutineScope = screenScope,
                onPopBackStack = onPopBackStack,
                modalBottomSheetState = feedbackReportBottomSheetState,
                practiceQuestionViewModel = model,
                isLevelUpGifVisible = isLevelUpGrowingImage.value,
                currentLevel = getCurrentLevelState.value,
                saveAnswers = saveAnswersState.value,
                currentQuestionIndex = questionIndex.value,
                subtopicCount = subTopicCount,
                isLoadingGetQuestion = isLoadingGetQuestionState.value,
                questionList = questionListState.value,
                navController = navController,
                isSkipSubmitButtonEnabled = isButtonEnabled.value,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                isFeedbackBottomSheetOpenFun = { isFeedbackBottomSheetOpenState.value = it },
                isFeedbackBottomSheetOpens = isFeedbackBottomSheetOpenState.value,
                isReportBottomSheetOpenFun = { isReportBottomSheetOpenState.value = it },
                isReportBottomSheetOpens = isReportBottomSheetOpenState.value,
               feedbackReportState = feedbackReportState.value, )




}
