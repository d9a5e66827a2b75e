/*
 * Declares the doubts HTTP calls as Retrofit suspend functions. Each method is one request:
 * Retrofit builds the URL from the annotated relative path, fills {placeholders} from @Path
 * arguments, appends @Query arguments, and sends the @Body object through the converter of the
 * instance that created it. The paths have no leading slash, so Retrofit resolves them under the
 * base URL's path rather than at the host root. A call suspends until the reply arrives and
 * returns the parsed body. On a non-2xx status Retrofit throws HttpException instead, and
 * transport failures surface as IOException. The interface keeps no state, so its calls may run in
 * any order.
 */
package com.sellaro.doubt.data.api

import com.sellaro.doubt.aiservice.model.LoginRequest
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
import com.sellaro.doubt.data.model.TruecallerLoginRequestModel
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
import com.sellaro.doubt.data.model.drs.DRSRagRequestBody
import com.sellaro.doubt.data.model.drs.DRSResponseBodyNew
import com.sellaro.doubt.data.model.drs.DRSResponseBodyRag
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.data.model.editdoubt.EditdoubtRequest
import com.sellaro.doubt.data.model.editdoubt.EditdoubtResponse
import com.sellaro.doubt.data.model.getDoubtsCoinRedemptionResponse
import com.sellaro.doubt.data.model.login.OtpResponse
import com.sellaro.doubt.data.model.myactivity.getRedeemcoinsResponse
import com.sellaro.doubt.data.model.myactivity.getTotalCoinsEarnedByUserIdResponse
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryResponse
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.model.qb.newqb.newresponse.DoubtsQbResponseModel

import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The doubts endpoints. RetrofitBuilder builds one instance per base URL (DC, UAM, OMS, QB, RAG,
 * new QB, my-activity); each caller uses the instance whose server serves its calls.
 */
interface ApiService {

    /**
     * Platform and tenant are appended as ?platform=…&tenant=…, and the Truecaller payload goes in
     * the body. The reply has the same OtpResponse shape as login.
     */
    @POST("uam/login/truecaller")
    suspend fun getTrueCallerLogin(
        @Body request: TruecallerLoginRequestModel,
        @Query("platform") platform: String,
        @Query("tenant") tenant: String
    ): OtpResponse

    /**
     * Shares its reply type with getTrueCallerLogin, so both login paths are read the same way.
     */
    @POST("uam/login")
    suspend fun login(@Body request: LoginRequest): OtpResponse

    @Multipart
    @POST("dc/1/ocr/upload")
    suspend fun uploadOcrImage(@Part filePart: MultipartBody.Part): PostImage

    /**
     * The four posting calls split by content (image or text) and by the /suggestion variant. All
     * of them return DoubtResponse, so one handler can read any of them.
     */
    @POST("dc/1/doubts/image")
    suspend fun postDoubt(@Body request: PostDoubtWithImage): DoubtResponse

    @POST("dc/1/doubts/image/suggestion")
    suspend fun postDoubtImageSuggestion(@Body request: PostDoubtWithImageSuggestion): DoubtResponse

    @POST("dc/1/doubts/text")
    suspend fun postDoubtWithText(@Body request: PostDoubtWithText): DoubtResponse

    @POST("dc/1/doubts/text/suggestion")
    suspend fun postDoubtWithTextSuggestion(@Body request: PostDoubtWithTextSuggestion): DoubtResponse

    /**
     * userId fills the path and pageCount goes out as ?page=. The POST overload of the same name
     * takes its filters in a body instead.
     */
    @GET("dc/1/doubts/users/{userId}")
    suspend fun getMyDoubtsList(
        @Path("userId") userId: Long,
        @Query("page") pageCount: Int
    ): MyQuestionResponse

    @POST("dc/1/doubts/suggestions")
    suspend fun getSuggestions(@Body request: Suggestion): DoubtsSuggestResponse

    @GET("dc/1/doubts/{doubtId}/solutions")
    suspend fun getDoubtSolutions(@Path("doubtId") doubtId: Long): GetDoubtsSolutionsResponse

    @POST("dc/1/solutions/feedback")
    suspend fun submitSolutionFeedback(@Body request: SubmitSolutionsFeedbackRequest): StandardResponse

    @POST("dc/1/bookmarks")
    suspend fun addBookmark(@Body request: Bookmark): StandardResponse

    @HTTP(method = "DELETE", path = "dc/1/bookmarks", hasBody = true)
    suspend fun deleteBookmark(@Body request: Bookmark): StandardResponse

    @GET("dc/1/bookmarks/users/{userId}")
    suspend fun getBookmarksList(
        @Path("userId") userId: Long,
        @Query("page") pageCount: Int,
        @Query("subjects") mSubjects: String?,
        @Query("startDate") startDate: Long?,
        @Query("endDate") endDate: Long?,
        @Query("status") status: List<String>?
    ): MyQuestionResponse

    /**
     * Overloads the GET getMyDoubtsList; Kotlin picks this one when the argument is a FilterDoubt.
     */
    @POST("dc/1/doubts/filter")
    suspend fun getMyDoubtsList(@Body request: FilterDoubt): MyQuestionResponse

    @POST("dc/1/feedback")
    suspend fun submitFeedback(@Body request: FeedbackRequest): StandardResponse

    @GET("dc/1/tags")
    suspend fun getTags(): TagsResponse

    @POST("dc/1/books/suggest")
    suspend fun suggestBook(@Body request: SuggestBook): StandardResponse

    /**
     * Sends an UpdateDoubt to the doubt's own path. editDoubt instead targets the /edit sub-path
     * with an EditdoubtRequest and returns a different reply type.
     */
    @PUT("dc/1/doubts/{doubtId}")
    suspend fun updateDoubt(@Path("doubtId") doubtId: Long, @Body request: UpdateDoubt): DoubtResponse

    @Multipart
    @POST("dc/1/images/upload")
    suspend fun uploadImage(@Part filePart: MultipartBody.Part): UploadImageResponse

    @POST("dc/1/solutions/accept")
    suspend fun acceptSolution(@Body request: AcceptSolutionRequest): StandardResponse

    @POST("dc/1/ratings")
    suspend fun submitRating(@Body request: RatingRequest): StandardResponse

    /**
     * Takes userId as a String here, while most calls use Long, and sends tenantId as an Int query
     * value.
     */
    @GET("dc/1/users/{userId}/freeDoubts")
    suspend fun availableFreeDoubts(
        @Path("userId") userId: String,
        @Query("tenantId") tenantId: Int
    ): AvailableFreeDoubtsResponse

    /**
     * The only call here that takes the Authorization header from its caller. The token string is
     * sent exactly as given, so any scheme prefix must already be part of it, and the reply is
     * read as a list.
     */
    @GET("oms/subscriptions/users/{userId}")
    suspend fun getNewSubscriptionList(
        @Header("Authorization") authToken: String,
        @Path("userId") userId: Long,
        @Query("grade") grade: String
    ): ArrayList<NewSubscriptionResponseItem>

    /**
     * endChatSession and handoverToExpert send the same EndSessionRequest; only the path tells the
     * two actions apart.
     */
    @POST("dc/1/chat/end")
    suspend fun endChatSession(@Body request: EndSessionRequest): StandardResponse

    @POST("dc/1/chat/handover")
    suspend fun handoverToExpert(@Body request: EndSessionRequest): StandardResponse

    @GET("dc/1/automatedMessages")
    suspend fun getAutomatedMessages(): GetAutomatedMessagesResponse

    /**
     * Page and size go in the query string while the search input goes in the body; the rag
     * overload below takes no paging values.
     */
    @POST("drs/suggestions")
    suspend fun getDRSSuggestions(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Body drsRequestBody: DrsRequestBody
    ): DRSResponseBodyNew

    @POST("rag/suggestions")
    suspend fun getDRSSuggestions(@Body drsRagRequestBody: DRSRagRequestBody): DRSResponseBodyRag

    @POST("qb/questions/answer")
    suspend fun getAnswerFromQBID(@Body doubtsNewQbRequestModel: DoubtsNewQbRequestModel): DoubtsQbResponseModel

    /**
     * Retrofit matches arguments by their annotations, not their positions, so the body may come
     * before the path id; mDoubtID fills {doubtId}.
     */
    @POST("dc/1/doubts/{doubtId}/connectToTutor")
    suspend fun connectToTutor(
        @Body connectotutorRequest: ConnectotutorRequest,
        @Path("doubtId") mDoubtID: Long
    ): ConnecttotutorResponse

    @POST("dc/1/doubts/{doubtId}/autosolve")
    suspend fun autosolve(
        @Body autosolveRequest: AutosolveRequest,
        @Path("doubtId") mDoubtID: Long
    ): AutosolveResponse

    @PUT("dc/1/doubts/{doubtId}/edit")
    suspend fun editDoubt(
        @Body editdoubtRequest: EditdoubtRequest,
        @Path("doubtId") mDoubtID: Long
    ): EditdoubtResponse

    /**
     * Text doubts and image doubts are created at different paths with different request types,
     * but both return CreateDoubtRespone.
     */
    @POST("dc/1/doubts")
    suspend fun createDoubt(@Body createDoubtRequest: CreateDoubtRequest): CreateDoubtRespone

    @POST("dc/1/doubts/imageDoubt")
    suspend fun createImageDoubt(@Body createDoubtRequest: CreateImageDoubtRequest): CreateDoubtRespone

    @POST("dc/1/dre/feedback")
    suspend fun dreFeedBack(@Body dreFeedbackRequest: DreFeedbackRequest): DreFeedbackReponse

    @GET("myactivity/redeemCoins")
    suspend fun getRedeemcoins(): getRedeemcoinsResponse

    @GET("myactivity/users/{userId}/totalCoinsEarned")
    suspend fun getTotalCoinsEarnedByUserId(@Path("userId") userId: Long): getTotalCoinsEarnedByUserIdResponse

    @POST("myactivity/redeemSummary")
    suspend fun saveRedeemSummary(@Body saveRedeemSummaryRequest: SaveRedeemSummaryRequest): SaveRedeemSummaryResponse

    @GET("dc/1/users/{userId}/coinRedemption")
    suspend fun getDoubtsCoinRedemption(
        @Path("userId") userId: Int,
        @Query("tenantId") tenantId: Int
    ): getDoubtsCoinRedemptionResponse
}
