package apps.sellaro.selflearnv21.guidedlearning.model

import apps.sellaro.selflearnv21.home.model.Video
import javax.inject.Inject

class VideoObjectMapper @Inject constructor() {

    /**
     * Returns the mapped list and assetData's index in it. If no id matches, the index stays 0;
     * with duplicate ids the last match wins.
     */
    fun mappingToActualVideoList(
        listOfVideoTypeAsset: List<GuidedLearningTopicsResponse.Data.Asset>,
        assetData: GuidedLearningTopicsResponse.Data.Asset
    ): Pair<ArrayList<Video>, Int> {
        val list = ArrayList<Video>()
        var selectedVideoPosition = 0
        // Input order is kept, so each Video's position equals its list index.
        listOfVideoTypeAsset.forEachIndexed { index, asset ->
            list.add(
                Video(
                    id = asset.id.toInt(),
                    video_id = asset.id.toInt(),
                    video_name = asset.name,
                    is_completed = asset.isCompleted,
                    duration=asset.duration,
                    bookmarked = asset.isBookmarked,
                    video_thumbnail = asset.videoThumbnail,
                    thumbnail = asset.videoThumbnail,
                    seekTime = asset.watchedContentInSecs,
                    position = index,
                    video_url = asset.videoURL,
                    videoPath = asset.videoURL,
                    videoTypeValue = asset.videoURL.let {
                        // A URL containing youtube, in any letter case, is typed Youtube; every
                        // other URL gets null.
                        if (it.contains("youtube", true)) "Youtube"
                        else null
                    },
                )
            )
            // Remember where the requested asset sits in the mapped list
            if (assetData.id == asset.id)
                selectedVideoPosition = index
        }
        return Pair(list, selectedVideoPosition)
    }
}
