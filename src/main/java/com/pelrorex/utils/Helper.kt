/*
 * Builds request bodies for video status, flashcard submission and deck bookmarking from the user
 * profile and the selected subject, chapter, topic and subtopic. Each builder returns a new object
 * filled from its arguments. Exam ids pass through getCmsExamIdForUamExamId, with 0 when no exam
 * id is known. themeColor is mutable shared state on the singleton.
 */
package com.pelrorex.utils

import com.sellaro.common.utils.SecureSharedPreference
import com.pelrorex.common.model.entity.FlashCardDeckBookmarkReqBody
import com.pelrorex.common.model.entity.SubmitFlashcard
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.BookmarkVideo
import com.pelrorex.ui.video.model.Video

object Helper {


    fun videoStatusRequest(
        examId: Int,
        video: Video, userDto: UserDto, gradeId: Int, from: String,
    ): BookmarkVideo {

        // When from is "SL_KYU_BOX", the subject, subtopic, topic and chapter ids are not passed
        // and keep the constructor's defaults. Every other caller sends the full hierarchy.
        return if (from == "SL_KYU_BOX") {
            BookmarkVideo(
                isBookmarked = video.isBookmarked,
                isCompleted = video.isCompleted,
                tenantId = userDto.tenantId,
                userId = userDto.userId,
                watchedContentInSecs = video.watchedContentInSecs.toInt(),
                isdCode = userDto.isdCode,
                videoId = video.videoId,
                phone = userDto.phone,
                examId = examId,
                gradeId = gradeId,
            )
        } else BookmarkVideo(
            isBookmarked = video.isBookmarked,
            isCompleted = video.isCompleted,
            tenantId = userDto.tenantId,
            userId = userDto.userId,
            watchedContentInSecs = video.watchedContentInSecs.toInt(),
            isdCode = userDto.isdCode,
            videoId = video.videoId,
            phone = userDto.phone,
            subjectId = video.subjectId,
            subtopicId = video.subtopicId,
            topicId = video.topicId,
            chapterId = video.chapterId,
            examId = examId,
            gradeId = gradeId,
        )
    }


    fun getSubmitFlashcardRequest(
        exam: UserDto.Exam?,
        userDto: UserDto,
        selectedChapter: Chapter,
        selectedSubtopic: Subtopic,
        selectedSubject: Subject,
        selectedTopic: Topic,
        flashCards: List<SubmitFlashcard.Flashcard>,
        isBookmarked: Boolean,
        questions: List<SubmitFlashcard.Flashcardquestion>,
        gradeId: Int,
    ): SubmitFlashcard {
        val request = SubmitFlashcard()
        // A null exam or exam id becomes 0, which the mapping returns unchanged.
        request.examId = getCmsExamIdForUamExamId(exam?.examId?.toInt() ?: 0)
        request.gradeId = gradeId
        request.chapterId = selectedChapter.chapterId
        request.chapterName = selectedChapter.chapter
        request.flashcards = flashCards
        request.flashcarddeckId = selectedSubtopic.subtopicId
        // Questions are copied into a new list, while flashcards are assigned as the caller's list
        // itself.
        request.flashcardquestions = ArrayList<SubmitFlashcard.Flashcardquestion>().also {
            it.addAll(questions)
        }
        request.isBookmarked = isBookmarked
        request.isdCode = userDto.isdCode
        request.phone = userDto.phone
        request.tenantId = userDto.tenantId
        request.userId = userDto.userId
        request.subjectId = selectedSubject.subjectId
        // A topic id of 0 counts as unset and falls back to the subtopic's topic. For example, a
        // topic id of 0 with a subtopic topicId of 42 sends 42.
        request.topicId =
            if (selectedTopic.topicId == 0) {
                selectedSubtopic.topicId
            } else {
                selectedTopic.topicId
            }
        request.subTopicId = selectedSubtopic.subtopicId
        // Submission always marks the deck completed, whatever the subtopic says.
        request.isCompleted = true
        return request
    }

    /**
     * A single mutable value on the object, so a change made by any caller is seen by every later
     * reader.
     */
    var themeColor: String = "#FFB36C" // Default color

    fun getBookmarkDeckReq(
        exam: UserDto.Exam?,
        userDto: UserDto,
        selectedSubject: Subject,
        selectedChapter: Chapter,
        selectedTopic: Topic,
        selectedSubtopic: Subtopic,
        isDeckBookmarked: Boolean,
    ): FlashCardDeckBookmarkReqBody {
        val request = FlashCardDeckBookmarkReqBody()
        request.examId = getCmsExamIdForUamExamId(exam?.examId?.toInt() ?: 0)
        // Prefers the grade from stored login data and falls back to the passed user's grade. When
        // both are missing, the value is null.
        request.gradeId =
            SecureSharedPreference.getLoginData()?.userDto?.grade?.gradeId ?: userDto.grade?.gradeId
        request.isBookmarked = isDeckBookmarked
        request.chapterId = selectedChapter.chapterId
        request.flashcarddeckId = selectedSubtopic.subtopicId
        request.isdCode = userDto.isdCode
        request.phone = userDto.phone
        request.tenantId = userDto.tenantId
        request.userId = userDto.userId
        request.subjectId = selectedSubject.subjectId
        // Unlike the submit request, the topic id is sent even when it is 0, and completion comes
        // from the subtopic.
        request.topicId = selectedTopic.topicId
        request.subTopicId = selectedSubtopic.subtopicId
        request.isCompleted = selectedSubtopic.isCompleted
        return request
    }


    fun clearLearnData() {

    }
}
