/*
 * Renders the list entry at an index as a NewPagerBookCard, passing along the shared navigation
 * controller and chapter state.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.bookWiseSolution.model.Data
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState

class BooksItemContent(
    private val items: List<Any?>,
    private val navController: NavController,
    private val subjectWiseChapterState: SubjectWiseChapterState
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) = NewPagerBookCard(
        data = items[index] as Data,
        navController = navController,
        subjectWiseChapterState = subjectWiseChapterState
    )
}
