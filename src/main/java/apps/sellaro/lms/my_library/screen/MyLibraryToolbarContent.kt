/*
 * Builds the collapsing header of the My Library screen inside a collapsing toolbar scope: an icon
 * and title column that moves as the toolbar collapses, with a pinned top app bar over it. The
 * class holds the scaffold state and the back callback and passes them on to the title and
 * navigation icon, so it is built once and then invoked with the scaffold's toolbar scope.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

import me.onebone.toolbar.CollapsingToolbarScaffoldState
import me.onebone.toolbar.CollapsingToolbarScope

internal class MyLibraryToolbarContent(
    private val state: CollapsingToolbarScaffoldState,
    private val onPopBackStack: () -> Unit,
) {
    @Composable
    operator fun invoke(scope: CollapsingToolbarScope) {
        // The road and pin modifiers come from the collapsing toolbar scope, so the layout has to
        // run inside with(scope).
        with(scope) {
            // The 80 dp top padding keeps the column below the pinned app bar, and road moves it
            // from centre-start when expanded to bottom-centre when collapsed.
            Column(
                modifier = Modifier
                    .padding(top = 80.dp)
                    .fillMaxWidth()
                    .road(
                        whenCollapsed = Alignment.BottomCenter,
                        whenExpanded = Alignment.CenterStart
                    ),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Icon
                Image(
                    painter = painterResource(
                        id = R.drawable.ic_library
                    ), contentDescription = "My Library"
                )

                //Library Header
                Text(
                    modifier = Modifier.pin(),
                    text = "My Library",
                    color = Color(0xFF263643),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                )

                // Leaves 10 dp between the title and the bottom edge of the column.
                Spacer(modifier = Modifier.height(10.dp))
            }

            // Comes after the column so it is drawn above it, and pin keeps it fixed while the
            // header collapses.
            TopAppBar(
                modifier = Modifier.pin(),
                title = { MyLibraryToolbarTitle(state = state)() },
                navigationIcon = {
                    MyLibraryNavIcon(
                        onPopBackStack = onPopBackStack
                    )()
                },
                backgroundColor = Color.White,
                elevation = 0.dp
            )
        }
    }
}
