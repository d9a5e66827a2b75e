/*
 * Wraps an ApiService so that callers reach each remote call through one object. Each suspend
 * method forwards its arguments to the matching ApiService method and returns that method's result
 * unchanged, with the return type inferred from ApiService. The helper keeps no state beyond the
 * service reference, so it needs no set order of calls. A few methods add fixed arguments or
 * choose between overloads, and changes there alter what reaches the service.
 */
package com.sellaro.doubt.data.api

import com.sellaro.doubt.aiservice.model.LoginRequest
import com.sellaro.doubt.data.model.AcceptSolutionRequest
import com.sellaro.doubt.data.model.Bookmark
import com.sellaro.doubt.data.model.EndSessionRequest
import com.sellaro.doubt.data.model.FeedbackRequest
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.PostDoubtWithImage
import com.sellaro.doubt.data.model.PostDoubtWithImageSuggestion
import com.sellaro.doubt.data.model.PostDoubtWithText
import com.sellaro.doubt.data.model.PostDoubtWithTextSuggestion
import com.sellaro.doubt.data.model.RatingRequest
import com.sellaro.doubt.data.model.SubmitSolutionsFeedbackRequest
import com.sellaro.doubt.data.model.SuggestBook
import com.sellaro.doubt.data.model.Suggestion
import com.sellaro.doubt.data.model.TruecallerLoginRequestModel
import com.sellaro.doubt.data.model.UpdateDoubt
import com.sellaro.doubt.data.model.autosolve.AutosolveRequest
import com.sellaro.doubt.data.model.connecttotutor.ConnectotutorRequest
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRequest
import com.sellaro.doubt.data.model.createdoubt.CreateImageDoubtRequest
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackRequest
import com.sellaro.doubt.data.model.drs.DRSRagRequestBody
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.data.model.editdoubt.EditdoubtRequest
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel

import okhttp3.MultipartBody

/**
 * The service comes in through the constructor, so one ApiService instance backs every call made
 * through this helper. Because the property is a private val, the helper never replaces it.
 */
class ApiHelper(private val apiService: ApiService) {

    /**
     * Callers pass only the request. The two literal strings are always added as the second and
     * third arguments, so every Truecaller login sent through here carries the same pair of
     * values.
     */
    suspend fun getTrueCallerLogin(request: TruecallerLoginRequestModel) = apiService.getTrueCallerLogin(
            request,
            "android",
            "sampleacademy"
    )

    suspend fun login(request: LoginRequest) = apiService.login(request)

    suspend fun uploadOcrImage(filePart: MultipartBody.Part) = apiService.uploadOcrImage(filePart)

    suspend fun postDoubt(request: PostDoubtWithImage) = apiService.postDoubt(request)

    suspend fun postDoubtImageSuggestion(
        request: PostDoubtWithImageSuggestion
    ) = apiService.postDoubtImageSuggestion(request)

    suspend fun postDoubtWithText(request: PostDoubtWithText) = apiService.postDoubtWithText(request)

    suspend fun postDoubtWithTextSuggestion(
        request: PostDoubtWithTextSuggestion
    ) = apiService.postDoubtWithTextSuggestion(request)

    /**
     * This overload shares its name with the FilterDoubt version below. Kotlin chooses by argument
     * type, so a (Long, Int) call goes to this paged form and a FilterDoubt call goes to the
     * filtered one.
     */
    suspend fun getMyDoubtsList(userId: Long, pageCount: Int) = apiService.getMyDoubtsList(userId, pageCount)

    suspend fun getSuggestions(request: Suggestion) = apiService.getSuggestions(request)

    suspend fun getDoubtSolutions(doubtId: Long) = apiService.getDoubtSolutions(doubtId)

    suspend fun submitSolutionFeedback(
        request: SubmitSolutionsFeedbackRequest
    ) = apiService.submitSolutionFeedback(request)

    suspend fun addBookmark(request: Bookmark) = apiService.addBookmark(request)

    suspend fun deleteBookmark(request: Bookmark) = apiService.deleteBookmark(request)

    /**
     * The subject, date-range and status filters are nullable and are passed through as given. A
     * null reaches ApiService unchanged rather than being replaced with a default here.
     */
    suspend fun getBookmarksList(userId: Long, pageCount: Int, mSubjects: String?,startDate:Long?,endDate:Long?,status:List<String>?) =
        apiService.getBookmarksList(userId, pageCount, mSubjects,startDate,endDate,status)

    suspend fun getMyDoubtsList(request: FilterDoubt) = apiService.getMyDoubtsList(request)

    suspend fun submitFeedback(request: FeedbackRequest) = apiService.submitFeedback(request)

    suspend fun getTags() = apiService.getTags()

    suspend fun suggestBook(request: SuggestBook) = apiService.suggestBook(request)

    suspend fun updateDoubt(doubtId: Long, request: UpdateDoubt) = apiService.updateDoubt(doubtId, request)

    suspend fun uploadImage(filePart: MultipartBody.Part) = apiService.uploadImage(filePart)

    suspend fun acceptSolution(request: AcceptSolutionRequest) = apiService.acceptSolution(request)

    suspend fun submitRating(request: RatingRequest) = apiService.submitRating(request)

    /**
     * The user id is a String here, while most other methods take a Long, so callers must convert
     * it before calling.
     */
    suspend fun availableFreeDoubts(userId: String, tenantId: Int) = apiService.availableFreeDoubts(
        userId, tenantId,
    )

    /**
     * The caller supplies the auth token explicitly; this helper adds no token of its own.
     */
    suspend fun getNewSubscriptionList(
        authToken: String, userId: Long,
        grade: String
    ) = apiService.getNewSubscriptionList(authToken, userId, grade)

    suspend fun endChatSession(request: EndSessionRequest) = apiService.endChatSession(request)

    suspend fun handoverToExpert(request: EndSessionRequest) = apiService.handoverToExpert(request)

    suspend fun getAutomatedMessages() = apiService.getAutomatedMessages()
    /**
     * The fixed values 1 and 5 are always passed ahead of the body. This overload is chosen when
     * the argument is a DrsRequestBody, while a DRSRagRequestBody goes to the overload below with
     * no extra arguments.
     */
    suspend fun getDRSSuggestions(drsRequestBody: DrsRequestBody) = apiService.getDRSSuggestions(
            1,
            5,
            drsRequestBody
    )
    suspend fun getDRSSuggestions(drsRagRequestBody: DRSRagRequestBody) = apiService.getDRSSuggestions(
            drsRagRequestBody
    )
    suspend fun getAnswerFromQBID(doubtsNewQbRequestModel: DoubtsNewQbRequestModel) = apiService.getAnswerFromQBID(doubtsNewQbRequestModel)

    /**
     * The doubt id comes second, after the request, and autosolve and editDoubt below keep the
     * same order.
     */
    suspend fun connectToTutor(connectotutorRequest: ConnectotutorRequest,mDoubtID:Long) =
        apiService.connectToTutor(connectotutorRequest,mDoubtID)
    suspend fun autosolve(autosolveRequest: AutosolveRequest,mDoubtID:Long) =
        apiService.autosolve(autosolveRequest,mDoubtID)

    suspend fun editDoubt(editdoubtRequest: EditdoubtRequest,mDoubtID:Long) =
        apiService.editDoubt(editdoubtRequest,mDoubtID)
    suspend fun createDoubt(createDoubtRequest: CreateDoubtRequest) = apiService.createDoubt(createDoubtRequest)
    suspend fun createImageDoubt(createDoubtRequest: CreateImageDoubtRequest) = apiService.createImageDoubt(createDoubtRequest)

    suspend fun dreFeedBack(dreFeedbackRequest: DreFeedbackRequest) = apiService.dreFeedBack(dreFeedbackRequest)
    suspend fun getRedeemcoins() = apiService.getRedeemcoins()
    suspend fun getTotalCoinsEarnedByUserId(userId:Long) = apiService.getTotalCoinsEarnedByUserId(userId)

    suspend fun saveRedeemSummary(saveRedeemSummaryRequest: SaveRedeemSummaryRequest) = apiService.saveRedeemSummary(saveRedeemSummaryRequest)
    /**
     * Both ids are Int here, unlike the Long user id taken by getTotalCoinsEarnedByUserId above,
     * so a Long id must be narrowed before calling.
     */
    suspend fun getDoubtsCoinRedemption(userId:Int,tenantId:Int) =   apiService.getDoubtsCoinRedemption(userId,tenantId)

}
