/*
 * Sends a gallery picture to the OCR upload call and reports the outcome through the LiveDataScope
 * passed in by CameraViewModel.uploadGalleryImage: loading first, then success with the returned
 * PostImage or an error.
 */
package com.sellaro.doubt.data.viewmodels

import android.util.Log

import androidx.lifecycle.LiveDataScope

import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.utils.Resource

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal suspend fun CameraViewModel.uploadGalleryImage(file: File?, scope: LiveDataScope<Resource<PostImage>>) {
    scope.emit(Resource.loading(data = null))
    try {
        // A missing file fails here and is reported as an error
        val imageFileBody = MultipartBody.Part.createFormData(
            "file", file?.name, file?.asRequestBody("image/*".toMediaTypeOrNull())!!
        )

        val uploadImage = mainRepository.uploadOcrImage(imageFileBody)
        scope.emit(Resource.success(data = uploadImage))

    } catch (exception: Exception) {
        // The exception message is logged before the error is emitted. The NullPointerException
        // raised for a null file may have a null message, in which case the fixed fallback text is
        // used.
        Log.d("TAG", "uploadGalleryImage: ${exception.message}")
        scope.emit(
            Resource.error(
                data = null,
                message = exception.message ?: "Error Occurred!"
            )
        )
    }
}
