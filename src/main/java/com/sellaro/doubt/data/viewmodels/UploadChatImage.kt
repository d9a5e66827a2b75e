package com.sellaro.doubt.data.viewmodels

import androidx.lifecycle.LiveDataScope

import com.sellaro.doubt.data.model.UploadImageResponse
import com.sellaro.doubt.utils.Resource

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun CameraViewModel.uploadChatImage(file: File?, scope: LiveDataScope<Resource<UploadImageResponse>>) {
    scope.emit(Resource.loading(data = null))
    try {
        // Without a file an error state follows the loading state
        if (file != null) {
            val imageFileBody = MultipartBody.Part.createFormData(
                "file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())
            )
            val uploadImage = mainRepository.uploadImage(imageFileBody)
            scope.emit(Resource.success(data = uploadImage))
        } else {
            scope.emit(Resource.error(data = null, message = "Error Occurred!"))
        }
    } catch (exception: Exception) {
        // Every exception, network failures included, is reported as a plain error; unlike the
        // view model's call helper, this path has no networkError state.
        scope.emit(
            Resource.error(
                data = null,
                message = exception.message ?: "Error Occurred!"
            )
        )
    }
}
