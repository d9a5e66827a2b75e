/*
 * Repository that wraps calls to two remote APIs and turns each outcome into a Resource, either
 * Success with the payload or Error with a UiText message. Network failures (IOException) become
 * the couldn't-reach-server string, and HTTP failures become a generic message. The exception is
 * logout, whose non-5xx HTTP errors are reported with the server's own error text read from the
 * response body. Logout also clears the locally stored test and question tables, but only once the
 * gateway call returns. The methods hold no state of their own; changePassword reads the current
 * token from the session manager each time it is called.
 */
package apps.sellaro.lms.auth.data.repository

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.GatewayApi
import apps.sellaro.lms.apis.UAMTokenApi
import apps.sellaro.lms.auth.data.remote.response.AddressDto
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.auth.data.remote.response.ParentsDto
import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.auth.domain.repository.UAMAuthTokenRepository
import apps.sellaro.lms.core.session.SessionManager
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.db.AppDatabase
import apps.sellaro.lms.gatewayLogin.GatewayGenericResponse
import apps.sellaro.lms.gatewayLogin.GatewayUpdatePasswordRequest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.net.SocketTimeoutException

import retrofit2.HttpException

/**
 * Implements UAMAuthTokenRepository; its suspend methods run the network and database calls in the
 * caller's coroutine.
 */
class UAMTokenApiImpl(
    private val sessionManager: SessionManager,
    private val apiTokenUAM: UAMTokenApi,
    private val gatewayApi: GatewayApi,
    private val appDatabase: AppDatabase

) : UAMAuthTokenRepository{
    override suspend fun changePassword(
        userId: Int,
        admissionNumber : String,
        password: String
    ): Resource<GatewayGenericResponse> {
        return try{
            val requestObject = GatewayUpdatePasswordRequest(password)
            // The token is read at call time, so a password change uses whatever token the session
            // holds right now, sent as "Bearer <token>".
            val token = sessionManager.getToken()
            val bearer = "Bearer $token"
            // The leading gateway parameters keep their defaults
            val result = gatewayApi.updatePassword(accessToken = bearer, gatewayUpdatePasswordRequest = requestObject)
            Resource.Success(result)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun userDetails(userId: Int): Resource<UserDto> {
        return try{
            val result = apiTokenUAM.userDetails(userId)
            Resource.Success(result)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: SocketTimeoutException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun parentDetails(userId: Int): Resource<ParentsDto> {
        return try{
            // The parents endpoint wraps its data in an envelope, and only its response field is
            // handed back to callers.
            val result = apiTokenUAM.parentDetails(userId).response
            Resource.Success(result)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: SocketTimeoutException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun userAddressDetails(userId: Int): Resource<AddressDto> {
        return try{
            // The address endpoint is unwrapped the same way, returning only the envelope's
            // response field.
            val result = apiTokenUAM.addressDetails(userId).response
            Resource.Success(result)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: SocketTimeoutException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun logout(): Resource<GatewayGenericResponse> {
        return  try{
            // If this call throws, no table below is cleared, so local test data survives a failed
            // logout.
            val response = gatewayApi.logout()
            // Each DAO is emptied in sequence. An exception from any deleteAll is not caught by
            // the handlers below and propagates to the caller.
            appDatabase.getTestSectionsDao().deleteAll()
            appDatabase.getChaptersTestDao().deleteAll()
            appDatabase.getScheduleTestDao().deleteAll()
            appDatabase.getSyllabusTestDao().deleteAll()
            appDatabase.getTestQuestionsDao().deleteAll()
            appDatabase.getTestDetailsDao().deleteAll()
            appDatabase.getTestSubjectsDao().deleteAll()
            appDatabase.getSolutionEntityDao().deleteAll()
            appDatabase.getCorrectAnswerDao().deleteAll()
            appDatabase.getOptionsEntityDao().deleteAll()
            appDatabase.getQuestionEntityDao().deleteAll()
            appDatabase.getTestQuestionDataDao().deleteAll()
            Resource.Success(response)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Gateway or server-side statuses (500, 502, 503, 504) get the fixed localized
            // message. Every other status code goes on to read the server's error body.
            if (e.response()?.code() == 500 ||e.response()?.code() == 502 || e.response()?.code() == 503
                ||  e.response()?.code() == 504)

                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            else {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type

                // A missing error body makes the !! throw inside the inner try, which yields null
                // just as malformed JSON does. For example, a 404 with no body leads to the
                // literal fallback text.
                val errorResponse: ErrorResponse? =
                    try { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) } catch (ex: Exception) { null }

                // This value is only written to the debug log below; the returned message is built
                // separately on the next lines.
                val errorSignatureResponse: String =
                    errorResponse?.error ?: errorResponse?.message ?: " Oops !Something went wrong.Please try again."

                Log.d("ERROR_RESPONSE_BEARER",errorSignatureResponse)

                Log.d("ERROR_RESPONSE_BEARER","${errorResponse?.statuscode}")

                // Precedence is error, then message, then a fixed string. A 401 body of
                // {"error":"x","message":"y"} produces "x", while a body carrying only
                // "message":"y" produces "y".
                val errorResponseLogout: String = errorResponse?.error ?: errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                Resource.Error(UiText.DynamicString(errorResponseLogout))
            }
        }
    }

    override suspend fun validate(): Resource<Boolean> {

        return try {
            // Success carries the gateway's boolean as-is, so a false result still arrives as
            // Resource.Success(false) rather than an Error.
            val result = gatewayApi.validateBearer()
            Resource.Success(result)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // Unlike logout, non-5xx failures here never read the error body and always return the
            // same fixed English text as a DynamicString.
            if (e.response()?.code() == 500 ||e.response()?.code() == 502 || e.response()?.code() == 503
                ||  e.response()?.code() == 504)
                Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            else
            Resource.Error(UiText.DynamicString("Oops! Something went wrong. Please try again."))
        }

    }



}
