/*
 * Renders the header card above the book-wise chapter list. The caller builds the class with
 * shared size and alpha state and the chapter list, then invokes it during composition to draw
 * TopCardForBookWiseSolution. Layout callbacks write the measured sizes of the top bar and the
 * header back into the caller's MutableStates. The title bar alpha is passed on as a lambda, so
 * the value is read only where the card calls it.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference

/**
 * The size states are owned by the caller and are only written here. The alpha state is only read
 * here.
 */
internal class BookWiseChapterContent(
    private val topBarSize: MutableState<IntSize>,
    private val topBarHeaderSize: MutableState<IntSize>,
    private val chapterList: List<ChapterData>,
    private val topTitleBarAlpha: State<Float>,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val navController: NavController
) {
    /**
     * Builds the card again on every composition. The chapter count and subject name are taken
     * fresh each time.
     */
    @Composable
    operator fun invoke(
    ) {
        // The callback is remembered per state object, so the modifier keeps the same lambda
        // across recompositions. Each layout pass overwrites topBarSize with the bar's measured
        // pixel size.
        val onGloballyPositioned = Modifier.onGloballyPositioned(remember(topBarSize) {
            { coordinates: LayoutCoordinates -> topBarSize.value = coordinates.size }
        })
        // Same pattern for the header, which feeds topBarHeaderSize.
        val onTopBarHeaderPositioned = Modifier.onGloballyPositioned(remember(topBarHeaderSize) {
            { coordinates: LayoutCoordinates -> topBarHeaderSize.value = coordinates.size }
        })
        // Only subjectName is set, and it is read from SLSharedPreference on each composition.
        val chapterWithProgressResponse = ChapterWithProgressResponse(
            subjectName = SLSharedPreference.slSubjectName
        )
        // The gradient runs from the parsed color at 10% alpha to the same color fully opaque. A
        // null color becomes 0, which Color reads as transparent black, and a string that
        // parseColor cannot read throws. The back action navigates to the PelroRexChapterScreen
        // route. The count label is the list size, so 12 chapters gives "12".
        TopCardForBookWiseSolution(
            chapterWithProgressResponse,
            modifier = Modifier
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(chapterWithProgressResponse.color?.let { android.graphics.Color.parseColor(it) } ?: 0).copy(
                                alpha = 0.1f
                            ), Color(
                                chapterWithProgressResponse.color?.let { android.graphics.Color.parseColor(it) } ?: 0
                            )
                        )
                    )
                )
                .height(IntrinsicSize.Min),
            onPopBackStack = { navController.navigate(Screen.PelroRexChapterScreen.route) },
            topBarModifier = onGloballyPositioned,
            topTitleBarAlpha = remember(topTitleBarAlpha) { { topTitleBarAlpha.value } },
            topBarHeaderModifier = onTopBarHeaderPositioned,
            floatVlaue = 20F,
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            textField = chapterList.size.toString(),
            pageName = "CHAPTER_PAGE"
        )

    }

}
