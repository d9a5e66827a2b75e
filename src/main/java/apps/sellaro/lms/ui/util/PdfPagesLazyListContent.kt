/*
 * Builds a lazy column's page list as a function object. Invoking it with a LazyListScope adds one
 * item per page of the current count, and each item gets a key from PdfPageKeyFunction for uri.
 * Every item creates a PdfPageItemContent with the same size, loader, scope, mutex, renderer state
 * and count state, then runs it with the item scope and the page index.
 */
package apps.sellaro.lms.ui.util

import android.content.Context
import android.graphics.pdf.PdfRenderer
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import coil.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

internal class PdfPagesLazyListContent(
    private val pageCountDelegate: State<Int>,
    private val uri: String,
    private val unusedChangedFlags: Int,
    private val context: Context,
    private val width: Int,
    private val height: Int,
    private val imageLoader: ImageLoader,
    private val imageLoadingScope: CoroutineScope,
    private val mutex: Mutex,
    private val rendererDelegate: State<PdfRenderer?>
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        // A page count of 0 adds no items.
        lazyColumn.items(pageCountDelegate.value,
            key = PdfPageKeyFunction(uri),
            itemContent = { PdfPageItemContent(uri, context, width, height,
                    imageLoader, imageLoadingScope, mutex, rendererDelegate, pageCountDelegate)(this, it) })
    }
}
