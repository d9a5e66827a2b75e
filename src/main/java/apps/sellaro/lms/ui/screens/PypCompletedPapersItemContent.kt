package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.PypViewModel
import apps.sellaro.lms.test.presentation.TestState

import kotlinx.coroutines.CoroutineScope

class PypCompletedPapersItemContent(
    private val items: List<TestData>,
    private val testState: TestState,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val pypViewModel: PypViewModel,
    private val showBottomSheet: (TestData) -> Unit,
    private val modalBottomSheetState: ModalBottomSheetState
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Builds one row of a lazy list. The index must be within items, because get throws for an
     * index out of range.
     */
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .border(1.dp, Color(0xFF42AEAF), RoundedCornerShape(10.dp))
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFEFFBFB),
            content = PypCompletedPaperCardContent(
                items.get(
                    index
                ), testState, scope, navController, pypViewModel, showBottomSheet, modalBottomSheetState
            )
        )
    }

}
