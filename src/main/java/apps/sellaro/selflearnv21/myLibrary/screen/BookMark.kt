/*
 * Renders the bookmarks carousel of the library screen and shows nothing at all when list is null
 * or empty. Up to three bookmarks become pages of a HorizontalPager, which a LaunchedEffect
 * advances every two seconds, wrapping back to the first page. A "View all" link to the bookmark
 * screen appears only when more than three exist. Each page picks its thumbnail, badge and title
 * from the item's type string. A tap builds a BookMarkClick from the list, page index,
 * navController and context and invokes it at once.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkData
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.Util
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subIdSummaryThumbnail
import apps.sellaro.selflearnv21.utils.convertSubIdToSubName
import apps.sellaro.selflearnv21.utils.extractSec
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.delay
import kotlinx.coroutines.yield

/**
 * The opt-in covers the Accompanist pager, pager state and indicator used below.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun BookMark(
    navController: NavController,
    list: ArrayList<BookMarkData>?,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel
) {
    // Captured during composition because the click lambda runs outside it, where LocalContext
    // cannot be read.
    val context = LocalContext.current

    // Remembered before the emptiness check, so the call site never changes and the current page
    // survives recompositions.
    val state = rememberPagerState()
    // The non-empty check also keeps the pager's pageCount above zero for the modulo below. The
    // effect is keyed on Unit, so it starts once when this branch enters composition and is
    // cancelled when it leaves. Its first yield and delay hold page 0 for two seconds.
    if (list != null && list.isNotEmpty()) {
        // Advances the pager to the next page every two seconds.
        LaunchedEffect(key1 = Unit, block = {
            yield()
            delay(2000)
            do {
                // The next page wraps with modulo: with three pages, page 2 goes to (2 + 1) % 3 =
                // 0, and with one page the target is always 0.
                var current = state.currentPage
                // The call suspends until the 600 ms tween ends, so a full cycle takes about 2.6
                // s.
                state.animateScrollToPage(
                    page = (current + 1) % state.pageCount,
                    animationSpec = tween(600)
                )
                // yield gives other coroutines a turn, and a pending cancellation ends the loop
                // here before it sleeps again.
                yield()
                delay(2000)
            } while (true)
        })
        // 30 dp of vertical padding frames the section; the header, pager and indicator stack top
        // to bottom in this order.
        Column(
            modifier = Modifier.padding(
                vertical = 30.dp
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // SpaceBetween keeps the title at the left edge and puts the View all link, when
            // shown, at the right.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Bookmark",
                    color = Color(0xFF14142B),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    lineHeight = 24.sp
                )
                // Shown only above three items because the pager never holds more than three: with
                // 5 bookmarks, items 3 and 4 can be reached only through the bookmark screen.
                if (list.size > 3) {
                    Row(
                        modifier = Modifier
                            .wrapContentSize()
                            .onClick {
                                // Navigates with the bare route and passes no item data.
                                navController.navigate(Screen.BookMarkScreen.route)
                            },
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = "View all",
                            modifier = Modifier,
                            color = Color(0xFF3C8DCB),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp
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
                            colorFilter = ColorFilter.tint(color = Color(0xFF3C8DCB))
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // count is the smaller of the list size and 3, and each page indexes list directly, so
            // a page number equals a list position.
            HorizontalPager(
                count = if (list.size > 3) 3 else list.size,
                modifier = Modifier.fillMaxWidth(),
                state = state
            ) { page ->
                Row(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(96.dp)
                        .background(Color(0xFFFCFCFC))
                        .clip(RoundedCornerShape(8.dp))
                        .border(0.5.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
                        .clickable {
                            // A new BookMarkClick is built on each tap and invoked right away,
                            // with page serving as the list index.
                            BookMarkClick(list, page, navController, context)()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Thumbnail models differ in kind. Flashcards get a subject thumbnail from
                    // subjectId (0 when absent) and videos their videoThumbnail. Questions and
                    // memory cards get fixed drawables, and any other type gets the string "null".
                    // The async painter below takes each of these.
                    val videoThumbnail = when (list[page].type) {
                        "flashcard" -> subIdSummaryThumbnail(
                            list[page].subjectId ?: 0
                        )

                        "video" -> list[page].videoThumbnail
                        "practice_question" -> R.drawable.temp_question
                        "memory_card" -> R.drawable.brain_thumbnail
                        else -> "null"
                    }
                    Box(
                        contentAlignment = Alignment.Center
                    ) {
                        // Remembered per page, so the image load restarts only when the model
                        // changes, not on every recomposition.
                        val painter =
                            rememberAsyncImagePainter(videoThumbnail)


                        // FillBounds stretches the image to exactly 160 by 96 dp, ignoring its
                        // aspect ratio, to match the 96 dp card height.
                        Image(
                            painter,
                            contentDescription = null,
                            modifier = Modifier
                                .width(160.dp)
                                .height(96.dp)
                                .clip(RoundedCornerShape(4.dp)),
                            contentScale = ContentScale.FillBounds,
                        )
                        // The subject badge shows for the three non-video types, in the
                        // bottom-left corner.
                        if (list[page].type == "flashcard" || list[page].type == "practice_question" || list[page].type == "memory_card") {
                            Box(
                                contentAlignment = Alignment.TopStart,
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .padding(10.dp)
                            ) {
                                // subjectId falls back to 0 before conversion; memory cards get a
                                // tan label and the other types white.
                                Text(
                                    text = convertSubIdToSubName(list[page].subjectId ?: 0),
                                    color = if (list[page].type == "memory_card") Color(0xFFCB987B) else Color.White,
                                    fontSize = 8.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily,
                                    lineHeight = 14.sp,
                                    modifier = Modifier
                                        .padding(
                                            horizontal = 1.5.dp,
                                            vertical = 1.5.dp
                                        )
                                )
                            }

                        }
                        // Videos instead get a duration pill in the bottom-right corner.
                        if (list[page].type == "video") {
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(10.dp)
                            ) {
                                Box(
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .clip(RoundedCornerShape(40.dp))
                                        .background(Color(0xFF14142B).copy(alpha = 0.8f)),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // The raw duration goes through extractSec to get seconds,
                                    // which Util then formats with the pattern hh:mm:ss.
                                    Text(
                                        text = Util.convertSecToTimeFormat(
                                            extractSec(list[page].duration),
                                            "hh:mm:ss"
                                        ),
                                        color = Color(0xFFFCFCFC),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        lineHeight = 16.sp,
                                        modifier = Modifier.padding(
                                            horizontal = 8.dp,
                                            vertical = 2.5.dp
                                        )

                                    )
                                }
                            }
                        }
                    }
                    // Flashcards show topicName and videos show name. Questions and memory cards
                    // show "Q. " before plain text taken from the question HTML or the memory-card
                    // title, using an empty string when that nested data is absent. Any other type
                    // shows "null".
                    val title = when (list[page].type) {
                        "flashcard" -> {
                            list[page].topicName
                        }
                        "video" -> {
                            list[page].name
                        }
                        "practice_question" -> {
                            "Q. ${convertHtmlToPlainText(list[page].qbdata?.question?.questionText ?: "")}"
                        }
                        "memory_card" -> {
                            "Q. ${convertHtmlToPlainText(list[page].memorycarddata?.title ?: "")}"
                        }
                        else -> "null"
                    }

                    // A null title or a null type reaches textAndViews as an empty string.
                    textAndViews(title ?: "", list[page].type ?: "")
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The indicator's own BottomCenter alignment overrides the box's BottomEnd default, so
            // the dots sit centred under the pager.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // It reads the same state as the pager, so the active dot follows both manual
                // swipes and the automatic advance.
                HorizontalPagerIndicator(
                    pagerState = state,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    activeColor = Color(0xFF3C8DCB),
                    inactiveColor = Color(0xFFD9D9D9)
                )
            }

        }
    }
}
