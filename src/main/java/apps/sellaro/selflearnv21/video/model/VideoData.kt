/*
 * Bundles a list of home-model Video entries with a position, course identifiers and origin
 * strings into one mutable object.
 */
package apps.sellaro.selflearnv21.video.model

import apps.sellaro.selflearnv21.home.model.Video

/**
 * Every property has a default, so VideoData() with no arguments is valid.
 */
data class VideoData(
    var from: String? = null,
    var videoPosition: Int? = 0,
    var subjectId: String? = null,
    var chapterId: String? = null,
    var topicId: String? = null,
    var topicName: String? = null,
    var chapterName: String? = null,
    var questionId: String? = null,
    var percentage: Int? = 0,
    var listOfVideoObj: ArrayList<Video> = ArrayList<Video>(),
    var fromWhichPage: String? = "",
    var playlistTypeId: String? = null

)
