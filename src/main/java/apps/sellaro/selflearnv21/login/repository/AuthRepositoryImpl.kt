/*
 * Logs in by admission number through UAMAuthApi and checks bearer tokens, wrapping every outcome
 * in a Resource. After a successful login, it copies the user, grade, first exam and tenant fields
 * into the injected preferences. It then hands the whole response, as JSON, and its access token
 * to SessionManager. Network and HTTP failures both become the same could-not-reach-server error,
 * and other exceptions propagate to the caller.
 */
package apps.sellaro.selflearnv21.login.repository

import android.app.Application
import android.content.SharedPreferences

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.api.UAMAuthApi
import apps.sellaro.selflearnv21.interceptor.OtpResponse
import apps.sellaro.selflearnv21.login.model.LoginRequest
import apps.sellaro.selflearnv21.session.SessionManager
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText

import com.google.gson.Gson

import java.io.IOException

import javax.inject.Named

import retrofit2.HttpException

class AuthRepositoryImpl (
    private val pelroRexApi: PelroRexApi,
    private val apiUAM: UAMAuthApi,
    private val sessionManager: SessionManager,
    @Named("slPref") private val sharedPreferences: SharedPreferences,
    private val application: Application
) : AuthRepository {

    override suspend fun loginWithAdmNo(
        admissionNumber: String,
        password: String
    ): Resource<OtpResponse> {
        val loginRequest = LoginRequest(admissionNumber, password)
        return try {
            val response = apiUAM.login(loginRequest)
            val editor = sharedPreferences.edit()
            editor.putString("user_id", "${response.userDto.userId}")
            editor.putString("adm_no", response.userDto.admissionNumber)
            editor.putString("grade_name", response.userDto.grade?.name ?: "")
            // When grade is null, the template stores the text "null", whereas grade_name above
            // falls back to an empty string.
            editor.putString("grade_id", "${response.userDto.grade?.gradeId}")
            // getOrNull(0) avoids an exception on an empty exam list; an empty or absent list
            // stores "null".
            editor.putString("exam_id", "${response.userDto.exams?.getOrNull(0)?.examId}")
            editor.putString("exam_name", response.userDto.exams?.getOrNull(0)?.name ?: "")
            editor.putString("user_role_type", response.userDto.userType?.name)
            editor.putString("x_tenant", response.tenantName)
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so readers see these values immediately.
            editor.apply()
            sessionManager.saveLoginData(Gson().toJson(response))
            sessionManager.storeTokenInPrefs(response.accessToken)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
    }

    override suspend fun validateBearer(accessToken: String): Resource<Boolean> {
        return try {
            // The token is passed on exactly as given, so any "Bearer " prefix must already be
            // present or absent as the API expects.
            val response = apiUAM.validateBearer(accessToken)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
    }

}
