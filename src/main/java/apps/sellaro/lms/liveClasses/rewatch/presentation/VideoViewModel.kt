package apps.sellaro.lms.liveClasses.rewatch.presentation

fun Video.calculateProgress(): Int {
    if(isWatched){
        return 100
    }
    // A missing or zero duration yields 0; integer division truncates, so 59 of 60 seconds gives
    // 98.
    if (durationinsecs != null && durationinsecs != 0) {
        return try {
            ((watchedTime * 100) / (durationinsecs ?: 0))
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    return 0
}

// A video counts as completed once more than 85% of it has been watched.
fun Video.isVideoCompleted(): Boolean {
    if (durationinsecs != null && durationinsecs != 0) {
        // 51 of 60 seconds gives exactly 85, which does not count.
        return watchedTime * 100 / durationinsecs!! > 85
    }
    return false
}
