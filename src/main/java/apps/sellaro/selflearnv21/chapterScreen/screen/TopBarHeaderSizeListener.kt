/*
 * Layout callback that stores the header's measured pixel size in shared state on each positioning
 * report, so readers of that state recompose.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

internal class TopBarHeaderSizeListener(
    private val topBarHeaderSize: MutableState<IntSize>
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        topBarHeaderSize.value = coordinates.size
    }
}
