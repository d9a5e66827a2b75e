/*
 * Wraps an AIApiService and exposes one suspend method per endpoint. Each method passes its
 * arguments through unchanged and returns the service result as is. No method catches errors, so
 * anything the Retrofit call throws reaches the caller, such as an HttpException for a non-2xx
 * reply or an IOException for a network failure. Base URL, headers and timeouts are decided by
 * whatever built the service that is passed in, for example AIRetrofitBuilder.createAIApiService.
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

/**
 * Holds only the service reference and sends every call through it, so a fake AIApiService is
 * enough to drive code that depends on this class.
 */
class AIApiHelper(private val aiApiService: AIApiService) {
    /**
     * createConversation and createConversationText post to the same endpoint and differ only in
     * the request model serialized as the JSON body.
     */
    suspend fun createConversation(createConversationRequestModel: CreateConversationRequestModel): CreateConversationResponse {
        return aiApiService.createConversation(createConversationRequestModel)
    }

    suspend fun createConversationText(createConversationRequestModelText: CreateConversationRequestModelText): CreateConversationResponse {
        return aiApiService.createConversationText(createConversationRequestModelText)
    }

    /**
     * Like getFollowUpQuestions below, this hits the same follow-up endpoint with a different
     * request type, and both return GetFollowUpResponse.
     */
    suspend fun getFollowupmessages(getFollowupmessageRequest: GetFollowupmessageRequest): GetFollowUpResponse{
        return aiApiService.getFollowupmessages(getFollowupmessageRequest)
    }

    suspend fun getFollowUpQuestions(getFollowUpQuestionsRequest: GetFollowUpQuestionsRequest): GetFollowUpResponse{
        return aiApiService.getFollowUpQuestions(getFollowUpQuestionsRequest)
    }

    suspend fun getProfanity(profanityRequest: ProfanityRequest): ProfanityResponse{
        return aiApiService.getProfanity(profanityRequest)
    }

    /**
     * conversationId goes into the URL path and doubtId into the query string, e.g. "abc" and 7
     * give ai/conversations/abc/getConversationDetails?doubtId=7.
     */
    suspend fun getConversationDetails(conversationId:String,doubtId: Int) : GetConversationResponse{
        return aiApiService.getConversationDetails(conversationId,doubtId)
    }

    suspend fun SetViewType(setViewtypeRequest: SetViewtypeRequest) : SetViewTypeResponse{
        return aiApiService.SetViewType(setViewtypeRequest)
    }
    suspend fun saveViewTypeCount(saveViewTypeCountRequest: SaveViewTypeCountRequest) : SetViewTypeResponse{
        return aiApiService.saveViewTypeCount(saveViewTypeCountRequest)
    }


    suspend fun getsubjectsGradeMapping(gradeId:Int,tenantId : Int) : GetMappedSubjectsResponse{
        return aiApiService.getsubjectsGradeMapping(gradeId,tenantId)
    }
    suspend fun getAIMessage(conversationId: String, doubtId: Int, getMessageRequestModel: GetMessageRequestModel): GetMessageResponse {
        return aiApiService.getAIMessage(conversationId,doubtId,getMessageRequestModel)
    }

    /**
     * Although marked suspend, this only builds a Retrofit Call and sends nothing. The request
     * goes out when the caller runs execute or enqueue on the Call, which can be run only once.
     */
    suspend fun getAIMessageStreaming(conversationId: String, doubtId: Int, getMessageRequestModel: GetMessageRequestModel) : Call<GetMessageResponse> {
        return aiApiService.getAIMessageStreaming(conversationId,doubtId,getMessageRequestModel)
    }
    /**
     * No action argument is passed, so the service's default query value set-score is sent with
     * every feedback request.
     */
    suspend fun AiFeedback(conversationId: String, aiFeedbackRequest: AiFeedbackRequest) : AiFeedbackresponse {
        return aiApiService.AiFeedback(conversationId,aiFeedbackRequest)
    }
    suspend fun getMyDoubtsList(request: FilterDoubt) : MyQuestionResponse{
        return aiApiService.getMyDoubtsList(request)
    }
    /**
     * The caller must build the multipart part, including its form name and media type, and it is
     * sent exactly as built.
     */
    suspend fun uploadOcrImage(filePart: MultipartBody.Part) : PostImage {
        return aiApiService.uploadOcrImage(filePart)
    }

    suspend fun getDoubtAnswer(mMessageID: String) : GetDoubtBuddyResponse {
        return aiApiService.getDoubtAnswer(mMessageID)

    }

    suspend fun setDoubtBuddyAnswer(setDoubtBuddyRequest: SetDoubtBuddyRequest) : SetDoubtBodyResponse{
        return aiApiService.setDoubtBuddyAnswer(setDoubtBuddyRequest)
    }

    suspend fun setRAGAnswer(setRagRequestBody: SetRagRequestBody) : SetRagResponseBody {
        return aiApiService.setRAGAnswer(setRagRequestBody)
    }
}
