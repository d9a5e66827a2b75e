/*
 * Merges a user's saved responses into a question set. Each question of the first subject is
 * paired with the first response whose questionid matches, and a matched question is rebuilt with
 * its choice selection, correctness, answered status and time spent. The pairing runs as one async
 * job per question, and the results are collected in the original question order. The
 * MutableStateFlows are local to each call and are not shared.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.presentation

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.QuestionChoice
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Subject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

object MappingQuestionAndUserObject {

    //Comparing Questions and Corresponding UserResponses and returning new GetQuestionsResponse Object
    suspend fun mappingQuestionAndUserResponses(
        questionsResponse: GetQuestionsResponse,
        getUserResponses: ArrayList<GetUserResponse>
    ): GetQuestionsResponse {

        val mutableStateFlowForQuestion = MutableStateFlow(questionsResponse)

        val getUserResponsesTemp = MutableStateFlow(getUserResponses)

        // One Deferred per question, added in list order, so the later awaitAll returns the mapped
        // questions in the same order as the input.
        val listOfQuestions = arrayListOf<Deferred<Question>>()
        coroutineScope {

            mutableStateFlowForQuestion.value.parentQuestion?.subjects?.get(0)?.questions?.forEach { question ->
                listOfQuestions.add(
                    async {
                        // Find the corresponding user response

                        val userResponse = getUserResponsesTemp.value?.find { it.questionid == question.questionId }
                        if (userResponse != null) {
                            comparingQuestionAndUserResponse(question, userResponse) ?: question
                        } else {
                            question
                        }
                    }
                )
            }

        }
        // coroutineScope has already waited for every job, so this only collects the results.
        val questions = listOfQuestions.awaitAll()

// Update the mutableStateFlowForQuestion with the mapped questions
        mutableStateFlowForQuestion.update { currentQuestionsResponse ->
            currentQuestionsResponse.copy(
                parentQuestion = currentQuestionsResponse.parentQuestion?.copy(
                    subjects = arrayListOf(
                        currentQuestionsResponse.parentQuestion?.subjects?.get(0)?.copy(
                            questions = ArrayList(questions)
                        ) ?: Subject()
                    )
                )
            )

        }
        return mutableStateFlowForQuestion.value
    }

    //    Mapping Question and User Responses Data

    suspend fun comparingQuestionAndUserResponse(
        question: Question,
        getUserResponse: GetUserResponse
    ): Question? {

        var questionAnswerList = arrayListOf<String>()
        // A response containing the text "null" leaves selectedAnswer empty, while isCorrect and
        // the choice match below still use the raw string.
        if (getUserResponse.questionResponse?.contains("null") == false && getUserResponse.questionResponse != null) {
            questionAnswerList = arrayListOf(getUserResponse.questionResponse ?: "")

        }

        val isCorrect: Boolean? =
            when {
                getUserResponse.questionResponse != null -> {
                    // Compares the raw response with the first answer, so a response of "3"
                    // against questionAnswer ["3"] gives true; a missing response gives null.
                    getUserResponse.questionResponse == question.questionAnswer[0]
                }

                else -> {
                    null
                }
            }

        val isAttentMentQuestion: Boolean? =
            getUserResponse.questionStatus?.let { status ->
                status.contains(
                    "answered",
                    ignoreCase = true
                ) && !status.contains(
                    "notAnswered",
                    ignoreCase = true
                )
            }

        val questionChoice = getQuestionChoice(question.questionChoices, getUserResponse)
        // Time spent that is not a whole number becomes null.
        val data = getUserResponse.timeSpentOnQuestion?.toLongOrNull()

        // visited is set whenever a matching user response record exists, even when the
        // status says not answered.
        return question.copy(
            questionChoices = questionChoice,
            selectedAnswer = questionAnswerList,
            isCorrect = isCorrect,
            visited = true,
            answerGiven = isAttentMentQuestion,
            timeSpentOnQuestion = data
        )
    }


    private suspend fun getQuestionChoice(
        questionChoices: ArrayList<QuestionChoice>,
        userResponse: GetUserResponse
    ): ArrayList<QuestionChoice> {
        val questionChoicesTemp = MutableStateFlow(questionChoices)

        coroutineScope {
            questionChoicesTemp.update { currentChoices ->
                currentChoices.map {
                    // Choices are matched by text, so a choiceid of 12 is selected when the
                    // response is "12"; every choice with that id gets marked.
                    if (it.choiceid.toString() == userResponse.questionResponse) {
                        it.copy(isselected = true)
                    } else {
                        it
                    }
                } as ArrayList<QuestionChoice>
            }
        }
        return questionChoicesTemp.value

    }
}
