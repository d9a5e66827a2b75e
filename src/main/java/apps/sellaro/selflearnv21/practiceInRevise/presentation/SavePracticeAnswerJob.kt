/*
 * Grades the answer to the current question inside the view model's saved-answer state flow. An
 * entry is graded only when its saveAnswerOrderId equals the event's currentQuestionIndex; it is
 * then copied with the joined answer, a correctness flag, the timer value and isskipped set to
 * false. Other entries are returned as they are. The mapping runs on Dispatchers.Default inside
 * the update lambda, and a correct answer also raises the shared correct-answer counter.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun savePracticeAnswerJob(model: PracticeQuestionViewModel, event: PracticeQuestionEvents) {
    model._saveAnswers.update { list ->
        withContext(Dispatchers.Default) {
            list.map { savePracticeQuestion ->

                val validateQuestion = {
                    val currentIndex = (event as PracticeQuestionEvents.SubmitSingleMCQEvent).currentQuestionIndex
                    if (savePracticeQuestion.saveAnswerOrderId == currentIndex) {
                        // Selected options are joined with commas, so ["A","C"] becomes "A,C";
                        // with no selection the value is null.
                        val myAnswer = savePracticeQuestion.tempSelectedOption?.joinToString(",")

                        val isCorrect: Boolean =
                            // Subjective questions always count as correct
                            if (savePracticeQuestion.questionType?.let { with(model) { it.isSubjectiveType() } } == true) {
                                true
                            } else if (savePracticeQuestion.questionType == "integer type question" ||
                                savePracticeQuestion.questionType == "numerical value question") {
                                // An entered value is right when it equals any accepted value.
                                model.getMainQuestionSingleCorrectAnswer(
                                    event.currentQuestionIndex
                                )?.any { it == myAnswer } == true
                            } else {
                                // For the remaining types, the sorted selection must equal the
                                // sorted correct answers. For example, ["C","A"] matches
                                // ["A","C"], but a missing or extra option does not.
                                savePracticeQuestion.tempSelectedOption?.sorted() ==
                                        model.getMainQuestionSingleCorrectAnswer(
                                            event.currentQuestionIndex
                                        )?.sorted()
                            }
                        if (isCorrect) {
                            // A null counter is treated as 0, so the first correct answer sets it
                            // to 1.
                            model._numberOfCorrectAnswer.update { (it ?: 0) + 1 }
                        }
                        savePracticeQuestion.copy(
                            isskipped = false,
                            userAnswers = myAnswer,
                            isCorrectAnswer = isCorrect,
                            timetakeninsecs = model.temporaryTimer
                        )
                    } else {
                        savePracticeQuestion
                    }
                }
                validateQuestion()
            } as ArrayList<SavePracticeQuestion>
        }
    }
}
