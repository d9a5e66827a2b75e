/*
 * Holds reusable composable slot lambdas for the feedback screen: back icons, a comment
 * placeholder and button labels that share one font family and style. The lambdas with a RowScope
 * receiver can be passed straight as button content.
 */
package apps.sellaro.lms.test.test_feedback.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

// Navigation icon for the screen header
internal val headerBackIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = "Back")
}

/**
 * The RowScope receiver lets it serve as a Button content slot. The label has a fixed dark colour.
 */
internal val viewQuestionWiseAnalysisButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "VIEW QUESTION WISE ANALYSIS",
        color = Color(0xFF1E2A36),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

// Placeholder of the feedback comment field
internal val commentPlaceholder: @Composable () -> Unit = {
    Text(
        text = "Add your comments here...",
        color = Color(0xFF556575),
        fontSize = 12.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = appFontFamily
    )
}

/**
 * No colour is set, so the text takes the content colour from the enclosing button.
 */
internal val submitButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "SUBMIT",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}

/**
 * Draws the same back icon and description as the header icon, for the feedback bar.
 */
internal val feedbackBackIcon: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = "Back")
}

/**
 * maxLines = 1 with centred text keeps the label on a single line in narrow buttons.
 */
internal val tryAgainButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "TRY AGAIN",
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily,
        textAlign = TextAlign.Center,
        lineHeight = 17.sp,
        maxLines = 1
    )
}

/**
 * Renders the same label and style as the question-wise analysis content above.
 */
internal val analysisButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "VIEW QUESTION WISE ANALYSIS",
        color = Color(0xFF1E2A36),
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold,
        fontFamily = appFontFamily
    )
}
