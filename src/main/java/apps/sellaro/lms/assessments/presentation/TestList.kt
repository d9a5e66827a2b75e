/*
 * Renders one tab page of test groups. When the grouped map is null or empty, it shows a spinner
 * while loading, otherwise the page's no-content view, and stops there. When there are groups, a
 * LazyColumn walks the map in its iteration order. Each non-empty group gets a sticky header
 * followed by its cards. Every card shares a single callback that reports the clock problem and
 * opens the time-settings error route.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.core.util.Screen
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

/**
 * One page of the tests tab: each group of tests under its sticky header, a spinner while the
 * first load runs, or the page's empty state. A card tapped while the device clock is not set
 * automatically reports it (onTimeAutomatic) and opens the time settings error.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TestList(
    modalBottomSheetState: ModalBottomSheetState,
    groupedTest: Map<out String?, List<TestData>>?,
    page: Int,
    navController: NavController,
    testViewModel: TestViewModel,
    openSheet: (BottomSheetScreen) -> Unit,
    context: Context,
    isTestLoading: Boolean,
    onTimeAutomatic: () -> Unit
) {
    // The caller's callback runs before navigating, so its state is already updated when the error
    // screen opens.
    val showTimeZoneError = {
        onTimeAutomatic()
        navController.navigate(Screen.TimeSettingsError.route)
    }
    // A null map and an empty map are handled the same way.
    if (groupedTest.isNullOrEmpty()) {
        if (isTestLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            NoContentPage(navController, page)
        }
        // The early return keeps the LazyColumn out of composition when there is nothing to list.
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // An empty group is skipped, so no header is drawn without cards beneath it.
        groupedTest.forEach { (date, tests) ->
            if (tests.isNotEmpty()) {
                // A null group key is shown as an empty title.
                stickyDateHeader(date ?: "", tests, navController)
                // The key lambda joins the group key and the test id; for example, group "Today"
                // with testId 42 gives "Today_42", so the same test under two groups gets distinct
                // keys.
                TestListItemContent(
                    tests,
                    { _, item -> "${date}_${item.testDetailsEntity.testId}" },
                    modalBottomSheetState,
                    navController,
                    openSheet,
                    testViewModel,
                    context,
                    showTimeZoneError
                )
            }
        }
    }
}
