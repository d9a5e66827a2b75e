/*
 * Draws a row of three equal-weight outlined buttons inside an animated-visibility scope. The
 * first two send characters from keys[3] through onClick, and the third calls onClearClick through
 * a remembered ClearClickLambda. All three take their background from color.value, so writing that
 * state recolours the whole row.
 */
package apps.sellaro.lms.utils

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

/**
 * keys[3][1] is read while composing the second label, so keys needs at least four rows and the
 * fourth row at least two characters, or composition throws IndexOutOfBoundsException.
 */
@Composable
internal fun AnimatedVisibilityScope.StaticKeyboardRow(
    color: MutableState<Color>,
    onClearClick: () -> Unit,
    questionFlag: Boolean,
    onClick: (Char) -> Unit,
    keys: ArrayList<ArrayList<Char>>,
    input: String
) {
    // spacedBy(0.dp) adds no gap, so the only spacing is each button's 8.dp horizontal padding,
    // which puts neighbouring buttons 16.dp apart.
    Row(
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top
    ) {
        OutlinedButton(
            onClick = {
                // The first key sends keys[3][0] whatever questionFlag is, while its label comes
                // from StaticKeyboardFirstLabel.
                onClick(keys[3][0])
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color.value
            ),
            content = {
                StaticKeyboardFirstLabel(keys)
            }
        )
        // Both the label and the sent character come from keys[3][1], so this key always sends
        // what it shows.
        OutlinedButton(
            onClick = {
                onClick(keys[3][1])
            },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color.value
            ),
            content = {
                StaticKeyboardKeyLabel(keys)
            }
        )
        // remember keyed on onClearClick reuses one ClearClickLambda across recompositions and
        // builds a new one only when a different callback is passed.
        OutlinedButton(
            onClick = remember(onClearClick) { ClearClickLambda(onClearClick) },
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = color.value
            ),
            content = {
                Text(
                    text = "\u232B",
                    fontSize = 14.sp,
                    color = Color(0XFF3c79c1),
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
        )
    }
}
