package apps.sellaro.lms.ui.screens

import androidx.compose.runtime.snapshotFlow
import apps.sellaro.lms.test.presentation.TestViewModel
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Synchronises the ViewModel's [TestViewModel.currentPage] with the pager's
 * current page.
 *
 * Suspends while collecting, so it is meant to run inside a coroutine such as
 * [androidx.compose.runtime.LaunchedEffect].
 */
internal suspend fun syncPagerPage(
    pagerState : PagerState,
    testViewModel: TestViewModel
) {
    // snapshotFlow re-emits whenever the pager's page changes. collect never finishes by itself,
    // so this call returns only when the calling coroutine is cancelled.
    snapshotFlow { pagerState.currentPage }
        .distinctUntilChanged()
        .collect { page ->
            testViewModel.currentPage.value = page
        }
}
