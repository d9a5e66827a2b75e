/*
 * Builds the chapter screen's back layer by turning a possibly absent chapter header into display
 * values, wrapping the caller's state holders in small callable objects and handing them all to
 * BackLayerContent. The size listeners write the measured top bar sizes into MutableState holders
 * owned by the caller. The alpha provider reads topTitleBarAlpha only when it is invoked, so the
 * caller's state drives the title fade.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse

internal class PelroRexChapterScreenContent(
    private val chapterHeader: ChapterWithProgressResponse?,
    private val topBarSize: MutableState<IntSize>,
    private val topBarHeaderSize: MutableState<IntSize>,
    private val onPopBackStack: () -> Unit,
    private val topTitleBarAlpha: State<Float>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke() {
        // A null header becomes an empty response; keyed on the header, so a new header replaces it.
        val getData = remember(chapterHeader) { chapterHeader ?: ChapterWithProgressResponse() }
        // A missing header or colour gives 0, which is fully transparent black; parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val intColor = chapterHeader?.color?.let { android.graphics.Color.parseColor(it) } ?: 0
        // Gradient from a faint tint of the subject colour to the full colour
        val colorValue = arrayOf(Color(intColor).copy(alpha = .1F), Color(intColor))
        val background = Modifier.background(
            Brush.linearGradient(
                colors = listOf(*colorValue)
            )
        )
        // Each listener is remembered against its state holder, so recomposition reuses one
        // instance unless the holder changes.
        val onTopBarSizeChanged = remember(topBarSize) { TopBarSizeListener(topBarSize) }
        val topBarModifier = Modifier.onGloballyPositioned(onTopBarSizeChanged)
        val onTopBarHeaderSizeChanged =
            remember(topBarHeaderSize) { TopBarHeaderSizeListener(topBarHeaderSize) }
        val topBarModifierHeader = Modifier.onGloballyPositioned(onTopBarHeaderSizeChanged)
        val subjectProgress = chapterHeader?.subjectProgress ?: 0F
        val popBackStack = remember(onPopBackStack) { PopBackStackCallback(onPopBackStack) }
        // Passes a reader rather than the current value, so the alpha is read only when
        // BackLayerContent calls it.
        val alpha = remember(topTitleBarAlpha) { TopTitleBarAlphaProvider(topTitleBarAlpha) }
        BackLayerContent(
            chapterHeader = getData,
            onPopBackStack = popBackStack,
            modifier = background,
            topBarModifier = topBarModifier,
            topTitleBarAlpha = alpha,
            topBarHeaderModifier = topBarModifierHeader,
            subjectProgress = subjectProgress,
            navController = navController
        )
    }
}
