/*
 * Two getQuerySuggestions overloads wrap the repository's suggestion lookups, one for each request
 * body type. Kotlin picks the overload at compile time from the argument's type. Each returns
 * LiveData that emits loading and then either success or an error Resource. Unlike the answer
 * lookup in the sibling view model, an IOException here gives an ordinary error state carrying the
 * exception's message rather than a network-error state.
 */
package com.sellaro.doubt.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.drs.DRSRagRequestBody
import com.sellaro.doubt.data.model.drs.DrsRequestBody
import com.sellaro.doubt.data.repository.DoubtsQBRepository
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.convertErrorBody
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.io.IOException

class  DoubtsQBViewModel(private val doubtsQBRepository: DoubtsQBRepository) : ViewModel() {


    /**
     * Runs on the IO dispatcher. Loading is emitted before the repository call, so observers can
     * show progress while the request is in flight.
     */
    fun getQuerySuggestions(drsRequestBody: DrsRequestBody) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val drsSuggestions= doubtsQBRepository.getDRSSuggestions(drsRequestBody)
            emit(Resource.success(drsSuggestions))
        }catch (ex:Throwable){
                Log.d("TAG", "getsuggesteddoubtsfromqb: ${ex.message}")
                when(ex){
                    is IOException -> {
                        // falls back to the generic text when the exception carries no message
                        emit(Resource.error(null, ex.message ?: "Error Occurred!"))
                    }
                    is HttpException -> {
                        // When the parsed error body or its message is null, the generic text is
                        // emitted instead.
                        val errorResponse = ex.convertErrorBody()

                        emit(Resource.error(null, errorResponse?.message ?: "Error Occurred!"))
                    }
                    else -> emit(Resource.error(null, "Error Occurred!"))
                }
            }
        }

    /**
     * Follows the same flow as the DrsRequestBody overload but takes a DRSRagRequestBody and logs
     * once after the success value is emitted.
     */
    fun getQuerySuggestions(drsRagRequestBody: DRSRagRequestBody) = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val drsSuggestions = doubtsQBRepository.getDRSSuggestions(drsRagRequestBody)
            emit(Resource.success(drsSuggestions))
            Log.d("TAG", "getsuggesteddoubtsfromqb11: success")
        }catch (ex:Throwable){
                Log.d("TAG", "getsuggesteddoubtsfromqb11: ${ex.message}")
                when(ex){
                    is IOException -> {
                        // falls back to the generic text when the exception carries no message
                        emit(Resource.error(null, ex.message ?: "Error Occurred!"))
                    }
                    is HttpException -> {
                        val errorResponse = ex.convertErrorBody()

                        emit(Resource.error(null, errorResponse?.message ?: "Error Occurred!"))
                    }
                    else -> emit(Resource.error(null, "Error Occurred!"))
                }
            }
        }
}
