/*
 * Shows a padded lazy list holding one item. When the response has no chapter sections, that item
 * is the exercise content. Otherwise it is the chapter-wise exercise list, and both view models
 * are passed on to either one.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.utils.SharedViewModel

@Composable
fun ChapterWiseExerciseLazyColumn(
    response: SectionForChapterResponse?,
    sharedViewModel: SharedViewModel,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel
) {
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
    ) {
        // A null response also takes this branch, because the safe call gives null and
        // isNullOrEmpty treats null as empty. Only a non-empty section list reaches the else
        // branch.
        if (response?.sectionForChapter.isNullOrEmpty()) {
            item {
                with(ExerciseItemContent(sharedViewModel, response, bookWiseSolutionViewModel)) { invoke() }
            }
        } else {
            item {
                ChapterWiseExercises(response, sharedViewModel, bookWiseSolutionViewModel)
            }
        }
    }
}
