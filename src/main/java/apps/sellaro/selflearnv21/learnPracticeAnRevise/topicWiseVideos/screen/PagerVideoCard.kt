/*
 * Renders a single video card 100dp tall: a cropped thumbnail with a duration chip on the left,
 * and the title and view count on the right. A tap builds an explicit Intent for
 * VideoPlayerActivity carrying the card's position and the whole video list, so the player gets
 * this video along with the rest of the list. A null video still renders, with the default
 * thumbnail, a zero duration, an empty title and a zero view count.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import coil.compose.rememberAsyncImagePainter

// Draws one video card in the pager, with its thumbnail, duration badge,
// title and view count, and opens the player when tapped.
@Composable
fun PagerVideoCard(video: Video?,index:Int, listOfVideos : List<Video> = arrayListOf()) {
    val context = LocalContext.current
    val imageSize = remember { mutableStateOf(IntSize(420, 100)) }
    // There are no unweighted children, so the two children split the inner width by weights
    // .51025 and .58975, a total of 1.1. The thumbnail gets about 46.4% of the width left after
    // the 16dp side padding, and the text column about 53.6%.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .fillMaxWidth()
            .height(100.dp)
            .background(
                color = Color(0xFFFCFCFC)
            )
            .clip(RoundedCornerShape(8.dp))
            .border(
                width = 0.5.dp,
                shape = RoundedCornerShape(8.dp),
                color = Color(0xFFD9DBE9)

            )
            .onClick {
                // VIDEO_POSITION is the index passed in, so it lines up with the right video only
                // when index counts positions in listOfVideos. VIDEO_PLAY_LIST_ID is always 0
                // here. The cast to ArrayList succeeds only when listOfVideos is an ArrayList at
                // runtime; any other List makes the tap fail with ClassCastException. The default
                // arrayListOf() meets this.
                val intent =
                    Intent(context, VideoPlayerActivity::class.java).putExtra(
                        "FROM",
                        "SL_RECOMMENDED_VIDEO"
                    )
                        .putExtra("VIDEO_POSITION", index) //pos
                        .putExtra("VIDEO_PLAY_LIST_ID", 0)
                        .putParcelableArrayListExtra("VIDEO_LIST", listOfVideos as ArrayList<Video>)
                context.startActivity(intent)
            }
    ) {
        // clip comes first, so the thumbnail, its background and the chip are all cut to 8dp
        // rounded corners. The box is as tall as the row.
        Box(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(8.dp)
                )
                .weight(.51025f)
                .height(100.dp)
                .background(
                    Color(0xFFFFE7D9)
                ), contentAlignment = Alignment.Center
        ) {

            // A null video or thumbnail falls back to the bundled default drawable, loaded through
            // the same async painter. Crop fills the box by scaling and trimming the image instead
            // of letterboxing it.
            Image(
                painter = video?.thumbnail?.let { rememberAsyncImagePainter(it) }
                    ?: rememberAsyncImagePainter(R.drawable.ic_default_thumbnail),
                contentDescription = "search icon",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop,

                )

            // This box only wraps the chip, so its BottomEnd alignment and 10dp padding alone
            // decide where the chip lands: 10dp in from the thumbnail's bottom-right corner.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .clip(RoundedCornerShape(40.dp))
                        .background(
                            Color(0xFF14142B).copy(alpha = 0.8f)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = Util.convertSecToTimeFormat(
                            video?.duration?.let {
                                // extractSec turns the duration value into seconds for
                                // convertSecToTimeFormat with the "hh:mm:ss" pattern. A missing
                                // duration shows as zero seconds.
                                extractSec(it)
                            } ?: 0L, "hh:mm:ss"
                        ),
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 2.5.dp)
                            .align(Alignment.Center),
                        color = Color(0xFFFCFCFC),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 16.sp
                    )
                }

            }
        }
        // The 4dp vertical padding leaves 92dp of the 100dp row, and SpaceAround spreads the
        // title, spacer and views row evenly within it.
        Column(
            modifier = Modifier
                .padding(
                    horizontal = 8.dp,
                    vertical = 4.dp
                )
                .weight(.58975f)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            // A title wraps to at most three 16sp lines, 48sp in all, before an ellipsis, so long
            // text is cut instead of stretching the fixed-height card.
            Text(
                text = video?.videoName ?: "",
                color = Color(0xFF14142B),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                modifier = Modifier
                    .height(20.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                ImageVector(
                    modifier = Modifier
                        .size(16.dp),
                    imageVector = R.drawable.ic_eye_logo,
                    alignment = Alignment.Center,
                    colorFilter = ColorFilter.tint(
                        Color(0xFF6E7191),
                    )
                )
                Spacer(modifier = Modifier.width(3.82.dp))
                // A missing view count shows as "0 views". The count is printed as is, with no
                // digit grouping.
                Text(
                    text = "${video?.playlistViews ?: 0} views",
                    color = Color(0xFF6E7191),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    letterSpacing = 0.1.em,
                    textAlign = TextAlign.Left,
                    lineHeight = 14.sp
                )
            }
        }
    }

}
