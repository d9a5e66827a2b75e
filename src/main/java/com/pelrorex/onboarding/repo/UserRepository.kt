/*
 * Wraps the onboarding and account network calls, each run through apiRequest from SafeApiRequest,
 * and keeps session data in SharedPreferences and the exam table of the local database. Login and
 * OTP validation both store the access token, set the logged-in flag, cache the user as JSON,
 * replace the stored exams and save the whole response. getUserDto reads the cached user back and
 * copies its exams into the database once, guarded by a flag. clearAccessToken empties the exam
 * table and every preference, and the LiveData getter reads exams only from the database.
 */
package com.pelrorex.onboarding.repo

import android.content.SharedPreferences

import androidx.lifecycle.LiveData

import com.google.gson.Gson
import com.pelrorex.common.model.AppDatabase
import com.pelrorex.common.model.SafeApiRequest
import com.pelrorex.common.model.entity.LogoutResponse
import com.pelrorex.common.model.entity.OtpResponse
import apps.sellaro.selflearnv21.video.model.UploadImageResponse
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.onboarding.api.OnboardingAppApi
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import com.pelrorex.onboarding.ui.login.model.VerifyResponse
import com.pelrorex.onboarding.ui.onboarding.model.ExamsResponse
import com.pelrorex.onboarding.ui.onboarding.model.GradesResponse
import com.pelrorex.onboarding.ui.onboarding.model.StreamResponse
import com.pelrorex.onboarding.ui.onboarding.model.WelcomeMessageReq

import okhttp3.MultipartBody

/**
 * Keeps no state of its own; everything persisted lives in the injected preferences and database,
 * so every instance sees the same data.
 */
class UserRepository(
    private val api: OnboardingAppApi,
    private val preferences: SharedPreferences,
    private val appDatabase: AppDatabase
) : SafeApiRequest() {

    suspend fun userLogin(
        loginRequest:LoginRequest
    ): ValidateApiResponse {

        val response = apiRequest { api.userLogin(loginRequest) }
        // The token is saved only when present, so a response without one leaves any earlier token
        // and logged-in flag as they were.
        if (response.accessToken != null)
            saveAccessToken(response.accessToken)
        if (response.userDto != null) {
            saveUserDto(response.userDto!!, true)
        }
        // The full response, not just the user, is serialized and kept under USER_RESPONSE.
        val userData = Gson().toJson(response)
        saveUser(userData)
        return response
    }

    suspend fun userLogout(
        ): LogoutResponse {
        return apiRequest { api.userLogout() }
    }

    fun getUser(): LiveData<UserDto.Exam> {
        // Reads from the local database only, passing 0L to the DAO query; no network call is
        // made.
        return appDatabase.getExamDao().getUser(0L)
    }

    suspend fun verifyPhone(
        loginRequest:LoginRequest
    ): VerifyResponse {
        return apiRequest { api.verifyPhone(loginRequest) }
    }

    suspend fun generateOTP(
        loginRequest: LoginRequest
    ): Boolean {
            return apiRequest { api.generateOTP(loginRequest) }
    }

    suspend fun validateOTP(
        loginRequest: LoginRequest
    ): ValidateApiResponse {
        // Runs the same persistence steps as userLogin, so an OTP login leaves the same stored
        // state.
        val response = apiRequest { api.validateOTP(loginRequest) }
        if (response.accessToken != null)
            saveAccessToken(response.accessToken)
        if (response.userDto != null) {
            saveUserDto(response.userDto!!, true)
        }
        val userData = Gson().toJson(response)
        saveUser(userData)
        return response
    }


    suspend fun getAllGrades(
    ): GradesResponse {
        return apiRequest { api.getAllGrades() }
    }

    suspend fun getAllExams(
    ): ExamsResponse {
        return apiRequest { api.getAllExams() }
    }

    suspend fun getAllStreams(
    ): StreamResponse {
        return apiRequest { api.getAllStreams() }
    }


    /**
     * Two separate edits, each applied asynchronously; together they store the token and mark the
     * user as logged in.
     */
    private fun saveAccessToken(token: String?) {
        preferences.edit().putString("ACCESS_TOKEN", token).apply()
        preferences.edit().putBoolean("IS_USER_LOGGED_IN", true).apply()
    }
    /**
     * The final clear removes every key, including IS_EXAM_ADDED, so the next getUserDto call
     * copies exams into the database again.
     */
    fun clearAccessToken(token: String) {
        preferences.edit().putString("ACCESS_TOKEN", token).apply()
        preferences.edit().putBoolean("IS_USER_LOGGED_IN", false).apply()
        appDatabase.getExamDao().deleteAll()
        preferences.edit().clear().apply()
    }

    fun saveUserDto(userDto: UserDto,saveDb:Boolean = true){
        // deleteAll runs before add so the table holds only this user's exams; with saveDb false
        // or null exams the table stays unchanged, while USER_DTO is still overwritten.
        if(saveDb && userDto.exams!= null){
            appDatabase.getExamDao().deleteAll()
            appDatabase.getExamDao().add(userDto.exams as List<UserDto.Exam>)
        }
        preferences.edit().putString("USER_DTO", Gson().toJson(userDto)).apply()
    }
    private fun saveUser(user: String?) = preferences.edit().putString("USER_RESPONSE", user).apply()

    fun getUserDto(): UserDto {
        val userData = preferences.getString("loginData", null)
        val loginResponse = Gson().fromJson(userData, OtpResponse:: class.java)
        // The user inside a stored OtpResponse under loginData wins; USER_DTO is used only when
        // that is absent.
        val userDto = loginResponse?.userDto ?: Gson().fromJson(preferences.getString("USER_DTO", null), UserDto::class.java)
        // Exams are copied into the database only once
        if(preferences.getBoolean("IS_EXAM_ADDED",false)==false){
            if(userDto.exams!= null){
                appDatabase.getExamDao().deleteAll()
                appDatabase.getExamDao().add(userDto.exams as List<UserDto.Exam>)
            }
            // The flag is set even when exams are null, so later calls skip the copy.
            preferences.edit().putBoolean("IS_EXAM_ADDED",true).apply()
        }
        return userDto
    }

    suspend fun registerUser(
        loginRequest: UserDto,isUpdate:Boolean = false
    ): Any? {
        // Without an e-mail, one is derived from the phone number
        if (loginRequest.email.isNullOrEmpty())
            loginRequest.email = "${loginRequest.phone?.trim()}@gmail.com"
        return if (isUpdate)
            // For an update the user's id travels as a string argument, e.g. userId 42 becomes
            // "42".
            apiRequest { api.updateUser(loginRequest, loginRequest.userId.toString()) }
        else
            apiRequest { api.registerUser(loginRequest) }
    }

    suspend fun changePassword(loginRequest: LoginRequest,userId:String): Boolean {
        return apiRequest { api.changePassword(loginRequest,userId) }
    }


    suspend fun updateProfilePic(image: MultipartBody.Part,userId:Int): UploadImageResponse {
        return apiRequest { api.updateProfilePic(image, userId) }
    }

    suspend fun deleteProfilePic(fileName: String,userId:Int): String {
        return apiRequest { api.deleteProfilePic(fileName, userId) }

    }


    suspend fun getUser(
        userId: Int
    ): UserDto {
        val userResponse = apiRequest { api.getUser(userId) }
        // saveDb defaults to true, so the fetched profile replaces the local exams and the cached
        // USER_DTO.
        saveUserDto(userResponse)
        return userResponse
    }

    suspend fun sendWelcomeMessage(
        userDto: UserDto
    ): Any {
        return apiRequest {
            // The request is built inside the lambda, so a phone that fails toLong throws
            // NumberFormatException within apiRequest.
            val welcomeMessageReq = WelcomeMessageReq("DummyDATA",userDto.isdCode,"DummyDATA",userDto.firstName,userDto.phone?.toLong())
            api.sendWelcomeMessage(welcomeMessageReq)
        }
    }



}
