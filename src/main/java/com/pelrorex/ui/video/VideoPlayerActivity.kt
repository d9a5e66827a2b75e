package com.pelrorex.ui.video

import com.pelrorex.ui.video.model.Video

/**
 * Sets both ids to -1 on this same instance and returns it.
 */
fun Video.getVideo() = apply {
    topicId = -1
    subjectId = -1
}
