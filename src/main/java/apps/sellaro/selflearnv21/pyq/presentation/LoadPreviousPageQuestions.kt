/*
 * Fetches one page of previous-year questions, prepends it to a temporary list in the view model's
 * state, and keeps asking for lower pages until page 1 is reached. Each fetched question is
 * overlaid with the user's saved attempt data and like/dislike data, both matched by questionId.
 * Once page 1 arrives, the temporary list is put in front of questionList and the current index
 * moves to the last attempted question. Pages arrive in descending order, and each one is inserted
 * at index 0, so the merged list ends up in ascending page order.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import apps.sellaro.selflearnv21.pyq.modal.ExamType
import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.PreviousYear
import apps.sellaro.selflearnv21.pyq.modal.QuestionType
import apps.sellaro.selflearnv21.pyq.modal.Toc
import apps.sellaro.selflearnv21.utils.Resource
import kotlinx.coroutines.flow.update

suspend fun loadPreviousPageQuestions(
    it: PreviousQuestionsEvents,
    model: PreviousQuestionsViewModel
) {
    // Need to fetch the previous page questions
    val pageNumber = (it as PreviousQuestionsEvents.GetPreviousPageQuestions).pageNumber
    // The subject and chapter ids are held as String values and parsed with toInt, so a
    // non-numeric or non-String value throws here.
    val payload = GetAllPYQPayload(
        pageNumber = pageNumber,
        pageSize = model.pageSize,
        previousYear = PreviousYear(exam = model.targetExamId.toInt()),
        exam_type = model.cmsExamId.toString(),
        examType = ExamType(arrayListOf(model.cmsExamId.toString())),
        toc = Toc(
            subjectId = arrayListOf((model.subjectId.value as String).toInt()),
            chapterId = arrayListOf((model.chapterId.value as String).toInt())
        ),
        question_type = QuestionType(arrayListOf("20fbaaec-85fa-42be-8d10-7d442e982301"))
    )

    val previousQuestions = model.previousQuestionsUseCase.pyqGetQuestionsUseCase(payload)
    // Questions without an id contribute an empty string, so the like lookup still gets one id per
    // question.
    val qIds = previousQuestions
        .previousQuestionsResult?.data?.data?.map { it.questionId ?: "" } ?: listOf()

    // This runs even when the question fetch failed; in that case qIds is empty.
    val getLikesByQuesIdsResult = model.feedbackReportUseCase.getLikeByQuesIdUseCase(
        ArrayList(qIds),
        examId = model.cmsExamId, gradeId = model.cmsGradeId,
    )
    when (previousQuestions.previousQuestionsResult) {
        is Resource.Success -> {
            // state.apply changes tempQuestionList in place and hands back the same state object
            // rather than a copy.
            model._previousQuestionState.update { state ->
                state.apply {
                    tempQuestionList.addAll(
                        0,
                        previousQuestions.previousQuestionsResult.data?.data?.map {
                            // Fetch and apply the attempted question data
                            it.question?.apply {
                                val attemptedData =
                                    state.getAttemptedPYQResponse?.data?.find { question ->
                                        question.questionId == it.questionId
                                    }
                                // The saved attempt is applied only when a matching questionId
                                // exists, and such a question is no longer marked as final.
                                if (attemptedData != null) {
                                    this.itIsAFinalQuestion = false
                                    this.isCorrectAnswer = attemptedData.isCorrectAnswer
                                    this.isSkipped = attemptedData.isSkipped
                                    this.isBookmarked = attemptedData.isBookmarked
                                    this.isAttempted = attemptedData.isAttempted ?: false
                                    this.userAnswers = attemptedData.userAnswers
                                    // tempUserAnswer starts as the saved answer, so the question
                                    // reopens with the user's earlier selection.
                                    this.tempUserAnswer = attemptedData.userAnswers
                                    this.timeTakenInSecs = attemptedData.timeTakenInSecs
                                    this.isBookmarked = attemptedData.isBookmarked
                                }
                                val likeData =
                                    getLikesByQuesIdsResult.getLikesByQuesIdsResult?.data?.find { question ->
                                        question.questionId == it.questionId
                                    }
                                // These fields are set even without a match, which leaves them
                                // null.
                                this.isLiked = likeData?.isLiked
                                this.isDisLiked = likeData?.isDisliked
                                this.likeCount = likeData?.likeCount
                            }
                            it
                        } ?: listOf()
                    )
                }
            }
            val tempPageNumber = model.previousQuestionState.value.tempPageNumber ?: 0
            // Example: with tempPageNumber 3, page 3 is prepended, tempPageNumber becomes 2 and
            // page 2 is requested. Page 2 is prepended, tempPageNumber becomes 1 and page 1 is
            // requested. Page 1 is then prepended and handled by the merge branch below.
            if (tempPageNumber > 1) {
                // Continue fetching the previous data
                model._previousQuestionState.update {
                    it.copy(
                        tempPageNumber = (model.previousQuestionState.value.tempPageNumber
                            ?: 0) - 1
                    )
                }
                model.onEvent(
                    PreviousQuestionsEvents.GetPreviousPageQuestions(
                        (model.previousQuestionState.value.tempPageNumber
                            ?: 0)
                    )
                )
            } else if ((model.previousQuestionState.value.tempPageNumber ?: 0) == 1) {
                model._previousQuestionState.update {
                    val mergedQuestionList = it.questionList
                    // mergedQuestionList is the same list object as it.questionList, so this
                    // prepends into the existing list.
                    mergedQuestionList.addAll(0, it.tempQuestionList)
                    // A completed set restarts at index 0; otherwise the index is that of the last
                    // attempted question, or 0 when none was attempted.
                    val lastAttemptedQuestion = if (model.previousQuestionState.value.isCompletedPYQ()) {
                        0
                    } else {
                        mergedQuestionList.findLast { question ->
                            question.question?.isAttempted == true
                        }?.let { question ->
                            it.questionList.indexOf(question)
                        } ?: 0

                    }
                    // After all the nested calls, add the elements to the beginning of the list
                    it.copy(
                        questionList = mergedQuestionList,
                        currentQuestionIndex = lastAttemptedQuestion,
                        tempPageNumber = null
                    )
                }
            }
        }

        is Resource.Error -> {
            // Only the loading flag is cleared; tempQuestionList and tempPageNumber keep their
            // values.
            model._previousQuestionState.update {
                it.copy(isLoading = false)
            }
        }

        else -> {
            model._previousQuestionState.update {
                it.copy(isLoading = false)
            }
        }
    }
}
