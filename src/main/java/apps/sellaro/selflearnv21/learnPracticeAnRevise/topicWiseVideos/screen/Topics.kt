/*
 * Builds the chapter screen's revision widgets in Compose: a topic-summary section, a
 * formula-sheet banner and the flashcard summary card. TopicSummary reads topics and progress from
 * ChapterWiseTopicState. It lays out SummaryCard items either as a horizontal strip of at most
 * five with a View All link, or as a grid holding every topic. Each card gets its progress through
 * lambdas that ask LearnAndPractiseViewModel for the stored flashcard order, and a tap launches
 * navigateToFlashCards in a coroutine with the full topic list. FormulaSheets tints its banner
 * from the topic video header colour and navigates with subject and chapter values held in
 * SLSharedPreference.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.home.presentation.ViewAll
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.InternalWidgetOrderResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicSummary
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicState
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.VerticalGrid
import apps.sellaro.selflearnv21.utils.isTablet
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.utils.topicSummaryThumbnailColor
import kotlinx.coroutines.launch

/**
 * Draws nothing when the topic list is null or empty, so callers can place it unconditionally.
 * isTopicSummaryVerticalLayout picks between the preview strip and the full grid. Both paths pass
 * the whole topic list to every card, so a tap has all topics available, not just the visible
 * five.
 */
@Composable
fun TopicSummary(
    navController: NavController,
    chapterWiseTopicState: ChapterWiseTopicState,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel,
    titleOfTheTopicSummary : String?,
    internalWidgetOrderResponse: InternalWidgetOrderResponse,
    isTopicSummaryVerticalLayout: Boolean,
    lsqEvents: LSQEvents
) {
    // A missing summary response leaves this null, which the check below treats the same as an
    // empty list.
    val topicSummary = chapterWiseTopicState.topicDetailsSummaryResponse?.topics
    // May be null; it goes straight to getEachFlashcardCurrentOrder for each card, so that method
    // decides how missing progress is counted.
    val topicSummaryProgress = chapterWiseTopicState.topicSummaryProgress?.data
    val getSummaryResponse = chapterWiseTopicState.getListOfStory?.data
    // One holder is shared by all cards, and each card's title writes its laid-out size into it.
    // The value is therefore the size from whichever card was positioned most recently, and
    // remember keeps the same holder across recompositions.
    val topicSummaryCardHeight = remember { mutableStateOf(IntSize.Zero) }
    // Keeps only the digit characters of the grade name, so a name "Grade 10" becomes "10". It is
    // null when the user data or the grade is absent.
    val studentGrade = learnAndPractiseViewModel.userData?.grade?.name?.filter { it.isDigit() }

    if(!topicSummary.isNullOrEmpty()) {
        Column(Modifier.wrapContentSize()) {
            Row (Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ){
                // Falls back to a fixed heading when the caller passes no title.
                Text(
                    text = titleOfTheTopicSummary?: "Topic Summaries",
                    color = Color(0xff14142b),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Left,
                    lineHeight = 24.sp,

                    )
                // View All appears only in the strip layout, and only when there are more topics
                // than the five the strip shows. With five or fewer, every topic is already
                // visible.
                if(!isTopicSummaryVerticalLayout && topicSummary.size > 5){
                    // Before navigating, clears the flashcard back destination and copies the
                    // chapter name into the shared view model, using an empty string if it is
                    // null. It also stores the full topic list through DataHolder with the view
                    // model's shared preferences. The playlist name saved here is the same text
                    // passed as the first route parameter.
                    ViewAll(
                        onClick = {
                        SLSharedPreference.flashcardBackDest = ""
                        sharedViewModel.chapterNameState.value =
                            learnAndPractiseViewModel.chapterName.value ?: ""
                        DataHolder.setTopicSummaryList(
                            learnAndPractiseViewModel.sharedPreferences,
                            topicSummary ?: ArrayList()
                        )

                        learnAndPractiseViewModel.sessionManager.savePlayListName("All topic’s summary")
                        navController.navigate(
                            Screen.ViewAllScreen.passParams(
                                "All topic’s summary",
                                0,
                                SLSharedPreference.slSubjectName,
                                learnAndPractiseViewModel.chapterName.value,
                                0
                            )
                        )
                    })
                }
            }

            Spacer(modifier = Modifier.height(10.dp))

            if(!isTopicSummaryVerticalLayout) {
                LazyRow(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),) {

                    // Only the first five topics go into the strip, which matches the View All
                    // threshold above.
                    val topicSummaryList = topicSummary.take(5)
                    // Strip cards use shape "ROW". The current count and resume order are passed
                    // as lambdas and evaluated inside the card against this topic's progress;
                    // resume order is one past the current order, so 3 gives 4. flashCardNumber
                    // uses the index already on the item, because this branch does not renumber,
                    // and a null index shows as "00".
                    itemsIndexed(topicSummaryList) { _, item ->
                        SummaryCard(
                            modifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    topicSummaryCardHeight.value = coordinates.size

                                },
                            topicSummary = item,

                            flashCardCurrentCount = {
                                learnAndPractiseViewModel.getEachFlashcardCurrentOrder(
                                    topicSummaryProgress, item
                                )
                            },
                            publishedFlashCardTotalCount = item.totalCount,
                            flashCardNumber = item.index ?: 0,
                            navController = navController,
                            thumbnailColor = topicSummaryThumbnailColor(SLSharedPreference.slSubjectName),
                            topicSummaryCardHeight = topicSummaryCardHeight,
                            learnAndPractiseViewModel = learnAndPractiseViewModel,
                            sharedViewModel = sharedViewModel,
                            listOfTopics = topicSummary,
                            shape = "ROW",
                            resumeFlashcardOrder = {
                                learnAndPractiseViewModel.getEachFlashcardCurrentOrder(
                                    topicSummaryProgress, item
                                ) + 1
                            },
                            publishedFlashcardCount = item.publishedFlashcardCount
                                ?: 0,
                            lsqEvents = lsqEvents
                        )
                    }
                }
            }else{
                // Number the cards from 1 in list order
                var index = 0
                // Overwrites each item's index in place with its 1-based position, so the third
                // topic gets 3. The items are the same objects held in the state's list, so they
                // keep these numbers afterwards; the list that map returns is discarded.
                topicSummary.map { it.index = ++index }
                // Tablets get three cards per row and other devices two, and every topic is shown,
                // not just five.
                VerticalGrid(modifier = Modifier.fillMaxSize(), maxItemsInEachRow = if(isTablet()) 3 else 2) {
                    // Takes the same arguments as the strip except shape "Column", which changes
                    // the width and padding values the card applies to itself.
                    topicSummary.forEach { item ->
                        SummaryCard(
                            modifier = Modifier
                                .onGloballyPositioned { coordinates ->
                                    topicSummaryCardHeight.value = coordinates.size

                                },
                            topicSummary = item,
                            flashCardCurrentCount = {
                                learnAndPractiseViewModel.getEachFlashcardCurrentOrder(
                                    topicSummaryProgress, item
                                )
                            },
                            publishedFlashCardTotalCount = item.totalCount,
                            flashCardNumber = item.index?: 0,
                            navController = navController,
                            thumbnailColor = topicSummaryThumbnailColor(SLSharedPreference.slSubjectName),
                            topicSummaryCardHeight = topicSummaryCardHeight,
                            learnAndPractiseViewModel = learnAndPractiseViewModel,
                            sharedViewModel = sharedViewModel,
                            listOfTopics = topicSummary,
                            shape = "Column",
                            resumeFlashcardOrder = {
                                learnAndPractiseViewModel.getEachFlashcardCurrentOrder(
                                    topicSummaryProgress, item
                                ) + 1
                            },
                            publishedFlashcardCount = item.publishedFlashcardCount
                                ?: 0,
                            lsqEvents = lsqEvents
                        )
                    }
                }
            }

        }
    }
}

/**
 * Shows a heading (the description, or a fixed default) above a tappable banner. The banner opens
 * the formula sheet for the subject and chapter currently held in SLSharedPreference.
 * topicWiseVideo supplies only the banner colour and the subject name used for the label colour.
 */
@Composable
fun FormulaSheets(
    topicWiseVideo: TopicVideoData?,
    navController: NavController,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    description: String?
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {

        Text(
            text = description ?: "Last Minute Revision",
            color = Color(0xff14142b),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = appFontFamily
        )

        // Both gradient stops parse the same header colour string with
        // android.graphics.Color.parseColor and differ only in alpha, 0.1 here and 0.4 below. The
        // result is a light-to-stronger wash of one hue.
        val faintHeaderColor = Color(
            topicWiseVideo?.topicVideoHeader?.color?.let { android.graphics.Color.parseColor(it) } ?: 0
        ).copy(alpha = 0.1f)
        val strongHeaderColor = Color(
            topicWiseVideo?.topicVideoHeader?.color?.let { android.graphics.Color.parseColor(it) } ?: 0
        ).copy(alpha = 0.4f)
        // Brush.linearGradient with its default start and end runs from top-left to bottom-right,
        // going from faint to strong.
        val colors = listOf(faintHeaderColor, strongHeaderColor)

        // clip comes before clickable, so the press ripple is drawn inside the 16dp rounded
        // corners.
        Row(
            Modifier
                .padding(vertical = 16.dp)
                .clip(RoundedCornerShape(16.dp))
                .clickable {
                    // The subject id is passed as an Int and the chapter id as a String, both read
                    // at tap time rather than when the banner is composed.
                    navController.navigate(
                        Screen.FormulaSheetScreen.passParams(
                            SLSharedPreference.slSubjectId.toInt(),
                            SLSharedPreference.slSubjectName,
                            SLSharedPreference.slChapterId.toString()
                        )
                    )
                }
                .background(
                    Brush.linearGradient(
                        colors
                    )
                )
                .fillMaxWidth()
                .height(70.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically ,

            ) {
            // The 48dp box has 8dp side padding and 11dp top and bottom padding, which leaves a 32
            // by 26dp area for the icon.
            Image(
                painter = painterResource(id = R.drawable.formula_sheet_light_sl),
                contentDescription = "",
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
                    .padding(start = 8.dp, end = 8.dp, top = 11.dp, bottom = 11.dp),
            )
            // subjectTextColor picks the label colour from the header's subject name, and receives
            // an empty name when the header is missing.
            Text(
                text = "Formula Sheets",
                color = subjectTextColor(
                    topicWiseVideo?.topicVideoHeader?.subjectName ?: ""
                ),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily
            )
        }
    }
}


/**
 * Draws one flashcard topic tile: a coloured thumbnail with a number badge, a progress bar with a
 * count label, and the topic name. The modifier argument is not applied to the card but chained
 * onto the title text, so a caller's onGloballyPositioned measures the title. shape is compared
 * with exactly "ROW", and any other string, such as "Column", gets the grid sizing.
 */
@Composable
fun SummaryCard(
    modifier: Modifier,
    topicSummary: TopicSummary,
    flashCardCurrentCount: () -> Int = { 0 },
    publishedFlashCardTotalCount: Int = 0,
    flashCardNumber: Int = 0,
    navController: NavController,
    thumbnailColor: Color,
    topicSummaryCardHeight: MutableState<IntSize>,
    learnAndPractiseViewModel: LearnAndPractiseViewModel,
    sharedViewModel: SharedViewModel,
    listOfTopics: ArrayList<TopicSummary>,
    shape: String,
    resumeFlashcardOrder: () -> Int,
    publishedFlashcardCount: Int?,
    lsqEvents: LSQEvents
) {

    // Progress is the current count divided by publishedFlashCardTotalCount, and a zero total
    // gives 0 instead of a division by zero; 3 of 12 gives 0.25. animateFloatAsState eases the bar
    // to each new value using the standard progress animation spec.
    val progress by animateFloatAsState(targetValue = if (publishedFlashCardTotalCount != 0) flashCardCurrentCount().toFloat() / publishedFlashCardTotalCount else 0f, animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec, label = "")
    // Strip cards get a 140dp width and no outer padding. Every other shape passes 0.dp to width
    // and gets 16dp of padding.
    val width = if (shape == "ROW") 140.dp else 0.dp
    val padding = if (shape == "ROW") 0.dp else 16.dp
    // context is handed to navigateToFlashCards. scope is tied to this card's place in the
    // composition, so a launched navigation is cancelled if the card leaves it.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

        // clip comes before background and border, so all three share the 8dp rounded shape, and
        // the whole column is the tap target.
        Column(
            modifier = Modifier
                .width(width)
                .padding(padding)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFfcfcfc), RoundedCornerShape(8.dp))
                .border(0.6.dp, Color(0xffd9dbe9), RoundedCornerShape(8.dp))
                .onClick(
                    onClick = {
                        scope.launch {
                            // Runs in a coroutine on scope, so the click handler returns at once.
                            // It receives the full topic list, this card's topic, the resume-order
                            // lambda and the published count.
                            navigateToFlashCards(
                                lsqEvents,
                                learnAndPractiseViewModel,
                                context,
                                navController,
                                sharedViewModel,
                                listOfTopics,
                                topicSummary,
                                resumeFlashcardOrder,
                                publishedFlashcardCount
                            )
                        }
                    }

                )
        ) {

            // fillMaxWidth comes before size(140.dp), so the width stays the card's width and only
            // the height becomes 140dp; a 140dp strip card therefore gets a 140 by 140dp
            // thumbnail.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .fillMaxWidth()
                    .size(140.dp)
                    .background(thumbnailColor, RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart,
            ) {

                // Places the number badge at the top-right, where the 40dp corner radius turns the
                // short text's background into a pill.
                Box(modifier = Modifier
                    .padding(8.dp)
                    .align(Alignment.TopEnd)
                    .clip(RoundedCornerShape(40.dp))
                    .background(Color(0xFF010101).copy(alpha = 0.12f)),
                    contentAlignment = Alignment.Center) {
                    // Pads numbers below 10 with a leading zero, so 7 shows as "07", 12 as "12",
                    // and a missing index passed as 0 shows as "00".
                    Text(
                        text = if(flashCardNumber < 10)"0$flashCardNumber" else "$flashCardNumber",
                        modifier = Modifier
                            .padding(horizontal = 6.dp, vertical = 4.dp),
                        color = Color(0xFFffffff).copy(alpha = 0.8f),
                        fontSize = 10.88.sp,
                        fontWeight = FontWeight.SemiBold,
                        textAlign = TextAlign.Center,
                        fontFamily = appFontFamily,
                        lineHeight = 14.sp,


                        )
                }


                // Fills the thumbnail and centres the 120dp illustration. It is declared after the
                // badge, so it is drawn on top wherever the two overlap.
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_topic_summary_image),
                        contentDescription = "",
                        modifier = Modifier.size(120.dp),
                    )
                }

            }

            Row(modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 6.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
                ) {
                // The bar's weight of 0.5 and the spacer's weight of 0.2 split the width left
                // after the unweighted label in a 5:2 ratio.
                LinearProgressIndicator(
                    progress = progress,
                    modifier = Modifier
                        .weight(0.5f)
                        .clip(RoundedCornerShape(6.dp))
                        .height(4.dp),
                    color = Color(0xFF3c8dcb),
                    backgroundColor = Color(0xFFd9dbe9),
                )
                Spacer(modifier = Modifier.weight(0.2f,))

                // Calls flashCardCurrentCount again instead of reusing the value from the progress
                // step, and shows cardText exactly as given. A count of 3 with cardText "12" reads
                // "3/12".
                Text(
                    text = "${flashCardCurrentCount()}/${topicSummary.cardText}",
                    color = Color(0xff6e7191),
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Right,
                    fontFamily = appFontFamily,
                    lineHeight = 14.sp,
                    letterSpacing = 0.1.em
                )
            }

            // requiredHeight reserves 48dp, which is three 16sp lines at the default font scale,
            // so the titles take the same height on every card whatever the name's length. Longer
            // names are cut with an ellipsis. The caller's modifier is appended last, so its
            // onGloballyPositioned sees this padded, fixed-height text.
            Text(
                text = topicSummary.topicName ?: "",
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .requiredHeight(48.dp)
                    .then(modifier),
                color = Color(0xff14142b),
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                textAlign = TextAlign.Left,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis ,
                maxLines = 3
            )


            // Leaves a gap between the title and the card's bottom border.
            Spacer(modifier = Modifier.height(8.dp))
        }
}
