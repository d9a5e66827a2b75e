/*
 * Supplies the content of the bookmark LazyColumn as a function object. Invoking it adds a single
 * lazy item, which renders BookMarkItemContent's Content with the view model, the shared bookmark
 * Ref and the NavController.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import java.util.ArrayList
import kotlin.jvm.internal.Ref

class BookMarkListContent(
    private val myLibraryViewModel: MyLibraryViewModel,
    private val bookmarkRes: Ref.ObjectRef<ArrayList<BookMarkData>>,
    private val navController: NavController
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.item{
            with(BookMarkItemContent(myLibraryViewModel, bookmarkRes, navController)) { Content() }
        }
    }

}
