/*
 * Shows the chapter list for a selected book-wise solution as a Compose screen backed by
 * BookWiseSolutionViewModel. Each time the screen resumes it sends GetBookWiseSolutionChapter to
 * the view model, then reads subjectWiseChapterState to pick a spinner, an empty message or a
 * BackdropScaffold. Backdrop progress is turned into an alpha that fades the collapsed title bar
 * in and out. The header composables take their title from DataHolder and their subtitle from a
 * count string, and both are chosen by the page name kept in the session manager.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.screen

import android.app.Activity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.lms.connectivity.ConnectionState
import apps.sellaro.lms.connectivity.connectivityState
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.SystemUiControllerTwo
import apps.sellaro.selflearnv21.utils.headerPage
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.utils.toHeightDp
import com.google.accompanist.insets.navigationBarsPadding

@Composable
fun BookWiseChapterScreen(
    onPopBackStack: () -> Unit,
    navController: NavController,
    model: BookWiseSolutionViewModel = hiltViewModel()
) {
    //region Variables
    val connection by connectivityState()
    val isConnected = connection == ConnectionState.Available
    val owner = LocalLifecycleOwner.current
    //endregion

    //region UI
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // The chapter request is sent on every resume, not only on first composition, so
            // chapter data is reloaded whenever the user comes back to this screen.
            model.onEvent(BookWiseSolutionViewModelEvent.GetBookWiseSolutionChapter)
        }
    }
    SystemUiControllerTwo(Color.Transparent, true)
    // The backdrop starts revealed, so the back-layer header is fully visible when the screen
    // first opens.
    val state = rememberBackdropScaffoldState(BackdropValue.Revealed)
    // Both sizes start at zero and are handed to the back-layer content; topBarSize then sets the
    // backdrop's peek and header heights through toHeightDp.
    val topBarSize = remember { mutableStateOf(IntSize.Zero) }
    val topBarHeaderSize = remember { mutableStateOf(IntSize.Zero) }
    // Derives the title-bar alpha from the backdrop's movement. When heading to Concealed, a
    // progress of 0.5 gives 0 and 0.9 gives 0.9, so the title only appears near the end. When
    // heading to Revealed, a progress of 0.1 gives 1 - 0.1 * 2 = 0.8, and anything above 0.2 gives
    // 0, so the title fades out early.
    val targetAlpha = remember {
        // derivedStateOf lets readers update only when the computed alpha changes, not on every
        // backdrop state change.
        derivedStateOf {
            if (state.targetValue == BackdropValue.Concealed) {
                val fraction = state.progress(BackdropValue.Revealed, BackdropValue.Concealed)
                if (fraction <= 0.8f) {
                    0f
                } else {
                    fraction
                }
            } else {
                val fraction = state.progress(BackdropValue.Concealed, BackdropValue.Revealed)
                if (fraction <= 0.2f) {
                    1f - fraction * 2
                } else {
                    0f
                }
            }
        }
    }

    // Smooths jumps in the derived alpha, for example from 0 straight to 0.81, over a 350 ms
    // tween.
    val topTitleBarAlpha = animateFloatAsState(
        targetValue = targetAlpha.value,
        animationSpec = tween(350),
        label = "",
    )
    Scaffold(
        modifier = Modifier.navigationBarsPadding(start = true, end = true, bottom = true),
        bottomBar = {},
        floatingActionButton = {},
    ) {
        // The order of the when branches matters: a null response means the request has not
        // answered yet, and only a response that is present with null or empty data shows the
        // empty message.
        val bookWiseChapterResponse = model.subjectWiseChapterState.value.bookWiseChapterResponse
        val data = bookWiseChapterResponse?.data
        // book_ids of the stored book list is passed to the front layer as listCount, with orEmpty
        // supplying an empty value when the list or its ids are null.
        val pelroRexBooksList = model.sessionManager.pelroRexBooksList
        val listCount = pelroRexBooksList?.book_ids
        val pageName = model.sessionManager.flag
        when {
            //region Chapter Data UI
            bookWiseChapterResponse == null -> {
                SLStandardProgressIndicator()
            }
            data.isNullOrEmpty() -> {
                Box(
                    modifier = Modifier.fillMaxSize().padding(it),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "No chapters available",
                        fontSize = 14.sp,
                        fontFamily = appFontFamily,
                        textAlign = TextAlign.Center
                    )
                }
            }
            else -> {
                // The cast needs the composition's context to be an Activity; any other context
                // throws ClassCastException here.
                val activity = LocalContext.current as Activity
                // The empty appBar keeps the built-in bar from taking space, because the header
                // drawn in the back layer acts as the top bar.
                BackdropScaffold(
                    appBar = { Row {} },
                    modifier = Modifier.padding(it),
                    scaffoldState = state,
                    backLayerContent = {
                        BookWiseChapterContent(
                            topBarSize,
                            topBarHeaderSize,
                            data,
                            topTitleBarAlpha,
                            model,
                            navController
                        )()
                    },
                    frontLayerContent = {
                        BookWiseChapterContent(
                            data,
                            navController,
                            activity,
                            pageName,
                            listCount.orEmpty(),
                            model,
                            owner
                        )
                    },
                    peekHeight = topBarSize.toHeightDp(),
                    headerHeight = topBarSize.toHeightDp(),
                    backLayerBackgroundColor = Color.Transparent,
                    frontLayerShape = RoundedCornerShape(0.dp),
                    frontLayerElevation = 0.dp,
                    frontLayerScrimColor = Color.Unspecified,
                    frontLayerBackgroundColor = Color.White,
                )
            }
            //endregion
        }
    }
    //endregion
}

/**
 * Draws the subject header image and stacks the collapsing title bar above the expanded header
 * card on top of it. textField is passed on as the header's count text, and pageName decides the
 * title source and the subtitle format in both children.
 */
@Composable
fun TopCardForBookWiseSolution(
    chapterHeader: ChapterWithProgressResponse,
    onPopBackStack: () -> Unit,
    modifier: Modifier,
    topBarModifier: Modifier,
    topTitleBarAlpha: () -> Float,
    topBarHeaderModifier: Modifier = Modifier,
    floatVlaue: Float,
    view: String? = null,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    textField: String,
    pageName: String

) {
    //region Variables
    val pageHeaderSize = remember { mutableStateOf(IntSize.Zero) }
    //endregion

    //region UI
    Box(
        modifier = modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The background artwork is chosen from the subject name, and an empty name is used when
        // the subject is null.
        ImageVector(
            modifier = Modifier.fillMaxSize(),
            imageModifier = Modifier.fillMaxSize(),
            imageVector = headerPage(chapterHeader.subjectName ?: ""),
            contentScale = ContentScale.FillWidth
        )
        // The column's measured size is written into pageHeaderSize after each layout pass.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .onGloballyPositioned { layoutCoordinates ->
                    pageHeaderSize.value = layoutCoordinates.size
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // let only scopes the non-null response here; the header card comes after the title
            // bar, so it sits directly beneath it.
            chapterHeader.let { response ->
                TopAppBarCardForBookWiseSolution(
                    modifier = topBarModifier,
                    topTitleBarAlpha = topTitleBarAlpha,
                    popBackStack = onPopBackStack,
                    response = response,
                    bookWiseSolutionViewModel,
                    pageName
                )
                HeaderCardForBookWiseSolution(
                    modifier = topBarHeaderModifier,
                    response = response,
                    bookWiseSolutionViewModel,
                    textField,
                    pageName
                )
            }
        }
    }
    //endregion
}


/**
 * Draws the compact bar with a back icon and a single-line title. The title's alpha comes from a
 * lambda, so it can fade as the backdrop collapses.
 */
@Composable
private fun TopAppBarCardForBookWiseSolution(
    modifier: Modifier = Modifier,
    topTitleBarAlpha: () -> Float,
    popBackStack: () -> Unit,
    response: ChapterWithProgressResponse,
    model: BookWiseSolutionViewModel,
    pageName: String
) {
    //region Variables
    lateinit var chapterTitle : String
    // On the exercise page the title is the stored chapter's name, and on any other page it is the
    // stored book's title; a missing record gives an empty title.
    if (pageName == "CHAPTER_WISE_EXERCISE"){
        chapterTitle = DataHolder.getBookWiseSolutionChapter(model.sharedPreferences)?.chapterName ?: ""
    }else{
        chapterTitle = DataHolder.getSelectedBookWiseSolutionBook(model.sharedPreferences)?.title ?: ""
    }
    // toString turns a null subject name into the text "null" before it reaches subjectTextColor,
    // unlike the header card, which passes an empty string.
    val textColor = subjectTextColor(response.subjectName.toString())
    //endregion

    //region UI
    Column(
        modifier = modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Fixed top gap above the bar row.
        Spacer(modifier = Modifier.height(20.dp))
        //region Top App Bar Content
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 62.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 19.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The back icon uses the same subject colour as the title and calls popBackStack
                // when tapped.
                ImageVector(
                    Modifier
                        .size(24.dp)
                        .onClick {
                            popBackStack()
                        },
                    Modifier,
                    R.drawable.ic_chapter_back_icon_sl_21,
                    Alignment.Center,
                    colorFilter = ColorFilter.tint(textColor)
                )

                //region Chapter Title
                Text(
                    modifier = Modifier
                        .graphicsLayer {
                            // The alpha lambda is read inside graphicsLayer, during drawing, so
                            // alpha changes redraw the title without recomposing it.
                            this.alpha = topTitleBarAlpha()
                        },
                    text = chapterTitle,
                    color = textColor,
                    fontSize = 20.sp,
                    lineHeight = 18.sp,
                    maxLines = 1,
                    fontFamily = appFontFamily,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Left,
                    overflow = TextOverflow.Ellipsis
                )
                //endregion
            }
        }
        //endregion
    }
    //endregion
}

/**
 * Draws the expanded header: a title of up to two lines above a small count line, both aligned to
 * the bottom of the header area.
 */
@Composable
private fun HeaderCardForBookWiseSolution(
    modifier: Modifier,
    response: ChapterWithProgressResponse,
    model: BookWiseSolutionViewModel,
    listCount: String,
    pageName: String
) {
    //region Variables
    val textColor = subjectTextColor(response.subjectName ?: "")
    // Picks the title the same way as the title bar: chapter name on the exercise page, book title
    // otherwise.
    lateinit var chapterTitle : String
    if (pageName == "CHAPTER_WISE_EXERCISE"){
        chapterTitle = DataHolder.getBookWiseSolutionChapter(model.sharedPreferences)?.chapterName ?: ""
    }else{
        chapterTitle = DataHolder.getSelectedBookWiseSolutionBook(model.sharedPreferences)?.title ?: ""
    }
    //endregion


    //region UI
    Row(
        modifier = modifier
            .fillMaxSize(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 23.dp),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {

            // Two lines with ellipsis let a longer title show more here than in the one-line
            // collapsed bar.
            Text(
                text = chapterTitle,
                color = textColor,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Left,
                lineHeight = 27.sp,
                fontFamily = appFontFamily,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )

            //region Chapters
            Spacer(modifier = Modifier.height(2.dp))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // On CHAPTER_PAGE the count gets a noun: "1" becomes "1 Chapter" and "3" becomes
                // "3 Chapters". Only the exact string "1" takes the singular. On any other page
                // the string is shown as it is.
                Text(
                    text = if (pageName == "CHAPTER_PAGE") "$listCount ${if (listCount == "1") "Chapter" else "Chapters"}" else "$listCount",
                    color = textColor,
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily
                )
            }
            //endregion
        }
    }
    //endregion
}
