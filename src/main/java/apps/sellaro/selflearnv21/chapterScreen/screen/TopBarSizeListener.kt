/*
 * Stores the top bar's measured size in shared state on every global positioning callback, so
 * readers of that state recompose.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class TopBarSizeListener(
    private val topBarSize: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        topBarSize.value = coordinates.size
    }
}
