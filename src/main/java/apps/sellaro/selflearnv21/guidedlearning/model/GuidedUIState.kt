/*
 * Holds a mutable video list and the selected index within it.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

import apps.sellaro.selflearnv21.home.model.Video

data class GuidedUIState(
    var selectedListOfVideos: ArrayList<Video> = ArrayList(),
    var videoPosition: Int = 0
)
