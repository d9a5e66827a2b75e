/*
 * Holds one content node's display, bookmark, completion, unlock and content-count fields as
 * mutable, nullable properties. Because it is a data class, equality, hashing and copy cover every
 * constructor property.
 */
package apps.sellaro.lms.pelroRex.domain.modal

/**
 * Only totalPublishedStoryCount has a default value, so callers must pass every other argument,
 * even if it is null.
 */
data class ChildNodes(
    var isChaptersAvailable: Boolean?,
    var active: Boolean?,
    var bookmarkedDate: String?,
    var color: String?,
    var completedDate: String?,
    var description: String?,
    var icon: String?,
    var isBookmarked: Boolean?,
    var isCompleted: Boolean?,
    var nodeId: Int?,
    var nodeName: String?,
    var orderId: Int?,
    var practiceProgress: Double?,
    var seqNum: Int?,
    var totalExercises: Int?,
    var totalFlashcardCount: Int?,
    var totalVideoCount: Int?,
    var totalPublishedFlashcardCount: Int?,
    var totalPublishedVideoCount: Int?,
    var publishedFlashcardCount: Int?,
    var publishedVideoCount: Int?,
    var isChapterUnlocked: Boolean?,
    var totalUnlockedChaptersCount: Int?,
    var totalPublishedStoryCount: String? = "",
    var totalPublishedDocumentCount : Int?,
)
