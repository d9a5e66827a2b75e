/*
 * Shows the options as side-by-side columns. generateListOfOptionIndicatorAndItem splits the input
 * into two grids, one of indicators and one of items, and both are read as [column][row]. Each
 * column has a "Column n" header from ColumnText above its rows. Each row puts the bracketed
 * indicator beside the item that StableComposeForReviseQuestionOptions draws. The available width
 * is measured once and kept in state, so every option row can be sized to half of it. Thin
 * vertical lines separate neighbouring columns.
 */
package apps.sellaro.lms.utils

import android.util.Log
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.flashcard.screen.StableComposeForReviseQuestionOptions
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.WebViewFontSettings

@Composable
fun DynamicColumnOptions(listOfOptions: ArrayList<ArrayList<String>>) {

    // The pair is destructured by position: the first grid gives the bracketed labels and the
    // second gives the option content.
    val (listOfOptionFirstCharacter,listOfOptionItem)=generateListOfOptionIndicatorAndItem(listOfOptions=listOfOptions)



    Box(
        modifier = Modifier.wrapContentSize()
    ) {
        // Holds Dp.Unspecified until the BoxWithConstraints below writes its measured width.
        // Because the value is remembered state, that write recomposes the rows at their real
        // size.
        var maxWidthTemp by remember {
            mutableStateOf(Dp.Unspecified)
        }
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth()
        ) {
            // With fillMaxWidth this is the full width offered to the outer Box, so a 360dp-wide
            // screen stores 360dp here.
            maxWidthTemp = maxWidth
        }

        val modifier = Modifier.wrapContentSize()
        // lastIndex > 1 means three or more columns: three lists give lastIndex 2 and turn on
        // horizontal scrolling, while one or two columns are laid out without it.
        Row(
            modifier = if (listOfOptions.lastIndex > 1) {
                modifier.horizontalScroll(rememberScrollState())
            } else {
                modifier
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {

            // index counts columns from zero. It selects the indicator list and is shown one-based
            // in the header.
            listOfOptionItem.forEachIndexed { index, listOfString ->
                Log.d("listOptionItem column", "${listOfString.size}-${listOfString}")
                // The header sits 27dp above the option block, and the option rows are 34dp apart.
                Column(
                    modifier = Modifier
                        .wrapContentSize(),
                    verticalArrangement = Arrangement.spacedBy(27.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    //column number
                    ColumnText(modifier = Modifier, columnNumber = "${index + 1}")

                    Column(
                        modifier = Modifier
                            .wrapContentSize(),
                        verticalArrangement = Arrangement.spacedBy(34.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        for (index1 in listOfString.indices) {
                            // Each row is half the measured width whatever the option's length, so
                            // 360dp gives 180dp rows with their content centred.
                            Row(
                                modifier = Modifier
                                    .wrapContentHeight()
                                    .width(maxWidthTemp / 2),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.Top
                            ) {
                                // The indicator is read with the same two indices as the item, so
                                // each indicator column needs at least as many entries as its item
                                // column, or the lookup throws.
                                Text(
                                    text = "(${listOfOptionFirstCharacter[index][index1]})",
                                    style = TextStyle(
                                        color = Color(0xFF4E4B66),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight(500),
                                        fontFamily = appFontFamily,
                                        lineHeight = 16.sp,
                                    )
                                )
                                Spacer(modifier = Modifier.width(4.dp))
                                // The option is shown with editing off, left-aligned, in the same
                                // colour, size, weight and line height as its label.
                                StableComposeForReviseQuestionOptions(
                                    listOfOption = listOfOptionItem[index][index1],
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
                //divider line
                if (listOfOptions.lastIndex == index)
                    // Returning from the lambda ends only this column's pass, like continue. Every
                    // column except the last therefore gets a divider: with three columns,
                    // dividers follow the first and second.
                    return@forEachIndexed
                // A 1dp light-grey line with 16dp of space before it and 32dp after it.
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
 * Prints "Column " followed by columnNumber as given; DynamicColumnOptions passes the one-based
 * index, for example "Column 1".
 */
@Composable
fun ColumnText(modifier: Modifier, columnNumber: String) {
    Text(
        text = "Column ${columnNumber}",
        modifier = modifier,
        style = TextStyle(
            color = Color(0xFFA0A3BD),
            fontSize = 12.sp,
            fontWeight = FontWeight(600),
            fontFamily = appFontFamily,
            lineHeight = 15.6.sp,
        )
    )
}
