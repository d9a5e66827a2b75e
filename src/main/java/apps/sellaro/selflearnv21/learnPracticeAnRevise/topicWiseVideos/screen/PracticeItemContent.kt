/*
 * Draws one card in a lazy grid of practice topics and opens that topic when the card is tapped.
 * The class holds the topic list, the optional progress response and the collaborators that the
 * tap action needs. Invoking it on a grid item scope with an index picks the topic and finds its
 * progress record by topicId. From levelsCompleted and levelsInProgress it then chooses the face
 * image, the shield row, the level label and the footer button text. A tap builds a fresh
 * PracticeViewAllAction from the same topic, progress record, view models, navigation controller
 * and context, and invokes it. The class keeps no mutable state, so each recomposition works
 * everything out again from the constructor arguments.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.PracticeData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ViewAllScreenViewModel
import apps.sellaro.selflearnv21.practiceInRevise.model.Data
import apps.sellaro.selflearnv21.practiceInRevise.model.GetPracticeProgressResponse
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor

import kotlinx.coroutines.CoroutineScope

/**
 * Grid cell for one practice topic: shows its progress face, level shields and a resume action.
 */
class PracticeItemContent(
    private val items: List<PracticeData>,
    private val practiceProgress: GetPracticeProgressResponse?,
    private val brush: Brush,
    private val scope: CoroutineScope,
    private val viewAllScreenViewModel: ViewAllScreenViewModel,
    private val learnAndPractiseViewModel: LearnAndPractiseViewModel,
    private val navController: NavController,
    private val context: Context,
    private val sharedViewModel: SharedViewModel,
    private val subjectName: String
) {
    /**
     * Composable operator extension on LazyGridItemScope, so it can only be called from inside a
     * lazy grid item. The index must lie within items: items[index] throws
     * IndexOutOfBoundsException for any index outside 0 until items.size.
     */
    @Composable
    operator fun LazyGridItemScope.invoke(index: Int) {

        var practiceItem = items[index]
        // Null when the progress response is null, when its data list is null, or when no entry
        // has this topic's topicId. If several entries match, the first one wins. A null record
        // falls through every level check below, because null == 1 is false, so the card shows the
        // default face, four empty shields and a blank level label.
        var practiceData: Data? =
            practiceProgress?.data?.firstOrNull { it.topicId == practiceItem.topicId }
        // The card is a fixed 162dp wide. clip comes before border and background, so the gradient
        // brush is painted inside the rounded 8dp corners.
        Column(
            modifier = Modifier
                .width(162.dp)
                .clip(RoundedCornerShape(8.dp))
                .onClick {
                    // The action is built inside the click lambda, so it uses this composition's
                    // topic and progress record, which may be null, at the moment of the tap.
                    PracticeViewAllAction(
                        scope = scope,
                        practiceData = practiceItem,
                        learnAndPractiseViewModel = learnAndPractiseViewModel,
                        progressObj = practiceData,
                        viewAllScreenViewModel = viewAllScreenViewModel,
                        practiceProgress = practiceProgress,
                        navController = navController,
                        context = context, sharedViewModel = sharedViewModel
                    ).invoke()
                }
                .border(1.dp, color = Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
                .background(brush = brush),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start

        ) {

            // Top row puts the face on the left and the sequence number badge on the right. The
            // larger 20dp bottom padding separates them from the topic name.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 8.dp,
                        bottom = 20.dp
                    ),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                ) {


                    // Picks the face from progress. levelsInProgress 1 with levelsCompleted 0
                    // gives normal_face, and so does levelsCompleted 1 whatever levelsInProgress
                    // is. levelsCompleted 2 gives happy_face, 3 gives ultra_happy_face and 4 gives
                    // smart_face. Anything else falls to defoult_face: a null record,
                    // levelsCompleted 0 with levelsInProgress other than 1, or any value above 4.
                    var drawable =
                        if ((practiceData?.levelsInProgress == 1 && practiceData?.levelsCompleted == 0) || practiceData?.levelsCompleted == 1) R.drawable.normal_face
                        else if (practiceData?.levelsCompleted == 2) R.drawable.happy_face
                        else if (practiceData?.levelsCompleted == 3) R.drawable.ultra_happy_face
                        else if (practiceData?.levelsCompleted == 4) R.drawable.smart_face
                        else R.drawable.defoult_face



                    Image(
                        painter = painterResource(id = drawable),
                        contentDescription = "",
                        modifier = Modifier
                            .height(42.dp)
                            .width(49.dp)
                    )

                }


                // 28dp circular badge with a thin 0.4dp outline that holds the topic's sequence
                // number.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .size(28.dp)
                        .border(0.4.dp, color = Color(0xFFD9DBE9), shape = CircleShape)
                ) {
                    // Colored from the constructor's subjectName, as is the arrow tint at the
                    // bottom of the card.
                    Text(
                        "${practiceItem.sequenceNumber}", color = subjectTextColor(subjectName), fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = appFontFamily,
                        lineHeight = 16.sp
                    )
                }

            }
            // A null topic name shows as empty text. Long names wrap to at most two lines and then
            // end in an ellipsis.
            Text(
                practiceItem.topicName ?: "", fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 8.dp
                    ),
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 2,
            )

            Column(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {


                // A fully completed topic (levelsCompleted 4) shows the green tick and "Levels
                // completed" row in place of the shield row and level label.
                if (practiceData?.levelsCompleted == 4) {
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 8.dp, end = 8.dp,
                                top = 16.dp, bottom = 16.dp
                            ),

                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        Image(
                            painter = painterResource(id = R.drawable.ic_green_tick_mark),
                            contentDescription = "",
                            modifier = Modifier
                                .size(12.dp)
                        )

                        Text(
                            "Levels completed", color = (Color(0xFF00BA88)), fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp,
                            modifier = Modifier
                                .padding(
                                    start = 6.dp, end = 6.dp
                                )
                        )

                    }
                } else {

                    // The shield row always shows four shields. The number of colored ones equals
                    // the level chosen by the same conditions as the face image.
                    Row(
                        modifier = Modifier
                            .padding(
                                start = 4.dp, top = 10.dp,
                                end = 8.dp, bottom = 14.dp
                            ),

                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // Level 1 case: in progress on the first level with none completed, or
                        // exactly one level completed. It shows one colored shield and then three
                        // empty ones.
                        if ((practiceData?.levelsInProgress == 1 && practiceData?.levelsCompleted == 0) || practiceData?.levelsCompleted == 1) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_shild_with_color),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(25.dp)
                                    .width(20.dp)
                            )

                            for (i in 1..3) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_without_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }


                        } else if (practiceData?.levelsCompleted == 2) {

                            // levelsCompleted 2: two colored shields, then two empty ones at 250.
                            for (i in 1..2) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_with_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }
                            for (i in 1..2) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_without_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }

                        } else if (practiceData?.levelsCompleted == 3) {

                            // levelsCompleted 3: three colored shields followed by a single empty
                            // one.
                            for (i in 1..3) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_with_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }
                            Image(
                                painter = painterResource(id = R.drawable.ic_shild_without_color),
                                contentDescription = "",
                                modifier = Modifier
                                    .height(25.dp)
                                    .width(20.dp)
                            )

                        } else if (practiceData?.levelsCompleted == 4) {

                            for (i in 1..4) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_with_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }

                        } else {

                            // No progress record, or no matching level, gives four empty shields,
                            // so the row keeps the same width for untouched topics.
                            for (i in 1..4) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_shild_without_color),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .height(25.dp)
                                        .width(20.dp)
                                )

                            }
                        }
                        Spacer(modifier = Modifier.width(6.dp))

                        // The label follows the same condition chain as the face image and shield
                        // counts. A change to one of the three should be made to the others too,
                        // or the label, face and shields will disagree. Example: levelsCompleted 3
                        // gives "Level 3", ultra_happy_face, and three colored shields plus one
                        // empty. Otherwise the label is an empty string.
                        val txt =
                            if ((practiceData?.levelsInProgress == 1 && practiceData?.levelsCompleted == 0) || practiceData?.levelsCompleted == 1) "Level 1"
                            else if (practiceData?.levelsCompleted == 2) "Level 2"
                            else if (practiceData?.levelsCompleted == 3) "Level 3"
                            else if (practiceData?.levelsCompleted == 4) "Level 4"
                            else ""

                        Text(
                            txt, color = Color(0xFF6E7191), fontSize = 12.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = appFontFamily,
                            lineHeight = 16.sp
                        )


                    }
                }
            }





            // Thin separator between the progress area and the action row at the bottom of the
            // card.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(0.6.dp), color = Color(0xFFD9DBE9)
            )

            Row(
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 8.dp,
                        top = 11.dp,
                        bottom = 11.dp
                    ),
                horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically
            ) {
                // practiceData is nullable and is called without a safe call, so
                // practiceButtonText must be an extension that accepts a null Data receiver and
                // gives the text for a topic with no progress. The text color comes from the view
                // model's subjectName, falling back to an empty string, while the arrow tint uses
                // the constructor's subjectName. The two match only when those names agree.
                Text(
                    practiceData.practiceButtonText(),
                    color = subjectTextColor(
                        viewAllScreenViewModel.subjectName.value ?: ""
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    lineHeight = 16.sp
                )
                Spacer(modifier = Modifier.width(2.dp))
                // Right arrow after the button text, 16dp overall with inner padding, tinted with
                // the subject color from subjectName.
                ImageVector(
                    modifier = Modifier.size(16.dp),
                    Modifier.padding(horizontal = 5.67.dp, vertical = 3.33.dp),
                    imageVector = R.drawable.ic_right_arrow_sll,
                    alignment = Alignment.Center,
                    contentDescription = "Resume Right Arrow",
                    colorFilter = ColorFilter.tint(subjectTextColor(subjectName)),
                )
            }

        }
    }
}
