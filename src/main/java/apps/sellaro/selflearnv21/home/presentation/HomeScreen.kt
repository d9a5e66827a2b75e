/*
 * Renders the home screen by nesting a scaffold inside a modal bottom sheet, so the sheet overlays
 * header and body when shown. It holds no state of its own: the sheet content gets the books pair,
 * sheet state, scope and home state, while header and body get the navigation callbacks, event
 * handler and UI state.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.chapterScreen.model.Books
import kotlinx.coroutines.CoroutineScope

// Home screen layout: a modal bottom sheet listing books wrapped around the main scaffold.
@Composable
fun HomeScreen(
    onPopBackStack: () -> Unit,
    openDrawer: () -> Unit,
    homeUiState: HomeState,
    onEvent: (HomeEvents) -> Unit,
    navigateTo: (String) -> Unit,
    state: ModalBottomSheetState,
    scope: CoroutineScope,
    navigateToViewAllPlaylist: (Int) -> Unit,
    pairOfBooks : Pair<Boolean,ArrayList<Books>>
) {
    // The caller's sheet state also goes to BottomSheetContain, so both act on one sheet; only the
    // top corners are rounded because the sheet rises from the bottom edge.
    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetContain(pairOfBooks, state, scope, homeUiState)
        },
        modifier = Modifier.navigationBarsPadding(),
        sheetState = state,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

    ) {
        // Scaffold's paddingValues carry the top bar's height into HomeScreenBody so content is
        // not drawn under the header.
        Scaffold(modifier = Modifier.statusBarsPadding(), topBar = { HomeHeader(navigateTo, openDrawer) }) { paddingValues ->
            HomeScreenBody(paddingValues, homeUiState, onEvent, navigateTo, navigateToViewAllPlaylist)
        }
    }
}
