/*
 * Sends the requests that fill the library screen. The first asks HomeViewModel for the
 * card-of-the-day flashcard, and the rest ask MyLibraryViewModel for bookmarks, history and liked
 * videos, in that order.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.home.presentation.HomeViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel

/**
 * Because this is a suspend function, it can only be called from a coroutine.
 */
internal suspend fun myLibraryScreenLoad(
    homeViewModel: HomeViewModel,
    myLibraryViewModel: MyLibraryViewModel
){
    homeViewModel.onEvent(
        HomeEvents.GetCODFlashcard()
    )
    /**
     * Get bookMark
     */
    myLibraryViewModel.onEvent(MyLibraryEvent.GetBookMark(arrayListOf(), arrayListOf()))
    /**
     * Get history
     */
    myLibraryViewModel.onEvent(MyLibraryEvent.GetHistory)
    /**
     * Get liked video
     */
    myLibraryViewModel.onEvent(MyLibraryEvent.GetLikedVideos)
}
