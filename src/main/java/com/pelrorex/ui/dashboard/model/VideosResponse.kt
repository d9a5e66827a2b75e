/*
 * Models a videos reply: a nullable list of Video items with a message and a status flag, plus a
 * nested Data type holding per-video fields such as bookmark and completion state.
 */
package com.pelrorex.ui.dashboard.model

import com.pelrorex.ui.video.model.Video

data class VideosResponse(
    var `data`: List<Video>?,
    var message: String?,
    var status: Boolean?
) {
    data class Data(
        var bookmarkedDate: Long?,
        var completeddate: Any?,
        var description: String?,
        var duration: String?,
        var isBookmarked: Boolean?,
        var isCompleted: Boolean?,
        var subtopicId: Int?,
        var thumbnail: String?,
        var title: String?,
        var videoId: Int?,
        var videoURL: String?
    )
}
