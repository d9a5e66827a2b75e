/*
 * Renders a tappable card for one question's video solution: a fixed thumbnail with a centred play
 * badge on the left, and the question ID on the right. Tapping the card picks a player from the
 * videoSolutionId text and starts it through the composable's LocalContext. The card keeps no
 * state of its own. Each launch uses the parameters from the latest composition, and qid and from
 * reach only the non-YouTube player.
 */
package apps.sellaro.lms.ui.screens

import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.ui.theme.appFontFamily
import apps.sellaro.lms.viewSolutions.presentation.ViewSolutionsPlayerActivity
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity

@Composable
fun VideoSolutionCard(
    videoSolutionId: String,
    qid: Int,
    from: String
) {
    // The context is read once per composition and reused inside the click lambda to build and
    // start each Intent.
    val context= LocalContext.current

    // Padding comes before clip, background and clickable, so the 8dp and 12dp margins are neither
    // rounded, painted white nor tappable; the tappable white area is the remaining width by 93dp.
    Box(
        modifier =  Modifier
            .wrapContentSize(Alignment.Center)
            .padding(horizontal = 8.dp, vertical = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White, RoundedCornerShape(8.dp))
            .fillMaxWidth()
            .height(93.dp)
            .clickable{
               // YouTube links open in the YouTube player, everything else in the solutions player
               if(videoSolutionId.contains("youtube")){
                   val intent=Intent(context, DefaultCustomUiExampleActivity::class.java)
                   // Only the value returned by extractVideoId is sent, under the videoUrl key;
                   // qid and from are not passed to this activity.
                   intent.putExtra("videoUrl",extractVideoId(videoSolutionId))
                   context.startActivity(intent)
               }else{
                   val intent=Intent(context, ViewSolutionsPlayerActivity::class.java)
                   // The raw videoSolutionId is passed unchanged, with from as solution_type.
                   intent.putExtra("video_solution_id",videoSolutionId)
                   intent.putExtra("solution_type",from)
                   // The ID is sent as a String, so qid 42 arrives as the text 42 and has to be
                   // read back with a string getter.
                   intent.putExtra("question_id",qid.toString())
                   context.startActivity(intent)
               }
            }
    ) {
        Row(
            modifier = Modifier.wrapContentWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // 8dp padding around a 77dp-tall box adds up to 93dp, the card's height, so the
            // thumbnail spans the card from top to bottom and takes 104dp of width.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .height(77.dp)
                    .width(88.dp)
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomStart = 8.dp))
            ) {

                Box(
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.Center)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_video_solution_thumbnail),
                        contentDescription = "School Icon",
                        modifier = Modifier.fillMaxSize()
                    )
                }
                // Declared after the thumbnail in the same Box, so the 21dp grey circle and its
                // 9dp play glyph draw on top of the image, both centred.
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
                modifier = Modifier.padding(end = 12.dp, top = 21.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // With softWrap false the label stays on a single line and ends in an ellipsis
                // when the column is too narrow for it.
                Text(
                    modifier = Modifier.padding(end = 18.dp),
                    text = "Question ID: $qid",
                    fontFamily = appFontFamily,
                    color = Color(0xFF1E2A36),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.W500,
                    textAlign = TextAlign.Left,
                    lineHeight = 21.sp,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )
                Spacer(modifier = Modifier.height(8.dp))
                AnimatedVisibility(
                    visible = false
                ) {
                    LazyColumn {
                    }
                }
                Spacer(modifier = Modifier.height(4.dp))
            }
            // This gap adds to the column's 12dp end padding to keep the text away from the card's
            // right edge.
            Spacer(modifier = Modifier.width(12.dp))
        }
    }
}
