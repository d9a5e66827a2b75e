/*
 * Video extensions that turn watched seconds and total duration into a percentage, handling zero
 * duration first.
 */
package apps.sellaro.selflearnv21.video

import apps.sellaro.selflearnv21.home.model.Video

fun Video.calculateProgress(): Int {
    if (durationinsecs==0) return 0
    var progressPer = 0
    try{
        // Integer math truncates: 59 of 120 seconds gives 49.
        progressPer = (watchedContentInSecs*100 / durationinsecs)
    }catch (e:Exception){
        e.printStackTrace()
    }
    return progressPer
}

fun Video.isVideoCompleted(minVideoCompletePercentage: Int): Boolean {
    if (durationinsecs==0) return false
    val currentPercentage = watchedContentInSecs.toDouble() / durationinsecs * 100
    // Strictly greater: 60 of 120 seconds against a threshold of 50 is exactly 50.0, so it is not
    // complete.
    return currentPercentage > minVideoCompletePercentage
}
