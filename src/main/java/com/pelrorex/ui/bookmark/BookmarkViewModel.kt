/*
 * Serves bookmark screens by exposing the user, exam list, stored subjects and a bookmark fetch
 * from the repository as LiveData, then flattening a fetched bookmark response into lists for
 * display. getBookmarks runs the repository call on the IO dispatcher and emits null on any
 * exception. Both flashcard helpers default to the bookmarkResponse field, so that field must be
 * set first or they return empty or null results.
 */
package com.pelrorex.ui.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import com.pelrorex.common.base.BaseViewModel
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.model.repository.SubjectRepository
import com.pelrorex.ui.subjects.model.BookmarkResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import kotlinx.coroutines.Dispatchers

class BookmarkViewModel(private val repository: SubjectRepository) : BaseViewModel() {
    val userDto: UserDto
        get() = repository.getUserDto()
    private val exams: LiveData<List<UserDto.Exam>> = repository.examsLiveData
    var subjects: MutableLiveData<List<Subject?>?>? = null
    var networkListnereTriggered = false

    var bookmarkResponse: BookmarkResponse? = null

    fun getExams(): LiveData<List<UserDto.Exam>> {
        return exams
    }

    /**
     * Creates the LiveData only on the first call but posts stored subjects on every call, so each
     * call refreshes observers; postValue delivers later on the main thread, not before return.
     */
    fun getSubjects(): LiveData<List<Subject?>?>? {
        if (subjects == null) {
            subjects = MutableLiveData<List<Subject?>?>()
        }
        subjects?.postValue(repository.subjectsFromDb)
        return subjects
    }

    val selectedExamFromDbd: UserDto.Exam?
        get() = repository.selectedExam


    fun getBookmarks(subject: String, examId: String): LiveData<BookmarkResponse?> {
        return liveData<BookmarkResponse?>(context = Dispatchers.IO) {
            try {
                // userDto is read from the repository on each access, so the request uses the
                // current user.
                val response = repository.getBookmarks(examId, subject, userDto.userId.toString(), userDto)
                emit(response)
            } catch (e: Exception) {
                e.printStackTrace()
                emit(null)
            }
        }
    }

    fun getFlashcardQuestions(
        value: BookmarkResponse? = bookmarkResponse,
        subject: Subject
    ): ArrayList<BookmarkResponse.BookmarkQuestion> {
        // Two flashcards with 3 and 1 bookmarked questions yield a list of 4; flashcards whose
        // question list is null add nothing.
        val questionList = ArrayList<BookmarkResponse.BookmarkQuestion>()
        value?.flashcards?.forEach { flashcard ->
            val list = flashcard.userLearnFlashcardQuestions
                ?.filter { it.isBookmarked } // Filter bookmarked questions
                ?.map {
                    // apply mutates each question in place, so the objects inside value also gain
                    // these deck, topic, subtopic, chapter and subject fields.
                    it.apply {
                        flashcardDeckIdInternal = flashcard.flashcarddeckId
                        topic = Topic(topicId = flashcard.topicId, chapterId = flashcard.chapterId)
                        subtopic = Subtopic(subtopicId = flashcard.subtopicId)
                        chapter = Chapter(
                            chapterId = flashcard.chapterId,
                            chapter = flashcard.chapterName
                        )
                        this.subject = subject
                    }
                }

            if (list != null) {
                questionList.addAll(list)
            }
        }

        return questionList
    }

    /**
     * Returns null, not an empty list, when there is no response or no flashcards.
     */
    fun getBookmarkedFlashcards(value: BookmarkResponse? = bookmarkResponse): List<BookmarkResponse.Flashcard>? {
        return value?.flashcards?.filter { it.isBookmarked }
    }
}
