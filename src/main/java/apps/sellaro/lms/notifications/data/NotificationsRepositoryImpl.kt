/*
 * Wraps four KafkaApi calls (saving a Firebase token, fetching a user's notifications, and marking
 * one or all notifications as read) and turns each outcome into a Resource for the caller. Every
 * method follows the same path: call the API, wrap the result in Resource.Success, or map the
 * caught exception to a Resource.Error carrying a UiText. The class keeps no state of its own
 * beyond the injected API, so the methods can be called in any order.
 */
package apps.sellaro.lms.notifications.data

import android.util.Log

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.KafkaApi
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.notifications.domain.modal.GetNotificationsResponse
import apps.sellaro.lms.notifications.domain.modal.ReadNotificationResponse
import apps.sellaro.lms.notifications.domain.modal.SaveFirebaseTokenRequest

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import retrofit2.HttpException

class NotificationsRepositoryImpl(
    private val kafkaApi: KafkaApi
) : NotificationsRepository {
    /**
     * Whatever the API call returns is discarded, so success carries only Unit.
     */
    override suspend fun saveFirebaseToken(saveFirebaseTokenRequest: SaveFirebaseTokenRequest): Resource<Unit> {
        return try {
            kafkaApi.saveFirebaseToken(saveFirebaseTokenRequest)
            Resource.Success(Unit)
        } catch (e: IOException) {
            // An IOException is reported with the unreachable-server string resource rather than a
            // server message.
            val error = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(error)
        } catch (e: HttpException) {
            // The status is compared as text. If there is no response, code() yields null, which
            // becomes the string "null" and so falls through to the body-parsing branch below.
            val code = e.response()?.code().toString()
            // For these four statuses the body is not read. Any other status, such as 404 or 400,
            // goes to the else branch.
            if (code == "500" || code == "502" || code == "503" || code == "401") {
                val error = UiText.StringResource(R.string.oops_something_went_wrong)
                Resource.Error(error)
            } else {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type
                // runCatching turns both a missing error body (the !! throws) and unparseable JSON
                // into a null errorResponse instead of an exception.
                val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
                // Precedence is the error field, then message, then the fixed English text. A body
                // like {"message":"Invalid token"} with no error field yields "Invalid token".
                val errorMessage = errorResponse?.error?:errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                // DynamicString is used because this text comes from the server or a literal, not
                // from a string resource.
                val error = UiText.DynamicString(errorMessage)
                Resource.Error(error)
            }
        } catch (e: Exception) {
            // Any other exception is logged with its stack trace and reported with the generic
            // string resource. These clauses are checked in order, so IOException and
            // HttpException never reach here.
            Log.e("errorrr","erroe",e)
            val error = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(error)
        }
    }

    /**
     * userId and product are passed to the API unchanged. On success the returned list is handed
     * back as-is, and an empty list is still a Success.
     */
    override suspend fun getNotifications(
        userId: String,
        product: String
    ): Resource<List<GetNotificationsResponse>> {
        return try {
            val response = kafkaApi.getNotifications(userId,product)
            Resource.Success(response)
        } catch (e: IOException) {
            val error = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(error)
        } catch (e: HttpException) {
            // Same status mapping as in saveFirebaseToken: 500, 502, 503 and 401 give the generic
            // resource, and others are read from the JSON error body.
            val code = e.response()?.code().toString()
            if (code == "500" || code == "502" || code == "503" || code == "401") {
                val error = UiText.StringResource(R.string.oops_something_went_wrong)
                Resource.Error(error)
            } else {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type
                val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
                val errorMessage = errorResponse?.error?:errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                val error = UiText.DynamicString(errorMessage)
                Resource.Error(error)
            }
        } catch (e: Exception) {
            Log.e("errorrr","erroe",e)
            val error = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(error)
        }
    }

    /**
     * Marks a single notification, identified by its numeric id, and returns the server's
     * ReadNotificationResponse unchanged.
     */
    override suspend fun readNotificationById(
        notificationId: Int
    ): Resource<ReadNotificationResponse> {
        return try {
            val response = kafkaApi.readNotificationById(notificationId)
            Resource.Success(response)
        } catch (e: IOException) {
            val error = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(error)
        } catch (e: HttpException) {
            val code = e.response()?.code().toString()
            if (code == "500" || code == "502" || code == "503" || code == "401") {
                val error = UiText.StringResource(R.string.oops_something_went_wrong)
                Resource.Error(error)
            } else {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type
                // A null or malformed body leaves errorResponse null, so the fixed fallback text
                // below is used.
                val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
                val errorMessage = errorResponse?.error?:errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                val error = UiText.DynamicString(errorMessage)
                Resource.Error(error)
            }
        } catch (e: Exception) {
            Log.e("errorrr","erroe",e)
            val error = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(error)
        }
    }

    /**
     * Unlike readNotificationById, this call selects notifications by userId and product, and it
     * returns the same response type.
     */
    override suspend fun readAllNotifications(
        userId: String,
        product: String
    ): Resource<ReadNotificationResponse> {
        return try {
            val response = kafkaApi.readAllNotifications(userId,product)
            Resource.Success(response)
        } catch (e: IOException) {
            val error = UiText.StringResource(R.string.error_couldnt_reach_server)
            Resource.Error(error)
        } catch (e: HttpException) {
            val code = e.response()?.code().toString()
            if (code == "500" || code == "502" || code == "503" || code == "401") {
                val error = UiText.StringResource(R.string.oops_something_went_wrong)
                Resource.Error(error)
            } else {
                val gson = Gson()
                val type = object : TypeToken<ErrorResponse>() {}.type
                // The error body is parsed the same way as in the other methods. Because the body
                // is consumed here, it is read only once per exception.
                val errorResponse: ErrorResponse? = runCatching { gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type) }.getOrNull()
                val errorMessage = errorResponse?.error?:errorResponse?.message ?: "Oops! Something went wrong. Please try again."
                val error = UiText.DynamicString(errorMessage)
                Resource.Error(error)
            }
        } catch (e: Exception) {
            // Any remaining exception is logged under the same tag and mapped to the generic
            // error, like the other three methods.
            Log.e("errorrr","erroe",e)
            val error = UiText.StringResource(R.string.oops_something_went_wrong)
            Resource.Error(error)
        }
    }
}
