/*
 * Builds a Jetpack Compose screen of chapter-wise test papers, with a collapsing toolbar placed
 * inside a modal bottom sheet layout whose sheet content is bottomSheetoftestPaper. The toolbar
 * shows fixed heading texts and a two-page pager of PENDING/SUBMITTED chips, and the chip that is
 * selected is kept in local state. The scaffold body is drawn by chapterWisePapersBody, which
 * receives the same coroutine scope and sheet state that drive this layout's sheet.
 * ChapterWisePendingPapers passes that scope and state on to each of its ten items. The remaining
 * composables draw empty-state views, a list of completed paper cards, two sheet layouts and the
 * sheet's paper row.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import apps.sellaro.lms.R
import apps.sellaro.lms.ui.theme.appFontFamily
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import me.onebone.toolbar.CollapsingToolbarScaffold
import me.onebone.toolbar.ScrollStrategy
import me.onebone.toolbar.rememberCollapsingToolbarScaffoldState

/**
 * The opt-ins are needed because Material's modal bottom sheet APIs and Accompanist's
 * HorizontalPager are marked experimental, so calls to them fail to compile without these
 * annotations.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPagerApi::class)
@Composable
fun ChapterWisePapers() {

    // The sheet starts hidden. With skipHalfExpanded set to false, the sheet may also rest in a
    // half-expanded state, not only fully expanded or hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = false
    )
    // This scope is tied to this composable's place in the composition, so anything launched in it
    // is cancelled when the screen leaves. Showing or hiding the sheet are suspend calls, so they
    // need a scope like this one, which is why it is passed down to the body.
    val scope = rememberCoroutineScope()
    // Holds the toolbar's collapse progress and keeps it across recompositions.
    val state = rememberCollapsingToolbarScaffoldState()
    // Only the top corners are rounded, because the sheet rises from the bottom edge and its lower
    // corners are off screen.
    val shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)



    // The trailing lambda is the screen itself. The sheet is drawn over it only when sheetState is
    // not Hidden.
    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetoftestPaper()
        },
        sheetState = sheetState,
        sheetShape = shape
    ) {
        // With ExitUntilCollapsed, scrolling the body up first shrinks the toolbar to its
        // collapsed height, and the body content scrolls only after that.
        CollapsingToolbarScaffold(
            modifier = Modifier.fillMaxSize(),
            state = state,
            scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
            toolbar = {
                Column(
                    modifier=Modifier.fillMaxSize().background(Color(0xFFFFFFFF))
                ) {
                    // fillMaxHeight makes the row span the whole toolbar height, so
                    // CenterVertically puts the text column in the vertical middle of the toolbar.
                    Row(
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The second positional argument of Column is verticalArrangement, so
                        // spacedBy(16.dp) puts a 16dp gap between each text row and the pager
                        // below them.
                        Column(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            Arrangement.spacedBy(16.dp)
                        ) {
                            // The four rows hold fixed strings: a title and a test label at 16sp,
                            // then two 12sp notes.
                            Row() {
                                Text(
                                    "Advanced Chapter Wise Papers",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = appFontFamily
                                )
                            }
                            Row() {
                                Text(
                                    "Test-5 | Paper-1 | Bio-1",
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                            Row() {
                                Text(
                                    "Access to any schedule",
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                            Row() {
                                Text(
                                    "* Last chance to revise your concepts before the exam!",
                                    fontSize = 12.sp,
                                    fontFamily = appFontFamily
                                )
                            }
                            // This is a separate scope from the outer one. It is used only to run
                            // the pager animation when a chip is tapped.
                            val coroutineScope = rememberCoroutineScope()
                            // Mirrors the pager's page and is what the chips read to decide which
                            // one is highlighted. It starts at 0, which is PENDING.
                            var currentPage by remember { mutableStateOf(0) }
                            var pagerState = com.google.accompanist.pager.rememberPagerState(0)
                            // The effect is keyed on the pager's current page, so each time a
                            // swipe settles on another page it restarts and copies that page here.
                            // Without it, swiping would move the pager but leave the old chip
                            // highlighted.
                            LaunchedEffect(pagerState.currentPage) { currentPage = pagerState.currentPage }
                            // Index 0 is PENDING and index 1 is SUBMITTED. The pager's count is
                            // taken from this list, so adding a label adds a page.
                            var chipText = listOf("PENDING", "SUBMITTED")
                            // Each page composes one Chip, and selected is true only for the page
                            // equal to currentPage. The 32dp height fits a single row of chips.
                            HorizontalPager(
                                state = pagerState,
                                modifier = Modifier
                                    .height(32.dp)
                                    .fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically,
                                count = chipText.size
                            ) { page ->
                                Chip(
                                    text = chipText[page],
                                    selected = currentPage == page,
                                    onClick = {
                                        coroutineScope.launch {
                                            // The pager shows one chip at a time, so a tap on it
                                            // flips to the other chip's page.
                                            currentPage = if (currentPage == 0) 1 else 0
                                            // currentPage is set before the animation starts, so
                                            // the highlight switches at once. For example, tapping
                                            // on page 0 sets currentPage to 1 and scrolls to page
                                            // 1. When the scroll settles, the LaunchedEffect above
                                            // writes 1 again, which leaves the value unchanged.
                                            pagerState.animateScrollToPage(currentPage)
                                        }
                                    },
                                )
                                }
                        }
                    }
                }

            }
        ) {
            // The body gets the layout's own scope and sheet state. This gives its children the
            // same handle on the sheet that ModalBottomSheetLayout shows.
            chapterWisePapersBody(scope,sheetState)

        }
    }
}

/**
 * The opt-in is required because the parameter type ModalBottomSheetState is marked experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ChapterWisePendingPapers(
    scope: CoroutineScope, modalBottomSheetState: ModalBottomSheetState
) {
    // Puts 16dp of vertical space between consecutive pending items.
    LazyColumn(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // The item count is fixed at ten and the index is ignored, so every row is composed with
        // the same scope and sheet state.
        items(10) {
           chapterWisePendingPaperItem(scope,modalBottomSheetState)
        }
    }
}

/**
 * Draws the empty state for pending papers: an image, a heading, a three-line message and a blue
 * "View All Tests" label, all centred.
 */
@Composable
fun noPendingPaper(){
    // The outer column fills the space and centres its child. The inner column also fills the
    // space and paints it white, so the whole area behind the message is white.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFFFFFFF))
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before height and width in the chain, so the 142 by 224dp size applies
            // inside the padding. The image therefore takes 44+142+28 = 214dp of height and
            // 52+224+52 = 328dp of width.
            Image(
                painterResource(R.drawable.ic_notestpage_img),
                modifier = Modifier
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp),
                contentDescription = "no test"
            )
            Text(
                text = "No tests here yet!", fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            // The embedded line breaks split the message into three centred lines. The 5dp side
            // padding keeps them off the edges.
            Text(
                text = "There are no pending tests.\nWe will notify you if something is there.\nCheck back later.",
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                fontSize = 12.sp, fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The label sits in a fixed 30 by 271dp box, and TextAlign.Center centres it
            // horizontally within that width.
            Text(
                text = "View All Tests",
                modifier = Modifier
                    .height(30.dp)
                    .width(271.dp),
                color = Color(0xFF5BB2F9),
                fontSize = 12.sp, fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )

        }
    }
}

/**
 * Uses the same layout as noPendingPaper, with the same image, heading, spacing and label. Only
 * the message text below the heading differs.
 */
@Composable
fun noCompletedPaper(){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xFFFFFFFF))
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_notestpage_img),
                modifier = Modifier
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp),
                contentDescription = "no test"
            )
            Text(
                text = "No tests here yet!", fontSize = 16.sp, fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "Your submitted tests will be shown here.\n Check back later.",
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                fontSize = 12.sp, fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                text = "View All Tests",
                modifier = Modifier
                    .height(30.dp)
                    .width(271.dp),
                color = Color(0xFF5BB2F9),
                fontSize = 12.sp, fontFamily = appFontFamily,
                textAlign = TextAlign.Center
            )

        }
    }
}


/**
 * Shows ten identical completed-paper cards in a lazy list, with a "SHOW MORE" footer beneath
 * them.
 */
@Composable
fun ChapterWiseTestCompletedPapers() {

    Column(horizontalAlignment = Alignment.Start) {
        // weight(1f, fill = false) measures the footer first and then gives the list at most the
        // height that remains, letting it shrink to its content. Without the weight, the list
        // would take the full height and push the footer out of view.
        LazyColumn(modifier = Modifier.weight(1f, fill = false), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            items(10) {
                // The 16dp side padding insets each card from the screen edges, and the 16dp list
                // spacing separates the cards vertically.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp)
                        .fillMaxWidth()
                ) {
                    // Each card is white with 4dp rounded corners and fills the width of its
                    // padded row.
                    androidx.compose.material.Card(
                        backgroundColor = Color(0xFFFFFFFF),
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        shape = RoundedCornerShape(4.dp),
                    ) {
                        Column(
                            modifier = Modifier.padding(12.dp)
                        ) {
                            // The header row holds the paper label, its title and a 10sp date. The
                            // 16dp bottom padding separates it from the stats row.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 16.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Paper 1  |  ",
                                    fontSize = 14.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "PYP August 2021 (Paper 1)",
                                    modifier = Modifier.padding(end = 12.dp),
                                    fontSize = 14.sp,
                                    fontFamily = appFontFamily,
                                    fontWeight = FontWeight.Bold
                                )
                                Text(
                                    text = "16 July, 2021 - 9.00 Am",
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = appFontFamily
                                )
                            }
                            // SpaceBetween pushes the score group to the left edge and the
                            // WtPeriodic call to the right edge, with the accuracy group in
                            // between. Bottom alignment lines up texts of different sizes along
                            // their bottom edge.
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Row(
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    // The size is applied before the padding, so the 3dp end
                                    // padding is taken from inside the 14dp box. The icon is drawn
                                    // in an area 11dp wide and 14dp high.
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_d000_dashboard_percentage_achive),
                                        contentDescription = "back arrow",
                                        modifier = Modifier
                                            .size(14.dp)
                                            .padding(end = 3.dp),
                                        tint = Color(0xFF0C4CB3)
                                    )
                                    Text(
                                        text = "91%  |  ",
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily
                                    )
                                    Text(
                                        text = "Max: 100",
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        color = Color(0xFF686868)
                                    )
                                }
                                Row(
                                    verticalAlignment = Alignment.Bottom
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_d000_dashboard_percentage_accuracy),
                                        contentDescription = "back arrow",
                                        modifier = Modifier
                                            .size(14.dp)
                                            .padding(end = 3.dp),
                                        tint = Color(0xFF0C4CB3)
                                    )
                                    Text(
                                        text = "99%  |  ",
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = appFontFamily
                                    )
                                    Text(
                                        text = "Accracy",
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Medium,
                                        fontFamily = appFontFamily,
                                        color = Color(0xFF686868)
                                    )
                                }
                                // As the last child of the SpaceBetween row, this sits at the
                                // card's right edge. It receives a click lambda and the "View
                                // Analysis" label.
                                WtPeriodic(onCLickFunc = {
                                }, text = "View Analysis")

                            }

                        }
                    }
                }
            }
        }
        // The footer is outside the LazyColumn, so it stays beneath the list and does not scroll
        // with the cards.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "SHOW MORE",
                color = Color(0xFF3C8DCB),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold, fontFamily = appFontFamily
            )
        }
    }
}

/**
 * Draws the content of the sheet that ChapterWisePapers shows. From top to bottom it has a header
 * block, one PaperRow, a dark pill-shaped label and a syllabus link text, all in a fixed
 * 590dp-tall column.
 */
@Composable
fun bottomSheetoftestPaper() {
    Column(
        modifier = Modifier
            .height(590.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 52dp side padding narrows the header, so long header texts wrap well inside the
        // sheet's width.
        Column(
            modifier = Modifier.padding(
                start = 52.dp,
                top = 24.dp,
                end = 52.dp,
                bottom = 16.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 64dp square image heads the sheet, followed by the title, the date and a summary
            // line, separated by 12dp spacers.
            Image(
                painterResource(R.drawable.ic_pen_paper_img),
                modifier = Modifier
                    .height(64.dp)
                    .width(64.dp),
                contentDescription = "pen paper"
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "PYP Title",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "July 16, 2021",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium, fontFamily = appFontFamily
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "@Home | Online test | 2 Papers",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium, fontFamily = appFontFamily
            )
        }
        // items(1) composes exactly one PaperRow. The list wraps its 80dp content, so the pill
        // label follows directly below it.
        LazyColumn(verticalArrangement = Arrangement.spacedBy(0.dp)) {
            items(1) {
                PaperRow()

            }
        }
        // The border and the background use the same colour and the same 32dp corner shape, so the
        // result is a solid dark pill. The white text's 20dp and 10dp padding sets the pill's
        // size.
        Column(
            modifier = Modifier
                .border(1.dp, Color(0xFF263643), shape = RoundedCornerShape(32.dp))
                .background(Color(0xFF263643), RoundedCornerShape(32.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Attempt Paper 2 Now",
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
        // The 16dp padding separates the syllabus text from the pill above it.
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            Text(
                text = "View test Syllabus",
                color = Color(0xFF263643),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily
            )
        }
    }

}

/**
 * Draws a shorter 394dp sheet layout with the same header content as bottomSheetoftestPaper but
 * with a 53dp top inset. It has no paper list, and its pill is outlined only, with dark text on a
 * transparent background. Its texts set no font family, so they use the default.
 */
@Composable
fun bottomSheetoftestPaperCountdown() {
    Column(
        modifier = Modifier
            .height(394.dp)
            .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.padding(
                start = 52.dp,
                top = 53.dp,
                end = 52.dp,
                bottom = 16.dp
            )
            , horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(R.drawable.ic_pen_paper_img),
                modifier = Modifier
                    .height(64.dp)
                    .width(64.dp),
                contentDescription = "pen paper"
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = "PYP Title", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(12.dp))
            Text(text = "July 16, 2021", fontSize = 16.sp, fontWeight = FontWeight.Medium)
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "@Home | Online test | 2 Papers",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )

        }
        // Only a border is drawn here, with no background, so the pill is an outline in the same
        // dark colour used for the filled pill in bottomSheetoftestPaper.
        Column(modifier = Modifier
            .border(1.dp, Color(0xFF263643), shape = RoundedCornerShape(32.dp)),
            horizontalAlignment = Alignment.CenterHorizontally)
        {
            Text(text = "STARTS IN 00:07:34", modifier = Modifier.padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp), color = Color(0xFF1E2A36), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
        }
        // The 16dp padding separates the syllabus text from the outlined pill, matching the
        // spacing in bottomSheetoftestPaper.
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text = "View test Syllabus", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.Medium)
        }
    }

}

/** The paper row of the test paper sheet (bottomSheetoftestPaper): the paper badge, its title and question counts. */
@Composable
fun PaperRow() {
    // Height, then border, then padding: the border is drawn around the full 80dp row, and the
    // 12dp top and bottom padding leave 80-12-12 = 56dp for content. That is exactly the height of
    // the 56dp badge.
    Row(
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .border(1.dp, Color(0xFFD4D6D9))
            .padding(start = 16.dp, top = 12.dp, bottom = 12.dp, end = 16.dp)
    ) {
        // A 56dp square with a light blue, 8dp-rounded background, which centres the "P1" text
        // both ways.
        Row(
            modifier = Modifier
                .height(56.dp)
                .width(56.dp)
                .background(Color(0xFFE9F7FF), RoundedCornerShape(8.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Text(
                text = "P1", textAlign = TextAlign.Center,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily,
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The fixed 144dp width makes a long title wrap inside this column instead of pushing the
        // arrow icon out of the row.
        Column(
            modifier = Modifier.width(144.dp),
            verticalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = "Paper Title", fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
            // A 16dp-tall row of two icon-and-count pairs. The spacers put 6dp between each icon
            // and its 8sp text and 12dp between the two pairs.
            Row(
                modifier = Modifier.height(16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is sized to 9.19dp square and tinted the same grey as its count text.
                Icon(
                    painter = painterResource(id = R.drawable.ic_mcqs),
                    contentDescription = "mcq",
                    modifier = Modifier
                        .height(9.19.dp)
                        .width(9.19.dp),
                    tint = Color(0xFF69707F)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "0 MCQs",
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    color = Color(0xFF69707F)
                )
                Spacer(modifier = Modifier.width(12.dp))
                Icon(
                    painter = painterResource(id = R.drawable.ic_fillinblank),
                    contentDescription = "mcq",
                    modifier = Modifier
                        .height(9.19.dp)
                        .width(9.19.dp),
                    tint = Color(0xFF69707F)
                )
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = "0 Fill In the Blanks",
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = appFontFamily,
                    color = Color(0xFF69707F)
                )

            }
        }
        // The outer row uses SpaceBetween with five children: the badge, a spacer, the column,
        // this spacer and the arrow. Any leftover width is split into four equal gaps between
        // them, which keeps the arrow at the right edge.
        Spacer(modifier = Modifier.width(24.dp))
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow),
            contentDescription = "arrow",
            Modifier
                .height(16.dp)
                .width(16.dp), tint = Color(0xFF28292E)
        )
    }
}
