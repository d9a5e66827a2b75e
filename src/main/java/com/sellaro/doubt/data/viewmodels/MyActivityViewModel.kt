/*
 * Wraps three repository calls in LiveData streams for the UI to observe. Each function returns a
 * fresh LiveData whose coroutine runs on the IO dispatcher. It emits a loading state first, then
 * either the repository result as success or an error state. Failures are sorted by exception type
 * into network and HTTP errors, and anything else gets a fixed message. No state is shared between
 * calls.
 */
package com.sellaro.doubt.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.myactivity.getRedeemcoinsResponse
import com.sellaro.doubt.data.model.myactivity.getTotalCoinsEarnedByUserIdResponse
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryRequest
import com.sellaro.doubt.data.model.myactivity.savereddemsummary.SaveRedeemSummaryResponse
import com.sellaro.doubt.data.repository.MyActivityRepository
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.convertErrorBody
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.io.IOException

/**
 * Holds only the repository, so calling a function again builds a new LiveData and issues a new
 * request.
 */
class MyActivityViewModel(private val myActivityRepository: MyActivityRepository) : ViewModel() {

    /**
     * The block starts when the returned LiveData gets an active observer, so observers see
     * loading before the single outcome.
     */
    fun getRedeemcoins(): LiveData<Resource<getRedeemcoinsResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = myActivityRepository.getRedeemcoins()))
        } catch (exception: Throwable) {
            // An IOException becomes networkError. An HttpException uses its parsed error body's
            // message, or the fixed text when that is null. Any other Throwable gets the fixed
            // text.
            when (exception) {
                is IOException -> emit(Resource.networkError(data = null))
                is HttpException -> emit(Resource.error(data = null, exception.convertErrorBody()?.message ?:"Error Occurred!"))
                else -> emit(Resource.error(data = null, "Error Occurred!"))
            }
        }
    }
    /**
     * Passes userid through unchanged and follows the same loading, success and error sequence as
     * getRedeemcoins.
     */
    fun getTotalCoinsEarnedByUserId(userid: Long): LiveData<Resource<getTotalCoinsEarnedByUserIdResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = myActivityRepository.getTotalCoinsEarnedByUserId(userid)))
        } catch (exception: Throwable) {
            when (exception) {
                is IOException -> emit(Resource.networkError(data = null))
                is HttpException -> emit(Resource.error(data = null, exception.convertErrorBody()?.message ?:"Error Occurred!"))
                else -> emit(Resource.error(data = null, "Error Occurred!"))
            }
        }
    }
    /**
     * The response is wrapped in success without looking at its contents, so only thrown
     * exceptions produce an error state.
     */
    fun saveRedeemSummary(saveRedeemSummaryRequest: SaveRedeemSummaryRequest): LiveData<Resource<SaveRedeemSummaryResponse>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = myActivityRepository.saveRedeemSummary(saveRedeemSummaryRequest)))
        } catch (exception: Throwable) {
            when (exception) {
                is IOException -> emit(Resource.networkError(data = null))
                is HttpException -> emit(Resource.error(data = null, exception.convertErrorBody()?.message ?:"Error Occurred!"))
                else -> emit(Resource.error(data = null, "Error Occurred!"))
            }
        }
    }

}
