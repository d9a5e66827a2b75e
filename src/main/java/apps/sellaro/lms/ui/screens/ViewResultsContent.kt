/*
 * Draws a VIEW RESULTS label followed by a small right arrow icon. Both are covered by a white
 * shimmer placeholder while tests load.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.test.presentation.TestState
import apps.sellaro.lms.ui.theme.appFontFamily

import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.shimmer
import com.google.accompanist.placeholder.material.placeholder

/**
 * As a RowScope extension, it must be called inside a Row, which places the label and the arrow
 * side by side.
 */
@Composable
internal fun RowScope.ViewResultsContent(testState: TestState) {
    // The placeholder is set on each element rather than on the row, so each one shows its own
    // shimmer block at its own size.
    Text(
        text = "VIEW RESULTS",
        color = Color(0xFF3C8DCB),
        modifier = Modifier
            .placeholder(
                visible = testState.isTestLoading,
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            ),
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        textAlign = TextAlign.Right,
    )
    // The padding comes before the size, so the arrow is 12 by 6 dp and the padding adds to that,
    // giving a box 18 dp tall and 16 dp wide. The placeholder comes first, so its shimmer covers
    // the padding as well.
    Image(
        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
        contentDescription = "sharp arrow",
        modifier = Modifier
            .placeholder(
                visible = testState.isTestLoading,
                highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White)
            )
            .padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
            .height(12.dp)
            .width(6.dp)
    )
}
