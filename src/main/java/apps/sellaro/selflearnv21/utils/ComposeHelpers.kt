package apps.sellaro.selflearnv21.utils

import android.os.Build
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import apps.sellaro.selflearnv21.lsqEvents.LSQData
import apps.sellaro.selflearnv21.session.SessionManagerImpl
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import com.google.gson.Gson

/** Whether the device counts as a tablet (see [Util.isTablet]). */
@Composable
fun isTablet(): Boolean = Util.isTablet(LocalContext.current)

/** Pixels to dp at the screen's density. */
@Composable
fun Int.toDp(): Dp = (this / LocalDensity.current.density).dp

/** Full width on a phone; on a wide screen the content keeps to a centred column of at most 840 dp. */
fun Modifier.supportWideScreen(): Modifier =
    fillMaxWidth().wrapContentWidth(align = Alignment.CenterHorizontally).widthIn(max = 840.dp)

@Composable
fun CustomCheckBox(
    checked: Boolean,
    checkedColor: Color,
    uncheckedColor: Color,
    onCheckedChange: (Boolean) -> Unit
) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = checkedColor,
            uncheckedColor = uncheckedColor,
            checkmarkColor = Color.White
        )
    )
}

/**
 * Draws a soft shadow of [color] (at [alpha]) behind the content, blurred by [shadowRadius],
 * shifted by [offsetX]/[offsetY] and rounded by [borderRadius].
 */
fun Modifier.drawColoredShadow(
    color: Color,
    alpha: Float = 0.2f,
    borderRadius: Dp = 0.dp,
    shadowRadius: Dp = 20.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp
): Modifier = drawBehind {
    drawIntoCanvas { canvas ->
        val paint = Paint()
        paint.asFrameworkPaint().apply {
            this.color = color.copy(alpha = 0f).toArgb()
            setShadowLayer(shadowRadius.toPx(), offsetX.toPx(), offsetY.toPx(), color.copy(alpha = alpha).toArgb())
        }
        canvas.drawRoundRect(0f, 0f, size.width, size.height, borderRadius.toPx(), borderRadius.toPx(), paint)
    }
}

/** An on/off switch showing [isToggled]; a tap hands the new state to [onToggle]. */
@Composable
fun CustomToggleButton(isToggled: Boolean, onToggle: (Boolean) -> Unit) {
    Switch(
        checked = isToggled,
        onCheckedChange = onToggle,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Color.White,
            checkedTrackColor = Color(0xFF3C8DCB),
            checkedTrackAlpha = 1f,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = Color(0xFFA0A3BD)
        )
    )
}

/** A material checkbox in the given [colors]. */
@Composable
fun CheckBoxUtil(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    colors: CheckboxColors = CheckboxDefaults.colors()
) {
    Checkbox(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, colors = colors)
}

/** A painter that plays an animated GIF, from a drawable ([id]) or from a URL ([imageURL]). */
@Composable
fun gifLoader(id: Int? = null, imageURL: String? = null): Painter {
    val context = LocalContext.current
    val imageLoader = remember(context) {
        ImageLoader.Builder(context)
            .components {
                if (Build.VERSION.SDK_INT >= 28) add(ImageDecoderDecoder.Factory()) else add(GifDecoder.Factory())
            }
            .build()
    }
    return rememberAsyncImagePainter(
        model = ImageRequest.Builder(context).data(id ?: imageURL).build(),
        imageLoader = imageLoader
    )
}

/** The background of a topic summary thumbnail: the subject's colour, lightened. */
fun topicSummaryThumbnailColor(subjectName: String?): Color = subjectTextColor(subjectName).copy(alpha = 0.15f)

/** The subject's colour as "#RRGGBB" (the colour [subjectTextColor] picks). */
fun subjectColor(subjectName: String?): String =
    String.format("#%06X", subjectTextColor(subjectName).toArgb() and 0xFFFFFF)

/** The LSQ settings that SessionManager keeps under LSQ_EVENTS; null when none are stored. */
fun lsqUtil(): LSQData? {
    val json = SLSharedPreference.getInstance()?.getString(SessionManagerImpl.LSQ_EVENTS, null)
    return if (json.isNullOrEmpty()) null else Gson().fromJson(json, LSQData::class.java)
}

/**
 * The HTML page that shows [htmlData] (text, images and TeX formulas, typeset by MathJax) in the
 * font that [fontSettings] gives; settings left at their defaults add no style.
 */
fun load(htmlData: String, fontSettings: WebViewFontSettings): String {
    val style = buildString {
        append("font-family: '${fontSettings.fontFamily}';")
        if (fontSettings.fontColor.isNotEmpty()) append(" color: ${fontSettings.fontColor};")
        if (fontSettings.fontSize > 0) append(" font-size: ${fontSettings.fontSize}px;")
        if (fontSettings.fontWeight > 0) append(" font-weight: ${fontSettings.fontWeight};")
        if (fontSettings.fontStyle == 1) append(" font-style: italic;")
        if (fontSettings.lineHeight > 0) append(" line-height: ${fontSettings.lineHeight}px;")
        if (fontSettings.letterSpacing != 0f) append(" letter-spacing: ${fontSettings.letterSpacing}px;")
        if (fontSettings.textAlign.isNotEmpty()) append(" text-align: ${fontSettings.textAlign};")
    }
    return """
        <!DOCTYPE html>
        <html>
        <head>
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        <script>
        window.MathJax = { tex: { inlineMath: [['$', '$'], ['\\(', '\\)']], displayMath: [['$$', '$$'], ['\\[', '\\]']], processEscapes: true } };
        </script>
        <script src="https://cdn.jsdelivr.net/npm/mathjax@3.2.2/es5/tex-mml-chtml.js"></script>
        <style>img { display: inline; height: auto; max-width: 100%; } body { $style }</style>
        </head>
        <body>$htmlData</body>
        </html>
    """.trimIndent()
}

/** Shows [description] as a [load] page in [webView]; it scrolls only when [scrollable]. */
fun loadDescription(
    webView: WebView,
    description: String?,
    scrollable: Boolean = false,
    fontSettings: WebViewFontSettings = WebViewFontSettings()
) {
    webView.settings.javaScriptEnabled = true
    webView.isVerticalScrollBarEnabled = scrollable
    webView.isHorizontalScrollBarEnabled = false
    webView.loadDataWithBaseURL(null, load(description.orEmpty(), fontSettings), "text/html", "UTF-8", null)
}

@JvmName("loadDescriptionInto")
fun WebView.loadDescription(description: String?, scrollable: Boolean = false) =
    loadDescription(this, description, scrollable)

/** Shows a flashcard's HTML in this view; a question's text is set semibold. */
fun WebView.flashCardLoadDescription(htmlText: String?, isQuestion: Boolean) =
    loadDescription(this, htmlText, false, WebViewFontSettings(fontWeight = if (isQuestion) 600 else 0))
