/*
 * Declares exam endpoints that all use POST with a request body: fetching questions, submitting an
 * exam, getting a practice exam, and storing or reading user response data. Each payload is
 * converted to the request body by the Retrofit instance's converter, and each response body is
 * converted back into the declared type.
 */
package apps.sellaro.selflearnv21.api

import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetPracticeExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetQuestionsResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.GetUserResponseDataPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamPayload
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.SubmitExamResponse
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.UserResponse

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.POST

interface NewASMApi {
    @POST("/exam/questions")
    suspend fun getQuestions(@Body getQuestionsPayload: GetQuestionsPayload): GetQuestionsResponse

    @POST("/exam/submitExam")
    suspend fun submitExam(@Body submitExamPayload: SubmitExamPayload): SubmitExamResponse

    @POST("/rules/getPracticeExam")
    suspend fun getPracticeExam(@Body getPracticeExamPayload: GetPracticeExamPayload): GetPracticeExamResponse

    /**
     * Sends a UserResponse and expects a UserResponse back, so one model has to both serialize and
     * deserialize.
     */
    @POST("/exam/userResponseData")
    suspend fun userResponseData(@Body userResponse: UserResponse): UserResponse


    /**
     * Although it only reads data, this call is a POST, so its filter goes in the body; the result
     * is a list.
     */
    @POST("/exam/getUserResponseData")
    suspend fun getUserResponseData(@Body getUserResponseDataPayload: GetUserResponseDataPayload): ArrayList<GetUserResponse>

}
