/*
 * Renders the screen shown when a test could not be created: an animated image, a title, an
 * explanatory message and a full-width "Try Again" button whose click goes straight to the
 * caller's lambda. YourTestCreationFailed stacks the body and the button in a full-size column,
 * with spacers between them. The body builds a Coil image loader whose GIF decoder depends on the
 * Android version. The same file also holds private composables for a close-icon top bar, a
 * step-one title and a selectable subject card.
 */
package apps.sellaro.lms.cyot.createTestNow.presentation.screens

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.ui.util.subjectIcon
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder

@Composable
fun YourTestCreationFailed(tryAgainButton: () -> Unit) {
    // With fillMaxSize and SpaceBetween, any height left after measuring the five children is
    // shared out as equal gaps between them, so the button sits low and the body sits high.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween
    ) {

        // heightIn(min) is only a minimum, so this gap is never smaller than 4dp even when the
        // content nearly fills the screen.
        Spacer(modifier = Modifier.heightIn(min = 4.dp))


        // The call works only because this block is a ColumnScope, which the function's extension
        // receiver requires.
        BodyOfTestCreationFailed(Modifier)

        // The fraction is taken of the maximum height this spacer is offered. For example, 800dp
        // offered gives 0.105 × 800 = 84dp between the message and the button.
        Spacer(modifier = Modifier.fillMaxHeight(0.105f))

        // The caller's lambda is handed on unchanged and runs on each click.
        TryAgainButton(tryAgainButton)

        Spacer(modifier = Modifier.heightIn(min = 19.dp))
    }
}

/**
 * Lays out the failure animation, a one-line title and a wrapping message, all centred
 * horizontally, in their own top-aligned column. The ColumnScope receiver means it can only be
 * called from inside a Column.
 */
@Composable
fun ColumnScope.BodyOfTestCreationFailed(
    modifier: Modifier
) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val imageLoader = ImageLoader.Builder(LocalContext.current)
            .components {
                // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API
                // 28 (P). Older devices fall back to Coil's GifDecoder, so the drawable animates
                // on both.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }
            .build()
        // The painter loads the drawable resource through the custom loader rather than the
        // default one, so the GIF decoder chosen above is used. The image fills a 360dp square
        // box, scaled to its width.
        Image(
            painter = rememberAsyncImagePainter(
                model = R.drawable.ic_test_creation_failed,
                imageLoader = imageLoader
            ),
            contentDescription = "Your Test Created GIF",
            modifier = Modifier.size(360.dp),
            contentScale = ContentScale.FillWidth
        )

        // maxLines = 1 with Ellipsis cuts the title with "…" on screens too narrow for it.
        Text(
            text = "Test Creation Failed!",
            fontFamily = appFontFamily,
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 26.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 20.dp)
        )

        Spacer(modifier = Modifier.heightIn(min = 10.dp))

        // Without maxLines the message wraps onto as many lines as it needs, so the ellipsis only
        // shows if the parent limits the height.
        Text(
            text = "We have encountered a problem. Please try again. If the issue persists, then try after sometime.",
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 21.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.padding(horizontal = 20.dp)
        )

    }
}

/**
 * Draws a flat, pill-shaped, dark full-width button with white "Try Again" text that calls
 * tryAgainButton when clicked.
 */
@Composable
fun TryAgainButton(tryAgainButton: () -> Unit) {
    // The 40dp corner radius is more than half the 48dp minimum height, so the ends are fully
    // rounded. Zero elevation in every state keeps the button flat.
    Button(
        onClick = { tryAgainButton() },
        modifier = Modifier
            .heightIn(min = 48.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp
        ),
        shape = RoundedCornerShape(40.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = Color(0xFF263643),
            contentColor = Color.White
        ),
    ) {
        Text(
            text = "Try Again",
            fontFamily = appFontFamily,
            fontSize = 12.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            color = Color.White,
            letterSpacing = 0.05.sp
        )
    }
}

/**
 * Places a 12dp close icon at the end of a full-width row with 16dp side padding.
 */
@Composable
private fun TopAppBar() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 44.35.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_bottom_drawer_close),
            contentDescription = "Close Step 1",
            modifier = Modifier
                .size(12.dp)
        )
    }
}

/**
 * Stacks the step-one heading and its subtitle, both from string resources, 12dp apart.
 */
@Composable
private fun StepOneTitle() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(
            text = stringResource(R.string.step_one),
            fontFamily = appFontFamily,
            fontSize = 40.sp,
            lineHeight = 49.sp,
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            color = Color(0xFF5B43A1),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        Text(
            text = stringResource(R.string.select_subjects_you_want),
            fontFamily = appFontFamily,
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
            color = Color(0xFF263643),
            modifier = Modifier.padding(horizontal = 9.dp),
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Builds one subject row: a checkbox, a subject icon and the subject name on a rounded, bordered
 * background whose colours come from the caller.
 */
@Composable
private fun SubjectCard(
    selected: Boolean,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    subjectName: String,
    backGroundColor: Color,
    borderColor: Color
) {
    // The first padding comes before background and border, so it acts as an outer margin. The end
    // padding comes after them, so it insets the content inside the card.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .heightIn(min = 64.dp)
            .fillMaxWidth()
            .background(
                color = backGroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(end = 12.dp)
    ) {
        // The box shows ticked whenever the subject is selected, and unticked otherwise.
        Checkbox(
            checked = selected,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.clip(RoundedCornerShape(3.dp)),
            colors = CheckboxDefaults.colors(
                checkedColor = Color(0xFF44A6A7),
                uncheckedColor = Color(0xFF324452),
                checkmarkColor = Color.White
            )
        )
        // subjectIcon maps the subject name to a drawable id, which vectorResource loads. The 40dp
        // box centres the icon whatever its own size.
        Box(
            modifier = Modifier.size(40.dp),
            contentAlignment = Alignment.Center
        ) {
            Image(
                imageVector = ImageVector.vectorResource(subjectIcon(subjectName)),
                contentDescription = "Subject Icon"
            )
        }

        // fillMaxWidth followed by wrapContentWidth(Start) claims the rest of the row but draws
        // the text at its natural width, pinned to the start. Long names stay on one line and end
        // with an ellipsis.
        Text(
            text = subjectName,
            modifier = Modifier
                .padding(start = 12.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.Start),
            color = Color(0xFF263643),
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 21.sp,
            textAlign = TextAlign.Left,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
