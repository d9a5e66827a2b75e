/*
 * Lays out matrix-style answer options as side-by-side columns, one per inner list of
 * listOfOptions, each headed by ColumnText with its options listed under indicator labels. A
 * BoxWithConstraints measures the parent width into shared state, and every option row is sized to
 * half of that width. With three or more columns the outer row scrolls horizontally, and thin
 * vertical dividers separate neighbouring columns. Each option string is rendered through
 * StableComposeForReviseQuestionOptions, whose WebView font settings mirror the Compose style of
 * the indicator beside it.
 */
package apps.sellaro.selflearnv21.flashcard.matrix

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.flashcard.screen.StableComposeForReviseQuestionOptions
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

@Composable
fun DynamicColumnOptions(listOfOptions: ArrayList<ArrayList<String>>) {
    // Indicators are read below as [column][option], so each inner list must hold at least as many
    // entries as the matching column has options, or the lookup throws an index error.
    val listOfOptionsIndicator = listOfOptions.generateListOfOptionIndicator()
    Box(modifier = Modifier.wrapContentSize()) {
        //Calculating the new width from parent container.
        var newMaxWidth by remember {
            // Starts unspecified and holds the measured width only after the BoxWithConstraints
            // below composes and writes it. The option rows read this state, so the write makes
            // them recompose with the real width.
            mutableStateOf(Dp.Unspecified)
        }
        BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
            // maxWidth is the full width offered to this box. In the 300dp preview each option row
            // below becomes 150dp wide.
            newMaxWidth = maxWidth
        }

        //Adding scroll if there are more than 2 columns

        val horizontalScrollModifier = if(listOfOptions.lastIndex > 1) Modifier.horizontalScroll(rememberScrollState()) else Modifier

        // Scrolling is added only when lastIndex > 1, meaning three or more columns. Two columns
        // give lastIndex 1 and no scroll, while three give lastIndex 2 and the horizontalScroll
        // modifier.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .then(horizontalScrollModifier),
        ) {
            listOfOptions.forEachIndexed { index, options ->
                Column(
                    modifier = Modifier.wrapContentSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(27.dp)
                ) {
                    // Headers count from one, so the column at index 0 passes 1 to numberToRoman.
                    ColumnText(
                        modifier = Modifier,
                        columnNumber = (index + 1).numberToRoman()
                    )
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(34.dp)
                    ) {
                        // Options are spaced 34dp apart, which is wider than the 27dp gap between
                        // the header and the option list.
                        options.forEachIndexed { optIndex, option ->
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .width(newMaxWidth / 2),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The indicator is wrapped in parentheses, and its colour, size,
                                // weight and line height match the WebView settings passed to the
                                // option beside it.
                                Text(
                                    text = "(${listOfOptionsIndicator[index][optIndex]})",
                                    style = TextStyle(
                                        color = Color(0xFF4E4B66),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.W500,
                                        fontFamily = appFontFamily,
                                        lineHeight = 16.sp,
                                    )
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                //Latex Component
                                StableComposeForReviseQuestionOptions(
                                    listOfOption = listOfOptions[index][optIndex],
                                    modifier = Modifier.wrapContentWidth(),
                                    isEditMathEnable = false,
                                    webViewFontSettings = WebViewFontSettings(
                                        fontColor = "#4E4B66",
                                        fontSize = 12,
                                        fontWeight = 500,
                                        lineHeight = 16,
                                        textAlign = "left"
                                    )
                                )
                            }
                        }
                    }
                }
                // A divider follows every column except the last, so three columns get two
                // dividers. It is padded 16dp before and 32dp after the line.
                if (listOfOptions.lastIndex != index)
                    Box(
                        modifier = Modifier
                            .padding(start = 16.dp, end = 32.dp)
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(Color(0xFFD9DBE9))
                    )
            }
        }
    }
}

/**
 * Prints "Column " followed by the given numeral. With no argument it passes 10 to numberToRoman.
 */
@Composable
fun ColumnText(modifier: Modifier = Modifier, columnNumber: String = 10.numberToRoman()) {
    Text(
        text = "Column $columnNumber",
        modifier = modifier,
        style = TextStyle(
            color = Color(0xFFA0A3BD),
            fontSize = 12.sp,
            fontWeight = FontWeight.W600,
            fontFamily = appFontFamily,
            lineHeight = 15.6.sp
        )
    )
}

/**
 * Previews at 300dp wide, so each option row gets half of the measured width.
 */
@Preview(widthDp = 300)
@Composable
fun DynamicColumnOptionsPreview() {
    Column {
        DynamicColumnOptions(LIST_OF_TWO_FUNCTIONS)
    }
}
