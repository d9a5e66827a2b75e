/*
 * Turns nodes from an API response into the app's Subject, Chapter, Topic and Subtopic models, and
 * parses a duration text into seconds. The models form a chain in which each child copies its
 * ancestors' ids and names from the parent it was built from. So a Subject must be mapped before
 * its Chapters, a Chapter before its Topics, and a Topic before its Subtopics. The
 * addRemainingDetails functions copy those parent fields onto objects that already exist. Every
 * mapper accepts a null node and still returns an object, with the node fields left null or set to
 * defaults.
 */
package com.pelrorex.utils

import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.dashboard.model.ApiResponse
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.Subtopic
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.Video
import java.io.IOException

/**
 * Board, grade and tenant come from the user, and examId comes from the caller. With a null node,
 * the result still carries those ids while every node field is null. The subject field falls back
 * to "" but subjectName stays null.
 */
fun ApiResponse.Data.ChildNode?.getSubjectFromApiResponse(
    userDto: UserDto?,
    examId: Long
): Subject {
    val subject = Subject()
    subject.boardId = userDto?.board?.boardId
    subject.gradeId = userDto?.grade?.gradeId
    subject.tenantId = userDto?.tenantId
    subject.examId = examId
    // Both counters are always set to zero here and never read from the node.
    subject.subjectlevelscompleted = 0
    subject.subjectprogress = 0
    subject.image = this?.icon
    subject.subjectId = this?.nodeId
    subject.subjectName = this?.nodeName
    subject.subject = this?.nodeName ?: ""
    subject.color = this?.color
    subject.totalExercises = this?.totalExercises
    subject.totalFlashcardCount = this?.totalFlashcardCount
    subject.totalVideoCount = this?.totalVideoCount
    subject.description = this?.description
    subject.isBookmarked = this?.isBookmarked
    subject.isCompleted = this?.isCompleted
    subject.bookmarkedDate = this?.bookmarkedDate
    subject.completedDate = this?.completedDate
    subject.practiceProgress = this?.practiceProgress
    subject.totalPublishedFlashcardCount = this?.totalPublishedFlashcardCount
    subject.totalPublishedVideoCount = this?.totalPublishedVideoCount
    subject.publishedFlashcardCount = this?.publishedFlashcardCount
    subject.publishedVideoCount = this?.publishedVideoCount
    subject.orderId = this?.orderId
    subject.totalPublishedStoryCount =
        this?.totalPublishedStoryCount.toString()
    subject.totalPublishedDocumentCount = this?.totalPublishedDocumentCount


    return subject
}

/**
 * Unlike the Subject mapper, this one replaces missing ids with -1 and missing names with "". A
 * null user or null node gives boardId -1, gradeId -1 and chapterId -1. examId and subjectId are
 * read from the already-built subject.
 */
fun ApiResponse.Data.ChildNode?.getChapterFromApiResponse(
    userDto: UserDto?,
    subject: Subject
): Chapter {
    val chapter = Chapter()
    chapter.boardId = userDto?.board?.boardId ?: -1
    chapter.gradeId = userDto?.grade?.gradeId ?: -1
    chapter.examId = subject.examId
    chapter.subjectId = subject.subjectId ?: -1
    chapter.subjectName = subject.subjectName ?: ""
    chapter.chapterId = this?.nodeId ?: -1
    chapter.chapter = this?.nodeName ?: ""
    chapter.image = this?.icon
    chapter.color = this?.color
    chapter.totalExercises = this?.totalExercises
    chapter.totalFlashcardCount = this?.totalFlashcardCount
    chapter.totalVideoCount = this?.totalVideoCount
    chapter.totalPublishedFlashcardCount = this?.totalPublishedFlashcardCount
    chapter.totalPublishedVideoCount = this?.totalPublishedVideoCount
    chapter.publishedFlashcardCount = this?.publishedFlashcardCount
    chapter.publishedVideoCount = this?.publishedVideoCount
    chapter.description = this?.description
    chapter.isBookmarked = this?.isBookmarked
    chapter.isCompleted = this?.isCompleted
    chapter.bookmarkedDate = this?.bookmarkedDate
    chapter.completedDate = this?.completedDate
    chapter.practiceProgress = this?.practiceProgress
    chapter.orderId = this?.orderId
    chapter.isChapterUnlocked = this?.isChapterUnlocked
    chapter.totalUnlockedChaptersCount = this?.totalUnlockedChaptersCount
    chapter.totalPublishedStoryCount = this?.totalPublishedStoryCount
    chapter.totalPublishedDocumentCount = this?.totalPublishedDocumentCount

    return chapter
}

/**
 * The parent fields come from the chapter. orderId is taken from the node's seqNum, not its
 * orderId. The node's description is stored in topicvalue, with "" when it is missing.
 */
fun ApiResponse.Data.ChildNode?.getTopicFromApiResponse(chapter: Chapter): Topic {
    val topic = Topic()
    topic.examId = chapter.examId
    topic.subjectId = chapter.subjectId
    topic.chapterId = chapter.chapterId
    topic.subjectName = chapter.subjectName
    topic.chapterName = chapter.chapter ?: ""
    topic.topicId = this?.nodeId ?: -1
    topic.topicName = this?.nodeName ?: ""
    topic.topicvalue = this?.description ?: ""
    topic.orderId = this?.seqNum
    topic.color = this?.color
    topic.totalExercises = this?.totalExercises
    topic.totalFlashcardCount = this?.totalFlashcardCount
    topic.totalVideoCount = this?.totalVideoCount
    topic.isBookmarked = this?.isBookmarked
    topic.isCompleted = this?.isCompleted
    topic.bookmarkedDate = this?.bookmarkedDate
    topic.completedDate = this?.completedDate

    return topic
}

/**
 * Copies the same five parent fields as getTopicFromApiResponse, in place, onto a Topic that
 * already exists.
 */
fun Topic.addRemainingDetails(chapter: Chapter) {
    examId = chapter.examId
    subjectId = chapter.subjectId
    chapterId = chapter.chapterId
    subjectName = chapter.subjectName
    chapterName = chapter.chapter ?: ""
}

/**
 * Returns the same instance, so the call can be chained after building or fetching a Subtopic.
 */
fun Subtopic.addRemainingDetails(topic: Topic): Subtopic {
    this.examId = topic.examId
    this.subjectId = topic.subjectId
    this.chapterId = topic.chapterId
    this.topicId = topic.topicId
    this.subjectName = topic.subjectName
    this.chapterName = topic.chapterName
    this.topic = topic.topicName
    
    return this
}

/**
 * Only the three ids are set; the names on the Video are left as they were.
 */
fun Video.addRemainingDetails(chapter: Chapter, topic: Topic) {
    subjectId = chapter.subjectId
    topicId = topic.topicId
    chapterId = chapter.chapterId
}

/**
 * The parent ids and names come from topicData. subtopicId defaults to -1 when the node is null.
 */
fun ApiResponse.Data.ChildNode?.getFlashCardDeckFromApiResponse(topicData: Topic): Subtopic {
    val subtopic = Subtopic()
    subtopic.examId = topicData.examId
    subtopic.subjectId = topicData.subjectId
    subtopic.chapterId = topicData.chapterId
    subtopic.topicId = topicData.topicId
    subtopic.subjectName = topicData.subjectName
    subtopic.chapterName = topicData.chapterName
    subtopic.topic = topicData.topicName
    subtopic.subtopicId = this?.nodeId ?: -1
    subtopic.orderId = this?.orderId ?: -1
    // This assignment overwrites the one above. A node with orderId 4 but no seqNum therefore ends
    // with orderId -1.
    subtopic.orderId = this?.seqNum ?: -1
    subtopic.subtopicName = this?.nodeName
    subtopic.flashCards = this?.nodeName
    subtopic.totalFlashcardCount = this?.totalFlashcardCount
    subtopic.isCompleted = this?.isCompleted
    subtopic.color = this?.color
    subtopic.totalExercises = this?.totalExercises
    subtopic.totalFlashcardCount = this?.totalFlashcardCount
    subtopic.isBookmarked = this?.isBookmarked
    subtopic.isCompleted = this?.isCompleted
    subtopic.bookmarkedDate = this?.bookmarkedDate

    return subtopic
}

/**
 * Reads "12 minutes" as 720 and "2 hours" as 7200, and reads a bare "90" as 90 seconds. The
 * minutes check runs before the hours check, so text with both words is treated as minutes.
 */
@Throws(IOException::class)
fun getDurationInSeconds(duration: String?): Int {
    println(duration)
    var seconds = 0
    try {
        // Every non-digit is stripped, so "12 minutes" becomes "12" before the unit multiplier is
        // applied.
        val cleanDuration = duration?.replace(Regex("[^0-9]"), "")
        if (duration?.contains("minutes") == true) {
            seconds = (cleanDuration?.toInt() ?: 0) * 60
            return seconds
        } else if (duration?.contains("hours") == true) {
            seconds = (cleanDuration?.toInt() ?: 0) * 60 * 60
            return seconds
        }
        // With no unit word, the digits are taken as seconds. An empty digit string makes toInt
        // throw, and the catch turns that into 0.
        seconds = cleanDuration?.toInt() ?: 0
    } catch (e: Exception) {
        seconds = 0
    }
    // Fall back to the first word, then to all digits in the string
    try {
        // This second pass runs only when the first result is 0. For "abc", the first word fails
        // to parse and the digit filter yields 0. For a null duration, the !! throws, and since
        // duration is null the catch leaves seconds at 0.
        if (seconds == 0) {
            seconds = duration?.split(" ")?.first()?.toInt()!!
        }
    } catch (e: Exception) {
        if (duration != null) {
            // If the string holds no digits, or too many for an Int, this gives 0.
            seconds = duration.filter { it.isDigit() }.toIntOrNull() ?: 0
        }
    }

    // A result of 0 covers both a true zero and text that could not be parsed.
    return seconds
}
