/*
 * Sends the saved answer for the current question to the practice use case and folds the reply
 * back into the view model's state. The local block looks up the saved answer by the event's
 * question index and wraps it with the view model's grade, exam, subject, chapter and topic ids.
 * It then awaits the use case's result. On a successful reply with data, two child coroutines
 * launched in the receiving scope update the saved answers, the pending level and the question
 * list, and both are joined before the block returns.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import android.util.Log

import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeQuestionResult
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.utils.Resource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
    * This code submits the answer of the current question, updates the saved answers
*  * and adds the next question returned for it to the list
* */

internal suspend fun CoroutineScope.submitPracticeAnswerJob(
    viewModel: PracticeQuestionViewModel,
    event: PracticeQuestionEvents
) {
    // Returns null when a successful reply carries no questions and true in every other case; the
    // caller discards the result.
    suspend fun mCQSubmitBlock(jobCurrentQuestionIndex: Int): Boolean? {
        // Matches on saveAnswerOrderId rather than list position, so an answer counts only if its
        // id equals the index; with no match every answer-specific field below is sent as null.
        val response =
            viewModel.saveAnswers.value.find { it.saveAnswerOrderId != null && it.saveAnswerOrderId == jobCurrentQuestionIndex }
        val getPracticeQuestionResponse: GetPracticeQuestionResult =
            viewModel.getPracticeQuestionResponseUseCase.invoke(
                viewModel.run {
                    SavePracticeQuestion(
                        cmsGradeId,
                        cmsExamId,
                        subjectId,
                        chapterId,
                        chapterName,
                        topicId,
                        topicName,
                        response?.subtopicid,
                        response?.questionid,
                        response?.level,
                        response?.difficultyLevel,
                        response?.isskipped,
                        response?.userAnswers,
                        response?.isCorrectAnswer,
                        response?.timetakeninsecs,
                        response?.bookmarkeddate,
                        response?.isbookmarked,
                        response?.isLiked,
                        response?.isDisLiked,
                        null,
                        null,
                        null,
                        isQuestionAvailable = null,
                        saveAnswerOrderId = null
                    )
                }
            )
        // Success is the only branch that touches questions or levels; Error merely refreshes the
        // saved-answers list and any other state leaves everything unchanged.
        when (val requestSavePracticeQuestion = getPracticeQuestionResponse.getPracticeQuestionsResponse) {
            is Resource.Success -> {
                val getPracticeQuestionResp = requestSavePracticeQuestion.data
                // A null body or an empty data list stops here, before any job is launched, so no
                // state is changed in that case.
                if (getPracticeQuestionResp?.data.isNullOrEmpty()) {
                    return null
                }
                // True only for that exact message text; any other message, or a null body, yields
                // false.
                val isQuestionsAvailable =
                    getPracticeQuestionResp?.message == "QuestionAdded"
                // Launched as a child of the receiver scope, so it runs alongside
                // jobAddLastQuestion until both are joined below.
                val jobSaveAnswerIsQuestionsAvailable = launch {
                    viewModel.apply {
                        _saveAnswers.update {
                            it.map { element ->
                                if (element.saveAnswerOrderId != null && element.saveAnswerOrderId == (event as PracticeQuestionEvents.SubmitSingleMCQEvent).currentQuestionIndex) {
                                    element.copy(
                                        isQuestionAvailable = if (event.currentQuestionIndex == saveAnswers.value.lastIndex) {
                                            isQuestionsAvailable
                                        } else {
                                            null
                                        }
                                    )
                                } else {
                                    element
                                }
                            } as ArrayList<SavePracticeQuestion>
                        }
                    }
                    getPracticeQuestionResp?.let {
                        // Uses the level of the last returned question; the empty check above
                        // guarantees last() has an element.
                        val level = it.data.last().level

                        // Only a strictly higher level triggers the level-up path; an equal or
                        // lower level, or a null one, leaves both flows untouched.
                        if (level != null && viewModel.currentLevel.value < level) {
                            viewModel.apply {
                                _tempCurrentLevel.update {
                                    level
                                }

                                _flagForLevelUpSkip.update {
                                    true
                                }

                            }

                        }
                    }
                }

                // Adds the next question only when the learner is on the last saved answer, so
                // answering an earlier question never grows the lists.
                val jobAddLastQuestion = launch {
                    viewModel.apply {
                        if (currentQuestionIndex.value == saveAnswers.value.lastIndex) {
                            // The orderId check stops the same returned question from being
                            // appended twice if a submit is repeated.
                            if (!questionList.value.any { it.orderId == getPracticeQuestionResp?.data?.last()?.orderId }) {
                                getPracticeQuestionResp?.let {

                                    // Appends directly to the list held by the flows instead of
                                    // assigning a new list.
                                    _questionList.value.add(it.data.last())
                                }
                                // The new entry carries no user answer yet; it copies the returned
                                // question's ids and level. saveAnswerOrderId is set to the
                                // question's orderId, which later submits look up.
                                _saveAnswers.value.add(
                                    SavePracticeQuestion(
                                        cmsGradeId = cmsGradeId,
                                        cmsExamId = cmsExamId,
                                        subjectId = subjectId,
                                        chapterId = chapterId,
                                        chapterName = chapterName,
                                        topicId = topicId,
                                        topicName = topicName,
                                        subtopicid = getPracticeQuestionResp?.data?.last()?.subtopicId,
                                        questionid = getPracticeQuestionResp?.data?.last()?.questionId,
                                        level = getPracticeQuestionResp?.data?.last()?.level,
                                        difficultyLevel = getPracticeQuestionResp?.data?.last()?.difficultyLevel,
                                        isskipped = null,
                                        userAnswers = null,
                                        isCorrectAnswer = null,
                                        timetakeninsecs = null,
                                        isbookmarked = null,
                                        isLiked = getPracticeQuestionResp?.data?.last()?.isLiked,
                                        isDisLiked = getPracticeQuestionResp?.data?.last()?.isDisLiked,
                                        likeCount = getPracticeQuestionResp?.data?.last()?.likeCount,
                                        questionType = getPracticeQuestionResp?.data?.last()?.questionType,
                                        isQuestionAvailable = isQuestionsAvailable,
                                        saveAnswerOrderId = getPracticeQuestionResp?.data?.last()?.orderId
                                    )
                                )
                            } else {
                                // When the question is already present, the saved answers are
                                // replaced with a fresh ArrayList copy, built on
                                // Dispatchers.Default.
                                _saveAnswers.update { saveQuestion ->
                                    withContext(Dispatchers.Default) {
                                        ArrayList<SavePracticeQuestion>(saveQuestion)
                                    }
                                }
                            }
                        }

                    }
                }

                // Logs whether each job is still running before it is joined.
                Log.d("jobSaveAnswerIsQuestionsAvailableJob1",jobSaveAnswerIsQuestionsAvailable.isActive.toString())
                Log.d("jobAddLastQuestionJob1",jobAddLastQuestion.isActive.toString())

                // Both jobs were started before either join, and joining them here ensures all
                // state updates have finished before the block returns true.
                jobSaveAnswerIsQuestionsAvailable.join()
                jobSaveAnswerIsQuestionsAvailable.cancel()

                jobAddLastQuestion.join()
                jobAddLastQuestion.cancel()

                Log.d("jobSaveAnswerIsQuestionsAvailableJob2",jobSaveAnswerIsQuestionsAvailable.isActive.toString())
                Log.d("jobAddLastQuestionJob2",jobAddLastQuestion.isActive.toString())
            }

            is Resource.Error -> {
                // On failure the saved answers are replaced with a copy built on
                // Dispatchers.Default; questions and levels are left unchanged.
                viewModel._saveAnswers.update { answers ->
                    withContext(Dispatchers.Default) {
                        ArrayList<SavePracticeQuestion>(answers)
                    }
                }

            }

            else -> {
            }
        }
        return true
    }
    // The event is cast to SubmitSingleMCQEvent to supply the question index used for the lookup.
    mCQSubmitBlock(
        jobCurrentQuestionIndex = (event as PracticeQuestionEvents.SubmitSingleMCQEvent).currentQuestionIndex
    )
}
