/*
 * Adds one clickable card per completed mock test paper to a lazy list, with a white shimmer
 * placeholder over each card while tests load. The scope, navigation controller, both view models
 * and the bottom sheet callback are passed both to the click handler and to the card content, so
 * the whole card and its inner parts act on the same state. While testState.isTestLoading is true,
 * clicking is disabled, so loading cards cannot start navigation or open the sheet.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import apps.sellaro.lms.assessments.domain.entity.TestData
import apps.sellaro.lms.test.presentation.MockTestViewModel
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.test.presentation.TestViewModel

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.placeholder.material.placeholder

import kotlinx.coroutines.CoroutineScope

/**
 * Because it extends LazyListScope, it must be called inside a lazy list builder; an empty list
 * adds no cards.
 */
internal fun LazyListScope.MockTestCompletedPaperItem(
    items: List<TestData>,
    testState: TestState,
    scope: CoroutineScope,
    navController: NavController,
    testViewModel: TestViewModel,
    mockTestViewModel: MockTestViewModel,
    showBottomSheet: (Boolean) -> Unit
) {
    // No key is passed, so cards are identified by their position in the list.
    items(
        items = items
    ) { testData ->
        Card(
            modifier = Modifier
                .placeholder(
                    visible = testState.isTestLoading,
                    highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
                )
                .padding(start = 16.dp, end = 16.dp)
                .border(
                    1.dp,
                    Color(0xFF42AEAF),
                    RoundedCornerShape(10.dp)
                )
                .clickable(
                    enabled = !testState.isTestLoading,
                    onClick = {
                        MockTestCompletedPaperClick(
                            testData = testData,
                            scope = scope,
                            navController = navController,
                            testViewModel = testViewModel,
                            mockTestViewModel = mockTestViewModel,
                            showBottomSheet = showBottomSheet
                        )
                    },
                )
                .fillMaxWidth(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color(0xFFEFFBFB),
        ) {
            // The content also gets testState, so its own parts can show placeholders in step with
            // the card around them.
            MockTestCompletedPapersCardContent(
                testState = testState,
                testData = testData,
                scope = scope,
                navController = navController,
                testViewModel = testViewModel,
                mockTestViewModel = mockTestViewModel,
                showBottomSheet = showBottomSheet
            )
        }
    }
}
