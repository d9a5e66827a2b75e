/*
 * Draws a full-width, pill-shaped purple button reading Next with a forward arrow, set in a white
 * backing column with a fixed gap below it. The caller supplies the click handler and the enabled
 * state, and a preview renders it enabled with an empty handler.
 */
package apps.sellaro.lms.cyot.cyotStepOne.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun NextButton(
    modifier: Modifier = Modifier,
    enable: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The caller's modifier is not applied here but on the Button, so any sizing or padding passed
    // in shapes only the button, while this column always wraps its content on white.
    Column(
        modifier = Modifier.wrapContentSize().background(
            color = Color.White
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Padding comes before fillMaxWidth, so the button spans the available width minus 16dp on
        // each side. All three elevations are zero, so it stays flat when idle, pressed or
        // disabled. Only the enabled colors are set, so when enable is false the ButtonDefaults
        // disabled colors apply.
        Button(
            onClick = onClick,
            modifier = modifier
                .padding(horizontal = 16.dp, vertical = 0.dp)
                .fillMaxWidth(),
            enabled = enable,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(40.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color(0xFF5B43A1),
                contentColor = Color.White
            ),
            content = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .wrapContentSize(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceAround
                ) {
                    // In the enclosing row, wrapContentSize after the two fills lets the row
                    // measure at its content size and sit centered in the button. SpaceAround then
                    // has no spare width to spread, so the label, gap and arrow stay together in
                    // the middle.
                    Text(
                        text = "Next",
                        textAlign = TextAlign.Center,
                        fontWeight = FontWeight.SemiBold,
                        fontSize = 20.sp,
                        fontFamily = appFontFamily,
                        lineHeight = 24.sp
                    )
                    Spacer(modifier = Modifier.width(7.dp))
                    Icon(
                        imageVector = Icons.Default.ArrowForward,
                        contentDescription = "Next",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        )
        // heightIn sets a 17dp minimum height, which leaves white space under the button inside
        // the backing column.
        Spacer(modifier = Modifier.heightIn(17.dp))
    }
}

@Preview("NextButtonPreview")
@Composable
fun NextButtonPreview() {
    // The preview uses the enabled state with a no-op handler, so it shows only the enabled
    // colors.
    NextButton(
        modifier = Modifier,
        enable = true,
        onClick = {
        }
    )
}
