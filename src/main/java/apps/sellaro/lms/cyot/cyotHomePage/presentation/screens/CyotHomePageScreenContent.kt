/*
 * Chooses between a loading spinner and the home page list. It reads both view models' state on
 * each recomposition and passes the current CYOT response and exam list into
 * CyotHomePageListContent.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import apps.sellaro.lms.auth.data.remote.response.Exam
import apps.sellaro.lms.cyot.cyotHomePage.presentation.CyotHomePageViewModel
import apps.sellaro.lms.cyot.cyotSharedViewModel.CyotSharedViewModal
import apps.sellaro.lms.pelroRex.presentation.PelroRexHomeViewmodel
import kotlinx.coroutines.CoroutineScope

internal class CyotHomePageScreenContent(
    private val cyotHomePageViewModel: CyotHomePageViewModel,
    private val pelroRexHomeViewModel: PelroRexHomeViewmodel,
    private val pelroRexState: ArrayList<Exam>,
    private val scope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
    private val navController: NavHostController,
    private val context: Context,
    private val cyotSharedViewModal: CyotSharedViewModal,
    private val selectedExamId: MutableState<Long>
) {
    @Composable
    operator fun invoke() {
        // Read from Compose state, so a new response recomposes this screen; it may be null before
        // loading finishes.
        val response = cyotHomePageViewModel.cyotHomepageState.value.cyotHomePageResponse
        // The spinner shows only while both loads are pending; if either one has finished, the
        // list is drawn with whatever data exists so far.
        if (pelroRexHomeViewModel.pelroRexState.value.loading && cyotHomePageViewModel.cyotHomepageState.value.isCyotHomePageLoading) {
            CircularProgressIndicator()
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = CyotHomePageListContent(
                    pelroRexState, response, cyotHomePageViewModel, scope,
                    bottomDrawerState, navController, context, cyotSharedViewModal, selectedExamId
                )
            )
        }
    }
}
