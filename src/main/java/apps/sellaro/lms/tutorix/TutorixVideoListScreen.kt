/*
 * Shows a scrolling list of video cards built from the view model's examsList. Tapping a card
 * starts MetaUnboxingActivity with that video's URL. A Scaffold supplies a top bar whose back icon
 * pops the navigation back stack. Each card shows a thumbnail with a play badge, a one-line title,
 * a progress bar held hidden, and a check mark shown only for completed videos.
 * LinearRoundedProgressIndicator draws a rounded track and bar on a Canvas through two DrawScope
 * helpers, and mirrors the bar for right-to-left layouts.
 */
package apps.sellaro.lms.tutorix

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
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
import apps.sellaro.lms.MetaUnboxingActivity
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos

/**
 * Hosts the list under a Scaffold. By default the view model is supplied by Hilt and scoped to the
 * current navigation back stack entry.
 */
@Composable
fun TutorixVideoListScreen(
    navController: NavController,
    tutorixVideoListViewModel: TutorixVideoListViewModel = hiltViewModel()
) {
    Scaffold(topBar = {
        TopAppBar(title = {

        },
            navigationIcon = {
                IconButton(onClick = { navController.popBackStack() }) {
                    Icon(Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            backgroundColor = Color.White,
            elevation = 0.dp
        )
    }) {


        // Only vertical padding is applied here, because each card adds its own 16dp horizontal
        // margin.
        LazyColumn(modifier = Modifier.padding(vertical = 16.dp,horizontal = 0.dp)) {
            // One VideoCard per entry of examsList, in list order.
            itemsIndexed(tutorixVideoListViewModel.examsList) { index , video ->

                VideoCard(localVideos = video)

            }
        }

    }


}

/**
 * One fixed-height card for a LocalVideos entry; a tap anywhere on it opens the player activity.
 */
@Composable
fun VideoCard(localVideos: LocalVideos) {
    val context = LocalContext.current
    // Modifier order matters here. Padding comes before clip and background, so the 16dp by 12dp
    // margin stays outside the white rounded card. Height then sizes only the inside, so each list
    // row is 93 + 2×12 = 117dp tall.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(93.dp)
            .clickable {
                // The extras are keyed by plain strings, so renaming a key means matching it
                // wherever it is read; the language extra is always -1 here.
                Intent(context, MetaUnboxingActivity::class.java).also {
                    it.putExtra("Video Language", -1)
                    it.putExtra("tutorix_video_url", localVideos.videoUrl)
                    context.startActivity(it)
                }
            }
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // The thumbnail tile is 77dp tall plus 8dp padding on top and bottom, which is 77 + 16
            // = 93dp and exactly matches the card height. Only its left corners are rounded, so it
            // sits flush against the card edge.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .height(77.dp)
                    .width(88.dp)

                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
                    .background(Color(0xFF344054).copy(alpha = 0.6f))
            ) {
                // The faded thumbnail art is inset 14dp by 6dp inside the darkened tile, with
                // alpha 0.6 on both the art and the tint.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 14.dp, vertical = 6.dp)
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_solution_thumbnail),
                        contentDescription = "School Icon",
                        modifier = Modifier.fillMaxSize(),
                        alpha = 0.6f
                    )
                }
                // A 21dp light circle centred over the thumbnail, holding a 9dp-high play icon.
                Box(
                    modifier = Modifier
                        .size(21.dp)
                        .background(Color(0xFFF3F2F2), CircleShape)
                        .align(Alignment.Center)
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

            Spacer(modifier = Modifier.width(4.dp))
            Column(
                modifier = Modifier
                    .padding(top = 21.dp, end = 12.dp)
                    .wrapContentSize(),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {

                // The title is kept to a single line: softWrap false stops wrapping, and any
                // overflow ends in an ellipsis.
                Text(
                    text = localVideos.title,
                    modifier = Modifier.padding(end = 18.dp),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1,
                )

                Spacer(modifier = Modifier.height(8.dp))
                // Because visible is false, this bar is never shown and takes no layout space; its
                // fixed 0.6 progress has no effect while it stays hidden.
                AnimatedVisibility(
                    visible = false,
                    content = {

                        LinearRoundedProgressIndicator(
                            progress = 0.6f,
                            modifier = Modifier
                                .width(220.dp)
                        )

                    })
                Spacer(modifier = Modifier.height(4.dp))
            }

            Spacer(modifier = Modifier.width(12.dp))
        }

        // The check mark is pinned to the card's top-end corner and animates in with
        // AnimatedVisibility's default enter transition when isCompleted is true.
        AnimatedVisibility(
            visible = localVideos.isCompleted, modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 10.dp, end = 12.dp), content = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_checked_small),
                    contentDescription = null,
                    modifier = Modifier .height(20.dp)
                )
            })

    }

}

/**
 * Draws a rounded progress bar on a Canvas, and progressSemantics exposes the progress value to
 * accessibility services. The caller's modifier comes first in the chain, so a caller width such
 * as 220dp overrides the built-in 240dp.
 */
@Composable
fun LinearRoundedProgressIndicator(
    progress: Float,
    modifier: Modifier = Modifier,
    color: Color = Color(0xFF324452),
    backgroundColor: Color = Color(0xFFE5E9EC),
) {
    Canvas(
        modifier = modifier
            .progressSemantics(progress)
            .size(240.dp, ProgressIndicatorDefaults.StrokeWidth)
            .focusable()
    ) {
        // The stroke is as thick as the canvas is tall, so the bar fills the full height.
        val strokeWidth = size.height
        // The track is drawn across the full 0 to 1 range first, so the progress line paints over
        // it.
        drawRoundedLinearIndicatorBackground(backgroundColor, strokeWidth)
        drawRoundedLinearIndicator(0f, progress, color, strokeWidth)
    }
}

/**
 * The background track is just the indicator drawn from fraction 0 to fraction 1.
 */
private fun DrawScope.drawRoundedLinearIndicatorBackground(
    color: Color,
    strokeWidth: Float
) = drawRoundedLinearIndicator(0f, 1f, color, strokeWidth)

/**
 * Maps a fraction range to x positions and draws one round-capped line at mid-height. Round caps
 * reach half a stroke past each end, so a zero-length range still shows as a dot.
 */
private fun DrawScope.drawRoundedLinearIndicator(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float
) {
    val width = size.width
    val height = size.height
    // Start drawing from the vertical center of the stroke
    val yOffset = height / 2

    val isLtr = layoutDirection == LayoutDirection.Ltr
    // In right-to-left layouts the range is mirrored. For example, with a width of 200 and
    // fractions 0 to 0.6, LTR draws from 0 to 120 and RTL draws from 80 to 200, so progress grows
    // from the right edge.
    val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
    val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width

    // Draw progress
    drawLine(
        color = color,
        start = Offset(barStart, yOffset),
        end = Offset(barEnd, yOffset),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round,
    )
}
