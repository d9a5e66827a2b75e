/*
 * Starts the question-update work and a separate three-second wait as two concurrent coroutines in
 * the receiver scope.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.model.BsExerciseQuestions
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchQuestionWork(
    model: BookWiseSolutionViewModel,
    lcQuestionResponse: BookWiseChapterResult,
    getQuestions: GetQuestions,
    listOfQuestionsProgress: ArrayList<BsExerciseQuestions>
): Job =
    launch {
        updateQuestionsAndProgress(model, lcQuestionResponse, getQuestions, listOfQuestionsProgress)
    }.let {
        // The let discards the update Job, so callers get the wait's Job, and joining it does not
        // wait for the update.
        launch {
            waitThreeSeconds()
        }
    }
