/*
 * The view model turns one repository lookup of a question-bank answer into a LiveData stream of
 * Resource states. The builder runs on the IO dispatcher and emits loading first. It then emits
 * either success with the repository result or one failure state chosen by the exception's type,
 * so observers always see loading before the outcome.
 */
package com.sellaro.doubt.ui.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.qb.newqb.DoubtsNewQbRequestModel
import com.sellaro.doubt.data.repository.DoubtsQBRepository
import com.sellaro.doubt.utils.Resource
import com.sellaro.doubt.utils.convertErrorBody
import kotlinx.coroutines.Dispatchers
import retrofit2.HttpException
import java.io.IOException

class DoubtsNewQBViewModel(private val doubtsQBRepository: DoubtsQBRepository) : ViewModel() {

    fun getAnswerFromQBID(doubtsNewQbRequestModel: DoubtsNewQbRequestModel)  = liveData(Dispatchers.IO) {
        emit(Resource.loading(null))
        try {
            val answerFromQBID= doubtsQBRepository.getAnswerFromQBID(doubtsNewQbRequestModel)
            emit(Resource.success(answerFromQBID))
        }catch (ex:Throwable){
                Log.d("TAG", "getAnswerFromQBID: ${ex.message}")
                // An IOException becomes a network-error state, an HttpException an error with the
                // server's message, and anything else a generic error.
                when(ex){
                    is IOException -> emit(Resource.networkError(null))
                    is HttpException -> {
                        val errorResponse = ex.convertErrorBody()

                        // Falls back to the generic text when convertErrorBody gives null or a
                        // null message.
                        emit(Resource.error(null, errorResponse?.message ?: "Error Occurred!"))
                    }
                    else -> emit(Resource.error(null, "Error Occurred!"))
                }
            }
        }
}
