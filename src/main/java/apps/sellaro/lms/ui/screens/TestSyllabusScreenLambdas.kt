/*
 * Holds three composable lambdas for a test-syllabus screen: a WhiteSmoke-backed column wrapping
 * the app bar, the "Test Syllabus" title text, and a loading skeleton of one subject row. The
 * skeleton lambda takes an AnimatedVisibilityScope receiver, so it can be passed where
 * AnimatedVisibility content is expected. The skeleton puts shimmering placeholders over an icon,
 * an empty label and a drop-down arrow.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.placeholder
import com.google.accompanist.placeholder.shimmer

/**
 * Puts the app bar in a column whose background fills the area behind it.
 */
internal val lambda1: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(WhiteSmoke)
    ) {
        TestSyllabusAppBar()

    }
}

internal val lambda2: @Composable () -> Unit = {
    Text(
        text = "Test Syllabus",
        color = Color.Black,
        fontWeight = FontWeight.SemiBold,
        fontSize = 22.sp,
        fontFamily = appFontFamily,

        )
}

/**
 * Every placeholder call passes true, so the row always draws as shimmering blocks and never shows
 * its real image or label.
 */
internal val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    ){
        // With enabled = false, the row ignores taps, so the empty onClick never runs.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    enabled = false,
                    onClick = { }
                ),
            verticalAlignment = Alignment.CenterVertically

        ) {
            // Placeholder comes before padding and size, so the shimmer covers the whole padded
            // box: 24dp plus 18dp on each side, 60dp square.
            Image(
                painter = painterResource(id = R.drawable.ic_subject_maths),
                contentDescription = "Subject Icon",
                modifier = Modifier
                    .placeholder(
                        true,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                    )
                    .align(Alignment.CenterVertically)
                    .padding(18.dp)
                    .size(24.dp)
            )
            // Weight(1f) gives the label all the width left after the icon and arrow. With empty
            // text, the placeholder's height comes from one 14sp line. Padding comes before
            // placeholder, leaving an 8dp gap around the shimmer.
            Text(
                text = "",
                modifier = Modifier
                    .weight(1f)
                    .padding(8.dp)
                    .placeholder(
                        true,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                    ),
                color = Color(0xFF1E2A36),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Start
            )

            // The horizontal padding sits outside the placeholder, so only the arrow itself
            // shimmers.
            Icon(
                painter = painterResource(id = R.drawable.ic_outline_arrow_drop_down),
                contentDescription = "Down Arrow",
                modifier = Modifier
                    .padding(horizontal = 8.dp  , vertical = 0.dp)
                    .placeholder(
                        true,
                        color = Color(0xFFF6F5F5),
                        highlight = PlaceholderHighlight.shimmer(highlightColor = Color.White),
                    )
            )
        }

    }
}
