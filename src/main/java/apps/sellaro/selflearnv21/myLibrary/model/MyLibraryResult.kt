/*
 * Bundles a loading flag, true by default, with optional history, bookmark and liked-video
 * Resource results that start as null.
 */
package apps.sellaro.selflearnv21.myLibrary.model

import apps.sellaro.selflearnv21.utils.Resource

data class MyLibraryResult(
    val isLoading:Boolean = true,
    val historyResponse: Resource<HistoryResponse>?=null,
    val bookMarkResponse: Resource<BookMarkResponse>?=null,
    val likedVideoResponse: Resource<ArrayList<LikevideosResponse>>?=null
)
