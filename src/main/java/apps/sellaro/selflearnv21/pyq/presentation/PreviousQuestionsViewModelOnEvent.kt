/*
 * Loads one page of previous-year questions and merges per-user data into it. The GetAllQuestions
 * branch builds a request from the view model's exam, subject and chapter ids, awaits the question
 * page, then awaits like data for that page's question ids. collectQuestions writes
 * attempted-answer records from state and the like data onto each question, and the result is
 * appended to the state's questionList. On the first opening with attempted data, the current
 * index jumps to the last attempted question and the page before the current one is requested.
 * Other events are ignored.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.feedbackReport.modal.FeedbackReportResult
import apps.sellaro.selflearnv21.pyq.modal.ExamType
import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.PYQData
import apps.sellaro.selflearnv21.pyq.modal.PreviousYear
import apps.sellaro.selflearnv21.pyq.modal.QuestionType
import apps.sellaro.selflearnv21.pyq.modal.Toc
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse
import apps.sellaro.selflearnv21.utils.Resource
import kotlinx.coroutines.flow.update

internal suspend fun PreviousQuestionsViewModel.onEventBody(event: PreviousQuestionsEvents){
    when (event) {
        is PreviousQuestionsEvents.GetAllQuestions -> {
            val pageNumber = event.pageNumber
            val pageSize = this.pageSize
            // cmsExamId is sent twice: as a plain string in exam_type and wrapped in an ExamType
            // list.
            val examCategoryIdTemp = PreviousYear(targetExamId.toInt())
            val examCategoryId = cmsExamId.toString()
            val examId = ExamType(arrayListOf(cmsExamId.toString()))
            // The question type filter is one fixed id, so every page requests the same type.
            val questionTypeIds= QuestionType(arrayListOf("20fbaaec-85fa-42be-8d10-7d442e982301"))
            // Subject and chapter each contribute exactly one id to the Toc filter.
            val subjectIds = ArrayList<Int>().apply { add(subjectId.value.toInt()) }
            val chapterIds = ArrayList<Int>().apply { add(chapterId.value.toInt()) }
            val tocIds = Toc(subjectIds, chapterIds)
            val payload = GetAllPYQPayload(
                pageNumber = pageNumber,
                pageSize = pageSize,
                previousYear = examCategoryIdTemp,
                exam_type = examCategoryId,
                examType = examId,
                toc = tocIds,
                question_type = questionTypeIds
            )
            val pyqQuestionListResponse = previousQuestionsUseCase.pyqGetQuestionsUseCase.invoke(payload)
            //get likes by question ids
            val getLikesByQuesIdsResult = feedbackReportUseCase.getLikeByQuesIdUseCase.invoke(
                questionIds = ArrayList(pyqQuestionListResponse.previousQuestionsResult?.data?.data?.map {
                    // A question with a null id still sends an empty string. If the page result or
                    // its data is null, the likes call still runs with an empty id list.
                    it.questionId ?: ""
                } ?: emptyList()),
                examId = cmsExamId,
                gradeId = cmsGradeId
            )
            val getAllQuestionsResult = pyqQuestionListResponse.previousQuestionsResult
            when (getAllQuestionsResult) {
                is Resource.Success -> {
                    // addAll mutates the list held by the current state, so the copied state
                    // shares that same list object and pages accumulate in arrival order.
                    _previousQuestionState.update {
                        it.copy(
                            previousQuestionsResponse = getAllQuestionsResult.data,
                            questionList = it.questionList.apply {
                                // isItAFinalPage is true only when currentPage equals totalPages
                                // from the count response, for example page 3 of 3. With no count
                                // response it is false.
                                addAll(getAllQuestionsResult.data?.data?.let { pyqDataArrayList ->
                                    collectQuestions(
                                        pyqDataArrayList = pyqDataArrayList,
                                        getAttemptedPYQResponse = it.getAttemptedPYQResponse,
                                        getLikesByQuesIdsResult = getLikesByQuesIdsResult,
                                        isItAFinalPage = getAllQuestionsResult.data?.currentPage == it.previousQuestionsCountResponse?.totalPages
                                    )
                                } ?: ArrayList())
                            },
                        )
                    }
                    // Repositioning runs only on the first opening, and only when there are
                    // attempted records and loaded questions.
                    if (previousQuestionState.value.isAFirstTimeOfPYQOpening && !previousQuestionState.value.getAttemptedPYQResponse?.data.isNullOrEmpty() && previousQuestionState.value.questionList.isNotEmpty()) {
                        _previousQuestionState.update {
                            it.copy(
                                currentQuestionIndex = if (!previousQuestionState.value.isCompletedPYQ()) it.questionList.lastOrNull { question ->
                                    question.question?.isAttempted == true
                                }?.let { lastAttempted -> it.questionList.indexOf(lastAttempted) } ?: 0 else 0,
                                isAFirstTimeOfPYQOpening = false,
                                tempPageNumber = previousQuestionState.value.getCurrentPage().let { currentPageValue ->
                                    if (currentPageValue > 1) currentPageValue - 1 else null
                                }
                            )
                        }
                        // The first-opening flag was cleared in the update above before this
                        // dispatch, so this branch is not re-entered for the same opening.
                        previousQuestionState.value.tempPageNumber?.let {
                            onEvent(
                                PreviousQuestionsEvents.GetPreviousPageQuestions(
                                    it
                                )
                            )
                        }
                    } else {
                        _previousQuestionState.update {
                            it.copy()
                        }
                    }
                }

                is Resource.Error -> {
                    _previousQuestionState.update {
                        it.copy()
                    }
                }

                else -> {
                    _previousQuestionState.update {
                        it.copy()
                    }
                }
            }

        }

        else -> {}
    }
}
/**
 * Mutates each PYQData's question in place and returns a new list holding the same objects in
 * input order. Entries whose question is null are added unchanged.
 */
private fun collectQuestions(
    pyqDataArrayList: ArrayList<PYQData>,
    getAttemptedPYQResponse: GetAttemptedPYQResponse?,
    getLikesByQuesIdsResult: FeedbackReportResult,
    isItAFinalPage:Boolean
): ArrayList<PYQData> {
    val updatedList = ArrayList<PYQData>()
    for (pyqData in pyqDataArrayList) {
        // Each question does a linear search of the attempted records, and the first record with a
        // matching id wins.
        val attemptedPYQResponse = getAttemptedPYQResponse?.data?.firstOrNull {
            it.questionId == pyqData.questionId
        }

        pyqData.question?.let { pyqQuestion ->
            // The final-question flag is only touched on the final page or for attempted questions
            if (isItAFinalPage) {
                // Only the last element of a final page is flagged. On a 10-item final page, only
                // the tenth gets true.
                pyqQuestion.itIsAFinalQuestion = pyqDataArrayList.last() == pyqData
            } else if (attemptedPYQResponse != null) {
                // On non-final pages only attempted questions are reset to false. Unattempted ones
                // keep whatever value they had.
                pyqQuestion.itIsAFinalQuestion = false
            }

            // Set attempted data if available
            attemptedPYQResponse?.let { pyQResult ->
                pyqQuestion.apply {
                    isCorrectAnswer = pyQResult.isCorrectAnswer
                    isSkipped = pyQResult.isSkipped
                    isBookmarked = pyQResult.isBookmarked
                    // A null attempted flag becomes false, so the index search above treats it as
                    // unattempted.
                    isAttempted = pyQResult.isAttempted ?: false
                    userAnswers = pyQResult.userAnswers
                    // The draft answer starts from the saved answers.
                    tempUserAnswer = pyQResult.userAnswers
                    timeTakenInSecs = pyQResult.timeTakenInSecs
                    isBookmarked = pyQResult.isBookmarked
                }
            }

            // Update like/dislike
            pyqQuestion.apply {
                // If the like result is null or has no matching id, all three like fields become
                // null, overwriting earlier values. Each field does its own search.
                this.isLiked = getLikesByQuesIdsResult.getLikesByQuesIdsResult?.let { likeResult ->
                    likeResult.data?.find { it.questionId == pyqData.questionId }?.isLiked
                }
                this.isDisLiked = getLikesByQuesIdsResult.getLikesByQuesIdsResult?.let { likeResult ->
                    likeResult.data?.find { it.questionId == pyqData.questionId }?.isDisliked
                }
                this.likeCount = getLikesByQuesIdsResult.getLikesByQuesIdsResult?.let { likeResult ->
                    likeResult.data?.find { it.questionId == pyqData.questionId }?.likeCount
                }
            }
        }

        // Add the question to the list
        updatedList.add(pyqData)
    }
    return updatedList
}
