/*
 * Holds one video's bookmark and completion flags and dates, all mutable.
 */
package com.pelrorex.ui.video.model

data class SaveVideo(
    var bookmarkedDate: String? = null,
    var completeddate: String? = null,
    var id: Int? = null,
    var isBookmarked: Boolean?,
    var isCompleted: Boolean?,
    var videoId: String?
)
