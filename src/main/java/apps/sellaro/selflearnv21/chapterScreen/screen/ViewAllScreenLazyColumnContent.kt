/*
 * Adds one VideoPlaylistCard row per video to a lazy list, and a null list adds no rows. No key is
 * passed to itemsIndexed, so rows keep its default position-based keys.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel

fun LazyListScope.viewAllScreenLazyColumnContentOrg(
    listOfVideos: ArrayList<Video>?,
    homeViewModel: HomeViewModel,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    navController: NavController,
) {
    if (listOfVideos != null) {
        // Each card receives the whole list and its own index, along with both view models and the
        // navController.
        itemsIndexed(listOfVideos) { index, item ->
            VideoPlaylistCard(
                listOfVideos,
                index,
                item,
                homeViewModel,
                learnAndPractiseViewModel,
                navController
            )
        }
    }
}
