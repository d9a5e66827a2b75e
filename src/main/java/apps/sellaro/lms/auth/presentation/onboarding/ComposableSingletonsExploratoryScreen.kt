/*
 * Defines reusable composable lambdas for onboarding screen content: button labels, an
 * icon-and-text button row, a text-field label and icon, and a pager page renderer. Each is a
 * top-level internal value, so the lambda object is created once and can be passed as a content
 * slot wherever the matching receiver type is expected.
 */
package apps.sellaro.lms.auth.presentation.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.pager.PagerScope
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

internal val cancelButtonLabel: @Composable() (RowScope.() -> Unit) = {
    Text("CANCEL", color = Color(0xff1e2a36))
}

/**
 * Lays out the icon, a 16 dp gap, then the text, left to right inside the row receiver.
 */
internal val callNowButtonContent: @Composable() (RowScope.() -> Unit) = {
    Icon(painter = painterResource(R.drawable.ic_call_nav), contentDescription = "call now", tint = Color(0xff5bb2f9))
    Spacer(modifier = Modifier.width(16.dp))
    Text("CALL NOW", color = Color.White)
}

/**
 * Maps a pager page index to its page composable; an index outside 0 to 4 matches no branch and
 * renders nothing, so any pager page past the fifth would show blank.
 */
internal val onboardingPagerPage: @Composable() (PagerScope.(Int) -> Unit) = {
    val page = it
    when (page) {
                    0 -> MetaUnboxingPage()
                    1 -> ReportDetailsPage()
                    2 -> SchedulePage()
                    3 -> LeadBordPage()
                    4 -> LearningPage()
                }
}

internal val admissionNumberLabel: @Composable() (() -> Unit) = {
    Text("Admission number or ID", fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily)
}

internal val admissionNumberIcon: @Composable() (() -> Unit) = {
    Icon(painter = painterResource(R.drawable.ic_admission_number), contentDescription = "Admission Icon")
}

/**
 * Both play labels share color, size, weight and font, so a style change must be made in both.
 */
internal val playInTeluguLabel: @Composable() (RowScope.() -> Unit) = {
    Text("PLAY IN TELUGU", color = Color(0xff1e2a36), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily)
}

internal val playInEnglishLabel: @Composable() (RowScope.() -> Unit) = {
    Text("PLAY IN ENGLISH", color = Color(0xff1e2a36), fontSize = 12.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily)
}
