/*
 * Renders one flashcard revision question: a header with either a running timer or the recorded
 * time, a scrollable answer area, bottom controls and a solution panel that slides in over them.
 * Answer text, correctness, "answered", "submitted" and solution visibility are held locally,
 * seeded from questionProgress and handed to the child composables. The answer callbacks update
 * that state, and onNext reads the answered/submitted pair to decide whether to skip, submit or
 * advance through the view model. The bottom button label is worked out from the same pair, so the
 * label and the action of a press stay in step.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.flashcard.model.FlashCardQuestion
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.screen.ChildTime
import apps.sellaro.selflearnv21.practiceInRevise.screen.FlagBookmarkIcons
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.isNullEmpty
import apps.sellaro.selflearnv21.utils.slideInVerticalFun
import apps.sellaro.selflearnv21.utils.slideOutVerticalFun
import kotlinx.coroutines.launch

/**
 * The opt-in is needed because ModalBottomSheetState belongs to the experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReviseQuestion(
    modifier: Modifier = Modifier,
    clickBookmark: () -> Unit = {},
    listOfQuestions: ArrayList<QuestionData>?,
    flashcardViewModel: FlashcardViewModel,
    practiceQuestionResponse: QuestionData,
    questionProgress: FlashCardQuestion,
    targetState: () -> Int,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    reportQuestion: () -> Unit,
    isAttempted : Boolean
) {
    val scrollState = rememberScrollState()
    // userAnswer, isCorrect, isSolutionVisible and isAnswered are remembered with no key, so they
    // keep their values across recompositions even if questionProgress changes; only isSubmitted
    // is keyed, on questionProgress.isAttempted, and is recreated when that flag changes.
    val userAnswer = remember { mutableStateOf<String?>(questionProgress.userAnswers) }
    val isCorrect = remember { mutableStateOf<Boolean?>(questionProgress.isCorrectAnswer) }
    val isSolutionVisible = remember { mutableStateOf(false) }
    // A question counts as answered when a non-empty answer is already stored for it.
    val isAnswered = remember { mutableStateOf(!isNullEmpty(questionProgress.userAnswers)) }
    val isSubmitted = remember(questionProgress.isAttempted) { mutableStateOf(questionProgress.isAttempted) }
    val coroutineScope = rememberCoroutineScope()

    // Skips, submits or moves on depending on whether the current question is answered and submitted
    fun onNext() {

        // The elvis binds tighter than the comparison, so this reads index <= (lastIndex ?: 0). A
        // null list lets only index 0 through; an empty list has lastIndex -1, so nothing happens.
        if (targetState() <= listOfQuestions?.lastIndex ?: 0) {
            if (!isAnswered.value && !isSubmitted.value) {
                // Before the last question, an unanswered skip goes through the skip helper. On
                // the last question it records the skip directly and then navigates to the finish
                // screen, so with 5 questions, index 4 unanswered ends the revision.
                if (targetState() < listOfQuestions?.lastIndex ?: 0) {
                    coroutineScope.launch {
                        reviseQuestionOnNextSkip(flashcardViewModel, targetState)
                    }
                } else {
                    val currentIndex = targetState()
                    // The question id is read from the view model's own question list at the same
                    // index, and a null id is sent as an empty string.
                    val id = flashcardViewModel.questionProgress.value.flashcardquestions[targetState()]
                    flashcardViewModel.onEvent(
                        FlashCardEvents.SkipQuestion(
                            id.questionId ?: "", currentIndex
                        )
                    )
                    flashcardViewModel.onEvent(
                        FlashCardEvents.NavigateEvent(
                            Screen.FinishReviseQuestionScreenObject.route
                        )
                    )
                }
            } else if (isAnswered.value && !isSubmitted.value) {
                // This branch is reached when there is an answer that has not been submitted yet.
                // The submit helper receives the state holders themselves so that it can set
                // isSubmitted and isCorrect.
                coroutineScope.launch {
                    reviseQuestionOnNextSubmit(
                        flashcardViewModel,
                        targetState = targetState,
                        userAnswer,
                        practiceQuestionResponse,
                        isSubmitted,
                        isCorrect
                    )
                }
            } else if (isAnswered.value && isSubmitted.value) {
                // Answered and submitted moves on. No branch handles submitted but unanswered, so
                // in that state onNext does nothing.
                coroutineScope.launch {
                    reviseQuestionOnNextAdvance(
                        targetState,
                        listOfQuestions,
                        flashcardViewModel
                    )
                }
            }
        }

    }

    Box(
        modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier
                .padding(horizontal = 16.dp)
                .fillMaxSize()
                .clip(RoundedCornerShape(16.dp))
                .background(Color.White)
                .padding(18.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A recorded time of zero shows the live Timer; any other value shows the stored
                // seconds formatted by Util.
                if (questionProgress.timeTakenInSecs == 0L)
                    Timer(flashcardViewModel = flashcardViewModel)
                else
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(6.29f.dp)
                    ) {
                        ImageVector(
                            Modifier.size(16.dp),
                            Modifier.size(16.dp),
                            R.drawable.ic_revise_question_timer
                        )
                        ChildTime {
                            Util.convertSecToTimeFormat(
                                questionProgress.timeTakenInSecs,
                                "HH:MM:SSs",
                                true
                            )
                        }
                    }
                FlagBookmarkIcons(reportQuestion)
            }
            Spacer(Modifier.height(12.dp))

            // weight(1f) gives the answer area the height left over in the column and makes it
            // scroll, so the bottom controls stay in view.
            ReviseQuestionAnswer(
                modifier = Modifier.weight(1f).verticalScroll(scrollState),
                questionResponse = practiceQuestionResponse,
                setRequestAnswer = remember(userAnswer,isSubmitted,isAnswered) {
                    { it: String? ->
                        userAnswer.value =
                            if (userAnswer.value?.equals(it) == true)
                                // Removing the tapped value and joining a sorted set of the
                                // remaining characters leaves an empty string when the single
                                // answer is removed.
                                userAnswer.value?.replace(it.toString(), "")?.toSortedSet()
                                    ?.joinToString("")
                            else
                                it
                        if (!isSubmitted.value) {
                            if (isNullEmpty(userAnswer.value)) {
                                isAnswered.value = false
                                isSubmitted.value = false
                            } else {
                                isAnswered.value = true
                                isSubmitted.value = false
                            }
                        }
                    }
                },
                mcqRequestAnswer = remember(userAnswer, isAnswered, isSubmitted) {
                    {
                        // The presence check ignores case, but removal through replace is
                        // case-sensitive.
                        userAnswer.value =
                            if (userAnswer.value == null || userAnswer.value!!.contains(
                                    it.toString(), true
                                ).not()
                            )
                                // With no answer yet, the character alone becomes the answer;
                                // otherwise it is merged, de-duplicated and sorted.
                                if (isNullEmpty(userAnswer.value)) it.toString() else (userAnswer.value + it).toSet()
                                    .sorted().joinToString("")
                            else
                                userAnswer.value?.replace(it.toString(), "")?.toSortedSet()
                                    ?.joinToString("")
                        // Unlike the single-choice handler, this one always resets isSubmitted to
                        // false, so changing a selection after a submit puts the button back to
                        // "Submit".
                        if (isNullEmpty(userAnswer.value)) {
                            isAnswered.value = false
                            isSubmitted.value = false
                        } else {
                            isAnswered.value = true
                            isSubmitted.value = false
                        }
                    }
                },
                userAnswer = userAnswer.value,
                isCorrect = isCorrect.value,
                isSubmitted = isSubmitted.value,
                targetState = targetState,
                onNext = ::onNext,
                isAttempted = isAttempted,
                scrollState = scrollState,
                coroutineScope = coroutineScope
            )

            // Each time it is called, the positional lambdas in order toggle the solution panel,
            // run onNext, build the button label and go back one question.
            BottomOfTheBody(
                modifier = Modifier.animateContentSize().background(Color.Transparent)
                    .fillMaxWidth(),
                { isSolutionVisible.value = !isSolutionVisible.value },
                targetState,
                practiceQuestionResponse,
                isSubmitted.value,
                { onNext() },
                {
                    // The label follows the same cases as onNext. With lastIndex 4, a submitted
                    // answer at index 2 shows "Next" and at index 4 shows "Finish".
                    when {
                        !isAnswered.value && !isSubmitted.value -> "Skip"
                        isAnswered.value && !isSubmitted.value -> "Submit"
                        else -> {
                            // A null list gives lastIndex 0 here, so index 0 shows "Finish".
                            if (targetState() < listOfQuestions?.lastIndex ?: 0) "Next" else "Finish"
                        }
                    }
                },
                {
                    // Going back is ignored on the first question, so the index sent to
                    // PreviousQuestion is at least 1.
                    if (targetState() > 0) {
                        flashcardViewModel.onEvent(
                            FlashCardEvents.PreviousQuestion(
                                targetState()
                            )
                        )
                    }
                },
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                tenantId = SLSharedPreference.slTenantId().toString()
            )
        }
        // Because this comes after the Column inside the same Box, the panel is drawn on top of
        // the question. It slides in and out by its full height, using different values for enter
        // and exit.
        AnimatedVisibility(
            visible = isSolutionVisible.value,
            enter = slideInVerticalFun({ fullHeight -> fullHeight }, 600),
            exit = slideOutVerticalFun({ fullHeight -> fullHeight }, 300)
        ) {
            // The same toggle lambda that opens the panel is passed in, so closing it flips
            // isSolutionVisible back to false.
            SolutionContent(
                modifier = Modifier,
                { isSolutionVisible.value = !isSolutionVisible.value }, practiceQuestionResponse,
                bookWiseSolutionViewModel,
                questionProgress,
                isFeedbackBottomSheetOpenFun,
                isFeedbackBottomSheetOpens,
                modalBottomSheetState,
                flashcardViewModel = flashcardViewModel
            )
        }
    }
}
