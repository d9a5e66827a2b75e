package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.content.Context
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel

/**
 * The action of the question's main button, matching its label: with nothing chosen it skips the
 * question, with a choice it submits it, and once answered it moves on, to the end screen when
 * level 4 is finished with every question right. rowText is the answer an input passes with its
 * own done key (keyboard, matrix); it counts as a choice. Nothing happens while a skip or submit
 * is still running.
 */
internal suspend fun onNextAnswer(
    practiceQuestionResponseFun: () -> QuestionData,
    rowText: String,
    tempSelectedIndexOptionFun: () -> ArrayList<String>,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    targetStateFun: () -> Int,
    isSkipSubmitButtonEnabled: Boolean,
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    context: Context,
    currentQuestionlevel: () -> Int?,
    numberOfCorrectAnswer: () -> Int,
    totalQCount: () -> Int,
    navController: NavController,
) {
    if (isSkipSubmitButtonEnabled) return
    val questionId = practiceQuestionResponseFun().questionId
    val index = targetStateFun()
    when {
        !savePracticeQuestionFun().userAnswers.isNullOrEmpty() -> {
            if (currentQuestionlevel() == 4 && numberOfCorrectAnswer() == totalQCount()) {
                navController.navigate(Screen.PracticeEndScreen.route)
            } else {
                practiceQuestionViewModel.onEvent(PracticeQuestionEvents.NextQuestion)
            }
        }

        tempSelectedIndexOptionFun().isEmpty() && rowText.isEmpty() -> {
            practiceQuestionViewModel.onEvent(PracticeQuestionEvents.SkipQuestion(questionId, index))
        }

        else -> practiceQuestionViewModel.onEvent(PracticeQuestionEvents.SubmitSingleMCQEvent(questionId, index))
    }
}
