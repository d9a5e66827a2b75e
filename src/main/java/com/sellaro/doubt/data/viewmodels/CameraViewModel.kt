/*
 * Turns repository calls for doubts, bookmarks, ratings and image uploads into LiveData streams
 * that emit a loading state and then one success or error Resource. Most methods wrap a single
 * repository suspend call in the private call helper, which runs on the IO dispatcher. The three
 * upload methods instead pass their LiveDataScope to extension functions that first build a
 * multipart body. Each returned LiveData runs its block only once it is observed, so callers must
 * observe it for the request to be sent.
 */
package com.sellaro.doubt.data.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.sellaro.doubt.data.api.RetrofitBuilder
import com.sellaro.doubt.data.model.AcceptSolutionRequest
import com.sellaro.doubt.data.model.AvailableFreeDoubtsResponse
import com.sellaro.doubt.data.model.Bookmark
import com.sellaro.doubt.data.model.EndSessionRequest
import com.sellaro.doubt.data.model.FilterDoubt
import com.sellaro.doubt.data.model.PostImage
import com.sellaro.doubt.data.model.RatingRequest
import com.sellaro.doubt.data.model.StandardResponse
import com.sellaro.doubt.data.model.UploadImageResponse
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRequest
import com.sellaro.doubt.data.model.createdoubt.CreateDoubtRespone
import com.sellaro.doubt.data.model.createdoubt.CreateImageDoubtRequest
import com.sellaro.doubt.data.model.myquestions.MyQuestionResponse
import com.sellaro.doubt.data.repository.MainRepository
import com.sellaro.doubt.utils.Resource
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers

/**
 * Evaluated on every read, so it always reflects the current RetrofitBuilder.mStaticToken; when
 * that is null the elvis fallback is returned instead.
 */
val accessToken: String get() = RetrofitBuilder.mStaticToken ?: ""

/**
 * Doubt creation, image upload, bookmarks and chat calls of the doubts screens, against the DC
 * services. uamRepository serves the calls of the user service.
 */
class CameraViewModel(
    val mainRepository: MainRepository,
    val uamRepository: MainRepository
) : ViewModel() {

    /**
     * Raised by the chat parsers when a teacher has taken up the doubt.
     */
    val teacherFound = MutableLiveData<Boolean>()

    /**
     * Runs one repository call on the IO dispatcher: loading, then success or error. An
     * IOException is a network error.
     */
    private fun <T> call(block: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        // Loading is emitted before the request so observers can show progress; the result or
        // failure of the block follows as a second emission.
        emit(Resource.loading(data = null))
        try {
            emit(Resource.success(data = block()))
        } catch (exception: IOException) {
            emit(Resource.networkError(data = null))
        } catch (exception: Exception) {
            // Any other failure keeps its own message; a null message falls back to the fixed
            // text.
            emit(Resource.error(data = null, message = exception.message ?: "Error Occurred!"))
        }
    }

    /**
     * The two-argument call resolves to the top-level extension uploadImage(file, scope), not to
     * this one-argument member, and passes this LiveDataScope so the extension emits into the
     * returned LiveData.
     */
    fun uploadImage(file: File?): LiveData<Resource<PostImage>> = liveData(Dispatchers.IO) {
        uploadImage(file, this)
    }

    /**
     * Same delegation pattern as uploadImage; the extension it calls also posts to the OCR upload
     * call.
     */
    fun uploadGalleryImage(file: File?): LiveData<Resource<PostImage>> = liveData(Dispatchers.IO) {
        uploadGalleryImage(file, this)
    }

    /**
     * Delegates to the chat extension, which posts to the plain image upload call rather than the
     * OCR one and reports a null file as an error.
     */
    fun uploadChatImage(file: File?): LiveData<Resource<UploadImageResponse>> = liveData(Dispatchers.IO) {
        uploadChatImage(file, this)
    }

    fun availableFreeDoubts(userId: String, tenantId: Int): LiveData<Resource<AvailableFreeDoubtsResponse>> =
        call { mainRepository.availableFreeDoubts(userId, tenantId) }

    fun createDoubt(request: CreateDoubtRequest): LiveData<Resource<CreateDoubtRespone>> =
        call { mainRepository.createDoubt(request) }

    fun createImageDoubt(request: CreateImageDoubtRequest): LiveData<Resource<CreateDoubtRespone>> =
        call { mainRepository.createImageDoubt(request) }

    /**
     * One page of the user's doubts with the given date, subject and status filters.
     */
    fun getMyQuestionLiveData(
        userId: Long,
        pageCount: Int,
        startDate: Long?,
        endDate: Long?,
        subjectIds: List<Int>?,
        status: List<String>?
    ): LiveData<Resource<MyQuestionResponse>> = call {
        // Filters pass through unchanged, so null dates, subjects or statuses reach FilterDoubt as
        // null.
        mainRepository.getMyDoubtsList(
            FilterDoubt(page = pageCount, userId = userId, status = status, subjectIds = subjectIds,
                startDate = startDate, endDate = endDate)
        )
    }

    fun getBookmarksList(
        userId: Long,
        pageCount: Int,
        subjects: String?,
        startDate: Long?,
        endDate: Long?,
        status: List<String>?
    ): LiveData<Resource<MyQuestionResponse>> = call {
        // Null subjects and status are replaced with an empty string and an empty list before the
        // repository call, unlike getMyQuestionLiveData, which keeps nulls.
        mainRepository.getBookmarksList(userId, pageCount, subjects ?: "", startDate, endDate, status ?: emptyList())
    }

    fun addBookmark(request: Bookmark): LiveData<Resource<StandardResponse>> =
        call { mainRepository.addBookmark(request) }

    fun deleteBookmark(request: Bookmark): LiveData<Resource<StandardResponse>> =
        call { mainRepository.deleteBookmark(request) }

    fun handoverToExpert(request: EndSessionRequest): LiveData<Resource<StandardResponse>> =
        call { mainRepository.handoverToExpert(request) }

    fun submitRating(request: RatingRequest): LiveData<Resource<StandardResponse>> =
        call { mainRepository.submitRating(request) }

    fun acceptSolution(request: AcceptSolutionRequest): LiveData<Resource<StandardResponse>> =
        call { mainRepository.acceptSolution(request) }
}
