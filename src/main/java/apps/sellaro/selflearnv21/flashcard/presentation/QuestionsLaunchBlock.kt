/*
 * Prepares a flashcard session from fetched questions. In one launched coroutine, it flattens the
 * question payload into the view model's flashcard state and appends one progress entry per
 * question to the shared list. It then publishes a not-completed progress record and asks for the
 * feedback and report option sets. The Job returned to the caller is a second, separate coroutine
 * that only waits three seconds. Both coroutines run in the receiver scope, so invoke must be
 * called on a CoroutineScope.
 */
package apps.sellaro.selflearnv21.flashcard.presentation

import apps.sellaro.selflearnv21.flashcard.model.FlashCardQuestion
import apps.sellaro.selflearnv21.flashcard.model.QuestionResult
import apps.sellaro.selflearnv21.flashcard.model.UpdateQuestionProgress
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.Questions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class QuestionsLaunchBlock(
    private val model: FlashcardViewModel,
    private val questions: GetQuestions,
    private val result: QuestionResult,
    private val listOfQuestionsProgress: ArrayList<FlashCardQuestion>
) {
    suspend operator fun CoroutineScope.invoke(): Job {
        launch {
            model._flashCardState.update {
                // Flattens parents. One without children keeps number index + 1. Each child
                // becomes its own entry sharing the parent's number, with a 1-based
                // passageNo. Three parents where the second has two children give 1, 2.1,
                // 2.2, 3.
                val listOfQuestions = arrayListOf<QuestionData>()
                (result.questionsResult?.data as GetQuestions).getDataTemp().forEachIndexed { index, it ->
                    if (it.question?.childQuestions.isNullOrEmpty()) {
                        // The fetched item itself is renumbered in place and then reused, so the
                        // list holds the original object with a 1-based questionNo.
                        it.questionNo = index + 1
                        listOfQuestions.add(it)
                    } else {
                        // Every child question becomes its own entry under the parent's number
                        it.question?.childQuestions?.forEachIndexed { subIndex, child ->
                            listOfQuestions.add(
                                QuestionData(
                                    questionNo = index + 1,
                                    passageNo = subIndex + 1,
                                    passageId = it.questionId,
                                    passageText = it.question?.questionText,
                                    question = Questions(
                                        questionText = child.questionText,
                                        answerOptions = child.answerOptions,
                                        correctAnswer = child.correctAnswer,
                                        solution = child.solution,
                                        videoSolutionId = child.videoSolutionId,
                                        assertion = child.assertion,
                                        reason = child.reason
                                    ),
                                    difficultyLevel = it.difficultyLevel,
                                    questionId = child.questionId,
                                    status = it.status,
                                    questionType = child.questionType
                                )
                            )
                        }
                    }
                }
                (result.questionsResult?.data as GetQuestions).data = listOfQuestions
                // The cast does not copy the payload, so questionsState receives the same mutated
                // GetQuestions object. All other state fields are kept as they were.
                it.copy(
                    questionsState = result.questionsResult?.data as GetQuestions,
                )
            }
            // This reads questions.data from the constructor's GetQuestions, not from the
            // flattened result payload. Entries line up with the flattened list only when both
            // refer to the same object. New entries are appended, so anything already in the
            // shared list stays.
            questions.data.forEach {
                // Each entry starts unattempted, unbookmarked, unskipped, with zero time and no
                // answers. Like, dislike and liked count come from the current like-count state,
                // matched by questionId, and fall back to false, false and 0 when no match exists.
                listOfQuestionsProgress.add(
                    FlashCardQuestion(
                        passageId = it.passageId, questionId = it.questionId, difficultyLevel = it.difficultyLevel, isBookmarked = false, timeTakenInSecs = 0L, isAttempted = false, isCorrectAnswer = false, isSkipped = false, userAnswers = null, questionType = it.questionType, isLiked = model.flashCardState.value.getReviseLikeCount?.reviseQuestionLikeCount?.find { like -> like.questionId == it.questionId }?.isLiked ?: false, isDisLiked = model.flashCardState.value.getReviseLikeCount?.reviseQuestionLikeCount?.find { like -> like.questionId == it.questionId }?.isDisliked ?: false, likedCount = model.flashCardState.value.getReviseLikeCount?.reviseQuestionLikeCount?.find { like -> like.questionId == it.questionId }?.likedCount ?: 0L
                    )
                )
            }
            // Replaces any previous progress record with one marked not completed
            // (no submitted flag).
            model._questionProgress.update {
                UpdateQuestionProgress(
                    examId = model.cmsExamId().toInt(),
                    gradeId = model.cmsGradeId().toInt(),
                    subjectId = model.subjectId.toInt(),
                    chapterId = model.chapterId.toInt(),
                    topicId = model.topicId.toInt(),
                    chapterName = model.chapterName,
                    topicName = model.topicName,
                    isCompleted = false,
                    flashcardquestions = listOfQuestionsProgress
                )
            }
            // Option requests go out only after state and progress are set, one event per asset,
            // with each asset id looked up by its name.
            model.onEvent(
                FlashCardEvents.GetFeedbackOptions(
                    model.getAssetIdByName("questionFeedback"),
                    assetName = "questionFeedback"
                )
            )
            model.onEvent(
                FlashCardEvents.GetFeedbackOptions(assetName = "questionReport", assetId = model.getAssetIdByName("questionReport"))
            )
        }
        // This job is not linked to the setup coroutine above. Joining it waits three seconds but
        // does not ensure that the setup has finished.
        return launch { delay(3000) }
    }

}
