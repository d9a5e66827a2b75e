package com.sellaro.doubt.data.viewmodels

import android.util.Log

import androidx.lifecycle.LiveDataScope

import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.utils.Resource

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

suspend fun CameraViewModel.uploadImage(
    file: File?,
    scope: LiveDataScope<Resource<PostImage>>
) {
    scope.emit(Resource.loading(data = null))
    try {
        // A missing file fails here and is reported as an error
        val imageFileBody = MultipartBody.Part.createFormData(
            "file", file?.name, file?.asRequestBody("image/*".toMediaTypeOrNull())!!
        )
        val uploadImage = mainRepository.uploadOcrImage(imageFileBody)
        scope.emit(Resource.success(data = uploadImage))
    } catch (exception: Exception) {
        // Any failure, an IOException included, is logged under this method's name and then
        // emitted as a plain error rather than a network error.
        Log.d("TAG", "uploadImage: ${exception.message}")
        scope.emit(
            Resource.error(
                data = null,
                message = exception.message ?: "Error Occurred!"
            )
        )
    }
}
