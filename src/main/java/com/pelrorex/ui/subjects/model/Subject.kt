/*
 * Holds one subject's catalogue data, per-user progress and bookmark/completion state as a single
 * parcelable value, so it can travel between Android components in a Bundle or Intent.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subject(
        var isChaptersAvailable: Boolean? = false,
        var examId: Long =  0,
        var boardId: Int? = 0,
        @JvmField var gradeId: Int? = 0,
        var subjectId: Int? = 0,
        var chapters: List<Chapter>? = null,
        var totalExercises: Int? = 0,
        var totalFlashcardCount: Int? = 0,
        var totalVideoCount: Int? = 0,
        var publishedFlashcardCount: Int? = null,
        var publishedVideoCount: Int? = null,
        var totalPublishedFlashcardCount: Int? = null,
        var totalPublishedVideoCount: Int? = null,
        var subject: String? = "",
        var description: String? = "",
        var practiceProgress: Double? = null,
        var image: String? = "",
        var subjectName: String? = "",
        var subjectlevelscompleted: Int = 0,
        var subjectprogress: Int = 0,
        var tenantId: Int? = 0,
        var color: String? = null,
        var isBookmarked: Boolean? = false,
        var isCompleted: Boolean? = false,
        var completedDate: String? = null,
        var bookmarkedDate: String? = null,
        var orderId: Int? = null,
        var totalPublishedStoryCount:String? = "",
        var totalPublishedDocumentCount: Int? = null) : Parcelable
