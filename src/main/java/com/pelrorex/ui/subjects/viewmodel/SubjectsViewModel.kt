/*
 * Loads a subject's chapters either from a JSON file on disk or from the repository. It turns each
 * child node into a Chapter, sorts them by orderId, attaches them to the subject, emits the
 * subject and saves it. The loader and error values inherited from the base class report progress
 * and failures. Chapter unlock status updates go to the repository, and their result is returned
 * as a Boolean LiveData.
 */
package com.pelrorex.ui.subjects.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.dashboard.model.ApiResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.UpdateChapterUnlockStatusRequest
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getChapterFromApiResponse
import kotlinx.coroutines.Dispatchers
import java.io.File

class SubjectsViewModel(private val repository: SubjectRepository) : BaseViewModel() {

    /**
     * Each access calls the repository again, so a single chapter load may read it several times.
     */
    val userDto: UserDto
        get() = repository.getUserDto()

    var networkListnereTriggered = false

    /**
     * Overwritten on every chapter load, and set to null when the response or its data is missing.
     */
    var chaptersParentNode: ApiResponse.Data.ParentNode? = null

    fun updateChapterUnlockStatus(updateChapterUnlockStatusRequest: UpdateChapterUnlockStatusRequest): LiveData<Boolean> =
        liveData(Dispatchers.IO) {
            // If the repository call throws, the result is reported as false rather than as an
            // error.
            try {
                val response =
                    repository.updateChapterUnlockStatus(updateChapterUnlockStatusRequest)
                emit(response)
            } catch (e: Exception) {
                emit(false)
            }
        }

    fun getChaptersOfSubject(
        subject: Subject,
        isOffline: Boolean,
        path: String? = null,
        unlock: Set<String>?,
        selectedBookIds: ArrayList<Int>?
    ): LiveData<Subject> = liveData(Dispatchers.IO) {
        try {
            // The finally block always resets the loader, including on the early return and on
            // exceptions.
            loader.postValue(true)
            val chapters: ArrayList<Chapter> = arrayListOf()
            val response: ApiResponse?
            if (!isOffline) {
                // When isOffline is false, a local file is read. For example, path "/x", gradeId
                // 5, examId 2 and subjectId 7 give
                // "/x/Content/content/5/2/7/getUserChaptersForExamAndSubject.json". A null gradeId
                // or path appears as the text "null".
                val file =
                    File(
                        "$path/Content/content/${userDto.grade?.gradeId}/${subject.examId}" +
                                "/" + subject.subjectId + "/getUserChaptersForExamAndSubject.json"
                    )
                val gson = Gson()
                response = gson.fromJson(with(Utilities) { file.readJsonFile() }, ApiResponse::class.java)
            } else {
                response =
                    repository.getChaptersOfSubject(
                        subject,
                        userDto,
                        selectedBookIds
                    )
            }
            // A null response, data or childNodes leaves the list empty, which leads to the error
            // branch below.
            response?.data?.childNodes?.forEach {
                chapters.add(it.getChapterFromApiResponse(userDto, subject))
            }
            chaptersParentNode = response?.data?.parentNode

            // On an empty list, an error event is posted and the method returns without emitting,
            // so observers receive no subject.
            if (chapters.isEmpty()) {
                error.postValue(Event("Chapter List Not Found"))
                return@liveData
            } else if (chapters.size > 1) {
                // sortBy is stable, so chapters with equal orderId keep their response order.
                chapters.sortBy { it.orderId }
            }
            subject.chapters = chapters
            emit(subject)
            // Saving happens after the emit, so if saving throws, observers already have the
            // subject and the exception is only printed.
            repository.updateSubject(subject)
        } catch (e: Exception) {
            // Exceptions are only printed, with no error event and no emit, so observers see just
            // the loader turning off.
            e.printStackTrace()
        } finally {
            loader.postValue(false)
        }
    }

    override fun onCleared() {
        super.onCleared()
        error.postValue(null)
    }
}
