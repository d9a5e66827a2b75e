/*
 * Holds the chapter a user has opened and loads that chapter's topics, videos, stories and
 * documents, posting the results to LiveData for the screen to observe. The loaders read the
 * chapter from selectedChapter with a non-null assertion, so callers must set it first. If they
 * don't, the resulting exception is caught like any other failure.
 * loadTopicsWithSubtopicsAndVideos builds the chapter's topic list from two sources, saves the
 * chapter through the repository and then posts it to chapterData. Most loaders toggle the
 * inherited loader around their work, and most report failures through the inherited error event.
 */
package com.pelrorex.ui.subjects.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.common.utils.Event
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.dashboard.model.ApiResponse
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.DocumentResponse
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.StoryStatusUpdateRequest
import com.pelrorex.utils.Utilities
import com.pelrorex.utils.addRemainingDetails
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ChaptersViewModel(private val repository: SubjectRepository) : BaseViewModel() {

    var selectedChapter: Chapter? = null
    /**
     * Read once when the ViewModel is constructed, so later changes to the repository's user are
     * not seen here.
     */
    val userDto: UserDto = repository.getUserDto()
    val chapterData = MutableLiveData<Chapter>()
    val mStoryList = MutableLiveData<List<ArticulationResponse.Data>>()
    val mDocumentList = MutableLiveData<List<DocumentResponse.Data>>()

    var isVideoSelected = false
    var isFlashCardSelected = false
    var isDocumentSelected = false


    /**
     * Holds one of the companion tab constants and starts on the video tab.
     */
    var selectedTab: Int = VIDEO_TAB
    val selectedTopic = MutableLiveData<Topic>()

    /**
     * Emits the repository's topics, or null on any exception. The loader is cleared in finally
     * whether the call succeeds or fails.
     */
    fun getTopicsDataForPractice() = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            val data = repository.getTopicsData(selectedChapter!!, userDto)
            emit(data)
        } catch (ex: Exception) {
            emit(null)
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * When isOffline is false, both inputs are read from JSON files under path. When it is true,
     * both come from the repository. The two inputs are one topics-with-videos list and one
     * topics-with-subtopics list.
     */
    fun loadTopicsWithSubtopicsAndVideos(
        isOffline: Boolean,
        path: String? = null
    ) =
        viewModelScope.launch(Dispatchers.IO) {
            loader.postValue(true)
            try {
                var tempList = mutableListOf<Topic>()

                // Get videos first then merge with subtopics
                val videoDataResponse = if (!isOffline) {
                    // The file path follows the layout
                    // path/Content/content/gradeId/examId/subjectId/chapterId/topicsAndVideos.json.
                    val file =
                        File(path + "/Content/content/" + userDto.grade?.gradeId + "/" + selectedChapter!!.examId + "/" + selectedChapter!!.subjectId + "/" + selectedChapter!!.chapterId + "/topicsAndVideos.json")
                    Gson().fromJson(with(Utilities) { file.readJsonFile() }, ApiResponse::class.java)
                } else {
                    repository.getTopicsAndVideos(selectedChapter!!, userDto)
                }
                // A response with no data or no topics yields an empty list, so the merge below
                // simply adds nothing.
                val videoData = videoDataResponse.data?.topics ?: emptyList()

                val dataResponse = if (!isOffline) {
                    val file =
                        File(path + "/Content/content/" + userDto.grade?.gradeId + "/" + selectedChapter!!.examId + "/" + selectedChapter!!.subjectId + "/" + selectedChapter!!.chapterId + "/topicsAndSubtopics.json")
                    Gson().fromJson(with(Utilities) { file.readJsonFile() }, ApiResponse::class.java)
                } else {
                    repository.getTopicsAndSubtopics(selectedChapter!!, userDto)
                }
                // Videos are merged only when the subtopic response has topics. Otherwise tempList
                // stays empty and the chapter ends up with no topics.
                dataResponse.data?.topics?.let { topics ->
                    tempList = topics.toMutableList()

                    // This matches on topicId and replaces, rather than appends to, the matched
                    // topic's videos. For example, subtopic topics [1,2] and video topics [2,3]
                    // give [1,2,3], where topic 2 takes video entry 2's videos and topic 3 is
                    // appended.
                    videoData.forEach { video ->
                        val matchedTopic = tempList.find { it.topicId == video.topicId }
                        if (matchedTopic != null) {
                            matchedTopic.videos = video.videos
                        } else {
                            tempList.add(video)
                        }
                    }
                    // This runs after the merge so that appended video-only topics also get
                    // addRemainingDetails applied.
                    tempList.forEach { topic ->
                        topic.addRemainingDetails(selectedChapter!!)
                        topic.videos?.forEach { video ->
                            video.addRemainingDetails(selectedChapter!!, topic)
                        }
                        topic.subtopics?.forEach { subTopic ->
                            subTopic.addRemainingDetails(topic)
                        }
                    }
                    tempList.sortBy { it.orderId }
                }
                // This applies only to file-based content. Videos whose URL contains ".m3u8" are
                // dropped, and any topic whose video list becomes empty is removed. Topics with a
                // null video list are kept, because isEmpty() == true is false for null.
                if (!isOffline) {
                    // Removal happens on a copy because removing from tempList while iterating it
                    // would throw ConcurrentModificationException.
                    val temp = ArrayList(tempList)
                    tempList.forEachIndexed { index, topic ->
                        topic.videos?.removeAll { it.videoURL!!.contains(".m3u8") }
                        if (topic.videos?.isEmpty() == true) {
                            Log.d("indexTesting", "" + index)
                            temp.remove(topic)


                        }

                    }
                    tempList.clear()
                    tempList.addAll(temp)
                }


                // The chapter is saved locally before it is posted, so observers receive the
                // version that was stored.
                selectedChapter!!.topics = tempList
                repository.updateChapterInLocalDB(selectedChapter!!)
                chapterData.postValue(selectedChapter)
            } catch (ex: Exception) {
                // On failure, chapterData is not posted and selectedChapter keeps its previous
                // topics.
                println(ex.stackTraceToString())
                error.postValue(Event("Error Occurred!"))
            } finally {
                loader.postValue(false)
            }
        }

    /**
     * Returns only topics with at least one video, or an empty list when no chapter or topics are
     * loaded.
     */
    fun getVideosToDisplay() =
        selectedChapter?.topics?.filter { !it.videos.isNullOrEmpty() } ?: emptyList()


    /**
     * Function use to load the articulation data
     */
    fun loadArticulationData() =
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // A missing exam id is sent as an empty string, and a missing grade id as "3".
                val response  = repository.getArticulationData(selectedChapter!!.chapterId, repository.selectedExam?.examId?.toString() ?: "", userDto.grade?.gradeId?.toString() ?: "3")
                val data = response.data ?: emptyList()
                mStoryList.postValue(data)
            } catch (ex: Exception) {
                println(ex.stackTraceToString())
                error.postValue(Event("Error Occurred!"))
            }
        }

    /**
     * Works like loadArticulationData but for an explicit chapter id. It returns the stories as
     * LiveData, emits null on failure, and shows the loader.
     */
    fun getStories(chapterId :Int) = liveData(Dispatchers.IO) {
        loader.postValue(true)
        try {
            val response = repository.getArticulationData(chapterId,repository.selectedExam?.examId?.toString() ?: "",userDto.grade?.gradeId?.toString() ?:"3")
            val data =  response.data ?: emptyList()
            emit(data)
        } catch (ex: Exception) {
            Log.d("TAG", "observedata error: " + ex.message)
            emit(null)
        } finally {
            loader.postValue(false)
        }
    }

    /**
     * Function use to load the document data
     */
    fun loadDocumentData() =
        viewModelScope.launch(Dispatchers.IO) {
            try {

                // Unlike the other loaders, a failure here is only logged. No error event is
                // posted and mDocumentList keeps its last value.
                val response  = repository.getDocumentData(selectedChapter!!.chapterId, repository.selectedExam?.examId?.toString() ?: "", userDto.grade?.gradeId?.toString() ?: "3")
                val data = response.data ?: emptyList()
                Log.d("testingSata",""+data.size)

                mDocumentList.postValue(data)
            } catch (ex: Exception) {
                Log.d("testingSata",""+ex.message)
                println(ex.stackTraceToString())
            }
        }

    fun updateStoryStatus(story: ArticulationResponse.Data) =
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Marks the story's status as true for the selected chapter and the current user.
                // A null grade throws and is reported as an error, while a null gradeId is sent as
                // 0.
                repository.updateStoryStatus(
                    StoryStatusUpdateRequest(
                        selectedChapter!!.chapterId,
                        selectedChapter!!.examId,
                        userDto.grade!!.gradeId ?: 0,
                        selectedChapter!!.subjectId,
                        userDto.isdCode,
                        userDto.phone,
                        userDto.tenantId,
                        userDto.userId,
                        story.storyId,
                        true
                    )
                )

            } catch (ex: Exception) {
                println(ex.stackTraceToString())
                error.postValue(Event("Error Occurred!"))
            }
        }

    /**
     * These are the values that selectedTab holds.
     */
    companion object {
        const val FLASHCARD_TAB = 1
        const val VIDEO_TAB = 2
        const val PAGE_TAB = 3
        const val NONE_TAB = 4
        const val DOCUMENT_TAB = 5
    }


    var networkListnereTriggered = false

}
