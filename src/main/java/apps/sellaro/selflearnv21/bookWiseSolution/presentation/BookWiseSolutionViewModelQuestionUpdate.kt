/*
 * Flattens the fetched questions into one numbered list, stores it in the view model's state, then
 * builds one progress entry per question and publishes a progress payload. Passage questions with
 * children become one entry per child. The shared state lives in the model's
 * _bookWiseSolutionStateState and _questionProgress flows. Like data must already be in state
 * before this runs, or every entry defaults to not liked with a count of 0.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.presentation

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResult
import apps.sellaro.selflearnv21.bookWiseSolution.model.BsExerciseQuestions
import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.Questions
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference

import kotlinx.coroutines.flow.update

internal fun updateQuestionsAndProgress(
    model: BookWiseSolutionViewModel,
    lcQuestionResponse: BookWiseChapterResult,
    getQuestions: GetQuestions,
    listOfQuestionsProgress: ArrayList<BsExerciseQuestions>
) {
    model._bookWiseSolutionStateState.update {
        val questionsList = ArrayList<QuestionData>()
        // Numbers top-level questions, not entries. For input A, B with two children, then C, the
        // numbers are A 1, both children of B 2 with passageNo 1 and 2, and C 3.
        var mainIndex = 0
        getQuestions.getDataTemp().forEach { questionData ->
            mainIndex++
            if (questionData.question?.childQuestions.isNullOrEmpty()) {
                questionData.questionNo = mainIndex
                questionsList.add(questionData)
            } else {
                // Each child of a passage question becomes its own entry sharing the passage's number
                questionData.question?.childQuestions?.forEachIndexed { index, childQuestion ->
                    val data = QuestionData(
                        questionNo = mainIndex,
                        passageNo = index + 1,
                        passageId = questionData?.questionId,
                        passageText = questionData?.question?.questionText,
                        questionId = childQuestion.questionId,
                        questionType = childQuestion.questionType,
                        status = questionData?.status,
                        difficultyLevel = questionData?.difficultyLevel,
                        question = Questions(
                            childQuestion.questionText,
                            childQuestion.answerOptions,
                            childQuestion.correctAnswer,
                            childQuestion.solution,
                            childQuestion.videoSolutionId,
                            childQuestion.assertion,
                            childQuestion.reason
                        )
                    )
                    questionsList.add(data)
                }
            }
        }
        // The list is written into the response's own data object, which is then copied into
        // state, so the response object is changed in place.
        val postQueData = lcQuestionResponse.postQueResult?.data
        postQueData?.data = questionsList
        it.copy(getQueResult = postQueData)
    }
    // Sets getQueResult directly on the current state value, outside the update, pointing it at
    // the same response data object.
    model._bookWiseSolutionStateState.value.getQueResult = lcQuestionResponse.postQueResult?.data
    // Progress entries are appended to the caller's list, so calling this twice with the same list
    // adds each question twice.
    getQuestions.data.forEach { item ->
        listOfQuestionsProgress.add(
            BsExerciseQuestions(
                item.questionId, item.passageId, item.difficultyLevel, false,
                model.timeTakenInSecs.toInt(), false, false, null, item.questionType,
                isDisLiked = model.bookWiseSolutionState.value.getLikeIdByQuesId?.find { Details -> Details.questionId == item.questionId }?.isDisliked
                    ?: false,
                isLiked = model.bookWiseSolutionState.value.getLikeIdByQuesId?.find { Details -> Details.questionId == item.questionId }?.isLiked
                    ?: false,
                likedCount = model.bookWiseSolutionState.value.getLikeIdByQuesId?.find { Details -> Details.questionId == item.questionId }?.likeCount?.toLong()
                    ?: 0
            )
        )
    }

    // Profile and subject ids come from shared preferences, and the chapter and exercise from
    // DataHolder. A missing chapter gives a topic id of 0.
    model._questionProgress.update {
        UpdateQuestionProgressForBookExercise(
            learnerLearningProfileId = SLSharedPreference.cmsExamId(),
            learnerLearningProfileGradeId = SLSharedPreference.cmsGradeId(),
            learnerLearningProfileSubjectId = SLSharedPreference.getSlSubjectId().toInt(),
            learnerTopicId = DataHolder.getBookWiseSolutionChapter(model.sharedPreferences)?.chapterId
                ?: 0,
            exerciseId = DataHolder.getExercises(model.sharedPreferences)?.exerciseId,
            bsExerciseQuestions = listOfQuestionsProgress
        )
    }
}
