/*
 * Lays out, with Jetpack Compose, the lists, empty-state screens and bottom-sheet bodies for a
 * section of test papers. The pending list builds rows with ownCreatedTestPendingItem and passes
 * it a coroutine scope and a ModalBottomSheetState. The completed list and the paper sheet instead
 * hand their LazyColumn scope to ownCreatedCompletedPaperItem and ownTestPaperSheetRowItem, which
 * add the rows themselves. The two empty-state composables share one layout, as do the two sheets.
 * No function here keeps state or reads data; every label, count and time shown is literal text.
 */
package apps.sellaro.lms.ui.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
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
import kotlinx.coroutines.CoroutineScope

/**
 * Always emits ten rows, because items(10) is given a count rather than a list. The index data
 * runs 0 to 9 but no row receives it, so every row is built from the same scope and sheet state.
 * Rows are 16dp apart.
 */
@Composable
fun OwnCreatedTestPendingPapers(scope: CoroutineScope,modalBottomSheetState: ModalBottomSheetState) {

    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The scope and modalBottomSheetState are only passed through; this function launches
        // nothing itself and never reads the sheet state.
        items(10) { data ->
            ownCreatedTestPendingItem(scope,modalBottomSheetState)
        }
    }
}
/**
 * Empty-state screen whose text reports that there are no pending tests. It takes no parameters
 * and draws the same image, title, spacers and trailing label as noCompletedOwnTestPaper; only the
 * subtitle differs.
 */
@Composable
fun noPendings()
{
    //content
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The inner Column also fills the whole size, so the outer one adds only its centring. It
        // paints opaque white (alpha ff) behind everything. The image takes 52 + 224 + 52 = 328dp
        // across and 44 + 142 + 28 = 214dp down before the title starts.
        Column(
            modifier = Modifier
                .background(Color(0xffffffff))
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //no test page image
            Image(
                painter = painterResource(id = R.drawable.ic_notestpage_img),
                contentDescription = "no test",
                modifier = Modifier
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp)
            )
            //title
            Text(
                text = "No tests here yet!",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center)
            //subtitle
            Spacer(modifier = Modifier.height(12.dp))
            // The \n breaks force three lines whatever the width. The 5dp side padding keeps the
            // text off the edges if a narrow screen wraps it further.
            Text(
                text = "There are no pending tests.\nWe will notify you if something is there.\nCheck back later.",
                modifier = Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center )
            //all test button
            Spacer(modifier = Modifier.height(24.dp))
            // Sized to a fixed 30dp by 271dp box with centred text, in the same colour and size as
            // the matching label in noCompletedOwnTestPaper.
            Text(
                text = "View All Tests",
                modifier = Modifier
                    .height(30.dp)
                    .width(271.dp),
                color =  Color(0xff5bb2f9),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center)
        }
    }
}
/**
 * Same sizes, padding and colours as noPendings, line for line. A layout change to one empty state
 * has to be copied to the other to keep them matching.
 */
@Composable
fun noCompletedOwnTestPaper()
{
    Column(
        modifier = Modifier
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .background(Color(0xffffffff))
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            //no test page image
            Image(
                painter = painterResource(id = R.drawable.ic_notestpage_img),
                contentDescription = "no test",
                modifier = Modifier
                    .padding(start = 52.dp, top = 44.dp, end = 52.dp, bottom = 28.dp)
                    .height(142.dp)
                    .width(224.dp)
            )
            //title
            Text(
                text = "No tests here yet!",
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center)
            //subtitle
            Spacer(modifier = Modifier.height(12.dp))
            // The space after \n is part of the string, so the second line starts with a leading
            // space that centring counts in its width.
            Text(
                text = "Your submitted tests will be shown here.\n Check back later.",
                modifier = Modifier
                    .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center )
            //all test button
            Spacer(modifier = Modifier.height(24.dp))
            // The same fixed 30dp by 271dp label as in noPendings.
            Text(
                text = "View All Tests",
                modifier = Modifier
                    .height(30.dp)
                    .width(271.dp),
                color =  Color(0xff5bb2f9),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center)
        }
    }
}
/**
 * Stacks a lazily built list above a centred SHOW MORE label in one Column. The label is measured
 * after the list, so it sits below whatever height the list takes.
 */
@Composable
fun OwnCreatedCompletedPapers() {

    Column() {

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
                // This runs inside the LazyColumn content lambda, which is a LazyListScope. The
                // number of rows is therefore decided inside ownCreatedCompletedPaperItem, not
                // here.
                ownCreatedCompletedPaperItem()
        }
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            // SHOW MORE has no modifier of its own; its spacing comes only from the parent's 20dp
            // padding on every side.
            Text(
                text = "SHOW MORE",
                color = Color(0xff3c8dcb),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }

}
/**
 * Bottom-sheet body fixed at 590dp tall and full width. Its children are measured top to bottom,
 * so the paper list gets the height left after the header, and the attempt pill and syllabus label
 * follow it.
 */
@Composable
fun OwnTestPaperSheet() {
    Column(modifier = Modifier
        .height(590.dp)
        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // The header has 24dp top and 16dp bottom padding around a 64dp image and three 12dp
        // spacers. Before any text lines are counted, it takes 24 + 64 + 36 + 16 = 140dp of the
        // 590dp.
        Column(
            modifier = Modifier.padding(
                start = 52.dp,
                top = 24.dp,
                end = 52.dp,
                bottom = 16.dp
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_paper_img),
                contentDescription = "blank paper",
                modifier = Modifier
                    .height(64.dp)
                    .width(64.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "CYOT Title",
                fontSize = 18.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "July 16, 2021",
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "@Home | Online test | 2 Papers",
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
        // Spacing is 0dp, so paper rows touch, unlike the 16dp gaps in the pending and completed
        // lists.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // As in the completed list, this is a LazyListScope builder, so ownTestPaperSheetRowItem has
            // to add items rather than emit composables directly.
            ownTestPaperSheetRowItem()
        }
        // Border and background use the same colour and the same 32dp RoundedCornerShape. The 1dp
        // border blends into the fill, so the result reads as one filled pill under the white
        // label.
        Column(
            modifier = Modifier
                .border(1.dp, Color(0xff263643), RoundedCornerShape(32.dp))
                .background(Color(0xff263643), RoundedCornerShape(32.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Column has no size of its own, so 20dp horizontal and 10dp vertical padding
            // around the label sets the pill's size.
            Text(
                text = "Attempt Paper 2 Now",
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
                color = Color(0xffffffff),
                fontSize = 14.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.SemiBold
            )
        }
        // The 16dp padding on all sides separates the syllabus label from the pill above it.
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "View test Syllabus",
                color = Color(0xff263643),
                fontSize = 12.sp,
                fontFamily = appFontFamily,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
/**
 * Sheet with the same header as OwnTestPaperSheet but no paper list, and an outlined start countdown
 * instead of the attempt button. Its height is fixed at 394dp.
 */
@Composable
fun OwnTestCountdownSheet() {
    // The 394dp height is fixed whatever the content, 590 - 394 = 196dp shorter than
    // OwnTestPaperSheet.
    Column(modifier = Modifier
        .height(394.dp)
        .fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        // Top padding is 53dp here against 24dp in OwnTestPaperSheet, so the header starts 29dp
        // lower in this shorter sheet.
        Column(
            modifier = Modifier.padding(
                start = 52.dp,
                top = 53.dp,
                end = 52.dp,
                bottom = 16.dp
            ), horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_paper_img),
                contentDescription = "blank paper",
                modifier = Modifier
                    .height(64.dp)
                    .width(64.dp)
            )
            Spacer(modifier = Modifier.height(12.dp))
            // None of the Text calls in this sheet set fontFamily. They take the font from the
            // ambient text style rather than appFontFamily, which OwnTestPaperSheet uses for the
            // same labels.
            Text(
                text = "CYOT Title",
                fontSize = 18.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "July 16, 2021",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = "@Home | Online test | 2 Papers",
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }
        // Here there is only a border and no background, so this shows as an outlined pill, in
        // contrast with the filled button in OwnTestPaperSheet.
        Column(
            modifier = Modifier
                .border(1.dp, Color(0xff263643), RoundedCornerShape(32.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The time is a literal string and the composable holds no state, so the label shows
            // the same value on every recomposition.
            Text(
                text = "STARTS IN 00:07:34",
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 10.dp,
                    end = 20.dp,
                    bottom = 10.dp
                ),
                color = Color(0xff1e2a36),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        // Same 16dp padding and label as in OwnTestPaperSheet, but without appFontFamily.
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                text = "View test Syllabus",
                color = Color(0xff263643),
                fontSize = 12.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
}
