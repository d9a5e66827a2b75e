/*
 * Shared Compose helpers and lookup tables used across screens. The PDF view opens a file on an IO
 * dispatcher and renders each page into a bitmap, one page at a time under a shared mutex. When
 * the view leaves composition it closes the renderer under that same mutex. The subject functions
 * map a trimmed, upper-cased subject name to a drawable or a color, each with its own fallback, so
 * a name added to one table has to be added to the others by hand. The rest are a centered
 * spinner, a month abbreviation, a decimal-string check and a fee-restriction dialog whose buttons
 * call back or open the dialer.
 */
package apps.sellaro.lms.ui.util

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.theme.darkGrey600
import coil.Coil
import coil.compose.rememberAsyncImagePainter
import coil.memory.MemoryCache
import coil.request.ImageRequest
import java.io.File
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Loads the URL through Coil and stretches it with FillBounds over the whole parent, so the
 * image's aspect ratio is not kept.
 */
@Composable
fun ImageFileView(url: String) {
    val painter = rememberAsyncImagePainter(url)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier
            .fillMaxSize(),
        contentScale = ContentScale.FillBounds
    )
}

@Composable
fun PdfDocumentView(
    uri: String
) {
    // One mutex, kept across recompositions by remember, is shared by page rendering and by
    // closing. Only one page renders at a time, and the renderer cannot close while a page is
    // open.
    val mutex = remember { Mutex() }
    // Keyed on uri, so a new uri disposes the old renderer and opens a new one. The value starts
    // as null, so pageCount stays 0 and the list is empty until opening completes.
    val renderer by produceState<PdfRenderer?>(null, uri) {
        // Opening runs in its own IO scope rather than the produce scope, so a dispose before it
        // finishes does not cancel it, and the dispose handler can still await the renderer and
        // close it. A failure to open the file surfaces at await.
        val opening = CoroutineScope(Dispatchers.IO).async {
            val input = ParcelFileDescriptor.open(File(uri), ParcelFileDescriptor.MODE_READ_ONLY)
            PdfRenderer(input)
        }
        launch { value = opening.await() }
        // The state is cleared first so no newly composed page reads the renderer. Close then
        // waits for opening to finish and takes the mutex, which waits out any page render in
        // progress.
        awaitDispose {
            value = null
            CoroutineScope(Dispatchers.IO).launch {
                val currentRenderer = opening.await()
                mutex.withLock {
                    currentRenderer.close()
                }
            }
        }
    }
    val context = LocalContext.current
    // Used for its memory cache, where pages rendered earlier are found by the same key as the
    // list item.
    val imageLoader = Coil.imageLoader(LocalContext.current)
    val imageLoadingScope = rememberCoroutineScope()

    BoxWithConstraints(Modifier.fillMaxWidth()) {
        // Calculate sizing in px for each page
        val widthPx = with(LocalDensity.current) { maxWidth.toPx() }.toInt()
        // Height is width times √2, the A-series paper ratio. For example, a 1080 px wide box
        // gives 1080 × 1.41421 ≈ 1527.35, truncated to 1527 px. render with a null transform
        // stretches each page to this bitmap, whatever the page's own ratio.
        val heightPx = (widthPx * sqrt(2f)).toInt()
        // PdfRenderer access is not thread safe
        val pageCount by remember(renderer) {
            derivedStateOf {
                renderer?.pageCount ?: 0
            }
        }

        LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys combine uri and page index, so each item is unique per document and page and
            // keeps its state while the list scrolls.
            items(
                count = pageCount,
                key = { index -> "$uri-$index" }
            ) { index ->
                val cacheKey = MemoryCache.Key("$uri-$index")
                // The starting value comes from the memory cache under the item key. A page
                // rendered earlier and cached by the request below skips re-rendering when its
                // item is composed again.
                var bitmap by remember { mutableStateOf(imageLoader.memoryCache?.get(cacheKey)?.bitmap) }
                // Until a bitmap exists, a render is launched and a blank placeholder of page
                // shape is shown.
                if (bitmap == null) {
                    // Keyed on uri and index. When the item leaves composition, the job is
                    // cancelled. A job still waiting for the mutex stops there, but a render
                    // already inside the lock runs to its end.
                    DisposableEffect(uri, index) {
                        // Render the page in the background, one page at a time
                        val job = imageLoadingScope.launch(Dispatchers.IO) {
                            // Allocated outside the lock, so only rendering is serialized.
                            // ARGB_8888 uses 4 bytes per pixel: 1080 × 1527 × 4 ≈ 6.6 MB per page.
                            val pageBitmap = Bitmap.createBitmap(widthPx, heightPx, Bitmap.Config.ARGB_8888)
                            mutex.withLock {
                                // use closes the page right after rendering; PdfRenderer allows
                                // only one open page at a time, and the mutex keeps other items
                                // from opening theirs meanwhile.
                                renderer?.openPage(index)?.use { page ->
                                    page.render(pageBitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                                }
                            }
                            // Setting the state triggers recomposition of this item into the else
                            // branch, which shows the bitmap.
                            bitmap = pageBitmap
                        }
                        onDispose { job.cancel() }
                    }
                    // The placeholder has the same 1:√2 shape as a rendered page, so item heights
                    // barely change when bitmaps arrive.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .aspectRatio(1f / sqrt(2f))
                    )
                } else {
                    // The request is sized like the rendered bitmap. Its memoryCacheKey stores the
                    // result under the item key that the initial lookup reads.
                    val request = ImageRequest.Builder(context)
                        .size(widthPx, heightPx)
                        .memoryCacheKey(cacheKey)
                        .data(bitmap)
                        .build()
                    Image(
                        painter = rememberAsyncImagePainter(request, imageLoader),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

/**
 * A black spinner with a 2 dp stroke, centered both ways in all available space.
 */
@Composable
fun CenterCircularProgressIndicator() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(
            color = Color.Black,
            strokeWidth = 2.dp
        )
    }
}

/**
 * The input is trimmed and upper-cased before matching, so " physics xi " matches "PHYSICS XI".
 * Any name not listed, including an empty one, gets the default drawable.
 */
fun subjectIcon(
    subject: String
) : Int {
    return when(subject.trim().uppercase()) {
        "MATHS", "MATHEMATICS" -> R.drawable.ic_subject_maths
        "VEDIC MATHS", "VEDIC MATHEMATICS" -> R.drawable.ic_subject_vedic_mathematics
        "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> R.drawable.ic_subject_physics
        "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> R.drawable.ic_subject_chemistry
        "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> R.drawable.ic_subject_biology
        "HISTORY" -> R.drawable.ic_subject_history
        "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> R.drawable.ic_subject_zoology
        "SOCIAL", "SOCIAL STUDIES" -> R.drawable.ic_subject_social
        "BOTANY", "BOTANY XI", "BOTANY XII" -> R.drawable.ic_subject_botany
        "HINDI", "\u0939\u093f\u0902\u0926\u0940" -> R.drawable.ic_subject_hindi
        "ENGLISH" -> R.drawable.ic_subject_english
        "GK", "GENERAL KNOWLEDGE" -> R.drawable.ic_subject_gk
        "SCIENCE", "GENERAL SCIENCE" -> R.drawable.ic_subject_science
        "COMPUTER", "COMPUTER SCIENCE" -> R.drawable.ic_subject_computer_science
        "ECONOMICS" -> R.drawable.ic_subject_economics
        "LOGICAL REASONING", "REASONING" -> R.drawable.ic_subject_logical_resoning
        "CIVICS" -> R.drawable.ic_subject_civics
        "EVS", "ENVIRONMENTAL STUDIES" -> R.drawable.ic_subject_evs
        "STATISTICS" -> R.drawable.ic_subject_statistics
        "GEOGRAPHY" -> R.drawable.ic_subject_geography
        else -> R.drawable.ic_subject_default_subject
    }
}

/**
 * Only names listed in this table get their own color; any other, e.g. "BOTANY X", falls to the
 * same green that JEE and NEET use.
 */
fun subjectIconColor(
    subject: String
) : Color {
    return when(subject.trim().uppercase()) {
        "MATHS", "MATHEMATICS" -> Color(0xFF5BB2F9)
        "STATISTICS" -> Color(0xFF0B2F6B)
        "VEDIC MATHS", "VEDIC MATHEMATICS" -> Color(0xFFFAA831)
        "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> Color(0xFFFFB36C)
        "CHEMISTRY" -> Color(0xFF9E9DF1)
        "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> Color(0xFF77C8DA)
        "HISTORY" -> Color(0xFFD28F75)
        "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> Color(0xFFFBD13A)
        "SOCIAL", "SOCIAL STUDIES" -> Color(0xFFC16634)
        "BOTANY", "BOTANY XI", "BOTANY XII" -> Color(0xFF48BC94)
        "HINDI", "\u0939\u093f\u0902\u0926\u0940" -> Color(0xFFE5AE7C)
        "ENGLISH" -> Color(0xFFC67AEB)
        "GK", "GENERAL KNOWLEDGE" -> Color(0xFFEA56CA)
        "SCIENCE", "GENERAL SCIENCE" -> Color(0xFF38AEAF)
        "COMPUTER", "COMPUTER SCIENCE" -> Color(0xFF7AB4CE)
        "ECONOMICS" -> Color(0xFF429AF8)
        "LOGICAL REASONING", "REASONING" -> Color(0xFFE9759D)
        "CIVICS" -> Color(0xFFF48956)
        "EVS", "ENVIRONMENTAL STUDIES" -> Color(0xFF64AA7D)
        "GEOGRAPHY" -> Color(0xFFBACC77)
        "JEE" -> Color(0xFF29D398)
        "NEET" -> Color(0xFF29D398)
        else -> Color(0xFF29D398)
    }
}

/**
 * Gives the same colors as subjectIconColor, written as "#RRGGBB" strings; the two tables are kept
 * in step only by hand.
 */
fun subjectIconColorHex(
    subject: String
) : String {
    return when(subject.trim().uppercase()) {
        "MATHS", "MATHEMATICS" -> "#5BB2F9"
        "STATISTICS" -> "#0B2F6B"
        "VEDIC MATHS", "VEDIC MATHEMATICS" -> "#FAA831"
        "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> "#FFB36C"
        "CHEMISTRY" -> "#9E9DF1"
        "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> "#77C8DA"
        "HISTORY" -> "#D28F75"
        "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> "#FBD13A"
        "SOCIAL", "SOCIAL STUDIES" -> "#C16634"
        "BOTANY", "BOTANY XI", "BOTANY XII" -> "#48BC94"
        "HINDI", "\u0939\u093f\u0902\u0926\u0940" -> "#E5AE7C"
        "ENGLISH" -> "#C67AEB"
        "GK", "GENERAL KNOWLEDGE" -> "#EA56CA"
        "SCIENCE", "GENERAL SCIENCE" -> "#38AEAF"
        "COMPUTER", "COMPUTER SCIENCE" -> "#7AB4CE"
        "ECONOMICS" -> "#429AF8"
        "LOGICAL REASONING", "REASONING" -> "#E9759D"
        "CIVICS" -> "#F48956"
        "EVS", "ENVIRONMENTAL STUDIES" -> "#64AA7D"
        "GEOGRAPHY" -> "#BACC77"
        "JEE" -> "#29D398"
        "NEET" -> "#29D398"
        else -> "#29D398"
    }
}

/**
 * A smaller palette: only maths, physics, chemistry, biology, botany and zoology get their own
 * colors, with biology and botany sharing one green. Every other name gets the default.
 */
fun subjectFillColor(
    subject: String
) : Color {
    return when(subject.trim().uppercase()) {
        "MATHS", "MATHEMATICS" -> Color(0xFF5BB2F9)
        "PHYSICS", "PHYSICS XI", "PHYSICS XII" -> Color(0xFFFFB36C)
        "CHEMISTRY", "CHEMISTRY XI", "CHEMISTRY XII" -> Color(0xFF9E9DF1)
        "BIOLOGY", "BIOLOGY XI", "BIOLOGY XII" -> Color(0xFF48BC94)
        "BOTANY", "BOTANY XI", "BOTANY XII" -> Color(0xFF48BC94)
        "ZOOLOGY", "ZOOLOGY XI", "ZOOLOGY XII" -> Color(0xFFFBD13A)
        "JEE", "NEET" -> Color(0xFF29D398)
        else -> Color(0xFF29D398)
    }
}

/**
 * Gives a three-letter upper-case abbreviation for 1 to 12; null, 0, 13 or any negative value
 * gives an empty string.
 */
fun monthName(
    month: Int?
) : String {
    return when(month) {
        1 -> "JAN"
        2 -> "FEB"
        3 -> "MAR"
        4 -> "APR"
        5 -> "MAY"
        6 -> "JUN"
        7 -> "JUL"
        8 -> "AUG"
        9 -> "SEP"
        10 -> "OCT"
        11 -> "NOV"
        12 -> "DEC"
        else -> ""
    }
}

/**
 * matches needs the whole string to fit: digits, a dot, then digits. "3.14" gives true, while "3",
 * ".5", "5.", "-1.5" and "1e3" all give false. The Regex is compiled again on every call.
 */
fun String.isFloatOrDouble() : Boolean {
    return Regex("[0-9]+\\.[0-9]+").matches(this)
}

/**
 * Dialog content saying access is blocked because the fee is unpaid; the close icon and OKAY both
 * run onClose.
 */
@Composable
fun FeeNotPaidAlert(
    onClose: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        Box(
            modifier = Modifier
                .height(64.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Sits at the top end of the 64 dp header box. A tap launches onClose in the
            // composition's scope, so the launched call is cancelled if the dialog leaves
            // composition first.
            Icon(
                painter = painterResource(id = R.drawable.ic_bottom_drawer_close),
                contentDescription = "close",
                modifier = Modifier
                    .clickable { coroutineScope.launch { onClose() } }
                    .size(12.dp)
                    .align(Alignment.TopEnd)
            )
            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(16.dp))
                Image(
                    painter = painterResource(id = R.drawable.ic_login_error),
                    contentDescription = "alert"
                )
            }
        }
        Text(
            text = "Access Restricted",
            color = Color(0xFF1E2A36),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )
        // Three spans that differ only in weight, so that "NOT" is bold inside one centered
        // paragraph.
        Text(
            buildAnnotatedString {
                withStyle(style = ParagraphStyle(textAlign = TextAlign.Center)) {
                    withStyle(
                        style = SpanStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    ) {
                        append("You have ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = appFontFamily
                        )
                    ) {
                        append("NOT ")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = Color.Black,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = appFontFamily
                        )
                    ) {
                        append("paid the digital fee. For any query, please contact our support at 1800-555-0199. ")
                    }
                }
            }
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The weights split the row width left after the 12 dp gap, 40% to OKAY and 60% to
            // CALL SUPPORT.
            Button(
                onClick = { coroutineScope.launch { onClose() } },
                modifier = Modifier
                    .weight(weight = 0.4f),
                colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFFD8EDFE)),
                shape = RoundedCornerShape(50.dp),
                content = { Text("OKAY") }
            )
            Button(
                onClick = {
                    coroutineScope.launch {
                        // ACTION_DIAL only opens the dialer with the number filled in, so no call
                        // permission is needed. A device without a dialer app shows a toast.
                        try {
                            // The number in this URI is the digits-only form of the one printed in
                            // the message above, so changing one means changing the other.
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:18005550199")))
                        } catch (e: ActivityNotFoundException) {
                            Toast.makeText(context, "An error occurred", Toast.LENGTH_LONG).show()
                        }
                    }
                },
                modifier = Modifier
                    .weight(weight = 0.6f),
                shape = RoundedCornerShape(50.dp),
                content = { Text("CALL SUPPORT") },
                colors = ButtonDefaults.buttonColors(backgroundColor = darkGrey600)
            )
        }
    }
}

/**
 * The same drawable that subjectIcon returns for an unknown subject.
 */
fun defaultSubjectIcon() : Int {
    return R.drawable.ic_subject_default_subject
}
