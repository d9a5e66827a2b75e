/*
 * Gives callers one suspend entry point per doubt-service operation: each method forwards its
 * arguments unchanged to the injected ApiHelper and returns that call's result, adding no caching,
 * retries or error handling, so any exception thrown by ApiHelper reaches the caller. The class
 * holds no state besides apiHelper, so its methods impose no call order of their own and must be
 * invoked from a coroutine.
 */
package com.sellaro.doubt.data.repository

import com.sellaro.doubt.data.api.ApiHelper
import com.sellaro.doubt.data.model.AcceptSolutionRequest
import com.sellaro.doubt.data.model.AvailableFreeDoubtsResponse
import com.sellaro.doubt.data.model.Bookmark
import com.sellaro.doubt.data.model.DoubtResponse
import com.sellaro.doubt.data.model.DoubtsSuggestResponse
import com.sellaro.doubt.data.model.EndSessionRequest
import com.sellaro.doubt.data.model.FeedbackRequest
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.GetAutomatedMessagesResponse
import com.sellaro.doubt.data.model.GetDoubtsSolutionsResponse
import com.sellaro.doubt.data.model.PostDoubtWithImage
import com.sellaro.doubt.data.model.PostDoubtWithImageSuggestion
import com.sellaro.doubt.data.model.PostDoubtWithText
import com.sellaro.doubt.data.model.PostDoubtWithTextSuggestion
import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.data.model.RatingRequest
import com.sellaro.doubt.data.model.StandardResponse
import com.sellaro.doubt.data.model.SubmitSolutionsFeedbackRequest
import com.sellaro.doubt.data.model.SuggestBook
import com.sellaro.doubt.data.model.Suggestion
import com.sellaro.doubt.data.model.TagsResponse
import com.sellaro.doubt.data.model.UpdateDoubt
import com.sellaro.doubt.data.model.UploadImageResponse
import com.sellaro.doubt.data.model.autosolve.AutosolveRequest
import com.sellaro.doubt.data.model.autosolve.AutosolveResponse
import com.sellaro.doubt.data.model.connecttotutor.ConnectotutorRequest
import com.sellaro.doubt.data.model.connecttotutor.ConnecttotutorResponse
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRequest
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRespone
import com.sellaro.doubt.data.model.createdoubt.CreateImageDoubtRequest
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackReponse
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackRequest
import com.sellaro.doubt.data.model.editdoubt.EditdoubtRequest
import com.sellaro.doubt.data.model.editdoubt.EditdoubtResponse
import com.sellaro.doubt.data.model.getDoubtsCoinRedemptionResponse
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.model.qb.newqb.newresponse.DoubtsQbResponseModel

import java.util.ArrayList

import okhttp3.MultipartBody

class MainRepository(private val apiHelper: ApiHelper) {

    /**
     * Sends an image as a multipart part and returns PostImage; uploadImage below takes the same
     * part type but yields UploadImageResponse, so choose by the response the caller needs.
     */
    suspend fun uploadOcrImage(filePart: MultipartBody.Part): PostImage {
        return apiHelper.uploadOcrImage(filePart)
    }

    /**
     * The four postDoubt variants differ only in request type (image or text, with or without
     * suggestion data) and all return DoubtResponse, so one result handler can serve every
     * variant.
     */
    suspend fun postDoubt(request: PostDoubtWithImage): DoubtResponse {
        return apiHelper.postDoubt(request)
    }

    suspend fun postDoubtImageSuggestion(request: PostDoubtWithImageSuggestion): DoubtResponse {
        return apiHelper.postDoubtImageSuggestion(request)
    }

    suspend fun postDoubtWithText(request: PostDoubtWithText): DoubtResponse {
        return apiHelper.postDoubtWithText(request)
    }

    suspend fun postDoubtWithTextSuggestion(request: PostDoubtWithTextSuggestion): DoubtResponse {
        return apiHelper.postDoubtWithTextSuggestion(request)
    }

    /**
     * Paged fetch by user id and page number; the overload taking a FilterDoubt carries its
     * criteria in one body and returns the same MyQuestionResponse.
     */
    suspend fun getMyDoubtsList(userId: Long, pageCount: Int): MyQuestionResponse {
        return apiHelper.getMyDoubtsList(userId, pageCount)
    }

    suspend fun getSuggestions(request: Suggestion): DoubtsSuggestResponse {
        return apiHelper.getSuggestions(request)
    }

    suspend fun getDoubtSolutions(doubtId: Long): GetDoubtsSolutionsResponse {
        return apiHelper.getDoubtSolutions(doubtId)
    }

    /**
     * Forwards to ApiHelper.submitSolutionFeedback, whose name is singular, which matters when
     * tracing the call.
     */
    suspend fun submitSolutionsFeedback(request: SubmitSolutionsFeedbackRequest): StandardResponse {
        return apiHelper.submitSolutionFeedback(request)
    }

    /**
     * addBookmark and deleteBookmark take the same Bookmark body; only the method called decides
     * whether it is added or removed.
     */
    suspend fun addBookmark(request: Bookmark): StandardResponse {
        return apiHelper.addBookmark(request)
    }

    suspend fun deleteBookmark(request: Bookmark): StandardResponse {
        return apiHelper.deleteBookmark(request)
    }

    /**
     * startDate and endDate are nullable and, like mSubjects and the status list, are passed
     * through exactly as given; for example a null endDate reaches ApiHelper as null, with no
     * default or validation applied here.
     */
    suspend fun getBookmarksList(userId: Long,
                                 pageCount: Int,
                                 mSubjects: String,
                                 startDate: Long?,
                                 endDate: Long?,
                                 status: List<String>): MyQuestionResponse {
        return apiHelper.getBookmarksList(userId, pageCount, mSubjects, startDate, endDate, status)
    }

    suspend fun getMyDoubtsList(request: FilterDoubt): MyQuestionResponse {
        return apiHelper.getMyDoubtsList(request)
    }

    suspend fun submitFeedback(request: FeedbackRequest): StandardResponse {
        return apiHelper.submitFeedback(request)
    }

    suspend fun getTags(): TagsResponse {
        return apiHelper.getTags()
    }

    suspend fun suggestBook(request: SuggestBook): StandardResponse {
        return apiHelper.suggestBook(request)
    }

    /**
     * doubtId travels as a separate argument beside the UpdateDoubt body, and both are handed to
     * ApiHelper together.
     */
    suspend fun updateDoubt(doubtId: Long, request: UpdateDoubt): DoubtResponse {
        return apiHelper.updateDoubt(doubtId, request)
    }

    suspend fun uploadImage(filePart: MultipartBody.Part) : UploadImageResponse {
        return apiHelper.uploadImage(filePart)
    }

    suspend fun acceptSolution(request: AcceptSolutionRequest): StandardResponse {
        return apiHelper.acceptSolution(request)
    }

    suspend fun submitRating(request: RatingRequest): StandardResponse {
        return apiHelper.submitRating(request)
    }

    /**
     * userId is a String and tenantId an Int here, unlike the Long user ids used by
     * getMyDoubtsList, so numeric ids must be converted before calling.
     */
    suspend fun availableFreeDoubts(userId: String, tenantId: Int): AvailableFreeDoubtsResponse {
        return apiHelper.availableFreeDoubts(userId, tenantId)
    }

    /**
     * authToken is passed explicitly together with userId and grade; the result type is the
     * java.util.ArrayList brought in by the import above.
     */
    suspend fun getNewSubscriptionList(authToken: String, userId: Long, grade: String): ArrayList<NewSubscriptionResponseItem> {
        return apiHelper.getNewSubscriptionList(authToken, userId, grade)
    }

    /**
     * endChatSession and handoverToExpert take the same EndSessionRequest; the method called, not
     * the body, selects the action.
     */
    suspend fun endChatSession(request: EndSessionRequest): StandardResponse {
        return apiHelper.endChatSession(request)
    }

    suspend fun handoverToExpert(request: EndSessionRequest): StandardResponse {
        return apiHelper.handoverToExpert(request)
    }

    suspend fun getAutomatedMessages(): GetAutomatedMessagesResponse {
        return apiHelper.getAutomatedMessages()
    }

    /**
     * Same request and response types as DoubtsQBRepository.getAnswerFromQBID; both forward to the
     * one ApiHelper method.
     */
    suspend fun getAnswerFromQBID(doubtsNewQbRequestModel: DoubtsNewQbRequestModel):DoubtsQbResponseModel=apiHelper.getAnswerFromQBID(doubtsNewQbRequestModel)

    /**
     * connectToTutor, autosolve and editDoubt each take their request body plus mDoubtID as a
     * separate Long, passed on to ApiHelper in that order.
     */
    suspend fun connectToTutor(connectotutorRequest: ConnectotutorRequest,mDoubtID:Long):ConnecttotutorResponse=apiHelper.connectToTutor(connectotutorRequest,mDoubtID)

    suspend fun autosolve(autosolveRequest: AutosolveRequest,mDoubtID:Long):AutosolveResponse=apiHelper.autosolve(autosolveRequest,mDoubtID)

    suspend fun editDoubt(editdoubtRequest:EditdoubtRequest,mDoubtID:Long):EditdoubtResponse=apiHelper.editDoubt(editdoubtRequest,mDoubtID)

    /**
     * Text and image creation take different request types but return the same CreateDoubtRespone,
     * so one handler can process either result.
     */
    suspend fun createDoubt(createDoubtRequest: CreateDoubtRequest): CreateDoubtRespone = apiHelper.createDoubt(createDoubtRequest)

    suspend fun createImageDoubt(createDoubtRequest: CreateImageDoubtRequest): CreateDoubtRespone = apiHelper.createImageDoubt(createDoubtRequest)

    suspend fun dreFeedBack(dreFeedbackRequest: DreFeedbackRequest): DreFeedbackReponse = apiHelper.dreFeedBack(dreFeedbackRequest)

    /**
     * Both ids are Int here, while getMyDoubtsList takes a Long userId, so a Long id must be
     * converted with toInt() first.
     */
    suspend fun getDoubtsCoinRedemption( userId: Int,tenantId: Int):getDoubtsCoinRedemptionResponse=
        apiHelper.getDoubtsCoinRedemption( userId,tenantId)
}
