/*
 * Draws a one-line tappable text label in the app font, optionally followed by a right-arrow icon,
 * and passes taps to the caller's onClick.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun StartButton(
    txt: String = "RESUME NOW",
    color: Color = Color(0xFF3C8DCB),
    isIconVisible: Boolean = false,
    onClick: () -> Unit = {}

) {
    // Remembering the source keeps the same instance across recompositions; with the null
    // indication below, taps show no ripple.
    val source = remember {
        MutableInteractionSource()

    }
    // The clickable sits on the Row, so the text and the icon both act as one tap target.
    val modifier = Modifier.clickable(
        interactionSource = source,
        indication = null,
        onClick = onClick
    )
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With softWrap off and maxLines 1, a long label is cut with an ellipsis instead of
        // growing taller.
        Text(
            text = txt,
            color = color,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 17.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = false, maxLines = 1
        )
        // When shown, the icon sits 10dp after the text, centred vertically by the Row.
        if (isIconVisible) {
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_right_icon),
                contentDescription = "Right Arrow Mark"
            )
        }

    }

}

@Preview(showBackground = true)
@Composable
fun StartButtonPreview() {

}
