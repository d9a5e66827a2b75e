/*
 * Renders a question overview panel for an online assignment inside a Scaffold: a header with the
 * subject title and question count, followed by one of two bodies chosen by questionListGridClick.
 * When the flag is false it shows the grid from QuestionsListGridView and a legend of five marker
 * styles. When it is true it shows a scrolling column of cards, one per question, each pairing
 * QuestionListItem with a WebView of the question text and a link. Both bodies receive
 * pageChangeList, and the card link calls it with the question's zero-based position in
 * questionsList, so the caller decides which page is shown.
 */
package apps.sellaro.lms.assignments.online.presentation

import androidx.compose.foundation.BorderStroke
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import apps.sellaro.lms.ui.screens.QuestionListDetails
import apps.sellaro.lms.ui.theme.appFontFamily
import kotlinx.coroutines.launch

/**
 * Apart from the scroll position and coroutine scope remembered in the list branch, all input
 * comes from the caller, so changing questionListGridClick swaps the body on the next
 * recomposition.
 */
@Composable
fun QuestionListItemPreview(
    pageChangeList: (Int) -> Unit,
    questionListGridClick: Boolean,
    subjectTitle: String,
    questionsList: List<QuestionListDetails>
) {
    Scaffold(content = { paddingValues ->
        Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The label is built by concatenation with no space before the bracket, so a title of
            // Physics with 12 questions reads Physics(12), and an empty list reads Physics(0).
            Text(
                subjectTitle + "(" + questionsList.size.toString() + ")",
                Modifier.padding(horizontal = 16.dp , vertical = 0.dp) ,
                Color(0xFF1279C8),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                style = TextStyle(textDecoration = TextDecoration.Underline)
            )
            // False selects the grid and legend, and true selects the card list in the else
            // branch.
            if (!questionListGridClick) {

                QuestionsListGridView(questionsList, pageChangeList)
                Divider(Modifier.padding(horizontal = 16.dp), color = Color(0xFFF3F4F6), thickness = 3.dp)
                Text(
                    "Legend", Modifier.padding(horizontal = 16.dp), Color(0xFF263643),
                    fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = appFontFamily
                )

                // Each legend row pairs a 24dp marker with its label, and the rows differ only in
                // the marker and the text, so a new state is added by copying one row and changing
                // those two parts.
                Row(
                    Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFFDF5F))
                    )
                    Text(
                        "Not answered", color = Color(0xFF263643), fontSize = 12.sp,
                        fontWeight = FontWeight.Normal, fontFamily = appFontFamily
                    )
                }

                Row(
                    Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color(0xFF82ECC8))
                    )
                    Text(
                        "Answered", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }

                Row(
                    Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This marker is a 1dp outline with no fill. RoundedCornerShape(50) means 50
                    // percent corners, which on a 24dp square gives a circle that matches the
                    // filled markers.
                    Box(
                        Modifier
                            .border(BorderStroke(1.dp, Color(0xFFB8C2CC)), RoundedCornerShape(50))
                            .size(24.dp)
                    )
                    Text(
                        "Not Visited", color = Color(0xFF263643), fontSize = 12.sp, fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }

                Row(
                    Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        Modifier
                            .size(24.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFE8A6F5))
                    )
                    Text(
                        "Not Answered and Marked for Review",
                        color = Color(0xFF263643),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }
                Row(
                    Modifier.padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This last marker comes from MarkForReview rather than a Box, so its size and
                    // look are set there, not by the 24dp used in the other rows.
                    MarkForReview()
                    Text(
                        "Answered and Marked for Review",
                        color = Color(0xFF263643),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = appFontFamily
                    )
                }
            }
            else
            {
                // The scroll state is remembered so the list keeps its position across
                // recompositions while this branch stays shown.
                val state = rememberScrollState()

                // get our context
                val context = LocalContext.current

                // coroutine scope used by the question click handler
                val coroutineScope = rememberCoroutineScope()
                // Padding comes before background in the chain, so the colored area is inset by
                // 16dp and the outer margin keeps the parent's color. Because verticalScroll comes
                // last, the cards scroll inside that padded area.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                        .background(Color(0xFFFCFCFC))
                        .verticalScroll(state),
                    verticalArrangement = Arrangement.spacedBy(10.dp)
                ) {

                    // Every card is composed at once inside a plain scrolling Column, with no lazy
                    // loading, so each question gets its own WebView. The index is the zero-based
                    // position, so the third card passes 2 to both QuestionListItem and
                    // pageChangeList.
                    questionsList.forEachIndexed{index, item  ->
                        Box(
                            Modifier
                                .padding(bottom = 4.dp)
                                .background(Color.White, RoundedCornerShape(16.dp)),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Top alignment keeps the item marker level with the first line of the
                            // question text, however tall the WebView becomes.
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                QuestionListItem(index, item)
                                Spacer(Modifier.width(16.dp))
                                Column() {// question view and click text
                                    // The factory creates the WebView once per card. The update
                                    // block loads the question text again on each recomposition.
                                    AndroidView(
                                        factory = QuestionListItemPreviewWebView,
                                        update = QuestionDescriptionLoader(item)
                                    )
                                    // The tap runs pageChangeList in a coroutine from
                                    // rememberCoroutineScope. That scope is cancelled when this
                                    // branch leaves composition, so a launch that has not started
                                    // yet when the view switches to the grid is cancelled with it.
                                    Text(
                                        "GO TO QUESTION",
                                        Modifier
                                            .clickable(
                                            onClick = { coroutineScope.launch { pageChangeList(index) } },
                                        ),
                                        Color(0xFF0C9968),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                }

                            }
                        }

                    }
                }
            }
        }
    })

}
