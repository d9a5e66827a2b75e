/*
 * Gives callers one place to reach the AI doubt-solving backend. Every method forwards its
 * arguments unchanged to the injected AIApiHelper and returns that helper's result. The class does
 * no mapping, caching or error handling of its own, so any exception from the helper reaches the
 * caller. The only state is the helper reference, and this class requires no particular order of
 * calls.
 */
package com.sellaro.doubt.presentation.aiservice.data.repository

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
import com.sellaro.doubt.presentation.aiservice.data.api.AIApiHelper
import com.sellaro.doubt.presentation.aiservice.model.CreateConversationResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowUpResponse
import com.sellaro.doubt.presentation.aiservice.model.GetFollowupmessageRequest
import okhttp3.MultipartBody
import retrofit2.Call

/**
 * The helper comes in through the constructor, so a caller can supply any AIApiHelper instance,
 * and it is the only field.
 */
class AIRepository(
    private val aiApiHelper: AIApiHelper
) {

    /**
     * This and createConversationText both yield a CreateConversationResponse and differ only in
     * the request type they send.
     */
    suspend fun createConversation(createConversationRequestModel: CreateConversationRequestModel): CreateConversationResponse =
        aiApiHelper.createConversation(createConversationRequestModel)

    suspend fun createConversationText(createConversationRequestModelText: CreateConversationRequestModelText): CreateConversationResponse =
        aiApiHelper.createConversationText(createConversationRequestModelText)

    /**
     * This and getFollowUpQuestions take different request types but share the GetFollowUpResponse
     * result type.
     */
    suspend fun getFollowupmessages(getFollowupmessageRequest: GetFollowupmessageRequest): GetFollowUpResponse =
        aiApiHelper.getFollowupmessages(getFollowupmessageRequest)

    suspend fun getFollowUpQuestions(getFollowUpQuestionsRequest: GetFollowUpQuestionsRequest): GetFollowUpResponse =
        aiApiHelper.getFollowUpQuestions(getFollowUpQuestionsRequest)

    suspend fun getProfanity(profanityRequest: ProfanityRequest): ProfanityResponse =
        aiApiHelper.getProfanity(profanityRequest)

    /**
     * The conversation is identified by both its string id and the numeric doubt id, passed in
     * that order.
     */
    suspend fun getConversationDetails(conversationId: String, doubtId: Int): GetConversationResponse =
        aiApiHelper.getConversationDetails(conversationId, doubtId)

    /**
     * This and saveViewTypeCount both return SetViewTypeResponse, so callers read their results
     * the same way.
     */
    suspend fun SetViewType(setViewtypeRequest: SetViewtypeRequest): SetViewTypeResponse =
        aiApiHelper.SetViewType(setViewtypeRequest)

    suspend fun saveViewTypeCount(saveViewTypeCountRequest: SaveViewTypeCountRequest): SetViewTypeResponse =
        aiApiHelper.saveViewTypeCount(saveViewTypeCountRequest)

    /**
     * The grade id and tenant id are passed through in that order, so swapping them at the call
     * site sends the wrong lookup.
     */
    suspend fun getsubjectsGradeMapping(gradeId: Int, tenantId: Int): GetMappedSubjectsResponse =
        aiApiHelper.getsubjectsGradeMapping(gradeId, tenantId)

    /**
     * Suspends until the helper returns a complete GetMessageResponse.
     */
    suspend fun getAIMessage(
        conversationId: String,
        doubtId: Int,
        getMessageRequestModel: GetMessageRequestModel
    ): GetMessageResponse =
        aiApiHelper.getAIMessage(conversationId, doubtId, getMessageRequestModel)
    /**
     * Unlike getAIMessage, this hands back a Retrofit Call instead of a parsed reply. The caller
     * gets a response only after executing or enqueuing that Call, and a Retrofit Call can be
     * executed only once.
     */
    suspend fun getAIMessageStreaming(
        conversationId: String,
        doubtId: Int,
        getMessageRequestModel: GetMessageRequestModel
    ): Call<GetMessageResponse> =
        aiApiHelper.getAIMessageStreaming(conversationId, doubtId, getMessageRequestModel)

    suspend fun AiFeedback(conversationId: String, aiFeedbackRequest: AiFeedbackRequest): AiFeedbackresponse =
        aiApiHelper.AiFeedback(conversationId, aiFeedbackRequest)

    suspend fun getMyDoubtsList(request: FilterDoubt): MyQuestionResponse = aiApiHelper.getMyDoubtsList(request)
    /**
     * The multipart part is built by the caller and sent as given, and the upload result comes
     * back as a PostImage.
     */
    suspend fun uploadOcrImage(
        filePart: MultipartBody.Part
    ): PostImage = aiApiHelper.uploadOcrImage(filePart)

    /**
     * Looks up a doubt-buddy answer by the message id string.
     */
    suspend fun getDoubtAnswer(mMessageID: String): GetDoubtBuddyResponse =
        aiApiHelper.getDoubtAnswer(mMessageID)


    suspend fun  setDoubtBuddyAnswer(setDoubtBuddyRequest: SetDoubtBuddyRequest): SetDoubtBodyResponse =
        aiApiHelper.setDoubtBuddyAnswer(setDoubtBuddyRequest)

    /**
     * Returns whatever SetRagResponseBody the helper produces for the given request body.
     */
    suspend fun  setRAGAnswer(setRagRequestBody: SetRagRequestBody): SetRagResponseBody = aiApiHelper.setRAGAnswer(setRagRequestBody)
}
