package apps.sellaro.lms.offlineTestAttempt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/** Label colour of the warning sheet's button. */
val ColorWhite = Color(0xFFFFFFFF)

/** Fill of the warning sheet's button, the blue of the test screens' controls. */
val DarkBlue = Color(0xFF1279C8)

/**
 * A thin shadowed strip laid across the width it is constrained to, separating the parts of the
 * warning sheet.
 */
@Composable
fun ShadowComponent(modifier: Modifier = Modifier) {
    Box(modifier.height(1.dp).shadow(1.dp).background(Color(0xFFFCFCFC)))
}

/**
 * Shows text that may carry simple HTML such as <b>, placed by alignment inside its bounds and
 * centred line by line when the alignment is centred.
 */
@Composable
fun RichText(text: String, modifier: Modifier = Modifier, alignment: Alignment = Alignment.TopStart) {
    Box(modifier, contentAlignment = alignment) {
        Text(
            text = AnnotatedString.fromHtml(text),
            fontSize = 14.sp,
            fontFamily = appFontFamily,
            color = Color(0xFF222222),
            textAlign = if (alignment == Alignment.Center) TextAlign.Center else TextAlign.Start
        )
    }
}

/**
 * A filled button with a one-line label in the given colours; it ignores taps while not enabled.
 */
@Composable
fun MyButton(
    modifier: Modifier,
    text: String,
    textColor: Color,
    backgroundColor: Color,
    isEnabled: Boolean,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor, contentColor = textColor)
    ) {
        Text(text = text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily, maxLines = 1)
    }
}
