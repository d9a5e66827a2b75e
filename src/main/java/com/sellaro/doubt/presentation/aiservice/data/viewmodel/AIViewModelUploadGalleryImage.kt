package com.sellaro.doubt.presentation.aiservice.data.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.presentation.aiservice.data.repository.AIRepository
import com.sellaro.doubt.utils.Resource
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class AIViewModel(
    private val aiRepository: AIRepository
) : ViewModel() {

    fun uploadGalleryImage(
        file: File?
    ) = liveData<Resource<PostImage>>(Dispatchers.IO) {
        // Loading is emitted before any work, so observers show progress even when the upload
        // fails at once.
        emit(Resource.loading(data = null))
        try {
            val requestBody: RequestBody? =
                file?.asRequestBody("image/*".toMediaTypeOrNull())

            // A null file leaves requestBody null, so the !! throws; the catch below turns that
            // into an error result instead of a crash.
            val filePart = MultipartBody.Part.createFormData(
                "file", file?.getName(), requestBody!!
            )
            emit(Resource.success(data = aiRepository.uploadOcrImage(filePart)))
        } catch (exception: Exception) {
            Log.d("TAG", "uploadGalleryImage: ${exception.message}")
            // Exceptions without a message fall back to the fixed text.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }
}
