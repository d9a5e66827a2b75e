/*
 * Builds the collapsing-toolbar body of the detailed report screen: a pinned top bar over a column
 * that holds the benchmark ranking, a previous-attempt card for offline papers only, and the score
 * section. The caller owns all the state and passes it in: view model, response, paper index,
 * coroutine scope and scroll state. The returned lambda runs inside CollapsingToolbarScope, which
 * is what makes the pin and road modifiers available.
 */
package apps.sellaro.lms.studentReport.detailedReport.presentation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.lms.studentReport.detailedReport.domain.modal.detailedAnalysis.DetailedAnalysisReportResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScope

@Composable
fun DetailedReportToolbarContent(
    navController: NavController,
    detailedReportViewModel: DetailedReportViewModel,
    paperMode : String,
    response: DetailedAnalysisReportResponse,
    paperIndex: MutableState<Int>,
    coroutineScope: CoroutineScope,
    scrollState: ScrollState

): @Composable CollapsingToolbarScope.() -> Unit {
    return {

        // pin() keeps the top bar fixed in place while the rest of the toolbar collapses.
        TopAppBarLocal(
            modifier = Modifier.pin(),
            navController = navController,
            otherActions = topBarAction(detailedReportViewModel = detailedReportViewModel)
        )
        // The 54 dp top padding leaves room under the pinned bar, and road aligns the column to
        // BottomCenter when the toolbar is collapsed and to CenterStart when it is expanded.
        Column(
            modifier = Modifier
                .padding(top = 54.dp)
                .fillMaxSize()
                .road(Alignment.BottomCenter, Alignment.CenterStart)
                .background(color = Color(0x50E5E5E5)),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            BenchMarkedRanking(
                viewModel = detailedReportViewModel,
                showAnalysis = { coroutineScope.launch { scrollToTop(scrollState) } }
            )
            // The card appears only when paperMode is exactly "OFFLINE"; the match is
            // case-sensitive.
            AnimatedVisibility(visible =  (paperMode == "OFFLINE") ) {
                previousAttemptCardInfo()
            }
            // paperIndex is passed as the MutableState object itself, not its current value, so
            // Score works on the same state the caller holds.
            Score(
                modifier = Modifier.padding(16.dp),
                navController = navController,
                userScore = response,
                viewModel = detailedReportViewModel,
                paperIndex = paperIndex
            )

        }

    }

}
