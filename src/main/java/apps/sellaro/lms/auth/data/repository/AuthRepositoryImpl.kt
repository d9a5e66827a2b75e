/*
 * Implements AuthRepository over three remote APIs (gateway, OTP service and UAM) and turns every
 * outcome into a Resource: Success with the payload, or Error carrying a UiText. An IOException
 * becomes the couldn't-reach-server string resource, and an HttpException is handed to
 * Util.handleHttpException. The three login paths (admission number with password, gateway OTP,
 * and UAM OTP validation) share one order of steps. They save the access token, fetch or read the
 * user profile, copy profile fields into sharedPreferences under fixed keys, then serialize the
 * whole response with Gson and give the same JSON and token to both session managers. Validation
 * and OTP calls write only a few preference keys, such as mobile_no, adm_no and password_created.
 */
package apps.sellaro.lms.auth.data.repository

import android.util.Log
import android.content.SharedPreferences

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.GatewayAuthHelper
import apps.sellaro.lms.apis.OtpApi
import apps.sellaro.lms.apis.UAMAuthApi
import apps.sellaro.lms.auth.data.remote.request.GenerateOtpRequest
import apps.sellaro.lms.auth.data.remote.request.LoginWithOtpRequest
import apps.sellaro.lms.auth.data.remote.request.ValidateAdmNoRequest
import apps.sellaro.lms.auth.data.remote.request.ValidateOtpRequest
import apps.sellaro.lms.auth.data.remote.response.AuthResponse
import apps.sellaro.lms.auth.data.remote.response.ValidateAdmNoResponse
import apps.sellaro.lms.auth.domain.model.LinkedStudentsRequest
import apps.sellaro.lms.auth.domain.model.LinkedStudentsResponse
import apps.sellaro.lms.auth.domain.model.VerifyPhoneRequest
import apps.sellaro.lms.auth.domain.model.VerifyPhoneResponse
import apps.sellaro.lms.auth.domain.repository.AuthRepository
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse
import apps.sellaro.lms.gatewayLogin.GatewayLoginRequest
import apps.sellaro.lms.gatewayLogin.GatewayResetPasswordRequest
import apps.sellaro.lms.gatewayLogin.GatewayValidateOtpRequest
import apps.sellaro.lms.utils.Util

import com.google.gson.Gson

import java.io.IOException
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

import retrofit2.HttpException

/**
 * Two session managers are injected, and every successful login writes the same JSON and token
 * into both, so neither needs to read from the other.
 */
class AuthRepositoryImpl(
    private val apiUAM: UAMAuthApi,
    private val gatewayApi: GatewayApi,
    private val otpApi: OtpApi,
    private val sessionManager: SessionManager,
    private val sessionManagerSl: apps.sellaro.selflearnv21.session.SessionManager,
    private val sharedPreferences: SharedPreferences
) : AuthRepository {

        /**
         * This function is used to set password for gateway login.
         * */

    override suspend fun setPassword(
        otp: Int,
        userId: Int?,
        isdCode: String?,
        phone: String?,
        password: String?,
        admNumber: String?
    ): Resource<GatewayGenericResponse> {
        return try {
            // The OTP travels in the same request as the new password, so this one call both
            // proves the OTP and resets the password.
            val request = GatewayResetPasswordRequest(
                isd_code = isdCode,
                phone = phone,
                password = password,
                otp = otp
            )
            val response = gatewayApi.resetPassword(gatewayResetPasswordRequest = request)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(uiText = UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e = e)
        }
        catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine really stops; without this catch, the
            // generic Exception branch below would wrap it as a Resource.Error.
            throw e
        }
        catch (e: Exception) {
            // Falls back to toString() when the exception has no localized message, so the error
            // text is never null.
            Resource.Error(uiText = UiText.DynamicString(value = e.localizedMessage ?: e.toString()))
        }
    }

    /**
     * This function is used to login with admission number and password.
     * */

    override suspend fun loginWithAdmNo(
        admissionNo: String?,
        password: String?,
        phone: String?,
        isdCode: String?
    ): Resource<AuthResponse> {
        return try {
            // Locale.ROOT keeps the uppercasing independent of the device language, for example
            // "ab12x" becomes "AB12X" on every device; a null admission number stays null.
            val cap_string = admissionNo?.uppercase(Locale.ROOT)
            val request = GatewayLoginRequest(
                admission_number = cap_string,
                password = password
            )
            val response = gatewayApi.login(gatewayLoginRequest = request)
            // The token is saved before the profile request, and that request builds its header
            // from the same token.
            sessionManager.saveToken(response.accessToken)
            // The profile endpoint takes the login's access token with a "Bearer " prefix; only
            // the first profile in the returned list is kept and attached to the response.
            val userDtos = gatewayApi.getUserDto(accessToken = "Bearer ${response.accessToken}")
            response.userDto = userDtos[0]
            // The Kotlin apply block returns the editor, and the trailing Editor.apply() call
            // writes all these keys together, asynchronously.
            val editor = sharedPreferences.edit()
            // Storing in LMS shared preferences.
            editor.apply {
                putString("adm_no", response.userDto.admissionNumber)
                putString("user_name", response.userDto.firstName)
                putString("last_name", response.userDto.lastName)
                putString("grade_name", response.userDto.grade?.name ?: "")
                // Stores the first exam's name, or "" when the profile lists no exams or that exam
                // has no name.
                putString("exam_name", if (response.userDto.exams.isEmpty()) "" else response.userDto.exams[0].name ?: "")
                // user_id is kept as an Int obtained from userID.toInt().
                putInt("user_id", response.userDto.userID.toInt())
                putString("user_role_type", response.userDto.userType?.name ?: "")
                putString("gender", response.userDto.gender ?: "")
                putString("program_name", response.userDto.programName ?: "")
                // The tenant name is kept under "x-tenant", next to the profile keys.
                putString("x-tenant", response.tenantName)
            }.apply()
            // Serialized after userDto is attached, so the saved login JSON includes the profile
            // fields.
            val json_object = Gson().toJson(response)
            sessionManager.saveLoginData(json_object)
            // Register the user in SL Platform
            sessionManagerSl.saveLoginData(data = json_object)
            // The same token is also stored for the second session manager, so both hold matching
            // credentials.
            sessionManagerSl.storeTokenInPrefs(
                token = response.accessToken
            )
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to login with OTP.
     * */

    override suspend fun loginWithOtp(
        admissionNo: String?,
        otp: String?
    ): Resource<AuthResponse> {
        // Uppercased with Locale.ROOT, as in loginWithAdmNo.
        val cap_string = admissionNo?.uppercase(Locale.ROOT)
        // otp must hold a decimal integer such as "4821". This conversion runs before the try, so
        // a failure here is not turned into a Resource.Error.
        val otp_int = otp.toString().toInt()
        val request = LoginWithOtpRequest(
            admission_number = cap_string,
            otp = otp_int
        )
        return try {
            // From here on, the steps match loginWithAdmNo: save the token, fetch the profile with
            // it, write the preferences, then store the JSON in both session managers.
            val response = gatewayApi.loginWithOtp(loginWithOtpRequest = request)
            sessionManager.saveToken(response.accessToken)
            val userDtos = gatewayApi.getUserDto(accessToken = "Bearer ${response.accessToken}")
            response.userDto = userDtos[0]
            val editor = sharedPreferences.edit()
            editor.apply {
                putString("adm_no", response.userDto.admissionNumber)
                putString("user_name", response.userDto.firstName)
                putString("last_name", response.userDto.lastName)
                putString("grade_name", response.userDto.grade?.name ?: "")
                putString("exam_name", if (response.userDto.exams.isEmpty()) "" else response.userDto.exams[0].name ?: "")
                putInt("user_id", response.userDto.userID.toInt())
                // As in loginWithAdmNo, a null userType stores "".
                putString("user_role_type", response.userDto.userType?.name ?: "")
                putString("gender", response.userDto.gender ?: "")
                putString("program_name", response.userDto.programName ?: "")
                putString("x-tenant", response.tenantName)
            }.apply()
            val json_object = Gson().toJson(response)
            sessionManager.saveLoginData(json_object)
            // Register the user in SL Platform
            sessionManagerSl.saveLoginData(data = json_object)
            sessionManagerSl.storeTokenInPrefs(
                token = response.accessToken
            )
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to validate admission number.
     * */

    override suspend fun admissionNumber(admissionNo: String?): Resource<ValidateAdmNoResponse> {
        return try {
            val cap_string = admissionNo?.uppercase(Locale.ROOT)
            val request = ValidateAdmNoRequest(
                admission_number = cap_string
            )
            // The server's existingUser flag alone decides between success and the
            // invalid-admission-number error.
            val response = gatewayApi.validateAdmNo(request = request)
            if (response.existingUser)
            {
                val editor = sharedPreferences.edit()
                editor.apply {
                    // mobile_no is written only when the server returns a phone, so an earlier
                    // stored value survives a null phone.
                    if (response.phone != null) {
                        putString("mobile_no",
                            response.phone
                        )
                    }
                    // Stores the admission number as the caller passed it, not the uppercased
                    // cap_string sent to the server.
                    putString("adm_no", admissionNo)
                    // Inside this branch existingUser is true, so password_created is always
                    // stored as true.
                    putBoolean("password_created",
                        response.existingUser
                    )
                    // Inside the apply block, this no-argument apply() resolves to Editor.apply(),
                    // which commits the edits above.
                    apply()
                }
                Resource.Success(response)
            }
            else {
                // Unknown admission numbers leave sharedPreferences untouched.
                Resource.Error(UiText.StringResource(R.string.invalid_admission_number))
            }
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to generate OTP for all authentication related activities.
     * */

    override suspend fun generateOtp(
        mode: String?,
        admissionNo: String?,
        isdCode: String?,
        phone: String?
    ): Resource<Boolean> {
        return try {
            val generateOtpRequest = GenerateOtpRequest()

            // Exactly these five mode strings route to the OTP service. Any other value, including
            // null, goes to UAM.
            val isGatewayOtpFlow = mode == "forgotPassword" ||
                                    mode == "changePassword" ||
                                    mode == "loginWithOtp" ||
                                    mode == "firstTimeLogin" ||
                                    mode == "findAdmissionId"

            val response = if (isGatewayOtpFlow) {
                // Use Otps Service API for these modes
                val otpRequest = GenerateOtpRequest(
                    phone = phone,
                    admissionNumber = admissionNo,
                    tenant_id = GatewayAuthHelper.getTenantId(),
                    product_id = GatewayAuthHelper.getProductId(),
                    isd_code = isdCode
                )
                otpApi.generateOtp(generateOtpRequest = otpRequest)
            } else {
                // Use UAM API for every other mode
                val uamRequest = GenerateOtpRequest(admissionNo, isdCode, phone)
                apiUAM.generateOtp(uamRequest)
            }

            // Either branch's result is wrapped unchanged as the Boolean payload.
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to validate OTP for all authentication related activities.
     * */

    override suspend fun validateOtp(
        notificationChannel: String?,
        isdCode: String?,
        phone: String?,
        otpVal: String?,
        isBearerRequired: Boolean,
        otpScreenMode: String?
    ): Resource<AuthResponse> {
        // The notificationChannel argument is sent as the uid field of the UAM request.
        val request = ValidateOtpRequest(
            uid = notificationChannel,
            isdCode = isdCode,
            phone = phone,
            userOtp = otpVal,
            isBearerRequired = isBearerRequired
        )
        val jsonObject = Gson()
        return try {
            val response = apiUAM.validateOtp(
                isBearerRequired = isBearerRequired,
                validateOtpRequest = request
            )
            // The token is saved only when the response contains one; the profile fields below are
            // read whether or not it does.
            if (response.accessToken != null)
            {
                sessionManager.saveToken(
                    response.accessToken.toString()
                )
            }
            // Writes fewer keys than the gateway logins do: no last_name, user_role_type, gender,
            // program_name or x-tenant.
            val editor = sharedPreferences.edit()
            editor.apply {
                putString("adm_no", response.userDto.admissionNumber)
                putString("user_name", response.userDto.firstName)
                putString("grade_name", response.userDto.grade?.name ?: "")
                putString("exam_name", if (response.userDto.exams.isEmpty()) "" else response.userDto.exams[0].name ?: "")
                putInt("user_id", response.userDto.userID.toInt())
                apply()
            }
            val json_object = jsonObject.toJson(response)
            sessionManager.saveLoginData(json_object)
            // Register the user in SL Platform
            sessionManagerSl.saveLoginData(data = json_object)
            // The JSON and token saved here come from the UAM response, since this path fetches no
            // separate profile.
            sessionManagerSl.storeTokenInPrefs(
                token = response.accessToken
            )
            Resource.Success(response)
        }
        catch (e: IOException) {
            // Logs the network error message under the "excepTest" tag before returning the
            // generic error.
            Log.d("excepTest","${e.message}")
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to validate OTP for all authentication related activities for Gateway
     * apis.
     * */

    override suspend fun validateGatewayOtp(
        notificationChannel: String?,
        isdCode: String?,
        phone: String?,
        otpVal: String?,
        isBearerRequired: Boolean,
        otpScreenMode: String?
    ): Resource<Boolean> {
        // notificationChannel is sent as the admission number here, while validateOtp sends the
        // same argument as uid.
        val request = GatewayValidateOtpRequest(
            isdCode = isdCode,
            phone = phone,
            admissionNumber = notificationChannel,
            otp = otpVal,
            tenantId = GatewayAuthHelper.getTenantId(),
            productId = GatewayAuthHelper.getProductId()
        )
        val jsonObject = Gson()
        return try {
            val response = otpApi.validateOtp(validateOtpRequest = request)
            // A false result from the OTP service becomes an Error with a fixed English message
            // rather than a string resource.
            if(response){
                Resource.Success(response)
            }
            else{
                Resource.Error(UiText.DynamicString("The OTP is incorrect, please try again."))
            }
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

        /**
         * This function is used to verify the phone number for UAM.
         * */

    override suspend fun verifyPhone(
        requestBody: VerifyPhoneRequest?
    ): Resource<ArrayList<VerifyPhoneResponse>> {
        return try {
            // requestBody must be non-null. The !! assertion throws NullPointerException
            // otherwise, and that is neither of the two exception types caught below.
            val response = apiUAM.verifyPhoneNumber(requestBody = requestBody!!)
            // The phone is remembered only when the server returns at least one match.
            if (response.isNotEmpty()) {
                val editor = sharedPreferences.edit()
                editor.apply {
                    putString("mobile_no", requestBody.phone)
                    apply()
                }
            }
            // An empty match list is still returned as Success; callers must check the list
            // themselves.
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }


        /**
         * This function is used to get uid by phone.
         * */

    override suspend fun getUidByPhone(
        requestBody: LinkedStudentsRequest?
    ): Resource<List<LinkedStudentsResponse>> {
        return try {
            // As in verifyPhone, requestBody must be non-null, and the result list is passed
            // through as is.
            val response = apiUAM.getUidByPhone(userRequestByPhoneDto = requestBody!!)
            Resource.Success(response)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * This function is used to authenticate the device.
     * */

    override suspend fun authenticate(): Resource<Unit> {
        return try {
            // The call's result is not used, so Success here only means the request completed
            // without an exception.
            apiUAM.authenticate()
            Resource.Success(Unit)
        }
        catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
        catch (e: HttpException) {
           Util.handleHttpException(e)
        }
    }
}
