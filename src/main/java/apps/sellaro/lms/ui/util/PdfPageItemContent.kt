/*
 * Renders one page of a shared PdfRenderer as a lazy-list item. It first looks in Coil's memory
 * cache under the key uri-index. On a miss it shows a blank white placeholder while a coroutine
 * renders the page into a bitmap under the shared mutex. It then swaps in an Image fed through
 * Coil. The renderer and page count come from shared state, so the renderer may still be null when
 * the item first composes.
 */
package apps.sellaro.lms.ui.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import kotlin.math.sqrt

        class PdfPageItemContent(
            val uri: String,
            val context: Context,
            val width: Int,
            val height: Int,
            val imageLoader: ImageLoader,
            val imageLoadingScope: CoroutineScope,
            val mutex: Mutex,
            val renderer: State<PdfRenderer?>,
            val pageCount: State<Int>
        ): @Composable (LazyItemScope, Int) -> Unit {

            @Composable
            override fun invoke(itemScope: LazyItemScope, index: Int) {

                // Same uri-index format as PdfPageKeyFunction, so each page maps to one cache
                // entry and one list key.
                val cacheKey = MemoryCache.Key("$uri-$index")
                // remember has no keys, so the cache lookup runs only when this item first enters
                // composition.
                val bitmap = remember {
                    mutableStateOf(
                        imageLoader.memoryCache?.get(cacheKey)?.bitmap
                    )
                }

                if (bitmap.value == null) {
                    // Render the page off the main thread; the renderer is shared, so access is serialized.
                    DisposableEffect(uri, index) {
                        // Launched in the caller's scope rather than the composition, so onDispose
                        // must cancel it when the item leaves or uri or index change.
                        val job = imageLoadingScope.launch(Dispatchers.IO) {
                            // Allocated outside the lock so the mutex guards only renderer access.
                            val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                            mutex.withLock {
                                // Rechecked after the lock is acquired, so a job cancelled while
                                // waiting exits without touching the renderer.
                                if (isActive) {
                                    try {
                                        // The renderer is shared across items, hence the mutex,
                                        // and use closes the page even if render throws.
                                        renderer.value?.openPage(index)?.use {
                                            it.render(newBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                        }
                                    } catch (e: Exception) {
                                        // A failed render leaves bitmap null, so the placeholder
                                        // stays until the effect restarts.
                                        return@launch
                                    }
                                } else return@launch
                            }
                            // Written from the IO thread. The state change recomposes into the
                            // Image branch, which also disposes this effect.
                            bitmap.value = newBitmap
                        }
                        onDispose {
                            job.cancel()
                        }
                    }

                    // The placeholder uses the same 1 to √2 width-to-height ratio (about 0.707) as
                    // the rendered page, so the item keeps its size when the page loads.
                    Box(
                        modifier = Modifier
                            .background(Color.White)
                            .aspectRatio(1f / sqrt(2.0).toFloat())
                            .fillMaxWidth()
                    )

                } else {

                    // The bitmap goes to Coil under the page key, so later compositions of this
                    // item can hit the memory cache.
                    val imageRequest = ImageRequest.Builder(context)
                        .size(width, height)
                        .memoryCacheKey(cacheKey)
                        .data(bitmap.value)
                        .build()

                    val painter = rememberAsyncImagePainter(imageRequest)

                    // contentDescription is 1-based, so index 0 reads "Page 1 of N".
                    Image(
                        painter = painter,
                        contentDescription = "Page ${index + 1} of ${pageCount.value}",
                        modifier = Modifier
                            .background(Color.White)
                            .aspectRatio(1f / sqrt(2.0).toFloat())
                            .fillMaxWidth(),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
