/*
 * Declares the HTTP endpoints of the AI doubt service as a Retrofit interface, from which Retrofit
 * generates an implementation at runtime. Each method maps to one relative path resolved against
 * the base URL of the Retrofit instance that created it. Request models are sent as JSON bodies,
 * and responses are decoded into the return types by the configured converter. Suspend methods
 * send the request when called and return the decoded body, while getAIMessageStreaming returns an
 * unsent Call. Paths fall into an ai/ group and a dc/1/ group under the same base URL.
 */
package com.sellaro.doubt.presentation.aiservice.data.api

import com.sellaro.doubt.aiservice.model.AiFeedbackRequest
import com.sellaro.doubt.aiservice.model.AiFeedbackresponse
import com.sellaro.doubt.aiservice.model.ProfanityRequest
import com.sellaro.doubt.aiservice.model.ProfanityResponse
import com.sellaro.doubt.aiservice.model.SaveViewTypeCountRequest
import com.sellaro.doubt.aiservice.model.SetViewTypeResponse
import com.sellaro.doubt.aiservice.model.SetViewtypeRequest
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModel
import com.sellaro.doubt.aiservice.model.createconversation.CreateConversationRequestModelText
import com.sellaro.doubt.aiservice.model.followupquestions.GetFollowUpQuestionsRequest
import com.sellaro.doubt.aiservice.model.getconversation.GetConversationResponse
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageRequestModel
import com.sellaro.doubt.aiservice.model.getmessage.GetMessageResponse
import com.sellaro.doubt.aiservice.model.mappedsubjects.GetMappedSubjectsResponse
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.data.model.doubtbuddy.GetDoubtBuddyResponse
import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBodyResponse
import com.sellaro.doubt.data.model.doubtbuddy.SetDoubtBuddyRequest
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.model.rag.SetRagRequestBody
import com.sellaro.doubt.data.model.rag.SetRagResponseBody
import com.sellaro.doubt.presentation.aiservice.model.CreateConversationResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowupmessageRequest

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AIApiService {
    @POST("ai/v2/createConversation")
    suspend fun createConversation(
        @Body createConversationRequestModel: CreateConversationRequestModel
    ): CreateConversationResponse

    /**
     * Uses the same route as createConversation; Retrofit permits two methods on one route, so the
     * body type the caller picks decides the request shape.
     */
    @POST("ai/v2/createConversation")
    suspend fun createConversationText(
        @Body createConversationRequestModelText: CreateConversationRequestModelText
    ): CreateConversationResponse

    @POST("ai/getFollowUpQuestions")
    suspend fun getFollowupmessages(
        @Body getFollowupmessageRequest: GetFollowupmessageRequest
    ): GetFollowUpResponse

    @POST("ai/getFollowUpQuestions")
    suspend fun getFollowUpQuestions(
        @Body getFollowUpQuestionsRequest: GetFollowUpQuestionsRequest
    ): GetFollowUpResponse

    @POST("ai/prompt")
    suspend fun getProfanity(
        @Body profanityRequest: ProfanityRequest
    ): ProfanityResponse

    /**
     * The Path value replaces the placeholder and is URL-encoded by Retrofit, and the Query value
     * is appended, e.g. conversationId x1 and doubtId 5 give
     * ai/conversations/x1/getConversationDetails?doubtId=5.
     */
    @GET("ai/conversations/{conversationId}/getConversationDetails")
    suspend fun getConversationDetails(
        @Path("conversationId") conversationId: String,
        @Query("doubtId") doubtId: Int
    ): GetConversationResponse


    @POST("ai/setViewType")
    suspend fun SetViewType(
        @Body setViewtypeRequest: SetViewtypeRequest
    ): SetViewTypeResponse

    @POST("dc/1/saveViewTypeCount")
    suspend fun saveViewTypeCount(
        @Body saveViewTypeCountRequest: SaveViewTypeCountRequest
    ): SetViewTypeResponse

    /**
     * Both query values are appended in parameter order, e.g. 10 and 3 give
     * dc/1/meta/subjectsGradeMapping?gradeId=10&tenantId=3.
     */
    @GET("dc/1/meta/subjectsGradeMapping")
    suspend fun getsubjectsGradeMapping(
        @Query("gradeId") gradeId: Int,
        @Query("tenantId") tenantId: Int
    ): GetMappedSubjectsResponse

    /**
     * Waits for the whole reply and returns it as one decoded GetMessageResponse; the continue
     * route below takes the same path and parameters but is exposed as a Call.
     */
    @POST("ai/conversations/{conversationId}/continue-sync")
    suspend fun getAIMessage(
        @Path("conversationId") conversationId: String,
        @Query("doubtId") doubtId: Int,
        @Body getMessageRequestModel: GetMessageRequestModel
    ): GetMessageResponse

    /**
     * Not suspend, so it returns a Call that the caller must execute or enqueue, and decoding
     * still yields a single GetMessageResponse from the body.
     */
    @POST("ai/conversations/{conversationId}/continue")
    fun getAIMessageStreaming(
        @Path("conversationId") conversationId: String,
        @Query("doubtId") doubtId: Int,
        @Body getMessageRequestModel: GetMessageRequestModel
    ): Call<GetMessageResponse>

    /**
     * The action query parameter defaults to set-score, so callers that omit it, as AIApiHelper
     * does, send ?action=set-score.
     */
    @POST("ai/conversations/{conversationId}/update-score")
    suspend fun AiFeedback(
        @Path("conversationId") conversationId: String,
        @Body aiFeedbackRequest: AiFeedbackRequest,
        @Query("action") action: String = "set-score",
    ): AiFeedbackresponse


    @POST("dc/1/user/getDoubtsv2")
    suspend fun getMyDoubtsList(
        @Body request: FilterDoubt
    ) : MyQuestionResponse

    /**
     * Multipart makes the request multipart/form-data. Because the parameter is a
     * MultipartBody.Part, the Part annotation takes no name and the part's own headers are used.
     */
    @Multipart
    @POST("dc/1/questions/imageOCR")
    suspend fun uploadOcrImage(@Part filePart: MultipartBody.Part): PostImage


    @GET("ai/doubtbuddy/{messageID}/getAnswer")
    suspend fun getDoubtAnswer(
        @Path("messageID") messageID: String
    ) : GetDoubtBuddyResponse


    @POST("ai/doubtbuddy/setAnswerByDoubtBuddy")
    suspend fun setDoubtBuddyAnswer(
        @Body setDoubtBuddyRequest: SetDoubtBuddyRequest
    ) : SetDoubtBodyResponse


    @POST("ai/rag/saveAnswerByRag")
    suspend fun setRAGAnswer(
        @Body setRagRequestBody: SetRagRequestBody
    ) : SetRagResponseBody

}
