/*
 * Builds the header and the question body for a previous-year question screen.
 * PreviousQuestionsTopAppBar lays out a close button, a centred title from TopAppBarTitle, and an
 * animated progress bar beneath them. TopAppBarTitle shows the one-based question position over an
 * optional year label. StableComposeForPreviousQuestion renders the question's HTML, prepared by
 * load with the given font settings, inside a WebView.
 */
package apps.sellaro.selflearnv21.pyq.presentation

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.pyq.modal.PYQData
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.load
import apps.sellaro.selflearnv21.utils.onClick

import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

/**
 * Tapping the close icon calls onPopBackStack. The bar fills currentQuestionProgress out of
 * totalRecords. The title text comes from questionIndex, totalQuestionsCountInString and
 * previousYearData.
 */
@Composable
fun PreviousQuestionsTopAppBar(
    modifier: Modifier = Modifier,
    onPopBackStack: () -> Unit = {},
    questionIndex: Int = 0,
    totalQuestionsCount: Int = 0,
    totalQuestionsCountInString: String = "",
    totalRecords: Int,
    currentQuestionProgress: Int,
    question: PYQData,
    previousYearData: String?,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        Spacer(modifier = Modifier.height(20.dp))
        // The close button and the title are stacked in one Box with different alignments, so the
        // title stays centred across the full width whatever the button's size.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
        ) {
            Box(
                modifier = Modifier
                    .onClick { onPopBackStack() }
                    .size(32.dp)
                    .align(Alignment.CenterStart), contentAlignment = Alignment.Center
            ) {
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_sl),
                    contentDescription = "close"
                )
            }
            TopAppBarTitle(
                modifier = Modifier.align(Alignment.Center),
                questionIndex = questionIndex,
                question = question,
                previousYearData = previousYearData,
                totalQuestionsCountInString = totalQuestionsCountInString
            )
            // This empty 72dp box is the Box's largest child, so the header is at least 72dp tall
            // and the centred title has vertical room.
            Box(
                modifier = Modifier.size(72.dp)
            )
        }
        // The division is floating point, so 3 of 10 records gives 0.3. A zero totalRecords yields
        // Infinity or NaN rather than an exception. Changes animate with the standard progress
        // spec instead of jumping.
        val progress by animateFloatAsState(
            targetValue = currentQuestionProgress.toFloat() / totalRecords,
            animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
        )
        // The clip sits before fillMaxWidth and height, so the rounded corners apply to the
        // 6dp-high bar inside the horizontal padding.
        LinearProgressIndicator(
            progress = progress,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .clip(
                    RoundedCornerShape(40.dp)
                )
                .fillMaxWidth()
                .height(6.dp),
            color = Color(0xFFFBD323),
            backgroundColor = Color(0xFFFCFCFC)
        )
        Spacer(modifier = Modifier.height(12.dp))

    }
}

@Composable
fun TopAppBarTitle(
    modifier: Modifier = Modifier,
    questionIndex: Int = 0,
    totalQuestionsCountInString: String = "0",
    question: PYQData,
    previousYearData: String?
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // questionIndex is zero-based, so index 0 with a total string of "20" shows "1 of 20".
            // The total is shown as given and is not computed here.
            Text(
                text = "${questionIndex + 1} of $totalQuestionsCountInString",
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp
            )
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null previousYearData becomes an empty string, which keeps the second row in place
            // with no visible text.
            Text(
                text = previousYearData.orEmpty(),
                color = Color.White,
                fontSize = 11.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun StableComposeForPreviousQuestion(
    questionText: String?,
    modifier: Modifier = Modifier,
    isScrollable: Boolean = true,
    fontSettings: WebViewFontSettings,
) {
    // The HTML from load is appended unencoded to a data URL prefix. A null questionText is passed
    // to load as an empty string.
    WebView(
        state = rememberWebViewState(
            url = "data:text/html;UTF-8," + load(
                questionText ?: "",
                fontSettings
            )
        ),
        modifier = modifier,
        captureBackPresses = true,
        onCreated = {
            it.settings.javaScriptEnabled = true
            it.setBackgroundColor(Color.Transparent.toArgb())
        }
    )
}
