/*
 * Draws one page of a Compose pager that shows a user's own tests, using the pager state, view
 * model, coroutine scope, navigation controller and bottom drawer state passed in at construction.
 * For each page it reads the view model's home page state, groups the response's test lists by
 * status and passes the tests of the matching group to CYOTTestCreated or CYOTTestCompleted. When
 * there is no response, no lists, no matching group or an empty group, it shows NoPending instead.
 * A page's height depends on whether the pager is on that page or scrolling.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

/**
 * The opt-in is needed because PagerState and PagerScope are experimental Accompanist pager APIs.
 */
@OptIn(ExperimentalPagerApi::class)

class CyotHomePageScreenPagerContent(
    private val pages: List<String>,
    private val pagerState: PagerState,
    private val viewModel: CyotHomePageViewModel,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val bottomDrawerState: BottomDrawerState
) {

    /**
     * As a PagerScope extension, this can only be called inside a pager's content, which supplies
     * the page index.
     */
    @Composable
    fun PagerScope.Page(page: Int) {
        // An index outside the pages list draws nothing; with two titles, page 2 returns here
        // before any layout.
        pages.getOrNull(page) ?: return
        // Keying remember on pagerState rebuilds the derived state if a different pager state is
        // passed in; derivedStateOf triggers recomposition only when the boolean changes, not on
        // every offset change.
        val scrollingCheck by remember(pagerState) {
            // This is true while dragging or flinging, and also when the pager rests between pages
            // with a nonzero offset.
            derivedStateOf { pagerState.isScrollInProgress || pagerState.currentPageOffset != 0f }
        }
        // Pages that are neither shown nor being scrolled to are capped in height
        val scrollModifier = if (
            pagerState.currentPage == page || scrollingCheck) Modifier.wrapContentHeight() else Modifier.requiredHeightIn(
            max = 320.dp
        )

        Box(
            scrollModifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter,
        ) {
            val state = viewModel.cyotHomepageState.value
            // An index that passes the check above but is neither 0 nor 1 renders an empty Box.
            when (page) {
                // Page 0 lists the created tests, page 1 the completed ones
                0 -> {
                    // groupBy keys the entries by testStatus, and only the first entry with status
                    // "TEST CREATED" is used, so any later entries with that status are ignored.
                    state.cyotHomePageResponse?.createOwnTestLists?.takeIf { it.isNotEmpty() }?.let { list ->

                        list.groupBy { it.testStatus }["TEST CREATED"]?.first()?.testLists?.takeIf { it.isNotEmpty() }?.let { testLists ->
                            CYOTTestCreated(
                                { },
                                scope,
                                testLists,
                                navController,
                                viewModel,
                                bottomDrawerState
                            )
                        }
                            ?: NoPending(
                                navController,
                                "No tests Found!",
                                "There are no pending Tests available.Create a new test now to attempt more.\n"
                            )
                    }
                        ?: NoPending(
                            navController,
                            "No tests Found!",
                            "There are no pending Tests available.Create a new test now to attempt more."
                        )
                }
                1 -> {
                    // This mirrors page 0 with the status "COMPLETED", but CYOTTestCompleted
                    // receives only the scope, the tests and the navigation controller.
                    state.cyotHomePageResponse?.createOwnTestLists?.takeIf { it.isNotEmpty() }?.let { list ->
                        list.groupBy { it.testStatus }["COMPLETED"]?.first()?.testLists?.takeIf { it.isNotEmpty() }?.let { testLists ->
                            CYOTTestCompleted(
                                scope,
                                testLists,
                                navController
                            )
                        }
                            ?: NoPending(
                                navController,
                                "No tests Found!\n",
                                "There are no completd Tests available.\n"
                            )
                    }
                        ?: NoPending(
                            navController,
                            "No tests Found!\n",
                            "There are no completd Tests available.\n"
                        )
                }
            }
        }
    }
}
