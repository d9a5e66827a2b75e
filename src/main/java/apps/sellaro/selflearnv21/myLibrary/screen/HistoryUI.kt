/*
 * Builds the History section of the library screen, plus a helper that opens the video player.
 * HistoryUI first checks the library view model's state, and while it loads a spinner fills a 300
 * dp column. Once loaded, a null or empty historyRes shows an empty-state message. Otherwise up to
 * three items run in an auto-advancing pager, with a View all link when more exist. Each page
 * takes its thumbnail, badge and title from assetType, and a tap builds a HistoryClick and invokes
 * it. historyUINavigate packs a VideoData into the extras of an intent for VideoPlayerActivity.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.model.Data
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.convertSubIdToSubName
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subIdSummaryThumbnail
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * Loading state is checked before historyRes, and that one list supplies both the page count and
 * each page's item.
 */
@Composable
fun HistoryUI(
    myLibraryViewModel: MyLibraryViewModel,
    navController: NavController,
    historyRes: ArrayList<Data>?,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel
) {


    // Writes the list's toString under the tag historyRes on every recomposition.
    Log.d("historyRes", historyRes.toString())

    // Read during composition so the click lambda can hand it to HistoryClick later.
    val context = LocalContext.current
    val activity = context as Activity

    // Read on each composition. While its isLoading flag is true, even a filled historyRes shows
    // only the spinner.
    val myLibraryState = myLibraryViewModel.myLibraryState.value

    if (myLibraryState.isLoading) {
        // The spinner sits at the top of a fixed 300 dp column, the same height as the empty
        // state, so the section keeps its size when loading ends in an empty list.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally) {
            SLStandardProgressIndicator()
        }
    } else {

        // A null list and an empty list get the same empty state.
        if (historyRes.isNullOrEmpty()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The History title still shows above the empty message, but without a View all
                // link.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    Text(
                        text = "History",
                        color = Color(0xFF14142B),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                    )
                }

                // A drawable resource id goes to the async painter, the same painter the
                // thumbnails use.
                val imgLoc = R.drawable.ic_empty_state
                val painter =
                    rememberAsyncImagePainter(imgLoc)
                // The illustration is stretched to a fixed 92 by 77 dp, with 20 dp of space above
                // and below it.
                Image(
                    painter = painter,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 20.dp)
                        .width(92.dp)
                        .height(77.dp)
                        .clip(RoundedCornerShape(4.dp)), // Add corner radius
                    contentScale = ContentScale.FillBounds
                )

                // With maxLines 2 and 50 dp of side padding, the heading fits at most two centred
                // lines; longer text is cut.
                Text(
                    text = "Uh uh! No History found",
                    modifier = Modifier
                        .padding(horizontal = 50.dp),
                    color = Color(0xFF1E2A36),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2
                )

                // The wider 70 dp side padding makes this line wrap sooner, and it too stops at
                // two lines.
                Text(
                    text = "History items will be added as you continue using the app",
                    modifier = Modifier
                        .padding(
                            horizontal = 70.dp,
                        ),
                    color = Color(0xFF6E7191),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    maxLines = 2
                )

            }
        } else {
            // Remembered only inside this branch: if loading starts again or the list empties, the
            // state is dropped, and a later list starts again at page 0.
            val state = rememberPagerState()

            // Starts once each time this branch enters composition and is cancelled when it
            // leaves; the first two-second delay holds page 0 before the first move.
            LaunchedEffect(Unit) {
                yield()
                delay(2000)
                while (true) {
                    val currentPageIndex = state.currentPage
                    // Wraps with modulo, so three pages cycle 0, 1, 2, 0. pageCount is never zero
                    // here because this branch needs a non-empty list.
                    val nextIndex = (currentPageIndex + 1) % state.pageCount

                    // Suspends until the 600 ms tween ends, then the two-second wait follows, so a
                    // full cycle takes about 2.6 s.
                    state.animateScrollToPage(
                        page = nextIndex,
                        animationSpec = tween(
                            durationMillis = 600,
                        )
                    )
                    // yield gives other coroutines a turn, and a pending cancellation ends the
                    // loop here.
                    yield()
                    delay(2000)
                }
            }


            // Unlike the bookmark section, this column adds no vertical padding of its own.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // SpaceBetween keeps the title at the left and puts the View all link, when shown,
                // at the right edge.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "History",
                        color = Color(0xFF14142B),
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // Shown only when entries beyond the three pages exist: with 4 items, item 3
                    // never appears in the pager.
                    if (historyRes.size > 3){
                        // Tapping anywhere in the link row navigates to the history route, with no
                        // arguments.
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .onClick { navController.navigate(Screen.HistoryViewAllScreen.route) },
                            horizontalArrangement = Arrangement.spacedBy(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Text(
                                text = "View all",
                                modifier = Modifier,
                                color = Color(0xFF3C8DCB),
                                fontSize = 12.sp,
                                lineHeight = 16.sp,
                                fontFamily = appFontFamily,
                                fontWeight = FontWeight.SemiBold,
                            )
                            // The arrow is drawn at 11 by 7 dp inside a 12 dp box and tinted the
                            // link's blue.
                            ImageVector(
                                modifier = Modifier.size(12.dp),
                                imageModifier = Modifier
                                    .width(11.dp)
                                    .height(7.dp),
                                imageVector = R.drawable.ic_light_right,
                                contentDescription = "View All",
                                colorFilter = ColorFilter.tint(Color(0xFF3C8DCB))
                            )
                        }
                    }

                }

                Spacer(modifier = Modifier.height(20.dp))

                // The smaller of the list size and 3: with 2 items the pager has 2 pages and the
                // indicator 2 dots.
                val pagerCount = if (historyRes.size > 3) 3 else historyRes.size

                // Pages 0 to 2 map directly onto the first three entries of historyRes.
                HorizontalPager(
                    count = pagerCount,
                    modifier = Modifier.fillMaxWidth()
                        ,
                    state = state,
                ) { index ->

                    val scope = rememberCoroutineScope()

                    // index is always below pagerCount, which never exceeds the list size, so the
                    // lookup stays within the list.
                    val indexSelected = historyRes[index]

                    // The 96 dp height matches the thumbnail, and 16 dp of horizontal padding
                    // insets the card from the pager's edges.
                    Row(
                        modifier = Modifier
                            .height(96.dp)
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .background(Color(0xFFFCFCFC))
                            .clip(RoundedCornerShape(8.dp))
                            .border(
                                width = 0.5.dp,
                                color = Color(0xFFD9DBE9),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickable {
                                // A new HistoryClick is built on each tap from the whole list and
                                // the tapped index, then invoked at once; unlike BookMarkClick it
                                // also receives sharedViewModel.
                                HistoryClick(
                                    historyRes,
                                    index,
                                    navController,
                                    context,
                                    sharedViewModel
                                )()
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.Center
                        ) {
                            // Videos use their videoThumbnail and flashcards a subject thumbnail
                            // from subjectId, with 0 when absent. Questions and memory cards use
                            // fixed drawables, and any other type uses the string "null". The
                            // async painter accepts each kind.
                            val imgLoc = when (indexSelected.assetType) {
                                "video" -> indexSelected.videoThumbnail
                                "flashcard" -> subIdSummaryThumbnail(indexSelected.subjectId ?: 0)
                                "practice_question" -> R.drawable.temp_question
                                "memory_card" -> R.drawable.brain_thumbnail
                                else -> "null"
                            }

                            // Remembered per page, so the load restarts only when imgLoc changes.
                            val painter = rememberAsyncImagePainter(
                                imgLoc
                            )
                            // FillBounds stretches the image to exactly 160 by 96 dp, ignoring its
                            // aspect ratio.
                            Image(
                                painter = painter,
                                contentDescription = null,
                                modifier = Modifier
                                    .width(160.dp)
                                    .height(96.dp)
                                    .clip(RoundedCornerShape(4.dp)), // Add corner radius
                                contentScale = ContentScale.FillBounds
                            )

                            // The subject badge covers the three non-video types and sits in the
                            // bottom-left corner.
                            if (indexSelected.assetType == "flashcard" || indexSelected.assetType == "practice_question" || indexSelected.assetType == "memory_card"){
                                Box(modifier = Modifier
                                    .align(alignment = Alignment.BottomStart)
                                    .padding(10.dp)
                                ) {
                                    // subjectId falls back to 0 before conversion; memory cards
                                    // get a tan label and the other types white.
                                    Text(
                                        text = convertSubIdToSubName(indexSelected.subjectId?:0),
                                        modifier = Modifier
                                            .padding(1.5.dp),
                                        color = if (indexSelected.assetType == "memory_card") Color(0xFFCB987B) else Color.White,
                                        fontSize = 8.sp,
                                        lineHeight = 14.sp,
                                        fontFamily = appFontFamily,
                                        fontWeight = FontWeight.Medium,
                                    )
                                }

                            }

                            // Videos instead get a duration pill in the bottom-right corner.
                            if (indexSelected.assetType == "video"){
                                Box(modifier = Modifier
                                    .align(alignment = Alignment.BottomEnd)
                                    .padding(10.dp)) {
                                    // A null duration skips extractSec and counts as 0 seconds.
                                    val durationInSec =
                                        indexSelected.duration?.let { extractSec(it) } ?: 0L

                                    // The seconds are formatted by Util with the pattern hh:mm:ss.
                                    val durationTimeFormat =
                                        Util.convertSecToTimeFormat(
                                            durationInSec,
                                            "hh:mm:ss"
                                        )

                                    // A 40 dp corner radius is more than half the pill's height,
                                    // so its ends are fully round; the dark fill at 80% alpha sits
                                    // behind the light text.
                                    Box(
                                        modifier = Modifier
                                            .align(Alignment.BottomEnd) // Align the background Box to the BottomEnd of the Box
                                            .clip(RoundedCornerShape(40.dp))
                                            .background(
                                                Color(0xFF14142B).copy(alpha = 0.80f),
                                            ),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = durationTimeFormat,
                                            modifier = Modifier
                                                .padding(
                                                    horizontal = 8.dp,
                                                    vertical = 2.5.dp
                                                ),
                                            color = Color(0xFFFCFCFC),
                                            fontSize = 10.sp,
                                            lineHeight = 16.sp,
                                            fontFamily = appFontFamily,
                                            fontWeight = FontWeight.Medium,
                                        )
                                    }
                                }

                            }
                        }

                        // For memory cards this title is chapterName, not the "Q. " title the
                        // bookmark carousel shows. Absent fields become empty strings, and an
                        // unknown type shows the text "null".
                        val name = when (indexSelected.assetType){
                            "video" -> indexSelected.assetName?: ""
                            "flashcard" -> indexSelected.topicName?: ""
                            "practice_question" -> "Q. " + convertHtmlToPlainText(indexSelected.qbdata?.question?.questionText?: "")
                            "memory_card" -> indexSelected.chapterName?: ""
                            else -> "null"
                        }
                        // A null assetType reaches textAndViews as an empty string.
                        textAndViews(name, indexSelected.assetType ?: "")
                    }
                }

                Spacer(modifier = Modifier.height(12.dp))

                // The indicator's own BottomCenter alignment overrides the box's BottomEnd
                // default, so the dots sit centred.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ){
                    // It reads the pager's state, so the active dot follows both swipes and the
                    // automatic advance.
                    HorizontalPagerIndicator(
                        pagerState = state,
                        modifier = Modifier
                            .align(Alignment.BottomCenter),
                        activeColor = Color(0xFF3C8DCB),
                        inactiveColor = Color(0xFFD9D9D9),
                    )

                }

            }

        }
    }
}

// Opens the video player for the given video
internal fun historyUINavigate(
    data: VideoData,
    context: Context
) {
    // Each extra is copied straight from data, and FROM carries the fixed tag
    // SL_RECOMMENDED_VIDEO. putParcelableArrayListExtra needs listOfVideoObj to be an ArrayList of
    // Parcelable items.
    context.startActivity(
        Intent(context, VideoPlayerActivity::class.java)
            .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            .putExtra("VIDEO_POSITION", data.videoPosition)
            .putExtra("SUBJECT_ID", data.subjectId)
            .putExtra("CHAPTER_ID", data.chapterId)
            .putExtra("TOPIC_ID", data.topicId)
            .putExtra("TOPIC_NAME", data.topicName)
            .putExtra("CHAPTER_NAME", data.chapterName)
            .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", data.percentage)
            .putParcelableArrayListExtra("VIDEO_LIST", data.listOfVideoObj)
    )
}
