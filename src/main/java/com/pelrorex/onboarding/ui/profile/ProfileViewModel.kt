/*
 * Wraps UserRepository calls for the profile screens in LiveData builders that run on the IO
 * dispatcher. Each call shows the inherited loader before it starts and hides it in a finally
 * block. A success is emitted as a Resource on the returned LiveData, while a failure emits
 * nothing there and posts its message to the shared error LiveData as an Event. It also turns a
 * local file path into a multipart upload part, recompressing decodable images to JPEG and picking
 * a MIME type from the extension.
 */
package com.pelrorex.onboarding.ui.profile

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.base.Resource
import apps.sellaro.selflearnv21.video.model.UploadImageResponse
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.onboarding.repo.UserRepository
import com.pelrorex.onboarding.ui.login.model.LoginRequest
import com.pelrorex.onboarding.ui.login.model.ValidateApiResponse
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.util.Locale

class ProfileViewModel constructor(
    private val repository: UserRepository
) : BaseViewModel() {

    /**
     * Calls the repository directly on the caller's thread, without the loader or error handling.
     */
    fun getUserDto() = repository.getUserDto()

    fun registerUser(
        userDto1: UserDto,
        isForEditPref: Boolean
    ): LiveData<Resource<UserDto?>> =
        liveData(Dispatchers.IO) {
            // postValue is used because the builder runs off the main thread.
            loader.postValue(true)
            try {
                val response = repository.registerUser(userDto1, isForEditPref)

                // The server answers either with a validation wrapper or with the user itself
                val userDto = if (response is ValidateApiResponse) {
                    response.userDto
                } else {
                    // A non-null response that is neither type throws ClassCastException here,
                    // which the catch below turns into an error Event.
                    response as UserDto?
                }

                userDto?.let {
                    // Only a non-null user is saved; a null one is still emitted as a success with
                    // null data.
                    repository.saveUserDto(it, true)
                }

                emit(
                    Resource.success(
                        data =
                        userDto
                    )
                )
            } catch (exception: Exception) {
                // The returned LiveData gets no value on failure, so observers must also watch the
                // error channel.
                error.postValue(Event(exception.message ?: "Error Occurred!"))
            } finally {
                // Runs after both success and failure, so the loader never stays on.
                loader.postValue(false)
            }
        }

    fun changePassword(loginRequest: LoginRequest, userId: String): LiveData<Resource<Boolean>> =
        liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                emit(
                    Resource.success(
                        data =
                        repository.changePassword(loginRequest, userId)

                    )
                )
            } catch (exception: Exception) {
                error.postValue(Event(exception.message ?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }

    /**
     * Follows the same loader, emit and error pattern as the calls above.
     */
    fun getUser(userId:Int): LiveData<Resource<UserDto>> =
        liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {

                emit(
                    Resource.success(
                        data =
                        repository.getUser(userId)
                    )
                )
            } catch (exception: Exception) {
                error.postValue(Event(exception.message ?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }

    fun updateProfilePic(image:MultipartBody.Part,userId:Int): LiveData<Resource<UploadImageResponse>> =
        liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {

                emit(
                    Resource.success(
                        data =
                        repository.updateProfilePic(image,userId)
                    )
                )
            } catch (exception: Exception) {
                error.postValue(Event(exception.message ?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }


    fun deleteProfilePic(fileName:String,userId:Int): LiveData<Resource<String>> =
        liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {

                emit(
                    Resource.success(
                        data =
                        repository.deleteProfilePic(fileName,userId)
                    )
                )
            } catch (exception: Exception) {
                error.postValue(Event(exception.message ?: "Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }

    /**
     * The argument is a local file path, opened directly as a File.
     */
    fun getMultiPartFile(imageUrl: String): MultipartBody.Part {
        val file = File(imageUrl)
        var fileSize: Int? = 0;
        // Integer division truncates to whole kilobytes, so 1500 bytes gives 1 and skips
        // recompression, while 2048 bytes gives 2 and is recompressed.
        fileSize = (file.length() / 1024).toString().toInt();
        Log.d("File Size:", fileSize.toString());
        var recompressed = false
        // Decodable image files above 1 KB are recompressed in place as JPEG
        if (fileSize?.toInt()!! > 1) {
            try {
                // decodeFile returns null for files it cannot decode as images, such as PDFs,
                // which leaves their bytes untouched.
                val bitmap = BitmapFactory.decodeFile(file.getPath())
                // The original file is overwritten at JPEG quality 25, and recompressed is set
                // only from compress's own success result.
                if (bitmap != null) recompressed = FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 25, it) }
            } catch (t: Throwable) {
                Log.e("ERROR", "Error compressing file." + t)
                t.printStackTrace()
            }
        }
        val fileName = file.name
        val requestFile: RequestBody =
            file.asRequestBody((if (recompressed) "image/jpeg" else getMimeType(fileName)).toMediaTypeOrNull())
        val body: MultipartBody.Part =
            MultipartBody.Part.createFormData("file", file.name, requestFile)
        return body

    }

    private fun getMimeType(url: String): String {
        var url = url
        try {
            // URLEncoder turns spaces into "+", and the next line rewrites them as "%20" before
            // the extension is read.
            url = URLEncoder.encode(url, "UTF-8")
            url = url.replace("+", "%20")
        } catch (e: java.lang.Exception) {
            // Falls back to the unencoded name
        }
        // For example, "Report.PDF" gives "pdf" and then "application/pdf", while "photo.png"
        // gives "image/png".
        var type: String = MimeTypeMap.getFileExtensionFromUrl(url).lowercase(Locale.ROOT)
        val extension: String = MimeTypeMap.getFileExtensionFromUrl(url).lowercase(Locale.ROOT)
        Log.d("TYPE", extension)
        if (type.equals("pdf", true)) {
            type = "application/$type"
        } else if (type.equals("doc", true)) {
            type = "application/$type"
        } else {
            // Every other extension falls through to this branch, including an empty one from a
            // name without an extension, which yields "image/".
            type = "image/$type"
        }

        return type
    }

}
