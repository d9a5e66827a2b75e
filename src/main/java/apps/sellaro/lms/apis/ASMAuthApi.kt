/*
 * Declares the assessment service's calls as Retrofit suspend functions. Each call except the
 * timestamp call posts one request object as the body, then suspends until the decoded response
 * arrives, and throws on an HTTP failure rather than returning null. Together they fetch a
 * student's tests, rules, instructions and questions, save and reload chosen answers, submit a
 * test and read the server clock. None of the paths has a leading slash, so each one resolves
 * under the base URL's path.
 */
package apps.sellaro.lms.apis

import apps.sellaro.lms.assessments.data.GeneralInstructionRequest
import apps.sellaro.lms.assessments.data.GeneralInstructionResponse
import apps.sellaro.lms.assessments.data.GetRulesResponse
import apps.sellaro.lms.assessments.data.QuestionsRequest
import apps.sellaro.lms.assessments.data.QuestionsResponse
import apps.sellaro.lms.assessments.data.RulesRequest
import apps.sellaro.lms.assessments.data.SaveUserAnsRequest
import apps.sellaro.lms.assessments.data.SaveUserAnsResponse
import apps.sellaro.lms.assessments.data.StudentTestRequest
import apps.sellaro.lms.assessments.data.StudentTestResponse
import apps.sellaro.lms.assessments.data.SubmitRequest
import apps.sellaro.lms.assessments.data.SubmitResponse
import apps.sellaro.lms.assessments.data.TimeStampResponse
import apps.sellaro.lms.assessments.data.UserSelectedAnswersRequest
import apps.sellaro.lms.assessments.data.UserSelectedAnswersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import java.util.ArrayList

interface ASMAuthApi {
    // ASM ALL Endpoints
    @POST("v2/getstudenttests")
    suspend fun getStudentTest(@Body request: StudentTestRequest): ArrayList<StudentTestResponse>

    @POST("v2/getUserResponseData")
    suspend fun getUserResponseData(@Body request: UserSelectedAnswersRequest): UserSelectedAnswersResponse

    @POST("v2/getrulesV2")
    suspend fun getRules(@Body rulesRequest: RulesRequest): GetRulesResponse

    @POST("v2/getexaminstructions/")
    suspend fun getGeneralInstructions(@Body request: GeneralInstructionRequest): GeneralInstructionResponse

    /**
     * Despite its get prefix this call writes: it posts one answer save to the insert endpoint.
     */
    @POST("v2/InsertUserResponseData")
    suspend fun getSaveUserAnswer(
        @Body request: SaveUserAnsRequest
    ): SaveUserAnsResponse

    @POST("v2/submittest")
    suspend fun submitTest(
        @Body request: SubmitRequest
    ): SubmitResponse

    @POST("v2/examquestionsV2")
    suspend fun getQuestions(@Body request: QuestionsRequest): QuestionsResponse

    /**
     * This is the only GET and the only call without a body in this interface.
     */
    @GET("v2/gettimestamp/")
    suspend fun getServerTimeStamp(): TimeStampResponse
}
