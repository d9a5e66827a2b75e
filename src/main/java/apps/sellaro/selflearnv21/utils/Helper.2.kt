/*
 * Builds Subject, Chapter, Topic and Subtopic models from API child nodes and turns duration text
 * into seconds. Each level takes its ids and names from the parent built before it: a Subject from
 * the user and exam id, a Chapter from its Subject, a Topic from its Chapter and a Subtopic from
 * its Topic. So parents must be built first. The addRemainingDetails extensions copy those same
 * parent fields onto objects that were built elsewhere.
 */
package apps.sellaro.selflearnv21.utils

import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.video.model.ApiResponse
import apps.sellaro.selflearnv21.video.model.Chapter
import apps.sellaro.selflearnv21.video.model.Subject
import apps.sellaro.selflearnv21.video.model.Subtopic
import apps.sellaro.selflearnv21.video.model.Topic
import java.io.IOException

/**
 * The receiver may be null, and let is called without a safe call, so a Subject is still returned
 * for a null node. In that case only the user, exam and zeroed progress fields are set, and
 * subject falls back to an empty string.
 */
fun ApiResponse.Data.ChildNode?.getSubjectFromApiResponse(
    userDto: UserDto?,
    examId: Long
) = let { node ->
    Subject().apply {
        boardId = userDto?.board?.boardId
        gradeId = userDto?.grade?.gradeId
        tenantId = userDto?.tenantId
        this.examId = examId
        subjectlevelscompleted = 0
        subjectprogress = 0
        image = node?.icon
        subjectId = node?.nodeId
        subjectName = node?.nodeName
        subject = node?.nodeName ?: ""
        color = node?.color
        totalExercises = node?.totalExercises
        totalFlashcardCount = node?.totalFlashcardCount
        totalVideoCount = node?.totalVideoCount
        description = node?.description
        bookmarked = node?.isBookmarked
        completed = node?.isCompleted
        bookmarkedDate = node?.bookmarkedDate
        completedDate = node?.completedDate
        practiceProgress = node?.practiceProgress
        totalPublishedFlashcardCount = node?.totalPublishedFlashcardCount
        totalPublishedVideoCount = node?.totalPublishedVideoCount
        publishedFlashcardCount = node?.publishedFlashcardCount
        publishedVideoCount = node?.publishedVideoCount
        orderId = node?.orderId
        totalPublishedStoryCount = node?.totalPublishedStoryCount.toString()
        totalPublishedDocumentCount = node?.totalPublishedDocumentCount
    }
}

/**
 * Unlike the Subject mapper, missing board, grade, subject and chapter ids become -1 and missing
 * names become empty strings, so these fields are never null. A null node still yields a Chapter
 * that carries only the parent ids.
 */
fun ApiResponse.Data.ChildNode?.getChapterFromApiResponse(
    userDto: UserDto?,
    subject: Subject
) = let { node ->
    Chapter().apply {
        boardId = userDto?.board?.boardId ?: -1
        gradeId = userDto?.grade?.gradeId ?: -1
        examId = subject.examId
        subjectId = subject.subjectId ?: -1
        subjectName = subject.subjectName ?: ""
        chapterId = node?.nodeId ?: -1
        chapter = node?.nodeName ?: ""
        image = node?.icon
        color = node?.color
        totalExercises = node?.totalExercises
        totalFlashcardCount = node?.totalFlashcardCount
        totalVideoCount = node?.totalVideoCount
        totalPublishedFlashcardCount = node?.totalPublishedFlashcardCount
        totalPublishedVideoCount = node?.totalPublishedVideoCount
        publishedFlashcardCount = node?.publishedFlashcardCount
        publishedVideoCount = node?.publishedVideoCount
        description = node?.description
        bookmarked = node?.isBookmarked
        completed = node?.isCompleted
        bookmarkedDate = node?.bookmarkedDate
        completedDate = node?.completedDate
        practiceProgress = node?.practiceProgress
        orderId = node?.orderId
        chapterUnlocked = node?.isChapterUnlocked
        totalUnlockedChaptersCount = node?.totalUnlockedChaptersCount
        totalPublishedStoryCount = node?.totalPublishedStoryCount
        totalPublishedDocumentCount = node?.totalPublishedDocumentCount
    }
}

/**
 * Parent ids and names come from the chapter rather than from the user, and orderId is read from
 * the node's seqNum. A missing node id gives -1 and a missing name gives an empty string.
 */
fun ApiResponse.Data.ChildNode?.getTopicFromApiResponse(
    chapter: Chapter
) = let { node ->
    Topic().apply {
        examId = chapter.examId
        subjectId = chapter.subjectId
        chapterId = chapter.chapterId
        subjectName = chapter.subjectName
        chapterName = chapter.chapter ?: ""
        topicId = node?.nodeId ?: -1
        topicName = node?.nodeName ?: ""
        topicvalue = node?.description ?: ""
        orderId = node?.seqNum
        color = node?.color
        totalExercises = node?.totalExercises
        totalFlashcardCount = node?.totalFlashcardCount
        totalVideoCount = node?.totalVideoCount
        isBookmarked = node?.isBookmarked
        isCompleted = node?.isCompleted
        bookmarkedDate = node?.bookmarkedDate
        completedDate = node?.completedDate
    }
}

/**
 * Sets the same parent fields as getTopicFromApiResponse, changing the receiver in place.
 */
fun Topic.addRemainingDetails(chapter: Chapter) {
    this.examId = chapter.examId
    this.subjectId = chapter.subjectId
    this.chapterId = chapter.chapterId
    this.subjectName = chapter.subjectName
    this.chapterName = chapter.chapter ?: ""
}

/**
 * Does the same copy for a Subtopic and returns the receiver so the call can be chained.
 */
fun Subtopic.addRemainingDetails(topic: Topic): Subtopic {
    this.apply {
        this.examId = topic.examId
        this.subjectId = topic.subjectId
        this.chapterId = topic.chapterId
        this.topicId = topic.topicId
        this.subjectName = topic.subjectName
        this.chapterName = topic.chapterName
        this.topic = topic.topicName
    }

    return this
}

/**
 * Builds the deck as a Subtopic whose parent fields come from topicData. The node name is stored
 * as both subtopicName and flashCards.
 */
fun ApiResponse.Data.ChildNode?.getFlashCardDeckFromApiResponse(
    topicData: Topic
) = let { node ->
    Subtopic().apply {
        examId = topicData.examId
        subjectId = topicData.subjectId
        chapterId = topicData.chapterId
        topicId = topicData.topicId
        subjectName = topicData.subjectName
        chapterName = topicData.chapterName
        topic = topicData.topicName
        subtopicId = node?.nodeId ?: -1
        orderId = node?.orderId ?: -1
        orderId = node?.seqNum ?: -1
        subtopicName = node?.nodeName
        flashCards = node?.nodeName
        totalFlashcardCount = node?.totalFlashcardCount
        isCompleted = node?.isCompleted
        color = node?.color
        totalExercises = node?.totalExercises
        totalFlashcardCount = node?.totalFlashcardCount
        isBookmarked = node?.isBookmarked
        isCompleted = node?.isCompleted
        bookmarkedDate = node?.bookmarkedDate
    }
}

/**
 * Strips every non-digit and scales by the unit word: "5 minutes" gives 5 * 60 = 300, "2 hours"
 * gives 2 * 60 * 60 = 7200, and a bare "90" gives 90.
 */
@Throws(IOException::class)
fun getDurationInSeconds(duration: String?): Int {
    println(duration)
    var seconds = 0
    // Any parse failure, such as no digits left or a number too large for Int, becomes 0 and sends
    // control to the fallback.
    val parsed = try {
        val removedAlpha = duration?.replace("[^0-9]".toRegex(), "")
        if (duration?.contains("minutes") == true) {
            return (removedAlpha?.toInt() ?: 0).times(60)
        } else if (duration?.contains("hours") == true) {
            return (removedAlpha?.toInt() ?: 0).times(60).times(60)
        }
        removedAlpha?.toInt() ?: 0
    } catch (e: Exception) {
        0
    }
    // Nothing usable found: try the first word, then all digits of the text
    if (parsed == 0) {
        try {
            // The !! throws on a null duration, and a non-numeric first word makes toInt throw.
            // Both land in the catch, so null or digitless text returns 0.
            seconds = duration?.split(" ")?.first()?.toInt()!!
        } catch (e: Exception) {
            duration?.filter { it.isDigit() }?.toIntOrNull()?.let { seconds = it }
        }
        return seconds
    }
    return parsed
}
