/*
 * Renders the home screen content by handing the state and callbacks straight to UpdateList, with
 * the given paddingValues applied as its modifier. It holds no state and adds no layout of its
 * own.
 */
package apps.sellaro.selflearnv21.home.presentation

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HomeScreenBody(
    paddingValues: PaddingValues,
    homeUiState: HomeState,
    onEvent: (HomeEvents) -> Unit,
    navigateTo: (String) -> Unit,
    navigateToViewAllPlaylist: (Int) -> Unit
) {
    UpdateList(
        modifier = Modifier.padding(paddingValues),
        homeUiState = homeUiState,
        onEvent = onEvent,
        navigateTo = navigateTo,
        navigateToViewAllPlaylist = navigateToViewAllPlaylist
    )

}
