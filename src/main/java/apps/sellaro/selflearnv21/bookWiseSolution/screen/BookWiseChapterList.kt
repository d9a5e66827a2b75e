/*
 * Shows a book's chapters in a scrolling column, or a progress indicator when the list is null or
 * empty, passing the data and dependencies to one BookWiseChapterItem whose Content draws the
 * list.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.app.Activity
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator

@Composable
fun BookWiseChapterContent(
    chapterList: List<ChapterData>?,
    navController: NavController,
    context: Activity,
    isFlagSet: Boolean,
    listOfOMSBookIds: List<Int>, bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    lifecycleOwner: LifecycleOwner,
) {
    // Chapters not loaded yet: show a loader instead of the list
    if (chapterList.isNullOrEmpty()
    ) {
        // An empty list takes this branch too, so a book with zero chapters also shows the
        // indicator.
        SLStandardProgressIndicator()
    } else {
        // Remembered so the scroll position survives recomposition.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier,
            state = state
        ) {
            // The whole chapter list is a single lazy item, so all chapters are composed together
            // rather than one row per chapter.
            item {
                // A new BookWiseChapterItem is built each time this item composes; with makes it
                // the receiver for Content().
                with(BookWiseChapterItem(
                    chapterList,
                    navController,
                    context,
                    isFlagSet,
                    listOfOMSBookIds,
                    bookWiseSolutionViewModel,
                    lifecycleOwner

                )) { Content() }
            }
        }
    }
}
