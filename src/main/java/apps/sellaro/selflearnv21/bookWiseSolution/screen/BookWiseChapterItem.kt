/*
 * Renders, inside a lazy list item, an "All Chapters" heading followed by either an empty-state
 * message or the chapters as bordered, clickable cards. Tapping a card builds a ChapterClickAction
 * from the constructor's flag, book ids, view model, nav controller, lifecycle owner and activity,
 * and invokes it at once. A remembered toggle local to the composable limits the cards to four
 * until a "view more" row expands the list. That row appears only for five or more chapters, and
 * the list animates its size change over 300 ms.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.app.Activity
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.ChapterData
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.NullScenario

/**
 * Holds the dependencies that are passed on unchanged to each card's content and click action;
 * chapterList may be null, which produces the empty state.
 */
class BookWiseChapterItem(
    private val chapterList: List<ChapterData>?,
    private val navController: NavController,
    private val context: Activity,
    private val isFlagSet:Boolean,
    private val listOfOMSBookIds: List<Int>
    ,private val bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    private val lifecycleOwner: LifecycleOwner,
) {

    @Composable
    fun LazyItemScope.Content() {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xffffffff)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        Text(
            text = "All Chapters",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily,
            lineHeight = 18.sp
        )
        // The null-or-empty check smart-casts chapterList to non-null in the else branch, which is
        // why take and size below need no null handling.
        if (chapterList.isNullOrEmpty()) {
            // Shown in place of the whole card list, with the heading still above it and no bottom
            // spacer after it.
            NullScenario(
                "Oops! Nothing here...",
                "We couldn’t find any content for this chapter for the moment. Please visit after sometime.",
                "Watch trending videos",
                navController,
                false,
                context
            )
        } else {
            // true while only the first four chapters are listed
            var isExpanded by remember { mutableStateOf(true) }


            // take tolerates a count larger than the list, so three chapters show all three even
            // while collapsed; ten chapters show 4 collapsed and 10 expanded.
            val itemsToShow = if (isExpanded) 4 else chapterList.size
            val buttonText = if (isExpanded) "view more " else "view less"
            // The down arrow appears while the list is collapsed and the up arrow while it is
            // expanded, matching the button text chosen above.
            val iconResId = if (isExpanded) R.drawable.ic_down_arrow_sl else R.drawable.ic_up_arrow
            // animateContentSize eases the height change over 300 ms when the toggle adds or
            // removes cards.
            Column(
                modifier = Modifier.animateContentSize(animationSpec = tween(300)),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                Column {
                    // Because take keeps the head of the list, each displayed index equals the
                    // chapter's position in the full list, counting from 0.
                    chapterList.take(itemsToShow).forEachIndexed { index, data ->
                        Card(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 5.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable {
                                    // A new ChapterClickAction is created on every tap and called
                                    // immediately through its invoke operator.
                                    ChapterClickAction(isFlagSet,listOfOMSBookIds,bookWiseSolutionViewModel,data,navController,lifecycleOwner,context)()
                                }
                                .border(
                                    width = 1.dp,
                                    color = Color(0xFFD9DBE9),
                                    shape = RoundedCornerShape(8.dp)
                                ),
                            shape = RoundedCornerShape(8.dp),
                            backgroundColor = Color(0xFFFCFCFC)
                        ) {
                            ChapterCardContent(index, data,isFlagSet,listOfOMSBookIds)
                        }
                    }
                }

                // With exactly four chapters, the collapsed and expanded views would be identical,
                // so no toggle is shown; five chapters show four cards plus "view more".
                if (chapterList.size >= 5) {
                    // Clickable sits after the border and before the 12 dp padding, so the tap
                    // area covers the whole bordered box but not the 16 dp outer margin.
                    Row(
                        modifier = Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .border(
                                width = 1.dp,
                                color = Color(0xFFD9DBE9),
                                shape = RoundedCornerShape(8.dp)
                            )
                            .clickable { isExpanded = !isExpanded }
                            .padding(vertical = 12.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Text(
                            text = buttonText,
                            color = Color(0xFF6E7191),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 32.sp
                        )


                        Spacer(modifier = Modifier.width(3.dp))

                        Icon(
                            painter = painterResource(id = iconResId),
                            contentDescription = "")
                    }
                }

            }

            // Adds a fixed gap below the list; it is placed only in the non-empty branch.
            Spacer(modifier = Modifier.height(34.dp))
        }
    } }}
