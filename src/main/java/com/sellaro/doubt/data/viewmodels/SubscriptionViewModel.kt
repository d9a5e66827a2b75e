/*
 * Wraps three repository calls as LiveData that run on the IO dispatcher, emitting a loading state
 * and then either a success with the data or an error. The fetch starts once the returned LiveData
 * has an active observer. Two methods turn any exception into its message, while
 * getAutomatedMessages treats network failures, HTTP errors and other throwables separately.
 */
package com.sellaro.doubt.data.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.AvailableFreeDoubtsResponse
import com.sellaro.doubt.data.model.ErrorResponse
import com.sellaro.doubt.data.model.GetAutomatedMessagesResponse
import com.sellaro.doubt.data.model.newsubscription.NewSubscriptionResponseItem
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.convertErrorBody
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException

class SubscriptionViewModel  constructor(private val mainRepository: MainRepository) : ViewModel() {
    fun availableFreeDoubts(userID:String, tenantid:Int) = liveData<Resource<AvailableFreeDoubtsResponse>>(Dispatchers.IO) {
        // Loading is emitted before the suspending call so observers can show progress before the
        // result arrives.
        emit(Resource.loading(data = null))
        try {
            val response= mainRepository.availableFreeDoubts(userID,tenantid)
            emit(Resource.success(data = response))
        } catch (exception: Exception) {
            // A null exception message falls back to a fixed text, so the error state always has a
            // message.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
    /**
     * Same loading-then-result order as availableFreeDoubts, but this request also carries an
     * authorization token.
     */
    fun getNewSubscriptionList(userId: Long,grade: String) = liveData<Resource<ArrayList<NewSubscriptionResponseItem>>>(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val response= mainRepository.getNewSubscriptionList(getAuthorizationToken(),userId,grade)
            emit(Resource.success(response))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
    fun getAutomatedMessages() = liveData<Resource<GetAutomatedMessagesResponse>>(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val response= mainRepository.getAutomatedMessages()
            emit(Resource.success(response))
        } catch (t: Throwable) {
            // IOException gives a network-error state with no message, letting the UI tell
            // connectivity failures apart from server errors.
            when (t) {
                is IOException -> emit(Resource.networkError(null))
                is HttpException -> {
                    var errorResponse: ErrorResponse? = null
                    // The HTTP error body is parsed into ErrorResponse, and if that gives null or
                    // no message the generic text is used.
                    errorResponse = t.convertErrorBody()
                    emit(Resource.error(data = null, message = errorResponse?.message ?: "Error Occurred!"))
                }
                else -> emit(Resource.error(data = null, message = "Error Occurred!"))
            }
        }
    }
    /**
     * Supplies the token that getNewSubscriptionList passes first to the repository.
     */
    private fun getAuthorizationToken(): String =
        ""
}
