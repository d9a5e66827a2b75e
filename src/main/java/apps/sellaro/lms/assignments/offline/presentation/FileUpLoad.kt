/*
 * Shows an 80 dp tall dashed upload area whose icon opens the system picker for several images and
 * hands the chosen URIs to the caller's addUri callback.
 */
package apps.sellaro.lms.assignments.offline.presentation

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.AssignmentDottedLines
import apps.sellaro.lms.ui.theme.AssignmentUpload
import apps.sellaro.lms.ui.theme.AssignmentUploadHeading

@Composable
fun FileUpLoad(addUri: (Set<Uri>) -> Unit) {
    // GetMultipleContents returns a list of picked content URIs; converting it to a Set collapses
    // duplicates, and a cancelled pick yields an empty list, so addUri then receives an empty set.
    val launcher =
        rememberLauncherForActivityResult(contract = ActivityResultContracts.GetMultipleContents()) { uris ->
            addUri(uris.toSet())
        }
    androidx.compose.foundation.layout.Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp),
        contentAlignment = Alignment.Center
    ) {
        // Dashed border around the upload area
        Canvas(modifier = Modifier.fillMaxSize()) {
            // With no size or corner radius given, the rectangle spans the whole canvas with
            // square corners; stroke width and the 10-on, 10-off dash lengths are in pixels, not
            // dp, so they look thinner on denser screens.
            drawRoundRect(
                color = AssignmentDottedLines,
                style = Stroke(
                    width = 2f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f))
                )
            )
        }
        androidx.compose.foundation.layout.Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Only this icon carries the click handler, so tapping the label or the empty border
            // area does nothing.
            Icon(painter = painterResource(id = R.drawable.ic_outline_upload_file),
                contentDescription = "Upload file",
                modifier = Modifier.clickable {
                    // The MIME filter limits the picker to images even though the label says file.
                    launcher.launch("image/*")
                },
                tint = AssignmentUpload)
            Text(
                text = "Upload file",
                color = AssignmentUploadHeading,
                textAlign = TextAlign.Center
            )
        }

    }
}
