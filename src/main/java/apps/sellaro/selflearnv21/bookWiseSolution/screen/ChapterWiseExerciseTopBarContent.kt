/*
 * Builds the gradient header card for the chapter-wise exercise screen and hands it to
 * TopCardForBookWiseSolution. While laying out, it writes the measured sizes of the top bar and
 * its header into two MutableState holders that the caller owns. Its subtitle counts sections or
 * exercises taken from the nullable section response. Its click callback navigates to the chapter
 * screen.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.utils.SLSharedPreference

// ─── Top bar + gradient background ───────────────────────────────────────────
internal class ChapterWiseExerciseTopBarContent(
    private val topBarSize: MutableState<IntSize>,
    private val topBarHeaderSize: MutableState<IntSize>,
    private val sectionForChapterResponse: SectionForChapterResponse?,
    private val topTitleBarAlpha: State<Float>,
    private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val navController: NavController
) {

    @Composable
    fun Content() {
        // The response is built here from the saved subject name alone, so its color is whatever
        // the constructor defaults to. It does not come from the section response.
        val chapterResponse = ChapterWithProgressResponse(
            subjectName = SLSharedPreference.slSubjectName
        )
        // When color is null, Color(0) is transparent black. The start stop is the same color at
        // 10% alpha, which gives a faint-to-solid gradient. parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        val chapterStartColor =
            Color(chapterResponse.color?.let { AndroidColor.parseColor(it) } ?: 0).copy(alpha = .1f)
        val chapterEndColor =
            Color(chapterResponse.color?.let { AndroidColor.parseColor(it) } ?: 0)
        val gradientBackground =
            Brush.linearGradient(listOf(chapterStartColor, chapterEndColor))

        val topTitleBarModifier = Modifier
            .background(brush = gradientBackground)
            .height(IntrinsicSize.Min)

        // Runs after each layout pass and overwrites topBarSize with the current pixel size, so
        // readers of that state see the most recent measurement.
        val topBarModifier = Modifier
            .onGloballyPositioned { coordinates -> topBarSize.value = coordinates.size }

        val headerModifier = Modifier
            .onGloballyPositioned { coordinates -> topBarHeaderSize.value = coordinates.size }

        // Exercises win when there are any. For example, 2 exercises gives "2 Exercises" and 1
        // gives "1 Exercise". With none, sections are counted: 3 gives "3 Sections", and a null
        // response gives "0 Sections".
        val sectionCountText = buildString {
            if (sectionForChapterResponse?.chapterExercise.isNullOrEmpty()) {
                append(sectionForChapterResponse?.sectionForChapter?.size ?: 0)
                append(
                        if (sectionForChapterResponse?.sectionForChapter?.size == 1) " Section"
                        else " Sections"
                    )
            } else {
                // This branch runs only when chapterExercise is non-null and non-empty, so size is
                // never null here.
                append(sectionForChapterResponse?.chapterExercise?.size)
                append(
                        if (sectionForChapterResponse?.chapterExercise?.size == 1) " Exercise"
                        else " Exercises"
                    )
            }
        }

        // The alpha is passed as a lambda, so the state is read only when the card calls it, not
        // while Content composes.
        TopCardForBookWiseSolution(
            chapterResponse,
            {
                navController.navigate(Screen.BookWiseChapterScreen.route)
            },
            topTitleBarModifier,
            topBarModifier,
            { topTitleBarAlpha.value },
            headerModifier,
            20f,
            bookWiseSolutionViewModel = bookWiseSolutionViewModel,
            textField = sectionCountText,
            pageName = "CHAPTER_WISE_EXERCISE"
        )
    }
}
