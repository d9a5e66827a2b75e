/*
 * Renders a subject's chapter list as a vertically scrolling front layer: a header with an
 * optional guided-learning toggle, then chapter cards, a view more/less control and a books
 * section, or an empty-state message when no chapters qualify. ChapterFrontLayerContent filters
 * the state's chapters and passes them to ChapterFrontLayerBodyWrapper, which picks one of three
 * branches: a loading GIF, the chapter list, or NullScenario. The wrapper owns the expanded flag
 * as remembered state. ChapterFrontLayerBody reads that flag through lambdas to show the first
 * four chapters or all of them. ChapterCard draws each card and, when guided topics are enabled, a
 * coloured strip and connector below it, using isGuidedLearningRoundedCornerShape to square the
 * card's bottom corners.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.Data
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.CustomToggleButton
import apps.sellaro.selflearnv21.utils.NullScenario
import apps.sellaro.selflearnv21.utils.gifLoader
import apps.sellaro.selflearnv21.utils.onClickWithoutRipple
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.utils.toArrayList

/**
 * Sample chapter used as the default for ChapterCard's chapter parameter, so the card can be
 * composed without real data.
 */
val dummyChapter = Chapter(13, 215, "Oscillations", 8, 0.0, null, 0.0, 0.0, null, 500, 12)

val dummySubjectWiseChapterState = SubjectWiseChapterState(
    chapterWithProgressResponseResponse = ChapterWithProgressResponse(
        bookId = 1,
        chapters = arrayListOf(
            Chapter(1, 207, "Work, Energy and Power", 12, 0.0, false, 0.0, null, false, 500, 13),
            Chapter(2, 204, "Motion in a Straight Line", 12, 100.0, true, 0.0, null, false, 500, 13),
            Chapter(1, 205, "Motion in a Plane", 12, 0.0, false, 0.0, null, false, 500, 13),
            Chapter(1, 207, "Laws of Motion", 12, 0.0, false, 0.0, null, false, 500, 13),
            Chapter(
                6, 208, "System of Particles and Rotational Motion", 13, 4.255319118499756, null,
                8.510638236999512, 0.0, null, 500, 13
            ),
            Chapter(7, 209, "Gravitation", 10, 0.0, null, 0.0, 0.0, null, 500, 13),
            Chapter(8, 210, "Mechanical Properties of Solids", 7, 0.0, null, 0.0, 0.0, null, 500, 7),
            Chapter(9, 211, "Mechanical Properties of Fluids", 6, 0.0, null, 0.0, 0.0, null, 500, 6),
            Chapter(10, 212, "Thermal Properties of Matter", 10, 0.0, null, 0.0, 0.0, null, 500, 10),
            Chapter(11, 213, "Thermodynamics", 11, 0.0, null, 0.0, 0.0, null, 500, 14),
            Chapter(12, 214, "Kinetic Theory", 7, 0.0, null, 0.0, 0.0, null, 500, 7),
            Chapter(13, 215, "Oscillations", 8, 0.0, null, 0.0, 0.0, null, 500, 12),
            Chapter(27, 5399, "Basic Math", 3, 0.0, null, 0.0, 0.0, null, 500, 3)
        ),
        subjectName = "Physics"
    )
)

/**
 * Top-level composable for the front layer. The whole column scrolls through verticalScroll, so
 * every card and the books section are composed at once rather than lazily. All callbacks are
 * passed through unchanged to the header and the body wrapper.
 */
@Composable
fun ChapterFrontLayerContent(
    subjectWiseChapterState: SubjectWiseChapterState,
    isGuidedTopicsEnabled: () -> Boolean,
    onClickToggle: (Boolean) -> Unit,
    isGuidedLearningToggleVisibleOff: (Boolean) -> Unit,
    controller: NavController = rememberNavController(),
    showGIF: () -> Boolean,
    showGifForAWhile: () -> Unit,
    chapterOnClick: (Chapter, Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .verticalScroll(rememberScrollState())
    ) {
        // header
        ChapterFrontLayerHeader(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            isGuidedLearningToggleVisible = subjectWiseChapterState.isGuidedLearningToggleVisible(),
            isGuidedTopicsEnabled = isGuidedTopicsEnabled,
            onClickToggle = onClickToggle,
            guidedLearningToggleVisibleOff = isGuidedLearningToggleVisibleOff
        )
        // body
        val chapters = subjectWiseChapterState.chapterWithProgressResponseResponse?.chapters
            ?.filter { chapter ->
                chapter.practiceTotalTopicsCount != 0
            }?.toArrayList() ?: arrayListOf()

        // The chapters list built above drops every chapter whose practiceTotalTopicsCount is 0,
        // and a null response or null list becomes an empty list, which sends the wrapper to its
        // empty-state branch. For example, 13 chapters with two at zero give 11 cards. A null
        // colour or subject name is passed on as null, and null book data becomes an empty list.
        ChapterFrontLayerBodyWrapper(
            list = chapters,
            controller = controller,
            showGIF = showGIF,
            showGifForAWhile = showGifForAWhile,
            isGuidedTopicsEnabled = isGuidedTopicsEnabled,
            chapterProgressColor = subjectWiseChapterState.chapterWithProgressResponseResponse?.color,
            subjectName = subjectWiseChapterState.chapterWithProgressResponseResponse?.subjectName,
            chapterOnClick = chapterOnClick,
            booksList = subjectWiseChapterState.bookListResponse?.data ?: arrayListOf(),
            state = subjectWiseChapterState
        )
    }
}

/**
 * Chooses what the body shows, and holds the expanded or collapsed state used by
 * ChapterFrontLayerBody.
 */
@Composable
private fun ChapterFrontLayerBodyWrapper(
    list: ArrayList<Chapter> = arrayListOf(),
    controller: NavController = rememberNavController(),
    showGIF: () -> Boolean = { false },
    showGifForAWhile: () -> Unit = {},
    isGuidedTopicsEnabled: () -> Boolean = { false },
    chapterProgressColor: String? = "",
    subjectName: String? = "",
    chapterOnClick: (Chapter, Boolean) -> Unit = { _, _ -> },
    booksList: ArrayList<Data> = arrayListOf(),
    state: SubjectWiseChapterState
) {
    // Context is read once here and shared by Books and NullScenario.
    val context = LocalContext.current
    // Starts collapsed. It is declared before the branches, so it keeps its value while the GIF
    // branch is showing. Plain remember does not carry it across a configuration change.
    var isViewExpanded by remember { mutableStateOf(false) }
    // When no chapters remain after filtering, the books section is hidden too, even if booksList
    // has entries.
    if (list.isNotEmpty()) {
        // showGIF is re-read on every recomposition. While it returns true, only the GIF is shown
        // and both the chapter list and the books are hidden.
        if (showGIF()) {
            GuidedLoadingGif(showGifForAWhile)
        } else {
            // The chapters lambda yields the full list when expanded, or at most the first four
            // otherwise. The button appears only when the list holds 5 or more chapters. For
            // example, 4 chapters are all shown with no button, while 11 chapters show 4 collapsed
            // and 11 expanded.
            ChapterFrontLayerBody(
                chapters = {
                    if (isViewExpanded) list else arrayListOf<Chapter>().apply {
                        // take returns a List, so its items are copied into a new ArrayList to
                        // match the parameter type.
                        addAll(list.take(4))
                    }
                },
                controller = controller,
                isGuidedTopicsEnabled = isGuidedTopicsEnabled,
                chapterProgressColor = chapterProgressColor,
                subjectName = subjectName,
                chapterOnClick = chapterOnClick,
                onClickViewMoreOrLess = {
                    isViewExpanded = !isViewExpanded
                },
                isViewExpanded = { isViewExpanded },
                isViewMoreButtonVisible = { list.size >= 5 }
            )
            // Books sits in the same scrolling column, below the chapter cards, and receives the
            // full booksList together with the whole state.
            Books(
                navController = controller,
                context = context,
                list = booksList,
                subjectWiseChapterState = state
            )
        }
    } else {
        // Empty-state view with fixed texts and themeMode set to false.
        NullScenario(
            titleText = "Oops! Nothing here...",
            subtitleText = "We couldn’t find any content for this chapter for the moment. Please visit after sometime.",
            itemText = "Watch trending videos",
            controller = controller,
            themeMode = false,
            context = context
        )
    }
}

/**
 * Lays out the visible chapter cards, and the view more/less button when the list is long enough.
 */
@Composable
private fun ChapterFrontLayerBody(
    chapters: () -> ArrayList<Chapter> = { arrayListOf() },
    controller: NavController = rememberNavController(),
    isGuidedTopicsEnabled: () -> Boolean = { false },
    chapterProgressColor: String? = "",
    subjectName: String? = "",
    chapterOnClick: (Chapter, Boolean) -> Unit = { _, _ -> },
    onClickViewMoreOrLess: () -> Unit = {},
    isViewExpanded: () -> Boolean = { false },
    isViewMoreButtonVisible: () -> Boolean = { false }
) {
    // Only the chapters currently displayed are counted, so in collapsed mode just the first four
    // are checked. A null isUnlockStatus counts as not unlocked. The emptiness of this list is
    // passed to each card and on to chapterOnClick.
    val freeUnlockChapters = chapters().filter {
        it.isUnlockStatus == true
    }

    // animateContentSize animates the height change over 300 ms when the list switches between
    // four cards and all cards.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .animateContentSize(animationSpec = tween(300))
    ) {
        // index is the position in the displayed list, not a chapter field, so numbering always
        // starts at 01. guidedBit is true only for the last card, and only when there is no
        // view-more button. In that case the last card ends with a spacer instead of a connector.
        chapters().forEachIndexed { index, chapter ->
            ChapterCard(
                chapter = chapter,
                chapterIndex = index,
                freeUnlockChaptersCountIsEmpty = freeUnlockChapters.isEmpty(),
                chapterProgressColor = chapterProgressColor,
                subjectName = subjectName,
                isGuidedTopicsEnabled = isGuidedTopicsEnabled,
                chapterOnClick = chapterOnClick,
                guidedBit = {
                    !isViewMoreButtonVisible() && index == chapters().indices.last
                }
            )
        }

        // Clicking the button flips the wrapper's flag, which recomposes this body with the other
        // list and the other button label.
        if (isViewMoreButtonVisible()) ViewMoreLessButton(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .border(0.6.dp, color = Color(0xFFD9DBE9), shape = RoundedCornerShape(8.dp))
                .onClickWithoutRipple {
                    onClickViewMoreOrLess()
                }
                .padding(vertical = 8.dp),
            isViewExpanded = isViewExpanded
        )
    }
}

/**
 * Public card composable with defaults for every parameter. Besides the Card, it emits the guided
 * strip or a spacer as further children of the caller's Column, directly after the card.
 */
@Composable
fun ChapterCard(
    modifier: Modifier = Modifier,
    chapter: Chapter = dummyChapter,
    chapterIndex: Int = 0,
    freeUnlockChaptersCountIsEmpty: Boolean = false,
    chapterProgressColor: String? = "",
    subjectName: String? = "Physics",

    isGuidedTopicsEnabled: () -> Boolean = { false },
    chapterOnClick: (Chapter, Boolean) -> Unit = { _, _ -> },
    guidedBit: () -> Boolean = { false }
) {
    // Clip, border and card shape all come from the same helper, so the outline and the background
    // follow the same corners in both modes.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .clip(isGuidedLearningRoundedCornerShape(isGuidedTopicsEnabled()))
            .border(
                1.dp,
                Color(0xFFD9DBE9),
                isGuidedLearningRoundedCornerShape(isGuidedTopicsEnabled())
            )
            .onClickWithoutRipple {
                // The click passes the chapter together with whether no displayed chapter is
                // unlocked, leaving the caller to act on locked chapters.
                chapterOnClick(chapter, freeUnlockChaptersCountIsEmpty)
            },
        shape = isGuidedLearningRoundedCornerShape(isGuidedTopicsEnabled()),
        backgroundColor = Color(0xFFFCFCFC)
    ) {

        // The crown appears only when all of these hold: the learn flag is set, there is no
        // subscription, at least one displayed chapter is unlocked, and this chapter's unlock
        // status is null or false. If no displayed chapter is unlocked, no card shows a crown.
        if (SLSharedPreference.isFromLearn && !SLSharedPreference.isSubscription && !freeUnlockChaptersCountIsEmpty && (chapter.isUnlockStatus == null || chapter.isUnlockStatus == false)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(5.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_crown_pelrorex),
                    contentDescription = null
                )
            }
        }

        Row(
            modifier = Modifier.padding(horizontal = 15.dp, vertical = 13.dp),
            horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
        ) {
            // Only a null colour falls back to the fixed default. Any non-null string must be a
            // format that parseColor accepts, otherwise it throws IllegalArgumentException.
            val rgb = if (chapterProgressColor != null) {
                android.graphics.Color.parseColor(chapterProgressColor)
            } else {
                android.graphics.Color.parseColor("#EEF7FE")
            }

            // Pads the number to two digits: index 0 gives "01", index 8 gives "09", index 9 gives
            // "10" and index 99 gives "100".
            val chapterNumber = (chapterIndex + 1).let {
                if (it > 9) "$it" else "0$it"
            }

            // Progress comes from chapterProgress as a Float, with null treated as 0. The ring and
            // number colours come from the subject name, and the track uses the parsed colour at
            // 10% alpha.
            ChapterWiseCircularProgressIndicator(
                sizeOfTheCircular = 54.dp,
                progressValue = chapter.chapterProgress?.toFloat() ?: 0f,

                orderId = chapterNumber,
                progressColor = subjectTextColor(subjectName ?: ""),
                progressWidth = 5.dp,
                progressBackgroundColor = Color(
                    rgb
                ).copy(alpha = .1f),
                textColor = subjectTextColor(subjectName ?: ""),
                textSize = 14.sp,
                textWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                contentAlignment = Alignment.Center
            )

            Column(
                modifier = Modifier.padding(start = 12.dp)
            ) {
                // The chapter name is limited to two lines and ends with an ellipsis when cut. A
                // null name shows as blank text.
                Text(
                    text = (chapter.chapterName ?: ""),
                    fontSize = 14.sp,
                    lineHeight = 18.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.fillMaxWidth()
                )

                Text(
                    text = chapter.totalTopicsCountInString,
                    color = Color(0xFF6E7191),
                    fontSize = 12.sp,
                    lineHeight = 16.sp,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.Medium
                )

            }
        }
    }
    // In guided mode a 5 dp strip is drawn under the card, with its bottom corners rounded to meet
    // the card's square bottom. It is followed by a 20 dp spacer on the last card, or a centred
    // 16×8 dp connector otherwise. Without guided mode there is only a 10 dp gap.
    if (isGuidedTopicsEnabled()) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .clip(
                        RoundedCornerShape(
                            topStart = 0.dp,
                            topEnd = 0.dp,
                            bottomEnd = 8.dp,
                            bottomStart = 8.dp
                        )
                    )
                    .background(chapter.chapterCardStrokeBackgroundColor(subjectName))
            )

            // The 20 dp spacer ends the guided chain under the final card instead of drawing a
            // connector to a card that isn't there.
            if (guidedBit()) {
                Spacer(modifier = Modifier.height(20.dp))
            } else {
                Box(
                    modifier = Modifier
                        .height(16.dp)
                        .width(8.dp)
                        .background(chapter.chapterCardStrokeBackgroundColor(subjectName))
                )
            }
        }
    } else {
        Spacer(modifier = Modifier.height(10.dp))
    }
}

/**
 * The label and the arrow icon are both chosen from the same isViewExpanded flag, so they always
 * agree.
 */
@Composable
private fun ViewMoreLessButton(
    modifier: Modifier = Modifier, isViewExpanded: () -> Boolean = { false },
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = if (isViewExpanded()) {
                "view less"
            } else "view more",
            color = Color(0xFF6E7191),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 32.sp,
            fontFamily = appFontFamily,
        )

        Spacer(modifier = Modifier.width(6.dp))
        Icon(
            painter = painterResource(
                id = if (isViewExpanded()) {
                    R.drawable.ic_up_arrow
                } else R.drawable.ic_down_arrow_sl
            ),
            contentDescription = "",
        )
    }

}

@Composable
private fun GuidedLoadingGif(showGifForAWhile: () -> Unit) {
    // The 95 dp top padding pushes the GIF below the header that sits above it in the column.
    Column(
        modifier = Modifier
            .padding(top = 95.dp)
            .fillMaxSize()
            .background(Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Image(
            painter = gifLoader(id = R.drawable.chapter_toggel_loader),
            contentDescription = "chapter_screen_toggle",
            modifier = Modifier.size(150.dp)
        )
    }
    // With a constant key, the effect runs once each time the GIF enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(key1 = true) {
        showGifForAWhile()
    }
}

/**
 * Header row with the title on the left and, when visible, the guided-learning label and toggle on
 * the right.
 */
@Composable
private fun ChapterFrontLayerHeader(
    modifier: Modifier = Modifier,
    isGuidedLearningToggleVisible: Boolean = true,
    isGuidedTopicsEnabled: () -> Boolean = { false },
    onClickToggle: (Boolean) -> Unit = {},
    guidedLearningToggleVisibleOff: (Boolean) -> Unit = {}
) {
    Row(
        modifier = modifier, horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(id = R.string.all_chapters),
            modifier = Modifier,
            fontSize = 16.sp,
            lineHeight = 18.sp,
            fontFamily = appFontFamily,
            fontWeight = FontWeight.SemiBold
        )

        if (isGuidedLearningToggleVisible) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = stringResource(id = R.string.guided_learn),
                    style = TextStyle(
                        color = Color(0xFF6E7191),
                        fontSize = 11.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = appFontFamily
                    ),
                )
                // The toggle shows the current guided state and forwards the user's new value to
                // onClickToggle.
                CustomToggleButton(
                    isToggled = isGuidedTopicsEnabled()
                ) { isEnabled -> onClickToggle(isEnabled) }

            }
        } else {
            // This callback runs during composition, so it fires with false on every recomposition
            // of the header while the toggle is hidden, not just once.
            guidedLearningToggleVisibleOff(isGuidedLearningToggleVisible)
        }
    }
}

/**
 * In guided mode only the top corners are rounded (8 dp) and the bottom corners are square so the
 * strip below can attach. Otherwise all four corners use 8 dp.
 */
fun isGuidedLearningRoundedCornerShape(isGuidedTopicsEnabled: Boolean) = if (isGuidedTopicsEnabled) {
    RoundedCornerShape(
        topStart = 8.dp,
        topEnd = 8.dp,
        bottomEnd = 0.dp,
        bottomStart = 0.dp
    )
} else {
    RoundedCornerShape(8.dp)
}
