/*
 * Defines composable slot lambdas for a previous-paper screen, ready to pass into Compose
 * components that take content parameters. The first four draw an empty Text, so a slot is filled
 * but shows nothing. The two RowScope lambdas can only be called inside a Row. One puts a blue
 * "VIEW RESULTS" label beside a small arrow image, and the other draws a plain syllabus label.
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
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * An empty Text still counts as content, so the slot is filled while nothing visible is drawn.
 */
val emptyPaperAppBarTitle: @Composable () -> Unit = { Text("") }
val emptyPaperNavIconContent: @Composable () -> Unit = { Text("") }
val emptyPaperText: @Composable () -> Unit = { Text("") }
val emptyPaperRowText: @Composable RowScope.() -> Unit = { Text("") }

/**
 * Text and arrow are laid out in order within the calling Row; the arrow's padding adds 10dp of
 * space after the label.
 */
val viewResultsWithArrow: @Composable RowScope.() -> Unit = {
    Text(
        "VIEW RESULTS",
        modifier = Modifier,
        color = Color(0xFF3C8DCB),
        fontSize = 14.sp, fontWeight = FontWeight.W600,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Right,
    )
    Image(
        painter = painterResource(id = R.drawable.ic_sharp_arrow__right),
        contentDescription = "sharp arrow",
        modifier = Modifier
            .padding(start = 10.dp, top = 3.dp, bottom = 3.dp)
            .height(12.dp)
            .width(6.dp)
    )

}

/**
 * No fontFamily is passed, so this label uses the default font rather than appFontFamily.
 */
val viewTestSyllabusLabel: @Composable RowScope.() -> Unit = {
    Text(
        "View test Syllabus",
        color = Color(0xFF263643),
        fontSize = 12.sp, fontWeight = FontWeight.W500
    )
}
