package apps.sellaro.lms.utils

import apps.sellaro.lms.pelroRex.domain.modal.ChildNodes
import com.pelrorex.common.model.entity.UserDto
import com.pelrorex.ui.subjects.model.Subject

/**
 * The self-learn home's subject node as a stored Subject, filled the way the pelro helper
 * (com.pelrorex.utils getSubjectFromApiResponse) fills one, plus isChaptersAvailable, which the
 * home uses to drop subjects without chapters. examId is the CMS exam id.
 */
fun getSubjectFromApiResponse(node: ChildNodes, userDto: UserDto?, examId: Int): Subject {
    val subject = Subject()
    subject.boardId = userDto?.board?.boardId
    subject.gradeId = userDto?.grade?.gradeId
    subject.tenantId = userDto?.tenantId
    subject.examId = examId.toLong()
    subject.isChaptersAvailable = node.isChaptersAvailable
    subject.subjectlevelscompleted = 0
    subject.subjectprogress = 0
    subject.image = node.icon
    subject.subjectId = node.nodeId
    subject.subjectName = node.nodeName
    subject.subject = node.nodeName ?: ""
    subject.color = node.color
    subject.totalExercises = node.totalExercises
    subject.totalFlashcardCount = node.totalFlashcardCount
    subject.totalVideoCount = node.totalVideoCount
    subject.description = node.description
    subject.isBookmarked = node.isBookmarked
    subject.isCompleted = node.isCompleted
    subject.bookmarkedDate = node.bookmarkedDate
    subject.completedDate = node.completedDate
    subject.practiceProgress = node.practiceProgress
    subject.totalPublishedFlashcardCount = node.totalPublishedFlashcardCount
    subject.totalPublishedVideoCount = node.totalPublishedVideoCount
    subject.publishedFlashcardCount = node.publishedFlashcardCount
    subject.publishedVideoCount = node.publishedVideoCount
    subject.orderId = node.orderId
    subject.totalPublishedStoryCount = node.totalPublishedStoryCount
    subject.totalPublishedDocumentCount = node.totalPublishedDocumentCount
    return subject
}
