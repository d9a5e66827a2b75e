/*
 * Draws one bordered, rounded card for each schedule entry of a lazy list and hands the card's
 * contents to PypSyllabusCardContent. The class is built once with the entry list and the shared
 * UI objects, then invoked once per index from the list's item block. Every card forwards the same
 * scope, navController, sheet state, context, view model and testDataState, so all cards act on
 * one shared set of navigation and sheet objects.
 */
package apps.sellaro.lms.ui.screens

import android.content.Context

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.ScheduleTestEntity
import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel

import kotlinx.coroutines.CoroutineScope

/**
 * Bundles the list and the shared sheet and navigation state so a lazy list can draw each entry by
 * index. Every card receives the same selected-test state testDataState.
 */
class PypSyllabusItemContent(
    private val items: List<ScheduleTestEntity>,
    private val isFromBrowse: Boolean,
    private val testDataState: MutableState<TestData?>,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val modalBottomSheetState: ModalBottomSheetState,
    private val context: Context,
    private val pypViewModel: PypViewModel
) {

    // Renders one schedule entry of the syllabus bottom sheet list
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // index must be a valid position in items, or this throws IndexOutOfBoundsException before
        // any card is drawn.
        val it = items[index]
        // The border uses the same colour and corner radius as the card background, so the outline
        // matches the fill. The horizontal padding of 24.dp and vertical padding of 16.dp are
        // applied outside the border.
        Card(
            modifier = Modifier
                .padding(24.dp, 16.dp)
                .border(1.dp, Color(0xFFF5F9FE), RoundedCornerShape(10.dp))
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFF5F9FE)
        ) {
            // Both the entry and its index are passed on, so the card content can refer back to
            // this position in the list.
            PypSyllabusCardContent(
                isFromBrowse = isFromBrowse,
                it = it,
                index = index,
                testDataState = testDataState,
                scope = scope,
                navController = navController,
                modalBottomSheetState = modalBottomSheetState,
                context = context,
                pypViewModel = pypViewModel
            )
        }
    }
}
