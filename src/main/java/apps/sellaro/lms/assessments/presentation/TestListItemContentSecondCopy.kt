/*
 * Holds one group's tests together with the screen's shared handlers. Invoking it with an index
 * draws the card for that test, and every card receives the same sheet state, navigation, view
 * model, context and clock-error callback.
 */
package apps.sellaro.lms.assessments.presentation

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.TestViewModel
import apps.sellaro.lms.ui.screens.BottomSheetScreen

@OptIn(ExperimentalMaterialApi::class)
internal class TestListItemContent(
    private val items: List<TestData>,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val navController: NavController,
    private val openSheet: (BottomSheetScreen) -> Unit,
    private val testViewModel: TestViewModel,
    private val context: Context,
    private val showTimeZoneError: () -> Unit
) {
    /**
     * index must lie in 0 until items.size; any other value throws IndexOutOfBoundsException when
     * the list is read.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val test = items[index]
        // The index both selects the test and is passed on to TestCard itself.
        TestCard(
            index,
            modalBottomSheetState,
            test,
            navController,
            openSheet,
            testViewModel,
            context,
            showTimeZoneError
        )
    }
}
