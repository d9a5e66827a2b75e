/*
 * Draws a full-width step illustration with a rounded purple call-to-action button 16 dp below it.
 * The caller supplies the click handler and an isSelected flag, and the flag alone controls
 * whether the button is enabled.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily

@Composable
fun CreateNewTestLabel(
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Modifier.weight(1f) makes the image take all the Row's width, and
            // ContentScale.FillWidth then sets its height from the drawable's aspect ratio.
            Image(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_three_steps_to_create_test),
                contentDescription = "Create a Test Label",
                modifier = Modifier.weight(1f),
                contentScale = ContentScale.FillWidth,
            )
        }
        // The label text is fixed here, while the click and enabled state pass straight through
        // from the caller.
        CreateANewTestButton("Create a new test", { onClick() }, isSelected)
    }

}

/**
 * When isSelected is false, the Material Button is disabled, so clicks never reach onClick and
 * ButtonDefaults' disabled colors replace the purple background. All three elevations are 0 dp, so
 * the button stays flat in every state.
 */
@Composable
fun CreateANewTestButton(
    txt: String,
    onClick: () -> Unit,
    isSelected: Boolean,
) {
    // Padding comes before fillMaxWidth, so the button fills the parent's width minus a 16 dp
    // inset on each side.
    Button(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth(),
        onClick = { onClick() },
        enabled = isSelected,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        colors =
        ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF5B43A1),
            contentColor = Color.White
        ),
        shape = RoundedCornerShape(40.dp)
    ) {
        // With maxLines = 1 and Ellipsis, a txt too long for the button's width is cut off with
        // "…" instead of wrapping.
        Text(
            text = txt,
            fontSize = 17.sp, fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily,
            letterSpacing = 0.08.em,
            textAlign = TextAlign.Center,
            lineHeight = 21.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1)
    }

}

@Preview
@Composable
fun CreateNewTestLabelPreview() {
}
