/*
 * Declares the Retrofit endpoints for fetching question data and for generating a question set.
 * Each call is a suspend function, so it must run inside a coroutine, and its reply body is
 * deserialized into the named response type.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.PelrorexCYOTResponse
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.QuestionResponse
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.PreviousQuestionsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NewQbApi {
    @POST("/questions/getAllQuestions")
    suspend fun getAllQuestions(
        @Body getAllPYQPayload: GetAllPYQPayload
    ): PreviousQuestionsResponse

    /**
     * Takes the same payload as getAllQuestions and returns the same response type, so the count
     * arrives in a PreviousQuestionsResponse.
     */
    @POST("/questions/getAllQuestionsCount")
    suspend fun getAllQuestionsCount(
        @Body getAllPYQPayload: GetAllPYQPayload
    ): PreviousQuestionsResponse

    /**
     * The leading slash makes the path absolute from the host, so any path segment in the base URL
     * is dropped. The question id goes in the query string.
     */
    @GET("/questions")
    suspend fun getQuestion(
        @Query("questionid") questionid: String
    ): QuestionResponse

    @POST("/questions/ids")
    suspend fun getQuestions(
        @Body questionIds: QuestionIds
    ): GetQuestions

    @POST("/generatequestions/selflearncyot")
    suspend fun pelrorexCyot(
        @Body pelrorexCYOTPayload: PelrorexCYOTPayload
    ): PelrorexCYOTResponse
}
