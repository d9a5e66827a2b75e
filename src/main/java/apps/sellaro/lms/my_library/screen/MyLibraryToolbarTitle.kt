/*
 * Draws the library toolbar's title text, showing it or blanking it based on the collapsing
 * toolbar's progress. It reads the state on each recomposition.
 */
package apps.sellaro.lms.my_library.screen

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily
import me.onebone.toolbar.CollapsingToolbarScaffoldState

class MyLibraryToolbarTitle (
    private val state: CollapsingToolbarScaffoldState,

    ) {
    @Composable
    operator fun invoke(){
        Text(
            text = if (state.toolbarState.progress == 0f) "My Library" else "",
            modifier = Modifier,
            color = Color(0xFF263643),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )

    }
}
