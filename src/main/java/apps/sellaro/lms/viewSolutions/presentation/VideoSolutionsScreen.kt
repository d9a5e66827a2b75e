/*
 * Shows a scrollable list of solution videos from the Hilt-provided view model. Each card opens
 * ViewSolutionsPlayerActivity, passing the video and the exam name as intent extras.
 * VideoSolutionsScreen reads examsList and examName once per composition and hands each
 * LocalVideos to VideoCard. VideoCard lays out a tinted thumbnail, the title, the duration and a
 * completion badge. LinearRoundedProgressIndicator draws its track and fill with one rounded-line
 * helper, which mirrors the fractions in right-to-left layouts.
 */
package apps.sellaro.lms.viewSolutions.presentation

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos

/**
 * By default the view model comes from hiltViewModel, scoped to the current navigation back stack
 * entry, so a caller can pass its own instance instead. The back arrow only pops the back stack.
 */
@Composable
fun VideoSolutionsScreen(
    navController: NavController, videoSolutionsViewmodel: VideoSolutionsViewmodel = hiltViewModel()
) {
    Scaffold(topBar = {
        TopAppBar(
            title = {}, navigationIcon = {
                IconButton(
                    onClick = {
                        navController.popBackStack()
                    },
                ) {
                    Icon(painterResource(R.drawable.ic_back_arrow), contentDescription = "")
                }
            },
            backgroundColor = Color.White, elevation = 0.dp
        )
    }, content = {
        LazyColumn(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp)
        ) {
            // Each entry of examsList becomes one VideoCard, so an empty list leaves only the top
            // bar visible.
            items(videoSolutionsViewmodel.examsList) {
                // A null examName becomes an empty string, and that string is what reaches the
                // player as the selected program.
                VideoCard(it, videoSolutionsViewmodel.examName.value ?: "")
            }
        }
    }

    )

}

@Composable
fun VideoCard(localVideos: LocalVideos, selectedExam: String) {
    // The context is read here during composition because the clickable lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current
    // Padding comes before clip, background and clickable, so the 16 dp side and 12 dp vertical
    // margins lie outside both the white rounded card and its tap area. The card itself is a fixed
    // 93 dp tall.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(color = Color.White, shape = RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(93.dp)
            .clickable {
                val intent = Intent(context, ViewSolutionsPlayerActivity::class.java)
                // Passing the object through putExtra requires LocalVideos to be Serializable or
                // Parcelable. These key strings must match the ones the player activity reads.
                intent.putExtra("solution_recording_object", localVideos)
                intent.putExtra("solution_selected_program", selectedExam)
                context.startActivity(intent)
            }
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left-side tinted thumbnail with the board image and a play button on top
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .height(77.dp)
                    .width(88.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                    .background(Color(0xFF344054).copy(alpha = 0.6f))

            ) {
                // Board image in the center of the thumbnail
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    // The board image is drawn at 60% alpha over the slate tint, which is also 60%
                    // alpha, so the thumbnail stays muted behind the play button.
                    Image(
                        painter = painterResource(id = R.drawable.ic_board),
                        contentDescription = "School Icon",
                        modifier = Modifier.fillMaxSize(),
                        alpha = 0.6f
                    )
                }

                // This circle is declared after the board image in the same Box and also centred,
                // so it draws on top of the image as the play button.
                Box(
                    modifier = Modifier
                        .size(width = 21.dp, height = 21.dp)
                        .background(color = Color(0xFFF3F2F2), shape = CircleShape)
                        .align(Alignment.Center) // Center the icon
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_play_icon),
                        contentDescription = "Play Icon",
                        modifier = Modifier
                            .height(9.dp)
                            .align(Alignment.Center)
                    )
                }
            }

            // Right side with the video title and duration
            Spacer(modifier = Modifier.width(4.dp))

            Column(
                modifier = Modifier
                    .padding(top = 21.dp, end = 12.dp)
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line with an ellipsis. The extra 18 dp end padding
                // keeps it away from the top-right corner, where the completion icon is overlaid.
                Text(
                    text = localVideos.title,
                    modifier = Modifier.padding(end = 18.dp),
                    fontFamily = appFontFamily,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Left,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                Spacer(modifier = Modifier.height(8.dp))


                AnimatedVisibility(
                    visible = false
                ) {
                    LinearRoundedProgressIndicator(
                        progress = 0.3f,
                        modifier = Modifier.width(204.dp),
                        color = Color(0xFF1351D8),
                        backgroundColor = Color(0xFFF5F5F5),
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))

                // Video duration
                Text(
                    text = "${localVideos.duration} mins",
                    color = Color(0xFF263643).copy(alpha = 0.7f),

                    fontSize = 12.sp,
                    fontFamily = appFontFamily,

                    fontWeight = FontWeight(500),
                    textAlign = TextAlign.Left,
                    lineHeight = 16.sp,

                    )

            }
            // The trailing spacer adds 12 dp after the text column inside the Row.
            Spacer(modifier = Modifier.width(12.dp))

        }

        // The badge is a child of the outer Box, not of the Row, so it overlays the top-right
        // corner without shifting the text. It animates in and out when isCompleted changes
        // between compositions.
        AnimatedVisibility(
            visible = localVideos.isCompleted,
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 12.dp)
        ) {

            Icon(
                painter = painterResource(id = R.drawable.complete_it_grey),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
        }

    }
}

/**
 * The progress value is not clamped. The caller's modifier is applied before size(240 dp, stroke),
 * and the first size constraint wins, so a caller width such as 204 dp overrides the 240 dp
 * default.
 */
@Composable
fun LinearRoundedProgressIndicator(
    progress: Float, // Value between 0.0 and 1.0
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF324452), // Progress fill color
    backgroundColor: Color = Color(0xFFE5E9EC) // Background track color
) {
    // The stroke width becomes the canvas height, so the line fills the canvas vertically. The
    // material default is 4 dp.
    val strokeWidth = ProgressIndicatorDefaults.StrokeWidth // Thickness
    val indicatorWidth = 240.dp

    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .size(indicatorWidth, strokeWidth)
            .focusable()
    ) {
        // The thickness is read back from the laid-out height, so the dp-to-pixel conversion is
        // already done by layout.
        val strokeWidthPx = size.height
        // The full-width track is drawn first so the progress fill paints over it.
        drawRoundedLinearIndicatorBackground(
            color = backgroundColor,
            strokeWidth = strokeWidthPx
        )
        drawRoundedLinearIndicator(
            startFraction = 0f,
            endFraction = progress,
            color = color,
            strokeWidth = strokeWidthPx
        )
    }
}

private fun DrawScope.drawRoundedLinearIndicatorBackground(
    color: Color, strokeWidth: Float
) {
    // The fractions 0 to 1 span the whole canvas width, giving the background track.
    drawRoundedLinearIndicator(0f, 1f, color, strokeWidth)
}

/**
 * Fractions are positions along the canvas width. The line is drawn at mid-height with the given
 * thickness.
 */
private fun DrawScope.drawRoundedLinearIndicator(
    startFraction: Float, endFraction: Float, color: Color, strokeWidth: Float
) {
    val width = size.width
    // This value is half the canvas height, which is the vertical centre the line is drawn
    // through, not a height.
    val height = size.height / 2
    val isLtr = layoutDirection == LayoutDirection.Ltr

    // In right-to-left layouts the range is mirrored, so the fill grows from the right edge. For
    // example, start 0 and end 0.3 become start 0.7 and end 1.0.
    val start = if (isLtr) startFraction else 1f - endFraction
    val end = if (isLtr) endFraction else 1f - startFraction

    // Round caps extend half the stroke width past each end point, so with a 4 dp stroke the bar
    // reaches 2 dp beyond both canvas edges. At progress 0 a 4 dp dot is still drawn.
    drawLine(
        color = color,
        start = Offset(start * width, height),
        end = Offset(end * width, height),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round // This makes it rounded
    )
}
