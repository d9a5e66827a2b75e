/*
 * Builds the request bodies for video status and flashcard calls from the user, exam and
 * chapter/topic/subtopic selections the screens hold. Each builder copies fields straight from its
 * inputs and returns a fresh object, so the builders share no state. The two flashcard builders
 * use the same rules: the exam id goes through getCmsExamIdForUamExamId, the subtopic id is also
 * the deck id, and a topic id of zero falls back to the subtopic's topic.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.video.model.BookmarkVideo
import apps.sellaro.selflearnv21.video.model.Chapter
import apps.sellaro.selflearnv21.video.model.FlashCardDeckBookmarkReqBody
import apps.sellaro.selflearnv21.video.model.Subject
import apps.sellaro.selflearnv21.video.model.SubmitFlashcard
import apps.sellaro.selflearnv21.video.model.Subtopic
import apps.sellaro.selflearnv21.video.model.Topic

object Helper {

    /**
     * Global mutable hex colour string in "#RRGGBB" form; any code that reassigns it changes the
     * value for every later reader.
     */
    var themeColor: String = "#FFB36C"

    fun clearLearnData(){

    }
    /**
     * Fills BookmarkVideo by position, so argument order must follow its constructor. Chapter and
     * topic ids are parsed with toIntOrNull, so a non-numeric id such as "abc" becomes null. The
     * video's own name wins, and the videoName argument is used only when that name is null.
     */
    fun videoStatusRequest(examId: Int, video: Video, topicName: String?, chapterName: String?, userDto: UserDto, gradeId: Int, subjectId: Int, videoName: String?, isFromLikeAndDislike: Boolean): BookmarkVideo {
        return BookmarkVideo(
            null,
            video.chapterId?.toIntOrNull(),
            null,
            null,
            null,
            examId,
            gradeId,
            video.isBookmarked,
            video.isCompleted,
            null,
            null,
            subjectId,
            video.subtopicId,
            null,
            null,
            null,
            video.topicId?.toIntOrNull(),
            topicName,
            video.videoId,
            null,
            video.watchedContentInSecs,
            video.playlistTypeId,
            video.videoName ?: videoName,
            chapterName,
            video.isLiked,
            video.isDisLiked
        )
    }
    fun  getSubmitFlashcardRequest(
        exam: UserDto.Exam?,
        userDto: UserDto,
        selectedChapter: Chapter,
        selectedSubtopic: Subtopic,
        selectedSubject: Subject,
        selectedTopic: Topic,
        flashCards: List<SubmitFlashcard.Flashcard>,
        isBookmarked: Boolean,
        questions:List<SubmitFlashcard.Flashcardquestion>,
        gradeId:Int
    ): SubmitFlashcard {
        val request =  SubmitFlashcard()
        // A null exam or exam id passes 0 to the exam id lookup.
        request.examId = getCmsExamIdForUamExamId(exam?.examId?.toInt() ?: 0)
        request.gradeId = gradeId
        request.chapterId = selectedChapter.chapterId
        request.chapterName = selectedChapter.chapter
        request.flashcards = flashCards
        request.flashcarddeckId = selectedSubtopic.subtopicId
        // Copies the questions into a new list, so later changes to the caller's list do not alter
        // this request.
        val list = ArrayList<SubmitFlashcard.Flashcardquestion>()
        list.addAll(questions)
        request.flashcardquestions = list
        request.isBookmarked = isBookmarked
        request.isdCode = userDto.isdCode
        request.phone = userDto.phone
        request.tenantId = userDto.tenantId
        request.userId = userDto.userId?.toInt()
        request.subjectId = selectedSubject.subjectId
        // For example, a topic id of 0 with a subtopic topic id of 42 sends 42.
        request.topicId = if(selectedTopic.topicId==0) selectedSubtopic.topicId else selectedTopic.topicId
        request.subTopicId = selectedSubtopic.subtopicId
        // Every submit request is marked completed.
        request.isCompleted = true

        return  request
    }

    fun  getBookmarkDeckReq(
        exam: UserDto.Exam?,
        userDto: UserDto,
        selectedSubject: Subject,
        selectedChapter: Chapter,
        selectedTopic: Topic,
        selectedSubtopic: Subtopic,
        isDeckBookmarked: Boolean
    ): FlashCardDeckBookmarkReqBody {
        val bookmarkReq = FlashCardDeckBookmarkReqBody()
        bookmarkReq.examId = getCmsExamIdForUamExamId(exam?.examId?.toInt() ?: 0)
        // Grade comes from the user profile, not from a parameter, so it is null when the user has
        // no grade.
        bookmarkReq.gradeId = userDto.grade?.gradeId
        bookmarkReq.isBookmarked = isDeckBookmarked
        bookmarkReq.chapterId = selectedChapter.chapterId
        bookmarkReq.flashcarddeckId = selectedSubtopic.subtopicId
        bookmarkReq.isdCode = userDto.isdCode
        bookmarkReq.phone = userDto.phone
        bookmarkReq.tenantId = userDto.tenantId
        bookmarkReq.userId = userDto.userId?.toInt()
        bookmarkReq.subjectId = selectedSubject.subjectId
        bookmarkReq.topicId = if(selectedTopic.topicId==0) selectedSubtopic.topicId else selectedTopic.topicId
        bookmarkReq.subTopicId = selectedSubtopic.subtopicId
        // Completion comes from the subtopic, unlike the submit request, where it is always true.
        bookmarkReq.isCompleted = selectedSubtopic.isCompleted

        return bookmarkReq
    }
}
