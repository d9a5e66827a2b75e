/*
 * Lays out the bookmark screen body for a caller that supplies PaddingValues. A Column stacks a
 * horizontal row built by BookmarkLazyRowContent above a vertical list built by
 * BookMarkListContent. The row gets sub, selectedBookmarkTypes, trigger, grade, the scope, the
 * bottom sheet state and both view models. The list gets only the library view model, bookmarkRes
 * and the NavController. The two children share no holder passed from here; the only object both
 * receive is myLibraryViewModel.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the bookmark screen: a filter row above the bookmark list. The Ref holders and
 * MutableState objects are passed on by reference, so both children share the same sub,
 * selectedBookmarkTypes, trigger and bookmarkRes.
 */
class BookMarkScreenContent(
    private val sub: Ref.ObjectRef<ArrayList<String>>,
    val grade: String?,
    private val scope: CoroutineScope,
    private val state: ModalBottomSheetState,
    private val selectedBookmarkTypes: MutableState<ArrayList<String>>,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val myLibraryViewModel: MyLibraryViewModel,
    private val trigger: MutableState<Boolean>,
    private val bookmarkRes: Ref.ObjectRef<ArrayList<BookMarkData>>,
    private val navController: NavController
) : @Composable (PaddingValues) -> Unit {

    /**
     * Each recomposition builds new content objects for both children. Because the same Ref and
     * MutableState instances are passed each time, those objects see the current contents of the
     * holders rather than values captured at construction.
     */
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The innerPadding is applied only here, plus another 16.dp. The LazyColumn below
            // gets neither.
            LazyRow(
                modifier = Modifier
                    .padding(innerPadding)
                    .fillMaxWidth()
                    .padding(16.dp),
                content = BookmarkLazyRowContent(
                    sub,
                    grade,
                    scope,
                    state,
                    selectedBookmarkTypes,
                    learnAndPractiseViewModel,
                    myLibraryViewModel,
                    trigger
                )
            )
            // The list has no modifier of its own, so it fills whatever space the Column gives it
            // below the row.
            LazyColumn(
                content = BookMarkListContent(
                    myLibraryViewModel,
                    bookmarkRes,
                    navController
                )
            )
        }
    }
}
