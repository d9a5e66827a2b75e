/*
 * Each public method wraps one MainRepository call in call, which reports progress through a
 * LiveData of Resource: first loading, then either success with the reply or an error. Every
 * invocation returns a new LiveData, so each one is a separate request.
 */
package com.sellaro.doubt.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.autosolve.AutosolveRequest
import com.sellaro.doubt.data.model.autosolve.AutosolveResponse
import com.sellaro.doubt.data.model.connecttotutor.ConnectotutorRequest
import com.sellaro.doubt.data.model.connecttotutor.ConnecttotutorResponse
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackReponse
import com.sellaro.doubt.data.model.drefeedback.DreFeedbackRequest
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.utils.Resource
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/**
 * What the suggestion screens do with a doubt: hand it to a tutor, mark it auto-solved, or rate
 * the suggested answer.
 */
class SuggestionsViewModel(
    private val mainRepository: MainRepository,
    private val uamRepository: MainRepository
) : ViewModel() {

    /**
     * liveData runs the block on Dispatchers.IO once the LiveData gains an active observer.
     * IOException is caught first because it is a subtype of Exception and would otherwise be
     * reported as a general error. An exception without a message falls back to "Error Occurred!".
     */
    private fun <T> call(block: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = block()))
        } catch (exception: IOException) {
            emit(Resource.networkError(data = null))
        } catch (exception: Exception) {
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    fun connectToTutor(request: ConnectotutorRequest, doubtId: Long): LiveData<Resource<ConnecttotutorResponse>> =
        call { mainRepository.connectToTutor(request, doubtId) }

    fun autosolve(request: AutosolveRequest, doubtId: Long): LiveData<Resource<AutosolveResponse>> =
        call { mainRepository.autosolve(request, doubtId) }

    fun dreFeedBack(request: DreFeedbackRequest): LiveData<Resource<DreFeedbackReponse>> =
        call { mainRepository.dreFeedBack(request) }
}
