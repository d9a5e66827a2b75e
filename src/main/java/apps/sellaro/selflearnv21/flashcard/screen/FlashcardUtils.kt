/*
 * Draws parts of the flashcard screen: a skeleton of grey bars and a circle that shimmer while
 * content loads, and two WebView hosts that render HTML text for a card's summary and its
 * description. The skeleton reads its loading state through a lambda each time it composes, so
 * callers can turn the shimmer off without passing new values. Each WebView host creates its view
 * once, in the factory, and installs a client there that reports the end of loading through the
 * caller's callback. The update block then hands the current text to flashCardLoadDescription, and
 * the callback fires when the resulting page load finishes.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.flashCardLoadDescription
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * Lays out a thumbnail block, then a title row with a circle beside it, then three paragraph
 * blocks; the bars and the circle shimmer only while isContentLoading returns true.
 */
@Composable
fun FlashcardLoadingScreen(
    isThumbNailLoading: () -> Boolean = { true },
    isContentLoading: () -> Boolean = { true }
) {
    Column(
        Modifier
            .padding(horizontal = 16.dp, vertical = 20.dp)
            .wrapContentSize()
            .background(Color.White),
        verticalArrangement = Arrangement.spacedBy(32.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Gets two modifiers: the first rounds, widens and tints the thumbnail area, and the
        // second pads and sizes the drawable to 40dp.
        ImageVector(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .fillMaxWidth()
                .background(color = Color(0xFFEFF0F6)),
            Modifier.padding(vertical = 76.dp)
                .size(40.dp),
            imageVector = R.drawable.ic_flashcard_thumbnail_shimmer_image,
            Alignment.Center
        )
        // The text column has weight 1f, so it takes whatever width remains after the 40dp circle
        // and the 39dp gap.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(39.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each value is a fraction of the column width, so the three title bars shrink
                // from full width to 70% and then to 50%, like ragged lines of text.
                listOf(1f, 0.7f, 0.5f).forEach {
                    // While visible is true, the placeholder covers the bar with a shimmer in the
                    // lighter highlight colour; when it is false, the Divider shows in the same
                    // grey.
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(it)
                            .clip(RoundedCornerShape(10.dp))
                            .placeholder(
                                visible = isContentLoading(),
                                color = Color(0XFFEFF0F6),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color(0XFFF6F5F5)
                                )
                            ),
                        thickness = 10.dp,
                        color = Color(0XFFEFF0F6)
                    )
                }
            }
            // Placeholder comes after clip, so the shimmer stays inside the circle.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = Color(0XFFEFF0F6))
                    .placeholder(
                        visible = isContentLoading(),
                        color = Color(0XFFEFF0F6),
                        highlight = PlaceholderHighlight.shimmer(
                            highlightColor = Color(0xFFF6F5F5)
                        )
                    )
            )
        }
        // Builds three paragraph blocks of four bars each, twelve bars in all, each block being
        // two full-width lines followed by a 70% line and a 50% line.
        repeat(3) {
            Column(
                Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                listOf(1f, 1f, 0.7f, 0.5f).forEach {
                    Divider(
                        modifier = Modifier
                            .fillMaxWidth(it)
                            .clip(RoundedCornerShape(8.dp))
                            .placeholder(
                                visible = isContentLoading(),
                                color = Color(0XFFEFF0F6),
                                highlight = PlaceholderHighlight.shimmer(
                                    highlightColor = Color(0xfff6f5f5)
                                )
                            ),
                        color = Color(0XFFEFF0F6),
                        thickness = 8.dp
                    )
                }
            }
        }
    }
}

/**
 * The factory runs once for this composition slot, so the client and its callback are set up a
 * single time; update runs after creation and again when the composable recomposes with new text.
 */
@Composable
fun StableComposeForFlashcardsSummary(
    summaryText: String?,
    modifier: Modifier = Modifier,
    isSummaryLoaderTrue: (Boolean) -> Unit,
    isScrollable: Boolean = true
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Passes false to signal that the summary page has finished loading; it
                        // runs once per completed page load, so callers may receive it more than
                        // once.
                        isSummaryLoaderTrue(false)
                    }
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = { webView: WebView ->
            webView.flashCardLoadDescription(
                htmlText = summaryText,
                isQuestion = false
            )
        }
    )
}

/**
 * Mirrors the summary host, differing only in the text it shows and the callback it notifies;
 * isQuestion is passed as false here too.
 */
@Composable
fun StableComposeForFlashcardsDescription(
    descriptionText: String?,
    modifier: Modifier = Modifier,
    isDescriptionLoadingTrue: (Boolean) -> Unit,
    isScrollable: Boolean = true
) {
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        super.onPageFinished(view, url)
                        // Always passes false, marking the end of loading for the description
                        // page.
                        isDescriptionLoadingTrue(false)
                    }
                }
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        update = { webView: WebView ->
            webView.flashCardLoadDescription(
                htmlText = descriptionText,
                isQuestion = false
            )
        }
    )
}
