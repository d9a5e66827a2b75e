package com.pelrorex.ui.video

import com.pelrorex.ui.video.model.Video

fun Video.calculateProgress(): Int {
    // Guards the division below against a zero duration.
    if(durationinsecs == 0L) return 0

    var value = 0
    try {
        // Multiply first so integer division keeps whole percents: 45 of 60 seconds gives 75.
        value += ((watchedContentInSecs * 100 / durationinsecs)).toInt()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
    return value
}

// A video counts as completed once more than 85% of it has been watched.
fun Video.isVideoCompleted() : Boolean {
    if(durationinsecs == 0L) return false
    println("isVideoDet... durInSecs: $durationinsecs, watched: $watchedContentInSecs")
    var value = false
    if((watchedContentInSecs.toDouble()/durationinsecs)*100>85) value = true
    return value
}
