/*
 * Emits one lazy-list row per TestData, each drawn by TestCard with its index, its item and the
 * shared sheet state, navigation, view model, context and time-zone error callback. The caller's
 * index-and-item key becomes the index-only key that items() asks for, and every row gets the same
 * null content type.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

@OptIn(ExperimentalMaterialApi::class)
internal fun LazyListScope.TestListItemContent(
    items: List<TestData>,
    key: (index: Int, item: TestData) -> Any,
    modalBottomSheetState: ModalBottomSheetState,
    navController: NavController,
    openSheet: (BottomSheetScreen) -> Unit,
    testViewModel: TestViewModel,
    context: Context,
    showTimeZoneError: () -> Unit
) {
    // Keys must be unique across rows, because LazyList rejects duplicate keys.
    items(
        count = items.size,
        key = testListItemKey(items, key),
        contentType = testListItemType(items)
    ) { index ->
        TestCard(
            index,
            modalBottomSheetState,
            items[index],
            navController,
            openSheet,
            testViewModel,
            context,
            showTimeZoneError
        )
    }
}
