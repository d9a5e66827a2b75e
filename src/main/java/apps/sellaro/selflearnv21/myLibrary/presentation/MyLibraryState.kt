/*
 * Immutable display state for the library screen, replaced as a whole value rather than mutated.
 */
package apps.sellaro.selflearnv21.myLibrary.presentation

import apps.sellaro.selflearnv21.myLibrary.model.BookMarkResponse
import apps.sellaro.selflearnv21.myLibrary.model.HistoryResponse
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse

/**
 * All three loading flags start true and every response starts null, so a fresh state reads as
 * loading with no data.
 */
data class MyLibraryState (
        val isBookmarkLoding: Boolean = true,
        val isLoading: Boolean = true,
        val historyResponse: HistoryResponse? = null,
        val getBookMark: BookMarkResponse? = null,
        val getLikedVideosResponse:ArrayList<LikevideosResponse>? = null,
        val getLikeVideosLoading:Boolean = true
        )
