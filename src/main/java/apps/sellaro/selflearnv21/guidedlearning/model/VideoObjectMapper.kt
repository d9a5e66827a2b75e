/*
 * Converts topic-response assets into Video objects in one pass and finds the index of a chosen
 * asset by id, returning the list and index as a Pair.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

import apps.sellaro.selflearnv21.home.model.Video
import javax.inject.Inject

class VideoObjectMapper @Inject constructor() {

    fun mappingToActualVideoList(
        listOfVideoTypeAsset: List<GuidedLearningTopicsResponse.Data.Asset>,
        assetData: GuidedLearningTopicsResponse.Data.Asset
    ): Pair<ArrayList<Video>, Int> {
        val list = ArrayList<Video>()
        // Stays 0 when no id matches, so the first video is chosen; for an empty list 0 points at
        // nothing.
        var selectedVideoPosition = 0
        // Input order is kept, so each Video sits at its asset's index.
        listOfVideoTypeAsset.forEachIndexed { index, asset ->
            list.add(
                Video(
                    videoId = asset.id.toInt(),
                    videoName = asset.name,
                    isCompleted = asset.isCompleted,
                    duration=asset.duration,
                    isBookmarked = asset.isBookmarked,
                    thumbnail = asset.videoThumbnail,
                    watchedContentInSecs = asset.watchedContentInSecs,
                    videoURL = asset.videoURL,
                )
            )
            // Remember where the requested asset sits in the mapped list
            if (assetData.id == asset.id)
                // If ids repeat, the last match wins because later matches overwrite this.
                selectedVideoPosition = index
        }
        // Example: ids 5, 8, 9 with assetData id 8 give three Videos and position 1.
        return Pair(list, selectedVideoPosition)
    }
}
