/*
 * Models the content-tree answer as nested mutable data classes: ApiResponse wraps an optional
 * Data, which holds one ParentNode, a list of ChildNode and a list of Topic. Every property
 * defaults to null, so a key missing from the source stays null and readers must handle that.
 */
package com.pelrorex.ui.dashboard.model

import com.pelrorex.ui.subjects.model.Topic

/**
 * The content tree answer: a parent node (subject or chapter) with its child nodes, or the topics
 * of a chapter. Read from the API and from the offline content files alike.
 */
data class ApiResponse(
    var data: Data? = null,
) {
    data class Data(
        var parentNode: ParentNode? = null,
        var childNodes: List<ChildNode>? = null,
        var topics: List<Topic>? = null,
    ) {
        /**
         * Totals of the published flashcards, videos, stories and documents for the parent node.
         */
        data class ParentNode(
            var nodeId: Int? = null,
            var nodeName: String? = null,
            var totalPublishedFlashcardCount: Int? = null,
            var totalPublishedVideoCount: Int? = null,
            var totalPublishedStoryCount: Int? = null,
            var totalPublishedDocumentCount: Int? = null,
        )

        /**
         * One child node, with its content counts, practice progress, bookmark and completion
         * flags with their dates kept as text, and unlock state.
         */
        data class ChildNode(
            var nodeId: Int? = null,
            var nodeName: String? = null,
            var description: String? = null,
            var icon: String? = null,
            var color: String? = null,
            var seqNum: Int? = null,
            var orderId: Int? = null,
            var totalExercises: Int? = null,
            var totalFlashcardCount: Int? = null,
            var totalVideoCount: Int? = null,
            var publishedFlashcardCount: Int? = null,
            var publishedVideoCount: Int? = null,
            var totalPublishedFlashcardCount: Int? = null,
            var totalPublishedVideoCount: Int? = null,
            var totalPublishedStoryCount: Int? = null,
            var totalPublishedDocumentCount: Int? = null,
            var practiceProgress: Double? = null,
            var isBookmarked: Boolean? = null,
            var isCompleted: Boolean? = null,
            var bookmarkedDate: String? = null,
            var completedDate: String? = null,
            var isChapterUnlocked: Boolean? = null,
            var totalUnlockedChaptersCount: Int? = null,
        )
    }
}
