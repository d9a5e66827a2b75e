/*
 * Draws a bookmarks screen in Jetpack Compose: a modal bottom sheet wraps a Scaffold whose top bar
 * shows a back icon and title, and whose body is a horizontal row of filter tags. Tapping any tag
 * flips that tag's own highlight and opens the sheet, and the sheet's Cancel and Submit buttons
 * both only hide it again. Opening and closing go through suspend calls on one shared
 * ModalBottomSheetState, so each is launched in a coroutine scope remembered with the screen.
 * TopicSummaryCard is a separate card layout with a coloured thumbnail, an animated progress bar
 * and a count label, sized from its own measured thumbnail.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.em

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.aspectHeight
import apps.sellaro.selflearnv21.utils.CheckBoxUtil
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.isTablet
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.topicSummaryThumbnailColor

import kotlinx.coroutines.launch

/**
 * Root screen composable; it owns the sheet state and the scope and hands lambdas down, so the
 * filter row and the sheet never touch each other directly. With skipHalfExpanded set to true,
 * show() goes straight to the fully expanded sheet instead of stopping halfway.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ViewBookmarkScreen() {


    // BottomSheet
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true
        )
    // show() and hide() are suspend functions, so click handlers cannot call them directly;
    // coroutines launched here are cancelled when this composable leaves the composition.
    val scope = rememberCoroutineScope() // Create a CoroutineScope

    // The sheet content stays composed even while hidden, and the Scaffold passed as the last
    // lambda is the screen drawn beneath it. Both callbacks do the same thing, so Submit currently
    // applies nothing beyond closing the sheet.
    ModalBottomSheetLayout(
        sheetContent = {
            BookmarkBottomSheet(
                onCancel = {
                    scope.launch {
                        // Close the BottomSheet
                        modalBottomSheetState.hide()
                    }
                },
                onSubmit = {
                    scope.launch {
                        // Close the BottomSheet
                        modalBottomSheetState.hide()
                    }
                }
            )
        },
        sheetState = modalBottomSheetState,
        sheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
    ) {
        // The content slot holds only the filter row; tag taps reach the sheet through the
        // bottomSheetOpen lambda, which launches show() in the shared scope.
        Scaffold(
            topBar = { BookmarkTopAppBar() },
            content = {
                // Lazy Row
                BookmarkFilter(
                    modalBottomSheetState,
                    bottomSheetOpen = {
                        // Open the BottomSheet
                        scope.launch { modalBottomSheetState.show() }
                    }
                )
            }
        )
    }
}


/**
 * Shows five fixed filter labels in a horizontal lazy list, where each label keeps its own
 * selected flag and every tap also calls bottomSheetOpen.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BookmarkFilter(modalBottomSheetState: ModalBottomSheetState, bottomSheetOpen: () -> Unit) {
    // Rebuilt on each recomposition; the order matters because BookmarkTag only adds the drop-down
    // arrow for index 0, which here is "All Subjects".
    val listOfFilterTags =
        arrayListOf("All Subjects", "Videos", "Topic Summary", "Questions", "Memory cards")

    // Lazy Row to show filter tags
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFFF7F7FC))
            .padding(vertical = 14.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Items have no key, so each remembered isSelected is tied to its position in the list.
        // Flags are independent: several tags can be highlighted at once, and a second tap on the
        // same tag clears it.
        itemsIndexed(listOfFilterTags) { index, item ->
            var isSelected by remember { mutableStateOf(false) }
            // The flag is flipped before the sheet is opened, and the sheet opens whether the tag
            // became selected or unselected.
            BookmarkTag(
                item = item,
                index = index,
                isSelected = isSelected,
                onClick = {
                    isSelected = !isSelected
                    bottomSheetOpen()
                }
            )
        }
    }
}


/**
 * Pill-shaped label whose border and text turn blue when isSelected is true and stay grey and dark
 * otherwise; every parameter has a default, so it can be called with no arguments.
 */
@Composable
fun BookmarkTag(
    item: String = "All Subjects",
    index: Int = 0,
    isSelected: Boolean = false,
    onClick: () -> Unit = {}
) {
    // Background and border share the same 39dp rounded shape and come before the padding, so the
    // 8dp and 10dp padding sits inside the visible pill.
    Row(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = Color(0xFFFCFCFC),
                shape = RoundedCornerShape(39.dp)
            )
            .border(
                width = 0.6.dp,
                color = if (isSelected) Color(0xFF3174A6) else Color(0xFFD9DBE9),
                shape = RoundedCornerShape(39.dp)
            )
            .padding(horizontal = 8.dp, vertical = 10.dp)
            .onClick(onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(
            text = item,
            color = if (isSelected) Color(0xFF3174A6) else Color(0xFF14142B),
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = appFontFamily,
            maxLines = 1,
        )
        // Only the first tag gets the trailing 8dp gap and 16dp arrow icon; every other index
        // shows text alone.
        if (index == 0) {
            Spacer(modifier = Modifier.width(8.dp))
            ImageVector(
                modifier = Modifier
                    .size(16.dp),
                imageVector = R.drawable.ic_arrow_down_light,
                alignment = Alignment.Center,
            )
        }
    }
}


/**
 * Top bar row with a grey-tinted back icon followed by the "Bookmarks" title; the icon's click
 * handler is popBackStack, which defaults to an empty lambda.
 */
@Composable
internal fun BookmarkTopAppBar(
    modifier: Modifier = Modifier,
    popBackStack: () -> Unit = {}
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(horizontal = 20.dp, vertical = 19.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start

    ) {

        // The tint forces the drawable to a single grey colour regardless of its own colours.
        ImageVector(
            modifier = Modifier
                .size(24.dp)
                .onClick(popBackStack),
            imageVector = R.drawable.ic_chapter_back_icon_sl_21,
            alignment = Alignment.Center,
            colorFilter = ColorFilter.tint(Color(0xFF6E7191)),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = "Bookmarks",
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
        )
    }
}


/**
 * Card with a thumbnail on the left and the topic name, progress bar and count on the right. The
 * card's height and the thumbnail's height both come from aspectHeight applied to the thumbnail
 * size measured in boxSize.
 */
@Composable
fun TopicSummaryCard(
    orderId: Int = 0,
    subjectName: String,
    flashCardCurrentCount: () -> Int = { 10 },
    topicSummary: TopicSummary = TopicSummary(),
    onClick: () -> Unit
) {

    // totalCount is the divisor; a totalCount of zero targets 0. The count lambda is also read for
    // the text label, so both stay in step. For example, 10 of 40 targets 0.25.
    val progress by animateFloatAsState(
        targetValue = if (topicSummary.totalCount != 0) (flashCardCurrentCount().toFloat()).div(topicSummary.totalCount) else 0f,
        animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
    )


    // Starting size used for aspectHeight until the first layout pass; onGloballyPositioned on the
    // thumbnail then writes the measured size here, which triggers recomposition and recomputes
    // both heights.
    var boxSize by remember { mutableStateOf(IntSize(420, 700)) }

    // Row weights for the thumbnail and text column. On a phone they add up to 1.1, so the
    // thumbnail gets 0.51025 / 1.1, about 46% of the width; on a tablet they add up to 1.0, so it
    // gets about 31%.
    val leftColor = if (!isTablet()) .51025f else .31025f
    val rightColor = if (!isTablet()) .58975f else .68975f


    // The border uses the same 8dp rounded shape as the clip, and onClick is the last modifier,
    // after clip and border.
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(aspectHeight(boxSize))
            .background(Color(0xFFFCFCFC))
            .clip(RoundedCornerShape(8.dp))
            .border(.5.dp, color = Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
            .onClick(onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    )


    {
        // onGloballyPositioned comes before the height modifier in the chain, and the size it
        // reports feeds boxSize; the background colour is chosen from subjectName through
        // topicSummaryThumbnailColor.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .weight(leftColor)
                .onGloballyPositioned { coordinates ->
                    boxSize = coordinates.size
                }
                .height(aspectHeight(boxSize))
                .background(color = topicSummaryThumbnailColor(subjectName)),
            contentAlignment = Alignment.Center
        ) {
            // The image fills the box minus 21dp top and bottom, and FillHeight scales it to that
            // height, so on a narrow box its sides may extend past the edges.
            ImageVector(
                modifier = Modifier
                    .fillMaxSize(),
                imageModifier = Modifier
                    .padding(vertical = 21.dp)
                    .fillMaxSize(),
                imageVector = R.drawable.ic_topic_summary_image,
                alignment = Alignment.Center,
                contentDescription = "search icon",
                contentScale = ContentScale.FillHeight
            )

            // Subject name drawn in 8sp over the bottom-left corner of the thumbnail, on top of
            // the image because it comes later in the Box.
            Text(
                modifier = Modifier
                    .padding(4.dp)
                    .align(Alignment.BottomStart),
                text = subjectName,
                color = Color(0xFFD9DBE9),
                fontSize = 8.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 14.sp,
            )
            // Order badge pinned to the top-right corner, with a rounded background of near-black
            // at 12% alpha.
            Box(
                modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(40.dp))
                    .background(
                        Color(0xFF010101).copy(alpha = .12f)
                    ),
                contentAlignment = Alignment.Center
            ) {
                // Numbers below 10 get a leading zero, so 7 shows as "07" and 12 shows as "12".
                // The font size works out to 8 × 1.36 = 10.88sp.
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = 6.dp,
                            vertical = 4.dp
                        ),
                    text = if (orderId < 10) "0$orderId" else orderId.toString(),
                    color = Color.White.copy(.8f),
                    fontSize = (8 * 1.36).sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                )
            }

        }
        // Text column that takes the rest of the row through its weight. Its horizontal padding is
        // 14dp on a tablet and 8dp on a phone, and SpaceAround spreads its children over the full
        // card height.
        Column(
            modifier = Modifier
                .padding(horizontal = if (isTablet()) 14.dp else 8.dp, vertical = 4.dp)
                .weight(rightColor)
                .fillMaxHeight(),
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.Start
        ) {
            // A null topicName shows as an empty string, and long names are cut to three lines
            // ending with an ellipsis.
            Text(
                text = topicSummary.topicName ?: "",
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
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Draws the animated progress value, so a count change slides the bar instead of
                // jumping. The bar, the spacer and the label share the row width by weight.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .weight(.33f)
                        .clip(RoundedCornerShape(6.dp))
                        .height(4.74.dp),
                    color = Color(0xFF3C8DCB), // Color of the progress indicator
                    backgroundColor = Color(0xFFD9DBE9), // Background color of the progress
                )
                // On a phone the weights are 0.33 + 0.03 + 0.33 = 0.69, so the bar gets about 48%
                // of the row; on a tablet each of the three gets one third.
                Spacer(modifier = Modifier
                    .weight(if (isTablet()) .33f else .03f)
                )

                // The label calls the count lambda again for its left side and prints
                // topicSummary.cardText as it is for the right side. The bar divides by
                // totalCount, so the label and the bar read different fields.
                Text(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .weight(.33f),
                    text = "${flashCardCurrentCount()}/${topicSummary.cardText}",
                    color = Color(0xFF6E7191),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    letterSpacing = .1.em,
                    textAlign = TextAlign.Right,
                    lineHeight = 14.sp,
                )
            }

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {

            }
        }
    }

}

/**
 * Sheet body: a white panel with rounded top corners that holds the subject list and the buttons
 * 32dp apart, with a 16dp gap below it that falls outside the white background.
 */
@Composable
fun BookmarkBottomSheet(
    onCancel: () -> Unit = {},
    onSubmit: () -> Unit = {}
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(horizontal = 16.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Receives no callbacks, so nothing chosen in the list is passed on to onSubmit.
            BookmarkSubjectList()
            BookmarkBottomSheetFooter(
                onCancel = onCancel,
                onSubmit = onSubmit
            )
        }
        // Add space at the bottom
        Spacer(modifier = Modifier.height(16.dp))
    }

}


/**
 * Draws a "Subjects" heading and one checkbox row per entry in a fixed list, with rows 20dp apart.
 */
@Composable
fun BookmarkSubjectList() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.spacedBy(20.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Subjects",
            color = Color(0xFF4E4B66),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            textAlign = TextAlign.Left,
            lineHeight = 24.sp,
        )

        // "Chemistry" and "Maths" each appear twice, and forEach draws a row for every entry, so
        // five rows appear, including the repeats.
        val listOfBookmarkSubjects = listOf(
            "Physics",
            "Chemistry",
            "Maths",
            "Chemistry",
            "Maths"
        )
        listOfBookmarkSubjects.forEach { subject ->
            Row(
                modifier = Modifier
                    .wrapContentSize(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // The checked value is the constant true and the change handler does nothing, so
                // this composable keeps no selection state of its own.
                CheckBoxUtil(
                    modifier = Modifier
                        .size(24.dp),
                    checked = true,
                    onCheckedChange = {},
                    colors = CheckboxDefaults.colors(
                        checkedColor = Color(0xFF3C8DCB), // Blue color when checked
                        uncheckedColor = Color(0xFF6E7191) // Gray color when unchecked
                    ),
                )
                androidx.compose.material3.Text(
                    text = subject,
                    color = Color(0xFF4E4B66),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 18.sp,
                )
            }
        }
    }
}

/**
 * Two buttons of equal weight split the row width evenly, with no spacer between them. Cancel is
 * 46dp tall and Submit is 56dp, and centring them vertically leaves Cancel 5dp short at the top
 * and at the bottom.
 */
@Composable
fun BookmarkBottomSheetFooter(
    onCancel: () -> Unit,
    onSubmit: () -> Unit,
) {
    Row(
        modifier = Modifier
            .height(56.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Cancel Button
        Button(
            onClick = onCancel,
            modifier = Modifier
                .height(46.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)
        ) {
            Text(
                text = "Cancel",
                style = MaterialTheme.typography.button,
                color = Color.Black,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
            )
        }
        // Submit Button
        Button(
            onClick = onSubmit,
            modifier = Modifier
                .height(56.dp)
                .weight(1f),
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp
            ),
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = Color(0xFF3C8DCB))
        ) {
            Text(
                text = "Submit",
                style = MaterialTheme.typography.button,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }

    }

}

/**
 * Preview of the whole screen with the sheet hidden, which is its starting state; the sheet only
 * appears after a tag tap, such as in interactive preview mode.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun ViewBookmarkScreenDefaultPreview() {
    ViewBookmarkScreen()
}
