/*
 * Supplies a lazy row's content as an object. Invoking it adds a single item that builds a
 * MyBookMarkItemContent from all eight constructor values and renders its Content. Every argument
 * passes through unchanged, so the sheet state, selection state, trigger and view models are
 * shared with that item.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Takes sub as a Ref.ObjectRef, so the item reads whatever list is later assigned to its element
 * rather than a fixed list.
 */
class BookmarkLazyRowContent(
    private val sub: Ref.ObjectRef<ArrayList<String>>,
    private val grade: String?,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val selectedBookmarkTypes: MutableState<ArrayList<String>>,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>
) : (LazyListScope) -> Unit {

    override fun invoke(lazyRow: LazyListScope) {
        lazyRow.item {
            with(MyBookMarkItemContent(
                sub, grade, scope, state, selectedBookmarkTypes,
                learnAndPractiseViewModel, myLibraryViewModel, trigger
            )) { Content() }
        }
    }
}
