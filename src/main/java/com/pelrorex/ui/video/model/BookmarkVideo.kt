/*
 * Holds one bookmarked video's record as a data class of mutable, nullable properties, so
 * equality, hashing and copy cover every field.
 */
package com.pelrorex.ui.video.model

/**
 * Six properties have no default (examId, gradeId, tenantId, userId, videoId,
 * watchedContentInSecs), so callers must pass them, even if only as null.
 */
data class BookmarkVideo(

	var bookmarkedDate: String? = null,
	var chapterId: Int? = null,
	var completeddate: String? = null,
	var description: String? = null,
	var duration: String? = null,
	var examId: Int?,
	var gradeId: Int?,
	var isBookmarked: Boolean? = false,
	var isCompleted: Boolean? = false,
	var isdCode: String? = null,
	var phone: String? = null,
	var subjectId: Int? = null,
	var subtopicId: Int? = null,
	var tenantId: Int?,
	var thumbnail: String? = null,
	var title: String? = null,
	var topicId: Int? = null,
	var userId: Int?,
	var videoId: Int?,
	var videoURL: String? = null,
	var watchedContentInSecs: Int?
)
