/*
 * Lazy-list item for the ongoing tests section. It reads the current homepage response from the
 * view model state and picks the test lists to show. It passes them, along with the coroutine
 * scope and bottom drawer state, to OngoingTest, then adds a spacer at least 16dp tall.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import kotlinx.coroutines.CoroutineScope

class OngoingTestsItem(
    private val viewModel: CyotHomePageViewModel, private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
    private val navController: NavHostController
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The value is null until a response is present. The safe-call chain then yields null
        // testLists, and it does the same when no entry has status ONGOING.
        val cyotHomePageResponse = viewModel.cyotHomepageState.value.cyotHomePageResponse
        // Test lists of the first "ONGOING" entry
        val testLists =
            cyotHomePageResponse?.createOwnTestLists?.groupBy { it.testStatus }?.get("ONGOING")?.get(
                0
            )?.testLists

        OngoingTest(
            scope,
            viewModel,
            bottomDrawerState,
            testLists = testLists,
            navController = navController
        )
        Spacer(modifier = Modifier.heightIn(min = 16.dp))
    }
}
