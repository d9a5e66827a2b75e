/*
 * Fills a lazy list from paged history data. Each row is drawn by HistoryViewAllItemContent, which
 * is given the same NavController, activity and view models. After the rows, at most one loading
 * row is added, based on the current paging load states.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.items
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.utils.SharedViewModel

internal class HistoryViewAllLazyContent(private val res: LazyPagingItems<Data>, private val navController: NavController, private val context: Activity, private val learnAndPractiseViewModel: LearnAndPractiseViewModel, private val sharedViewModel: SharedViewModel) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // The paging items helper asks for further pages as rows near the end come into view.
        lazyColumn.items(res, itemContent = HistoryViewAllItemContent(navController, context, learnAndPractiseViewModel, sharedViewModel))
        val items = res
        // Show a loading row for whichever load is in progress
        if (items.loadState.refresh is LoadState.Loading) {
            lazyColumn.item(key = null, contentType = null, content = HistoryRefreshLoadingItem)
        } else if (items.loadState.append is LoadState.Loading) {
            lazyColumn.item(key = null, contentType = null, content = HistoryAppendLoadingItem)
        } else if (items.loadState.prepend is LoadState.Loading) {
            lazyColumn.item(key = null, contentType = null, content = HistoryPrependLoadingItem)
        }
    }
}
