/*
 * Renders a titled strip of past-paper category cards built from the entries in
 * chapterWiseTopicState.pyqMappingResponse. Up to three entries go in a Row that shares the width,
 * and more go in a horizontally scrolling LazyRow. Each card is drawn from its entry's background
 * colour, title colour, optional animated image and title, with two translucent circles behind
 * them as decoration. A tap logs an analytics event and stores the entry's id, title and year
 * through the passed-in state. It then sends a GetBrainActivity event to the view model and waits
 * one second before navigating to the PYQ nested graph. A per-card Job kept in remembered state
 * makes further taps during that wait do nothing.
 */
package apps.sellaro.selflearnv21.pyq

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.gifLoader
import apps.sellaro.selflearnv21.video.model.VideoData

import kotlin.math.roundToInt

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Both layout branches build the same card and the same tap handling; only the container and the
 * card width differ, so a change to one card usually has to be made in both branches.
 */
@Composable
fun PYQWidget(
    title: String?,
    navController: NavController,
    cmsExamId: Int,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    chapterWiseTopicState: ChapterWiseTopicState
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(18.dp),
    ) {
        // When the caller passes a null title, the heading falls back to the built-in default
        // text.
        Text(
            title ?: "Previous Year Questions",
            modifier = Modifier.padding(horizontal = 16.dp),
            color = Color(0xFF14142B),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp
        )
        // Up to three items share the row width; more items scroll horizontally
        val isDynamicLayout =
            (chapterWiseTopicState.pyqMappingResponse?.data?.size ?: 0) <= 3
        // A null response or null data counts as size 0, so it takes this branch; the forEach
        // below then runs on null and draws nothing, leaving only the heading.
        if(isDynamicLayout){
            // With three entries, each weighted card gets one third of the row width after the
            // 16dp side padding and two 12dp gaps are removed.
            Row(
                modifier = Modifier.padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ){
                // Because each card's remembered state sits inside a plain forEach, it is tied to
                // the card's position in the list rather than to the entry itself.
                chapterWiseTopicState.pyqMappingResponse?.data?.forEach { categoryItem ->
                    val context = LocalContext.current
                    // The scope comes from this card's place in the composition, so a pending
                    // navigation is cancelled if the card leaves the composition before the delay
                    // ends.
                    val coroutineScope = rememberCoroutineScope()
                    // This holds the job launched by the last tap. While that job is active, the
                    // click handler returns at once. For example, a tap at 0 ms starts the job, a
                    // second tap at 400 ms is ignored, and the navigation runs at about 1000 ms;
                    // once the job has finished, taps are accepted again.
                    val pendingNavigation = remember { mutableStateOf<Job?>(null) }
                    // The clip is applied before clickable and background, so both the click
                    // ripple and the colour fill follow the 8dp rounded corners. The same clip
                    // also trims the decorative circles where their offsets push them past the
                    // card edge.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .wrapContentHeight()
                            .clip(RoundedCornerShape(8.dp))
                            .clickable(
                                onClick = {
                                    if (pendingNavigation.value?.isActive == true) return@clickable
                                    // 1. Analytics
                                    learnAndPractiseViewModel.triggerEvent(
                                        eventName = "sl_asset",
                                        tabName = "PYQs",
                                        assestType = "Practice",
                                        actionType = "Click",
                                    )

                                    pendingNavigation.value = coroutineScope.launch {
                                        // 2. Set Context
                                        val examId = categoryItem.id?.toString() ?: ""
                                        // A missing title or year becomes an empty string rather
                                        // than null, so setExamNameIdYear always receives three
                                        // strings.
                                        val examTitle = categoryItem.title ?: ""
                                        val examYear = categoryItem.year?.toString() ?: ""

                                        // The entry's own id goes only into this call. The event
                                        // below takes its exam and grade ids from the view model
                                        // instead.
                                        chapterWiseTopicState.setExamNameIdYear(
                                            examId,
                                            examTitle,
                                            examYear
                                        )


                                        // A fresh VideoData is created on every tap; only
                                        // fromWhichPage is set on it before it is sent with the
                                        // event.
                                        val videoData = VideoData()
                                        videoData.fromWhichPage = "pyq"

                                        // The context and navController used here were captured
                                        // when the card was composed, because composition locals
                                        // cannot be read inside the click lambda.
                                        learnAndPractiseViewModel.onEvent(
                                            ChapterWiseTopicEvents.GetBrainActivity(
                                                examId = learnAndPractiseViewModel.cmsExamId,
                                                gradeId = learnAndPractiseViewModel.cmsGradeId,
                                                activityType = "pyq",
                                                context = context,
                                                videoData = videoData, // Pass the object we just created
                                                navController = navController
                                            )
                                        )

                                        // 5. Delay & Navigate
                                        delay(1000)
                                        // The route is fixed, so every card leads to the same
                                        // graph; the cards differ only in the values stored by
                                        // setExamNameIdYear.
                                        navController.navigate(Screen.PYQNestedGraph.route)
                                    }
                                }
                            ).background(
                                Color(
                                    (android.graphics.Color.parseColor(
                                        categoryItem.backGroundColor
                                    ))
                                )
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // This 46dp circle is shifted up and to the left from the top-start
                        // corner, so the card's rounded clip shows only the part inside the card.
                        // Its gradient runs from fully clear to half-opaque white.
                        Box(
                            modifier = Modifier
                                .offset(x = (-11).dp, y = (-13).dp)
                                .clip(CircleShape)
                                .size(46.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = listOf(
                                            Color.White.copy(alpha = 0.0f),
                                            Color.White.copy(alpha = 0.5f)
                                        ),
                                    ),
                                ),
                        )
                        // This circle is aligned bottom-end and then pushed further right and
                        // down, so only its upper-left part shows. Because the card wraps its
                        // height, this 95dp child also sets the card's minimum height when the
                        // image and title are shorter.
                        Box(
                            modifier = Modifier
                                .offset(x = 21.dp, y = 17.dp)
                                .clip(CircleShape)
                                .size(95.dp)
                                .background(
                                    brush = Brush.linearGradient(
                                        colors = listOf(
                                            Color.White.copy(alpha = 0.24f),
                                            Color.White.copy(alpha = 0.0f)
                                        )
                                    ),
                                )
                                .align(Alignment.BottomEnd),
                        )
                        // The Column is centred on its own, which overrides the card's TopStart
                        // content alignment for the image and title.
                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .align(Alignment.Center),
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Entries without a url show only the title. Width and height are
                            // rounded to whole dp, so a width of 24.6 gives 25dp, and a missing
                            // value falls back to 20dp.
                            categoryItem.url?.let {
                                Image(
                                    painter = gifLoader(
                                        imageURL = it
                                    ),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .width(categoryItem.width?.roundToInt()?.dp ?: 20.dp)
                                        .height(categoryItem.height?.roundToInt()?.dp ?: 20.dp),
                                    contentScale = ContentScale.Fit
                                )
                            }
                            // The title colour is parsed from the entry's string in the same way
                            // as the background colour above.
                            Text(
                                categoryItem.title ?: "",
                                color = Color(
                                    (android.graphics.Color.parseColor(
                                        categoryItem.titleColor
                                    ))
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Center,
                                lineHeight = 18.sp
                            )
                        }
                    }
                }
            }
        }
        else {
            // In this branch every card is a fixed 166dp wide and the row scrolls, so cards never
            // shrink however many entries there are.
            LazyRow(
                contentPadding = PaddingValues(horizontal = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each entry becomes its own lazy item, so the state remembered inside the item
                // belongs to that card alone.
                chapterWiseTopicState.pyqMappingResponse?.data?.forEach { categoryItem ->
                    item {
                        // Since this scope is created inside a lazy item, scrolling the card out
                        // of view can remove it from the composition and cancel a navigation that
                        // is still waiting.
                        val coroutineScope = rememberCoroutineScope()
                        // This is the same tap guard as in the Row branch: taps are ignored while
                        // the last launched job is still active.
                        val pendingNavigation = remember { mutableStateOf<Job?>(null) }
                        val context = LocalContext.current
                        // Apart from the fixed width, this card's modifier chain is the same as
                        // the one in the Row branch.
                        Box(
                            modifier = Modifier
                                .width(166.dp)
                                .wrapContentHeight()
                                .clip(RoundedCornerShape(8.dp))
                                .clickable(
                                    onClick = {
                                        if (pendingNavigation.value?.isActive == true) return@clickable
                                        // 1. Analytics
                                        pendingNavigation.value = coroutineScope.launch {
                                            // Here the analytics call runs inside the launched
                                            // coroutine, whereas in the Row branch it runs before
                                            // the launch; the order of the remaining steps is the
                                            // same.
                                            learnAndPractiseViewModel.triggerEvent(
                                                eventName = "sl_asset",
                                                tabName = "PYQs",
                                                assestType = "Practice",
                                                actionType = "Click",
                                            )

                                            // 2. Set Context
                                            val examId = categoryItem.id?.toString() ?: ""
                                            val examTitle = categoryItem.title ?: ""
                                            val examYear = categoryItem.year?.toString() ?: ""

                                            // As in the Row branch, null id, title or year values
                                            // are stored as empty strings.
                                            chapterWiseTopicState.setExamNameIdYear(
                                                examId,
                                                examTitle,
                                                examYear
                                            )


                                            val videoData = VideoData()
                                            videoData.fromWhichPage = "pyq"

                                            // The exam and grade ids again come from the view
                                            // model, not from the tapped entry.
                                            learnAndPractiseViewModel.onEvent(
                                                ChapterWiseTopicEvents.GetBrainActivity(
                                                    examId = learnAndPractiseViewModel.cmsExamId,
                                                    gradeId = learnAndPractiseViewModel.cmsGradeId,
                                                    activityType = "pyq",
                                                    context = context,
                                                    videoData = videoData, // Pass the object we just created
                                                    navController = navController
                                                )
                                            )

                                            // 5. Delay & Navigate
                                            delay(1000)
                                            // Navigation happens about one second after the event
                                            // is sent, unless the card's scope is cancelled first.
                                            navController.navigate(Screen.PYQNestedGraph.route)
                                        }
                                    }
                                ).background(
                                    Color(
                                        (android.graphics.Color.parseColor(
                                            categoryItem.backGroundColor
                                        ))
                                    )
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // This is the top-left decorative circle, clipped by the card's
                            // rounded shape just as in the Row branch.
                            Box(
                                modifier = Modifier
                                    .offset(x = (-11).dp, y = (-13).dp)
                                    .clip(CircleShape)
                                    .size(46.dp)
                                    .background(
                                        brush = Brush.linearGradient(
                                            colors = listOf(
                                                Color.White.copy(alpha = 0.0f),
                                                Color.White.copy(alpha = 0.5f)
                                            ),
                                        ),
                                    ),
                            )
                            // This is the bottom-right decorative circle; as before, its 95dp size
                            // also sets a lower bound on the card's wrapped height.
                            Box(
                                modifier = Modifier
                                    .offset(x = 21.dp, y = 17.dp)
                                    .clip(CircleShape)
                                    .size(95.dp)
                                    .background(
                                        brush = Brush.linearGradient(
                                            colors = listOf(
                                                Color.White.copy(alpha = 0.24f),
                                                Color.White.copy(alpha = 0.0f)
                                            )
                                        ),
                                    )
                                    .align(Alignment.BottomEnd),
                            )
                            Column(
                                modifier = Modifier
                                    .wrapContentSize()
                                    .align(Alignment.Center),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // As in the Row branch, the image is skipped when url is null, and
                                // a missing width or height falls back to 20dp.
                                categoryItem.url?.let {
                                    Image(
                                        painter = gifLoader(
                                            imageURL = it
                                        ),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .width(categoryItem.width?.roundToInt()?.dp ?: 20.dp)
                                            .height(categoryItem.height?.roundToInt()?.dp ?: 20.dp),
                                        contentScale = ContentScale.Fit
                                    )
                                }
                                // Long titles wrap to more lines inside the 166dp card, which
                                // makes that card taller.
                                Text(
                                    categoryItem.title ?: "",
                                    color = Color(
                                        (android.graphics.Color.parseColor(
                                            categoryItem.titleColor
                                        ))
                                    ),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = appFontFamily,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 18.sp
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
