/*
 * Gives callers one suspend-function entry point for the app's account, profile, catalogue,
 * payment and contact calls. Each method passes its arguments unchanged to the injected ApiHelper
 * and returns whatever comes back, adding no caching, retry, validation or error handling. The
 * ApiHelper reference, set once at construction, is the only state. Nullable tokens and user IDs
 * are forwarded exactly as given, so ApiHelper or the caller decides what a null means. Exceptions
 * thrown below reach the caller unchanged.
 */
package com.sellaro.common.data.api

import com.sellaro.common.data.model.Board
import com.sellaro.common.data.model.ContactUsReqBody
import com.sellaro.common.data.model.ContactUsResponse
import com.sellaro.common.data.model.Grade
import com.sellaro.common.data.model.LoginRequest
import com.sellaro.common.data.model.OtpRequest
import com.sellaro.common.data.model.OtpResponse
import com.sellaro.common.data.model.RegisterUser
import com.sellaro.common.data.model.SalesRequestBody
import com.sellaro.common.data.model.SignUpResponse
import com.sellaro.common.data.model.StandardResponse
import com.sellaro.common.data.model.UpdateUserRequest
import com.sellaro.common.data.model.User
import com.sellaro.common.data.model.UserDto
import com.sellaro.common.data.model.assessments.AssessmentsRequest
import com.sellaro.common.data.model.assessments.GetRulesResponse
import com.sellaro.common.data.model.batchModel.BatchesResponse
import com.sellaro.common.data.model.profile.ChangePasswordRequest
import com.sellaro.common.data.model.profile.ExamsResponseUpdated
import com.sellaro.common.data.model.profile.MyClassessResponse
import com.sellaro.common.data.model.profile.PasswordRequest
import com.sellaro.common.data.model.profile.StreamResponse
import com.sellaro.common.data.model.profile.UpdatePasswordRequest
import com.sellaro.common.data.model.profile.ValidateOTPPasswordRequest
import com.sellaro.common.data.model.profile.ValidateOTPRequest
import com.sellaro.common.data.model.profile.VerifyEditPhoneRequest
import com.sellaro.common.data.model.profile.WhatsAppRequest
import com.sellaro.common.data.model.profile.updateUserRequest.AddressDetailsResponse
import com.sellaro.common.data.model.profile.userAddress.AddressDetailsRequest
import com.sellaro.common.data.model.subscription.ApplyCouponCodeResponse
import com.sellaro.common.data.model.subscription.ApplyCouponRequest
import com.sellaro.common.data.model.subscription.CreatePaymentOrderRequest
import com.sellaro.common.data.model.subscription.CreatePaymentOrderResponse
import com.sellaro.common.data.model.subscription.FaqsResponse
import com.sellaro.common.data.model.subscription.MySubscriptionResponse
import com.sellaro.common.data.model.subscription.PackageDetailsResponse
import com.sellaro.common.data.model.subscription.PartPaymentDetailsResponse
import com.sellaro.common.data.model.subscription.SavePaymentRequest
import com.sellaro.common.data.model.subscription.SavePaymentsResponse
import com.sellaro.common.data.model.subscription.SubscriptionPackageListResponse
import okhttp3.ResponseBody

/**
 * The single constructor dependency is the only thing shared across calls, so a fake ApiHelper can
 * stand in for it without touching this class.
 */
class MainRepository constructor(private val apiHelper: ApiHelper) {

    /**
     * These first account calls take no token parameter, unlike most profile and subscription
     * methods further down.
     */
    suspend fun getUsers(request: User): SignUpResponse = apiHelper.getUsers(request)
    suspend fun getOtp(request: User): Boolean = apiHelper.getOtp(request)
    suspend fun validateOtp(request: OtpRequest): OtpResponse = apiHelper.validateOtp(request)

    suspend fun login(request: LoginRequest): OtpResponse = apiHelper.login(request)

    /**
     * updatePassword sends a LoginRequest with no token, while setPassword below adds a nullable
     * token and a different request type; they reach separate ApiHelper methods.
     */
    suspend fun updatePassword(userId: Long,request: LoginRequest): Boolean = apiHelper.updatePassword(userId, request)

    suspend fun setPassword(userId: Long,request: PasswordRequest,authToken: String?): Boolean = apiHelper.setPassword(userId, request,authToken)

    /**
     * Argument order here is request, token, user ID, while setPassword puts the user ID first;
     * the parameter types differ, so a swapped call fails to compile rather than sending wrong
     * data.
     */
    suspend fun changePassword(request: ChangePasswordRequest,authToken: String?,userID: Long?): Boolean = apiHelper.changePassword(request,authToken,userID)

    suspend fun getGrades(): List<Grade> = apiHelper.getGrades()

    /**
     * The token-taking getBoards overload further down has the same return type; Kotlin chooses by
     * argument count, so getBoards(null) still selects the token version, not this one.
     */
    suspend fun getBoards(): List<Board> = apiHelper.getBoards()

    /**
     * The block body drops ApiHelper's result and returns Unit, so a caller learns of failure only
     * through a thrown exception.
     */
    suspend fun sendWelcomeMsg(request: WhatsAppRequest, authToken: String?) { apiHelper.sendWelcomeMsg(request,authToken) }

    suspend fun registerUser(request: RegisterUser): UserDto = apiHelper.registerUser(request)

    suspend fun updateUser(userId: Long,request: RegisterUser): OtpResponse = apiHelper.updateUser(userId,request)

    /**
     * logout passes neither token nor user ID, so which session ends is left entirely to
     * ApiHelper.
     */
    suspend fun logout(): StandardResponse = apiHelper.logout()
    /**
     * getRules further down forwards the same request to this same ApiHelper method, so both
     * return the same kind of result for the same input.
     */
    suspend fun getAssessments(assessmentsRequest: AssessmentsRequest): GetRulesResponse = apiHelper.getAssessments(assessmentsRequest)

    suspend fun getUserDetails(userID:Long?,authToken: String?): UserDto = apiHelper.getUserDetails(userID, authToken)

    suspend fun getAddressDetails(userID:Long?,authToken: String?): AddressDetailsResponse = apiHelper.getAddressDetails(userID, authToken)

    suspend fun getMyClasses(userID:Long?,authToken: String?): MyClassessResponse = apiHelper.getMyClasses(userID,authToken)

    suspend fun updateUserDetails(authToken: String?,userID: Long?,userRequest: UpdateUserRequest): OtpResponse = apiHelper.updateUserDetails(authToken,userID,userRequest)

    suspend fun updateAddressDetails(authToken: String?,userID: Long?,addressRequest: AddressDetailsRequest): AddressDetailsResponse = apiHelper.updateAddressDetails(authToken,userID,addressRequest)

    /**
     * Same parameters and return type as updateAddressDetails but routed to a separate ApiHelper
     * method; nothing here chooses between them, the caller does by name.
     */
    suspend fun updateAddressDetailsPOSTCall(authToken: String?,userID: Long?,addressRequest: AddressDetailsRequest): AddressDetailsResponse = apiHelper.updateAddressDetailsPOSTCall(authToken,userID,addressRequest)

    suspend fun getAllGrades(authToken: String?): List<Grade> = apiHelper.getAllGrades(authToken)

    suspend fun getStreams(authToken: String?): StreamResponse = apiHelper.getStreams(authToken)

    suspend fun getBoards(authToken: String?): List<Board> = apiHelper.getBoards(authToken)

    /**
     * A null grade_id is forwarded as is; no default grade is filled in here.
     */
    suspend fun getAllExams(authToken: String?,grade_id: Int?): ExamsResponseUpdated = apiHelper.getAllExams(authToken,grade_id)

    suspend fun verifyPhone(authorizationToken: String?, verifyPhone: VerifyEditPhoneRequest): SignUpResponse = apiHelper.verifyPhone(authorizationToken, verifyPhone)

    suspend fun generateOTP(authorizationToken: String?, verifyPhone: VerifyEditPhoneRequest): Boolean = apiHelper.generateOTP(authorizationToken, verifyPhone)

    suspend fun getOTPForUpdatePhone(authorizationToken: String?, verifyPhone: VerifyEditPhoneRequest, userID: Long?): Boolean = apiHelper.getOTPForUpdatePhone(authorizationToken, verifyPhone, userID)

    suspend fun validateOTPForEditPhone(authorizationToken: String?, validateOTP: ValidateOTPRequest): Boolean = apiHelper.validateOTPForEditPhone(authorizationToken, validateOTP)

    /**
     * This is the only method in the class with a nullable result, so callers must handle null as
     * well as exceptions.
     */
    suspend fun validatePasswordOTP(authorizationToken: String?, validateOTP: ValidateOTPPasswordRequest): OtpResponse? = apiHelper.validatePasswordOTP(authorizationToken, validateOTP)

    suspend fun updatePasswordWithOtp(authorizationToken: String?, updatePasswordRequest: UpdatePasswordRequest): Boolean = apiHelper.updatePasswordWithOtp(authorizationToken, updatePasswordRequest)

    suspend fun validateOTPForUpdatingPhone(authorizationToken: String?, validateOTP: ValidateOTPRequest, userID: Long?): OtpResponse = apiHelper.validateOTPForUpdatingPhone(authorizationToken, validateOTP, userID)

    /**
     * The five filter strings are non-null and passed in this exact order; only the token may be
     * null. The ArrayList result is returned as ApiHelper built it.
     */
    suspend fun getSubscriptionPackageList(authorizationToken: String?,examName:String,
                                           grade:String,
                                           producttype:String,
                                           year:String,
                                           courseId: String): ArrayList<SubscriptionPackageListResponse> = apiHelper.getSubscriptionPackageList(authorizationToken,examName,grade,producttype,year,courseId)

    /**
     * Forwards to ApiHelper.getFaqList, whose name differs from this method's.
     */
    suspend fun getFaqsList(authorizationToken: String?, producttype:String): ArrayList<FaqsResponse> = apiHelper.getFaqList(authorizationToken,producttype)

    /**
     * userId is a non-null Long here, unlike the Long? IDs the profile methods accept, so callers
     * must resolve a missing ID first.
     */
    suspend fun getMySubscriptionList(authToken: String?, userId: Long,grade:String?): ArrayList<MySubscriptionResponse> = apiHelper.getMySubscriptionList(authToken,userId,grade)

    suspend fun getPackageDetailsData(authToken: String?, package_id: String?): ArrayList<PackageDetailsResponse> = apiHelper.getPackageDetailsData(authToken, package_id)

    suspend fun getPartPaymentDetailsData(authToken: String?, package_id: String?, packageSubscriptionId: String?): ArrayList<PartPaymentDetailsResponse> = apiHelper.getPartPaymentDetailsData(authToken,package_id, packageSubscriptionId)

    suspend fun createOrder(request: CreatePaymentOrderRequest): CreatePaymentOrderResponse = apiHelper.createOrder(request)

    suspend fun applyCouponCode(request: ApplyCouponRequest): ApplyCouponCodeResponse = apiHelper.applyCouponCode(request)

    suspend fun getRules(assessmentsRequest: AssessmentsRequest): GetRulesResponse = apiHelper.getAssessments(assessmentsRequest)

    suspend fun savePayment(request: SavePaymentRequest): SavePaymentsResponse = apiHelper.savePayment(request)

    /**
     * Not a suspend function, so it runs on the caller's thread and returns ApiHelper's
     * ResponseBody directly; the caller chooses the dispatcher and handles the body.
     */
    fun downLoadInvoice(order_id: Long): ResponseBody = apiHelper.downLoadInvoice(order_id)

    /**
     * user_id is an Int while other methods use Long; converting with toInt() wraps for IDs above
     * 2147483647.
     */
    suspend fun talkToExpert(request: SalesRequestBody, x_page: String?, platform: String?, token: String?, user_id: Int): Boolean = apiHelper.talkToExpert(request,x_page,platform,token,user_id)

    /**
     * Takes only a nullable course ID, with no token or user ID.
     */
    suspend fun getBatchList(course_id: String?): BatchesResponse = apiHelper.getBatchList(course_id)

    suspend fun saveContactUs(request: ContactUsReqBody): ContactUsResponse = apiHelper.saveContactUs(request)

}
