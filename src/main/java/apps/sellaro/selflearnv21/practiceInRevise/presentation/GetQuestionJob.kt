/*
 * Loads the practice questions for the current chapter and topic and rebuilds the view model's
 * question state from them. It sets the loading flag, clears the saved answers and question list,
 * and resets the per-level targets from subTopicCount. It then requests questions using only the
 * course identifiers. On success, a child coroutine started in the given scope fills the question
 * list, correct count, current index, current level and one SavePracticeQuestion per question. On
 * empty data it emits a snackbar and then a pop-back event instead. The caller waits for that
 * child before the loading flag is cleared.
 */
package apps.sellaro.selflearnv21.practiceInRevise.presentation

import androidx.lifecycle.viewModelScope

import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The call suspends until the fetch finishes and, on success, until the state is filled. The scope
 * must still be active because the async child runs in it.
 */
suspend fun PracticeQuestionViewModel.getQuestionJob(scope: CoroutineScope) {
    _isLoadingGetQuestion.value = true
    _saveAnswers.value.clear()
    _questionList.value.clear()
    // Only keys already in the map change: level 1 gets twice subTopicCount and every other level
    // gets subTopicCount. For example, with 3 subtopics level 1 becomes 6 and the others become 3.
    actualLevelMap.value.forEach { (key, value) ->
        if (key == 1) {
            // Update actual level for level 1
            actualLevelMap.value[1] = subTopicCount * 2
        } else {
            // Update actual level for other levels
            actualLevelMap.value[key] = subTopicCount
        }
    }
    val levelMap = actualLevelMap.value
    _actualLevelMap.update {
        levelMap
    }
    // All per-question fields are null, so the request names only the grade, exam, subject,
    // chapter and topic.
    val result = getPracticeQuestionResponseUseCase.invoke(
        savePracticeQuestion = SavePracticeQuestion(
            cmsGradeId = cmsGradeId,
            cmsExamId = cmsExamId,
            subjectId = subjectId,
            chapterId = chapterId,
            chapterName = chapterName,
            topicId = topicId,
            topicName = topicName,
            subtopicid = null,
            questionid = null,
            level = null,
            difficultyLevel = null,
            isskipped = null,
            userAnswers = null,
            isCorrectAnswer = null,
            timetakeninsecs = null,
            bookmarkeddate = null,
            isbookmarked = null,
            tempSelectedOption = null,
            isQuestionAvailable = null,
        )
    )

    // Only Success writes question state. Error clears the loading flag and returns. Any other
    // state returns without touching the flag.
    when (result.getPracticeQuestionsResponse) {
        is Resource.Success -> {
            var tempResponse = (result.getPracticeQuestionsResponse as Resource.Success).data

            // Store the fetched questions in a child coroutine and wait for it
            val job = scope.async {
                val response = tempResponse
                if (response != null && response.data.isNotEmpty()) {

                    // Set the current question to the last question
                    val lastIndex = response.data!!.size - 1
                    // Null counts as not correct, so answers true, null, true, false give 2.
                    _numberOfCorrectAnswer.update {
                        response.data.count {
                            it.isCorrectAnswer==true
                        }
                    }
                    _questionList.update { response.data }
                    // The view opens on the last question; with 5 questions the index is 4.
                    _currentQuestionIndex.update { lastIndex }
                    // The flag is false only when the message equals that exact literal. It is
                    // attached below to just one entry.
                    val isQuestionAvailable =
                        (response.message != "QuestionNotAvailable")

                    response.data.forEachIndexed { index, data ->
                        //update current question level
                        data.level?.let {
                            // Level 4 always becomes current, even after a higher level, while
                            // other levels can only raise it. Levels 2, 3, 1 leave 3.
                            if (it == 4) {
                                _currentLevel.update { _ -> it }
                            } else {
                                if (currentLevel.value < it) {
                                    _currentLevel.update { _ -> it }
                                }
                            }
                        }
                        // Each entry is inserted at its orderId (0 when null), so orderIds must
                        // not exceed the list's size at the time of insertion. Comma-separated
                        // userAnswers become the selected options, e.g. "A,C" gives [A, C].
                        // isQuestionAvailable is set only on the entry whose orderId equals
                        // lastIndex.
                        _saveAnswers.value.add(
                            index = data.orderId ?: 0,
                            element = SavePracticeQuestion(
                                cmsGradeId = cmsGradeId,
                                cmsExamId = cmsExamId,
                                subjectId = subjectId,
                                chapterId = chapterId,
                                chapterName = chapterName,
                                topicId = topicId,
                                topicName = topicName,
                                subtopicid = data.subtopicId,
                                questionid = data.questionId,
                                level = data.level,
                                difficultyLevel = data.difficultyLevel,
                                isskipped = data.isSkipped,
                                userAnswers = data.userAnswers,
                                isCorrectAnswer = data.isCorrectAnswer,
                                timetakeninsecs = data.timetakenInSecs,
                                isbookmarked = data.isBookmarked,
                                bookmarkeddate = data.bookmarkedDate,
                                tempSelectedOption = if (data.userAnswers.isNullOrEmpty()) arrayListOf() else data.userAnswers?.split(
                                    ","
                                )?.toList<String>()
                                    ?.let { ArrayList(it) },
                                isQuestionAvailable = if (data.orderId == lastIndex) isQuestionAvailable else null,
                                saveAnswerOrderId = data.orderId,
                                questionType = data.questionType,
                                isLiked = data.isLiked,
                                isDisLiked=data.isDisLiked,
                                likeCount = data.likeCount
                            )
                        )
                    }
                } else {
                    // The snackbar is emitted before the pop-back, so the message is sent before
                    // the screen is left.
                    _eventFlow.emit(
                        value = PracticeQuestionUIEvents.ShowSnackbar(
                            result.getPracticeQuestionsResponse.uiText
                                ?: UiText.unknownError()
                        )
                    )
                    _eventFlow.emit(
                        value = PracticeQuestionUIEvents.PopBackStackUiEvent(
                            route = Screen.LearnPracticeAnReviseScreen.route
                        )
                    )
                }
            }
            // Joining keeps the loading flag true until every list, index and event above has been
            // written.
            job.join()
            job.cancel()
            _isLoadingGetQuestion.value = false
        }

        is Resource.Error -> {
            // The flag is cleared in a new coroutine on viewModelScope rather than directly in
            // this call.
            viewModelScope.launch {
                _isLoadingGetQuestion.value = false
            }
            return
        }

        else -> {
            return
        }
    }
}
