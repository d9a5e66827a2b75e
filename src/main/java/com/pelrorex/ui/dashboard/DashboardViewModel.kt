/*
 * Backs the dashboard screen. It exposes the user's exams through SubjectRepository, picks a
 * default exam, loads subjects and fetches recommended videos. When isOffline is true, subjects
 * come from the repository and replace the local subject table. Otherwise they are parsed from
 * JSON files on disk. Each load posts true to the inherited loader before it starts and false when
 * it ends, and reports failures through the inherited error events. The exam selected in the
 * repository decides which videos getRecommendVideos requests.
 */
package com.pelrorex.ui.dashboard

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.google.gson.Gson
import com.sellaro.common.data.api.RetrofitBuilder
import com.sellaro.common.utils.SecureSharedPreference
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.dashboard.model.ApiResponse
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.video.model.Video
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.getCmsExamIdForUamExamId
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSubjectFromApiResponse
import java.io.File
import java.io.FileNotFoundException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class DashboardViewModel(val application: Application, private val repository: SubjectRepository) :
    BaseViewModel() {


    /**
     * Bound once to the repository's LiveData at construction. Assigning this var later does not
     * change what the repository publishes.
     */
    var examsLiveData: LiveData<List<UserDto.Exam>> = repository.examsLiveData
    /**
     * Written only through postValue from background work. It receives either a list sorted by
     * subjectId or an empty list.
     */
    val subjects = MutableLiveData<List<Subject>>()


    init {
        try {
            // Any exception is swallowed here so that construction cannot fail on this call. The
            // later unguarded getUserDto calls in getSubjects rely on the outer catch instead.
            repository.getUserDto()
        } catch (ignored: java.lang.Exception) {
        }
    }

    fun getUserDto(): UserDto {
        return repository.getUserDto()
    }

    fun getExams(): List<UserDto.Exam?>? {
        return repository.getExams()
    }

    fun getGradeId(): Int? {
        // Each safe call returns null if the login data, user, grade or gradeId is absent.
        return SecureSharedPreference.getLoginData()?.userDto?.grade?.gradeId
    }

    fun getSelectedExamFromDbd(): UserDto.Exam? {
        return repository.selectedExam
    }

    fun saveFocusedExam(selected: UserDto.Exam) {
        repository.saveFocusedExam(selected)
    }

    /**
     * Returns the first exam, in list order, whose name contains one of the listed keywords,
     * ignoring case. For example, [Foundation, JEE Main Mock, NEET] yields JEE Main Mock. Null
     * entries never match, so the fallback may still return a null first element.
     */
    fun getDefaultSelected(examList: List<UserDto.Exam?>?): UserDto.Exam? {
        examList?.let { list ->
            // Each exam of the list is examined in order
            list.forEach { exam->
                with(exam) {
                    if ((this?.name?.contains("NEET", true) == true) || this?.name?.contains(
                            "JEE Main",
                            true
                        ) == true
                        || this?.name?.contains("JEE Advanced", true) == true
                        || this?.name?.contains("CBSE", true) == true
                        || this?.name?.contains("Aptitude Test", true) == true) {
                        // A non-local return out of forEach, which ends getDefaultSelected at the
                        // first match.
                        return exam
                    }
                }
            }
        }
        // No preferred exam: the first one, or null for a null or empty list.
        return examList?.firstOrNull()
    }

    /**
     * Runs in a fresh IO scope that is not tied to this view model. Only the returned Job can
     * cancel it. The path argument is used only when isOffline is false.
     */
    fun getSubjects(examId: Long, isOffline: Boolean, path: String? = null): Job =
        CoroutineScope(Dispatchers.IO).launch {
            loader.postValue(true)
            try {
                val subjectsList = ArrayList<Subject>()

                if (isOffline) {
                    repository.getSubjects(examId, getUserDto()).data?.childNodes?.let {
                        // The local table is cleared only when the response carries child nodes. A
                        // null childNodes keeps the stored subjects.
                        repository.deleteAllSubjectsFromLocalDb()
                        it.forEach { apiSubject ->
                            val subject = apiSubject.getSubjectFromApiResponse(
                                getUserDto(), examId
                            )
                            repository.upsertSubject(subject)
                            subjectsList.add(subject)
                        }
                    }
                    // An empty result produces both an error event and an empty list, so observers
                    // are always updated.
                    if (subjectsList.isNotEmpty()) {
                        subjectsList.sortBy { it.subjectId }
                        subjects.postValue(subjectsList)
                    } else {
                        error.postValue(Event("SubjectList Not Found"))
                        subjects.postValue(ArrayList())
                    }

                } else {
                    val subFile =
                        File(path + "/Content/content/" + getUserDto().grade?.gradeId + "/" + examId + "/getUserSubjectsPerExam.json")

                    val strJson = with(Utilities) { subFile.readJsonFile() }
                    val response = Gson().fromJson(strJson, ApiResponse::class.java)
                    response.data?.childNodes

                    val subjectList = ArrayList<Subject>()


                    // Only FileNotFoundException is handled here. Parse or database errors fall
                    // through to the outer catch.
                    try {
                        // Subject list stored on the external card
                        val jsonSubjectFile =
                            File(
                                application.getExternalCardDirectory() + "/Content/content/" +
                                        getUserDto().grade?.gradeId + "/" +
                                        examId + "/getUserSubjectsPerExam.json"
                            )
                        val strJsonSubject = with(Utilities) { jsonSubjectFile.readJsonFile() }
                        val previewSubjects = Gson().fromJson(
                            strJsonSubject,
                            ApiResponse::class.java
                        )
                        val subjectNodes = previewSubjects.data?.childNodes
                        // Stored subjects are deleted only after the file has been read and
                        // parsed. Their exam id is mapped through getCmsExamIdForUamExamId, unlike
                        // in the isOffline branch.
                        repository.deleteAllSubjectsFromLocalDb()
                        subjectNodes?.forEach { prevSubjectNode ->

                            val subject = prevSubjectNode.getSubjectFromApiResponse(
                                repository.getUserDto(), getCmsExamIdForUamExamId(examId.toInt()).toLong()
                            )
                            repository.upsertSubject(subject)
                            subjectList.add(subject)
                        }

                    } catch (e: FileNotFoundException) {
                        // A missing file leaves the subject list unchanged
                    }
                    // If nothing was read, nothing is posted and no error is raised, so subjects
                    // keeps its previous value.
                    if (subjectList.isNotEmpty()) {
                        subjectList.sortBy { it.subjectId }
                        subjects.postValue(subjectList)
                    }
                }
            } catch (e: Exception) {
                println(e)
                // Any other failure clears the list. The finally block then resets the loader on
                // every path.
                error.postValue(Event("Error Occurred!"))
                subjects.postValue(ArrayList())
            } finally {
                loader.postValue(false)
            }
        }

    /**
     * Fetches recommended videos for the exam the user selected
     */
    fun getRecommendVideos(): LiveData<ArrayList<Video>> {
        // Each call returns a new LiveData whose block runs once it is observed, so every call
        // triggers its own fetch.
        return liveData(Dispatchers.IO) {
            loader.postValue(true)
            try {
                // With no selected exam, the request falls back to exam id "1".
                val examId =
                    repository.selectedExam?.examId?.toString() ?: "1" // default means exam id 1
                emit(repository.getRecommendVideos(examId))
            } catch (e: Exception) {
                // On failure nothing is emitted, so observers receive no value and only the error
                // event signals the problem.
                error.postValue(Event("Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }
    }

    private fun getAuthorizationToken(): String {
        // An empty in-memory token falls back to the access token stored with the login data.
        if (RetrofitBuilder.token.isEmpty()) {
            return "Bearer " + SecureSharedPreference.getLoginData()?.accessToken
        }
        return "Bearer " + RetrofitBuilder.token
    }
}
