/*
 * Drives a subject's chapter screen, from loading chapter data when the screen resumes to its
 * layout, the resume-learning card and the book-wise solution cards. The public screen composable
 * reloads its data on each resume, or jumps straight to a chapter that was saved before the
 * subscription screen opened. The private overload lays out a backdrop with an animated header and
 * hands the list itself to other composables. Opening a locked chapter goes through
 * navToNextScreen, which either unlocks a free chapter or shows a subscription bottom sheet. In
 * that sheet, redeemCoins and unlockChapter chain view-model events and await their results, then
 * show the sheet again in its unlocked form. The file-level dialogOpen counter and the saved
 * preferences are shared across all of these calls.
 */
package apps.sellaro.selflearnv21.chapterScreen.screen

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BackdropScaffold
import androidx.compose.material.BackdropValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberBackdropScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.Data
import apps.sellaro.selflearnv21.chapterScreen.model.Chapter
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.model.GetResumeLearningResponse
import apps.sellaro.selflearnv21.chapterScreen.presentation.PelroRexChapterViewModel
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterEvents
import apps.sellaro.selflearnv21.chapterScreen.presentation.SubjectWiseChapterState
import apps.sellaro.selflearnv21.databinding.SubscriptionDialogBinding
import apps.sellaro.selflearnv21.guidedlearning.GuidedTopicsScreen
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.homePageOrderIntegration.model.OrderData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.TopicVideoData
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.model.VideosProgress
import apps.sellaro.selflearnv21.navigation.Screen
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.blackScrimmed
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.DividerLine
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.SLStandardProgressIndicator
import apps.sellaro.selflearnv21.utils.chapterBottomBarColor
import apps.sellaro.selflearnv21.utils.getUserDto
import apps.sellaro.selflearnv21.utils.isNullEmpty
import com.sellaro.doubt.utils.lottieLoad
import apps.sellaro.selflearnv21.utils.onClick
import com.sellaro.common.utils.showToast
import apps.sellaro.selflearnv21.utils.subjectTextColor
import apps.sellaro.selflearnv21.utils.swipeButtonIl.Controller.OnSwipeCompleteListener
import apps.sellaro.selflearnv21.utils.swipeButtonIl.View.Swipe_Button_View
import apps.sellaro.selflearnv21.utils.toArrayList
import apps.sellaro.selflearnv21.utils.toHeightDp
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.setImage
import apps.sellaro.selflearnv21.video.model.Chapter as VideoChapter
import coil.compose.rememberAsyncImagePainter
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.launch

/**
 * Walks down the chain of wrapped contexts through baseContext until it reaches an Activity; a
 * context chain that ends without one throws. For example, a ContextThemeWrapper around an
 * Activity returns that Activity.
 */
fun Context.findActivity(): Activity {
    var context = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    throw IllegalStateException("no activity")
}

/**
 * Entry point: the view model comes from Hilt, and lifecycle events decide when data is requested.
 */
@Composable
fun PelroRexChapterScreen(
    navController: NavController, model: PelroRexChapterViewModel = hiltViewModel()
) {
    // The cast throws ClassCastException when the composition's context is not itself an Activity.
    val activity = LocalContext.current as Activity

    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            // Returning here after goToSubscriptions, which set isChapterSelected, with a
            // subscription now active opens the chapter saved in DataHolder.selectedChapter, and
            // the flag is cleared so this happens only once.
            if (SLSharedPreference.isFromLearn && PelroRexChapterScreen.isChapterSelected && SLSharedPreference.isSubscription) {
                val selectedChapter = DataHolder.selectedChapter
                if (selectedChapter != null) {
                    redirectToChapter(
                        navController, Chapter(chapterId = selectedChapter.chapterId, chapterName = selectedChapter.chapterName)
                    )
                }
                PelroRexChapterScreen.isChapterSelected = false
            } else {
                // Otherwise the flag is cleared and the chapters with progress, the
                // resume-learning entry and the solution books are all requested again.
                if (SLSharedPreference.isFromLearn && PelroRexChapterScreen.isChapterSelected) {
                    PelroRexChapterScreen.isChapterSelected = false
                }
                model.onEvent(SubjectWiseChapterEvents.GetChapterWithProgress)
                // Missing exam and grade ids are sent as 0.
                model.onEvent(
                    SubjectWiseChapterEvents.GetResumeLearning(
                        SLSharedPreference.cmsExamId() ?: 0,
                        SLSharedPreference.cmsGradeId() ?: 0,
                        SLSharedPreference.slSubjectId.toInt(),
                        1
                    )
                )
                model.onEvent(SubjectWiseChapterEvents.GetSolutionBook)
            }
        }
    }

    val state by model.subjectWiseChapterState.collectAsStateWithLifecycle()
    BackHandler(false) {
        PelroRexChapterScreenOnPopBackStack(model, activity, navController)
    }

    // Delegates to the private overload with the collected state and the view model's event
    // handler.
    PelroRexChapterScreen(
        state, { PelroRexChapterScreenOnPopBackStack(model, activity,navController) }, navController, model::onEvent
    )
}

/**
 * Decides how leaving the screen ends: after a resume-learning entry, a user who is not LMS
 * (tenantId 1) is sent to the LMS main activity; in every other case the activity is finished.
 */
private fun PelroRexChapterScreenOnPopBackStack(
    model: PelroRexChapterViewModel, activity: Activity,controller :NavController
) {
    if (SLSharedPreference.resumeLearningFlag) {
        SLSharedPreference.resumeLearningFlag = false
        // True only when a user record exists and its tenantId is 1; a missing record counts as
        // not LMS.
        val isLMS =
            getUserDto(model.sessionManager)?.let { it.tenantId != null && it.tenantId == 1 } == true
        if (!isLMS) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setClassName(activity, "apps.sellaro.lms.MainActivity")
            // NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh task, so
            // back cannot return to this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("notificationBody", "SELF-LEARN")
            activity.startActivity(intent)
        } else if (isLMS) {
            if (getUserDto(model.sessionManager)?.let { it.tenantId != null && it.tenantId == 1 } != true) controller.popBackStack()
            else activity.finish()
        }
    } else {
        // The pending deep link is cleared before finishing.
        SLSharedPreference.slDeepLinkUri = null
        activity.finish()
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun PelroRexChapterScreen(        state: SubjectWiseChapterState, onPopBackStack: () -> Unit, controller: NavController,
                                   onEvent: (SubjectWiseChapterEvents) -> Unit
) {
    val activity = LocalContext.current as Activity
    // Chapters whose practiceTotalTopicsCount is 0 are dropped, while a null count is kept; a
    // missing response leaves the list null.
    val list = state.chapterWithProgressResponseResponse?.chapters?.filter {
        it.practiceTotalTopicsCount != 0
    }
    val totalFreeCount = state.chapterWithProgressResponseResponse?.freeChaptersCount
    val chapterHeader = state.chapterWithProgressResponseResponse
    // Ids of the filtered chapters, skipping null ids; the list is empty when there are no
    // chapters.
    val chapterIdList = list?.mapNotNull { it.chapterId }?.toArrayList() ?: ArrayList()
    val resumeLearningResponse = state.resumeLearningResponse

    val systemUiController = rememberSystemUiController()
    // Runs after every successful composition, making the system bars transparent with dark icons,
    // and blackScrimmed is applied where dark icons are unavailable.
    SideEffect {
        systemUiController.setSystemBarsColor(
            Color.Transparent, true, transformColorForLightContent = blackScrimmed
        )
    }

    // The backdrop starts revealed, showing the header behind the front layer.
    val backdropScaffoldState = rememberBackdropScaffoldState(BackdropValue.Revealed)
    // Measured sizes from the header content; topBarSize sets both the backdrop's header height
    // and its peek height.
    val topBarSize = remember { mutableStateOf(IntSize.Zero) }
    val topBarHeaderSize = remember { mutableStateOf(IntSize.Zero) }
    // Alpha of the compact title. While concealing it stays 0 up to a progress of 0.8, then
    // follows the progress (0.9 gives 0.9). While revealing it is 1 - 2 × progress up to 0.2 (0.1
    // gives 0.8), then 0.
    val topTitleBarAlpha = remember {
        derivedStateOf {
            val toConcealed = backdropScaffoldState.targetValue == BackdropValue.Concealed
            val fraction = if (toConcealed) backdropScaffoldState.progress(BackdropValue.Revealed, BackdropValue.Concealed)
            else backdropScaffoldState.progress(BackdropValue.Concealed, BackdropValue.Revealed)
            when {
                toConcealed -> {
                    if (fraction <= 0.8f) 0f
                    else fraction
                }

                fraction <= 0.2f -> {
                    1f - fraction * 2
                }

                else -> 0f
            }
        }
    }.let {
        // The target alpha is reached through a 350 ms tween rather than jumping.
        animateFloatAsState(it.value, animationSpec = tween(350), label = "")
    }
    // The guided-topics toggle starts from the saved preference and is then held for this
    // composition.
    val isGuidedTopicsEnabled = remember { mutableStateOf(SLSharedPreference.getToggleFlag()) }
    val showGIF = remember { mutableStateOf(false) }
    val showToast = remember { mutableStateOf(false) }

    // Chapters with isUnlockStatus true; a null status counts as locked.
    val unlockedList = list?.filter { it.isUnlockStatus ?: false } ?: ArrayList()
    // The toast is requested in this composition, and the flag is reset at once so it is not
    // requested again.
    if (showToast.value) {
        ComposeToast("Select a Chapter to start learning")
        showToast.value = false
    }
    Scaffold(
        modifier = Modifier.navigationBarsPadding(),
        bottomBar = {
            if (!showGIF.value) {
                // The resume-learning bar appears only when both the resume data and the chapter
                // list exist and no GIF is showing.
                if (resumeLearningResponse != null && list != null) {
                    ResumeLearning(resumeLearningResponse, controller, subjectWiseChapterState = state)
                }
            }
        },
        floatingActionButton = {

        }) { paddingValues ->
        if (state.isChapterListLoading()) {
            // While the chapter list loads, only the progress indicator is shown.
            SLStandardProgressIndicator()
        } else {
            val scope = rememberCoroutineScope()
            val owner = LocalLifecycleOwner.current

            // The back layer holds the chapter header and the front layer holds the chapter list;
            // header and peek heights both come from the measured top bar.
            BackdropScaffold(
                appBar = {

                },
                backLayerContent = {
                    PelroRexChapterScreenContent(
                        chapterHeader, topBarSize, topBarHeaderSize, onPopBackStack, topTitleBarAlpha, controller
                    )()
                },
                frontLayerContent = {
                    PelroRexChapterScreen8Lambda2(
                        state, isGuidedTopicsEnabled, controller, showGIF, list ?: emptyList(), activity,
                        chapterHeader ?: ChapterWithProgressResponse(), totalFreeCount, unlockedList, owner,
                        chapterIdList, onEvent, scope, showToast
                    )()
                },
                modifier = Modifier.padding(paddingValues),
                scaffoldState = backdropScaffoldState,
                headerHeight = topBarSize.toHeightDp(),
                peekHeight = topBarSize.toHeightDp(),
                backLayerBackgroundColor = Color.Transparent,
                frontLayerShape = RoundedCornerShape(0.dp),
                frontLayerElevation = 0.dp,
                frontLayerBackgroundColor = Color.White,
                frontLayerScrimColor = Color.Unspecified
            )
        }
    }
}
/**
 * The toast object is remembered at this call site, and it is tinted, when it has a view, and
 * shown each time this composable runs.
 */
@Composable
fun ComposeToast(message: String) {
    val context = LocalContext.current
    val toast = remember { Toast.makeText(context, message, Toast.LENGTH_SHORT) }
    toast.view?.setBackgroundColor(context.resources.getColor(R.color.biocolor))
    toast.show()
}
/**
 * Builds a flat list of every topic video, merged with its watch progress, and finds the position
 * of the first resume entry's video in it. The card then opens VideoPlayerActivity at that
 * position with the whole list.
 */
@Composable
fun ResumeLearning(
    resumeLearningResponse: ArrayList<GetResumeLearningResponse>, navController: NavController,title :String? ="",index :Int=0,order:ArrayList<OrderData>? = arrayListOf(),subjectWiseChapterState: SubjectWiseChapterState
) {
    val listOfVideoObj = ArrayList<Video>()
    val subjectName = subjectWiseChapterState.chapterWithProgressResponseResponse?.subjectName ?: ""
    val topicVideoData: TopicVideoData? =
        subjectWiseChapterState.topiWiseVideo?.topicVideoData
    val topics = subjectWiseChapterState.getTopicWiseVideProgress?.data?.topics

    // Topic progress is matched by topicId, then video progress by videoId; where no match exists
    // the counters reset to 0 and the flags to false. The fields are written onto the video
    // objects held in the state on every composition.
    topicVideoData?.topicVideoChild?.forEach {
        val topicProgress = topics?.find { topic ->
            topic.topicId == it.topicId
        }
        it.topicVideos.forEach { video ->
            val progressData = topicProgress?.videos ?: emptyList<VideosProgress>()
            val videoProgress = progressData.find { videoProgress ->
                videoProgress.videoId == video.videoId
            }
            video.apply {
                watchedContentInSecs = videoProgress?.watchedContentInSecs ?: 0
                isCompleted = videoProgress?.isCompleted ?: false
                isBookmarked = videoProgress?.isBookmarked ?: false
                isLiked = videoProgress?.isLiked ?: false
                isDisLiked = videoProgress?.isDisLiked ?: false
            }

            listOfVideoObj.add(video)
        }
    }


    // Only the first resume entry counts. A video that is not found gives indexOf -1, which
    // becomes 0, so the player opens at the first video.
    val video = listOfVideoObj.find { it.videoId == resumeLearningResponse.firstOrNull()?.videoId }
    val index = listOfVideoObj.indexOf(video).takeIf { it >= 0 } ?: 0

    // The title and the card appear only when there is at least one resume entry and at least one
    // video.
    if(resumeLearningResponse.isNotEmpty() && listOfVideoObj.isNotEmpty() && index <= listOfVideoObj.lastIndex){
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                text = title ?: "",
                fontFamily = appFontFamily,
                fontWeight = FontWeight.W600,
                fontSize = 16.sp,
                lineHeight = 24.sp,
                color = Color(0xFF14142B)
            )
        }
        Spacer(Modifier.height(10.dp))
        val context = LocalContext.current
        Column(modifier = Modifier
            .background(chapterBottomBarColor(subjectName))
            .onClick {
                val intent = Intent(context, VideoPlayerActivity::class.java)
                    .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                    .putExtra("VIDEO_POSITION", index)
                    .putExtra("SUBJECT_ID", resumeLearningResponse[0].subjectId.toString())
                    .putExtra("CHAPTER_ID", resumeLearningResponse[0].chapterId.toString())
                    .putExtra("TOPIC_ID", resumeLearningResponse[0].topicId.toString())
                    .putExtra("TOPIC_NAME", resumeLearningResponse[0].topicName.toString())
                    .putExtra("CHAPTER_NAME", resumeLearningResponse[0].chapterName.toString())
                    .putExtra(
                        "MIN_VIDEO_COMPLETE_PERCENTAGE",
                        resumeLearningResponse[0].watchedContentInSecs
                    )
                    .putParcelableArrayListExtra("VIDEO_LIST", listOfVideoObj)

                context.startActivity(intent)
            }
            .padding(10.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier
                        .weight(2f)
                        .clip(CircleShape),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(48.dp)
                            .clip(CircleShape)
                            .background(Color.White)
                    )
                    // The chapter response's icon is used unless it is null or empty, in which
                    // case the selected subject's saved icon is used.
                    Image(
                        painter = rememberAsyncImagePainter(
                            if (isNullEmpty(
                                    subjectWiseChapterState.chapterWithProgressResponseResponse?.icon
                                )
                            ) SLSharedPreference.getSlSelectedSubjectIcon() else subjectWiseChapterState.chapterWithProgressResponseResponse?.icon
                        ),
                        contentDescription = "updated logo",
                        modifier = Modifier.size(25.dp)
                    )
                }
                Column(
                    modifier = Modifier
                        .weight(9f)
                        .padding(start = 10.dp)
                ) {
                    Text(
                        text = "Resume learning",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.W500,
                        fontSize = 11.sp,
                        lineHeight = 14.sp,
                        color = Color(0xFFA0A3BD)
                    )
                    // Placeholder text is shown when the topic or video name is null.
                    Text(
                        text = resumeLearningResponse[0].topicName ?: "Topic name",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.W500,
                        fontSize = 14.sp,
                        lineHeight = 18.sp,
                        modifier = Modifier.padding(vertical = 5.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = resumeLearningResponse[0].videoName ?: "Video name",
                        fontFamily = appFontFamily,
                        fontWeight = FontWeight.W500,
                        fontSize = 12.sp,
                        lineHeight = 16.sp,
                        color = Color(0xFF6E7191),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                Icon(
                    painter = painterResource(id = R.drawable.ic_right_arrow_sll),
                    contentDescription = "Arrow right",
                    modifier = Modifier
                        .size(16.dp)
                        .weight(1f),
                    tint = subjectTextColor(subjectName)
                )
            }
        }
    }
    // The divider is drawn even when the card is not, using the computed video position and the
    // order list.
    DividerLine(index = index, order = order)
}

/**
 * Saves the book list into DataHolder on every composition where it is non-null, then shows a
 * header and a row of up to five books. For example, 8 books show five cards plus View all, while
 * exactly 5 show no View all.
 */
@Composable
fun Books(
    navController: NavController, context: Context, list: ArrayList<Data>?,subjectWiseChapterState: SubjectWiseChapterState
) {
    list?.let {
        DataHolder.setBSBookList(
            SLSharedPreference.getPreferenceInstance(context), it
        )
    }
    Column {
        // A null or empty list leaves only an empty column.
        list?.isNotEmpty()?.let {
            if (it) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Book Wise Solution",
                        fontFamily = appFontFamily,
                        fontSize = 16.sp,
                        lineHeight = 24.sp,
                        color = Color(0xFF14142B),
                        fontWeight = FontWeight.W600
                    )

                    if (list.size > 5) {
                        Text(
                            text = "View all", fontFamily = appFontFamily,
                            modifier = Modifier.clickable {
                                navController.navigate(Screen.ViewAllBsBookScreen.route)
                            },
                            fontSize = 12.sp,
                            lineHeight = 16.sp,
                            color = Color(0xFF3C8DCB),
                            fontWeight = FontWeight.W600
                        )
                    }
                }
                Spacer(Modifier.height(12.dp))

                LazyRow(
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    items(list.take(5)) { data ->
                        NewPagerBookCard(data, navController,subjectWiseChapterState)

                    }
                }
            }
        }
    }

}

/**
 * Tall book card: a tap stores the book's id and the book itself before navigating, so the chapter
 * screen can read them, then logs the click.
 */
@Composable
fun NewPagerBookCard(data: Data?, navController: NavController,subjectWiseChapterState: SubjectWiseChapterState) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .wrapContentWidth()
            .background(Color.White)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                SLSharedPreference.bookSolutionId = data?.bookSolutionId
                DataHolder.setSelectedBookWiseSolutionBook(SLSharedPreference.getPreferenceInstance(context), data)
                navController.navigate(Screen.BookWiseChapterScreen.route)

                subjectWiseChapterState.triggerEvent("sl_asset", actionType = "Click", assetType = "Book-wise Solution",assetId = data?.bookSolutionId?.toString(), assetName = data?.title)
            },
        horizontalAlignment = Alignment.Start
    ) {
        // The thumbnail is stretched to fill 144 by 229 dp.
        Image(painter = rememberAsyncImagePainter(data?.thumbnail),
            contentDescription = null,
            modifier = Modifier
                .width(144.dp)
                .height(229.dp)
                .aspectRatio(2f / 3f)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.FillBounds)

        Text(
            text = data?.title ?: "",
            textAlign = TextAlign.Start,
            modifier = Modifier.width(144.dp),
            style = TextStyle(
                color = Color(0xFF4E4B66),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                fontFamily = appFontFamily,
                lineHeight = 18.sp
            )
        )

    }
}

/**
 * Wide row card used for the same navigation; it shows a fixed book image and logs through
 * DataHolder with isToggleOnOff set to false.
 */
@Composable
fun PagerBookCard(data: Data?, navController: NavController) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(Color(0xFFFCFCFC))
            .clip(RoundedCornerShape(8.dp))
            .border(.5.dp, Color(0xFFD9DBE9), RoundedCornerShape(8.dp))
            .clickable {
                SLSharedPreference.bookSolutionId = data?.bookSolutionId
                DataHolder.setSelectedBookWiseSolutionBook(SLSharedPreference.getPreferenceInstance(context), data)
                navController.navigate(Screen.BookWiseChapterScreen.route)

                DataHolder.triggerEvent("sl_asset", isToggleOnOff = "false",actionType = "Click", assetType = "Book-wise Solution",assetId = data?.bookSolutionId?.toString(), assetName = data?.title)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {

        Image(painter = rememberAsyncImagePainter(R.drawable.ic_bookwise_solution_book_png),
            contentDescription = null,
            modifier = Modifier
                .width(113.dp)
                .height(96.dp)
                .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.FillBounds)

        Text(
            text = data?.title ?: "",
            fontFamily = appFontFamily,
            fontSize = 14.sp,
            lineHeight = 18.sp,
            fontWeight = FontWeight(500),
            color = Color(0xFF4E4B66),
            textAlign = TextAlign.Start,
            modifier = Modifier.padding(10.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}
/**
 * Saves the chapter id and name for the learn screen, with a null name saved as empty. While a
 * deep link URI is pending the tab index is left as it is; otherwise it is reset to 0.
 */
private fun redirectToChapter(navController: NavController, chapter: Chapter) {
    SLSharedPreference.slChapterId = chapter.chapterId.toString()
    SLSharedPreference.slChapterName = chapter.chapterName ?: ""
    if (SLSharedPreference.slDeepLinkUri == null)
        SLSharedPreference.slTabIndex = 0
    navController.navigate(Screen.LearnPracticeAnReviseScreen.route)
}

// change the dialogOpen value to 1 in every dismiss
var dialogOpen: Int? = 1

/**
 * Requires an Activity context; any other context makes the cast throw ClassCastException. The
 * dialog is not cancelable, so it closes only through close, explore, a forward swipe, or the
 * destruction of lifecycleOwner.
 */
fun showSubscriptionDialog(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    navController: NavController,
    chapter: Chapter,
    freeUnlockedChaptersCount: Int,
    unlockStatus: Boolean,
    totalFreeCount: Int?,
    unlockByCoins: Boolean,
    chapterIds: ArrayList<Int>,
    destination: Boolean? = true,
    isFromBookWiseSolution: Boolean = false,
    subjectWiseChapterState: SubjectWiseChapterState,
    onEvent: (SubjectWiseChapterEvents) -> Unit = {}
) {
    val bottomSheetDialog = BottomSheetDialog(
        context as Activity, R.style.BottomSheetDialog
    )
    val layout = SubscriptionDialogBinding.inflate(LayoutInflater.from(context))
    bottomSheetDialog.setContentView(layout.root)
    // The sheet opens fully expanded.
    bottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    bottomSheetDialog.setCancelable(false)
    // dialogOpen acts as a global one-at-a-time guard. The dialog is shown only while it is 1, and
    // it is bumped to 2 right after showing. Later calls still build and configure a dialog but
    // never show it, until a close, explore or swipe handler, or the owner being destroyed while
    // the dialog is showing, resets the guard to 1.
    if (!bottomSheetDialog.isShowing && dialogOpen == 1) {
        bottomSheetDialog.show()
        dialogOpen = dialogOpen?.plus(1)
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && bottomSheetDialog.isShowing) {
                dialogOpen = 1
                bottomSheetDialog.dismiss()
            }
        })
    }

    // The coin animation is loaded whether or not this call showed the sheet.
    lottieLoad(layout.slCoin, R.raw.coin_icon)

    // Free chapters left: a total of 3 with 1 used gives 2. A null total gives null, which is
    // treated as 0, so the remaining-chapters message is hidden.
    val unvisitedFreeChapters = totalFreeCount?.minus(freeUnlockedChaptersCount)

    // Unlocked view: the logo shows a coin when the chapter was unlocked with coins, and the
    // button leads into the chapter.
    if (unlockStatus) {
        if (unlockByCoins) {
            layout.slLogo.setImage(R.drawable.sb_unlock_coin_logo)
        } else {
            layout.slLogo.setImage(R.drawable.sb_unlock_icon)
        }
        layout.subscriptionMsgTxt.text =
            context.resources.getString(R.string.chapter_unlock_msg)
        layout.exploreBtn.text = context.resources.getText(R.string.explore_chapter_btn_txt)

        if (unvisitedFreeChapters ?: 0 > 0) {
            layout.freeUnlockMsg.text = "$unvisitedFreeChapters free chapter remaining"
            layout.freeUnlockMsg.visibility = View.VISIBLE
        } else {
            layout.freeUnlockMsg.visibility = View.GONE
        }

            // The coin balance row shows only when the balance is above 0.
            layout.slTotalCoins.text = SLSharedPreference.slCoins.toString()
            layout.coinsLayout.visibility = if (SLSharedPreference.slCoins > 0) View.VISIBLE else View.GONE
    } else if (isFromBookWiseSolution) {
        layout.slLogo.setImage(R.drawable.sb_lock_coin_logo_v2)
        layout.subscriptionMsgTxt.text = "Don't Miss Out! \nSubscribe for Full Access Now!"
        layout.subscriptionMsgTxt.textSize = 16f
        layout.freeUnlockMsg.visibility = View.VISIBLE
        layout.freeUnlockMsg.text = "Ready to dive deeper into this book?\nSubscribe to unlock all chapters."
        layout.freeUnlockMsg.textSize = 14f
        layout.exploreBtn.text = "Get Full Access Now"
    } else {
        // The redeem swipe needs strictly more coins than the cost and a true destination. For
        // example, 120 coins against a cost of 50 shows the swipe, while 50 against 50 shows the
        // expired view.
        if (SLSharedPreference.slCoins > chapter.redeemCoinsCount ?: 0 && destination == true) {
            layout.slTotalCoins.text = SLSharedPreference.slCoins.toString()
            layout.coinsLayout.visibility = View.VISIBLE
            layout.slLogo.setImage(R.drawable.sb_lock_coin_logo)
            layout.subscriptionMsgTxt.text =
                context.resources.getString(R.string.chapter_locked_txt)
            layout.freeUnlockMsg.visibility = View.VISIBLE
            layout.freeUnlockMsg.text =
                context.resources.getString(R.string.chapter_locked_mgs1) + " " + chapter.redeemCoinsCount + " " + context.resources.getString(R.string.chapter_locked_mgs2)

            layout.startStop.visibility = View.VISIBLE
            layout.exploreBtn.visibility = View.GONE
        } else {
            layout.startStop.visibility = View.GONE
            layout.exploreBtn.visibility = View.VISIBLE

            layout.slLogo.setImage(R.drawable.sb_expire_logo)
            layout.subscriptionMsgTxt.text =
                context.resources.getString(R.string.trail_expired_txt)
            layout.exploreBtn.text =
                context.resources.getText(R.string.go_to_subscription_btn_txt)

            // The coupon row and its copy button appear only when a coupon code is stored.
            if (SLSharedPreference.slCouponCode.isNullOrEmpty().not()) {
                layout.couponCodeLayout.visibility = View.VISIBLE
                layout.copyClipBtn.setOnClickListener {
                    copyToClipboard(context, SLSharedPreference.slCouponCode ?: "")
                }
            }
        }
    }
    // Close and explore share their arguments; each resets the guard and then dismisses the sheet.
    layout.slClose.setOnClickListener {
        onSlCloseClick(
            unlockStatus, subjectWiseChapterState, chapter, context, navController, bottomSheetDialog
        )
    }
    layout.exploreBtn.setOnClickListener {
        onExploreClick(
            unlockStatus, subjectWiseChapterState, chapter, context, navController, bottomSheetDialog
        )
    }
    layout.startStop.setOnSwipeCompleteListener_forward_reverse(object :
        OnSwipeCompleteListener {
        // A forward swipe resets the guard and restyles the button to show the coins as redeemed.
        // The new thread only posts the dismissal and the redeem to the UI thread, so both run
        // after this callback returns.
        override fun onSwipe_Forward(swipeView: Swipe_Button_View?) {
            dialogOpen = 1
            layout.startStop.setText(
                chapter.redeemCoinsCount.toString() + " " + (context as Activity).resources.getString(
                    R.string.coins_redeemed
                )
            )
            layout.startStop.setTextColor(
                ContextCompat.getColor(
                    context, R.color.sb_text_color_redeem
                )
            )
            layout.startStop.setThumbImage(
                (context as Activity).resources.getDrawable(R.drawable.sb_thumb_bg_rv)
            )
            layout.startStop.setThumbBackgroundColor(
                ContextCompat.getColor(context, R.color.stop_sb_thumb_button_color_default)
            )
            layout.startStop.setSwipeBackgroundColor(
                ContextCompat.getColor(context, R.color.stop_sb_swipe_bg_color_default)
            )

            object : Thread() {
                override fun run() {
                    (context as Activity).runOnUiThread {
                        bottomSheetDialog.dismiss()
                        redeemCoins(
                            chapter,
                            lifecycleOwner,
                            context as Activity,
                            navController,
                            freeUnlockedChaptersCount,
                            totalFreeCount,
                            chapterIds,
                            onEvent,
                            subjectWiseChapterState
                        )
                    }
                }
            }.start()
        }

        // A reverse swipe does nothing.
        override fun onSwipe_Reverse(swipeView: Swipe_Button_View?) {
        }
    })

}

/**
 * When the chapter is unlocked, close still opens it: the guided-topics screen if the toggle is
 * on, or else the chapter screen. When it is locked, close only dismisses the sheet.
 */
private fun onSlCloseClick(
    unlockStatus: Boolean,
    subjectWiseChapterState: SubjectWiseChapterState,
    chapter: Chapter,
    context: Context,
    navController: NavController,
    bottomSheetDialog: BottomSheetDialog
) {
    dialogOpen = 1
    if (unlockStatus) {
        if (SLSharedPreference.getToggleFlag()) {
            val chapterHeader = subjectWiseChapterState.chapterWithProgressResponseResponse
            SLSharedPreference.setKeyValuePair(
                Pair("onCreate", "true"),
                Pair("isToolTipPop", "true"),
                Pair("FROM", "guidedLearning")
            )
            navigateToGuidedTopicScreen(chapter, chapterHeader, context as Activity)

            subjectWiseChapterState.triggerEvent(
                eventName = "guided_learn",
                chapterName = chapter.chapterName,
                chapterId = chapter.chapterId.toString()
            )
        } else {
            redirectToChapter(
                navController, chapter
            )
        }
    }
    bottomSheetDialog.dismiss()
}

/**
 * Same as close for an unlocked chapter; for a locked chapter it opens the subscription screen
 * instead.
 */
private fun onExploreClick(
    unlockStatus: Boolean,
    subjectWiseChapterState: SubjectWiseChapterState,
    chapter: Chapter,
    context: Context,
    navController: NavController,
    bottomSheetDialog: BottomSheetDialog
) {
    dialogOpen = 1
    if (unlockStatus) {
        if (SLSharedPreference.getToggleFlag()) {
            val chapterHeader = subjectWiseChapterState.chapterWithProgressResponseResponse
            SLSharedPreference.setKeyValuePair(
                Pair("onCreate", "true"),
                Pair("isToolTipPop", "true"),
                Pair("FROM", "guidedLearning")
            )
            navigateToGuidedTopicScreen(chapter, chapterHeader, context as Activity)

            subjectWiseChapterState.triggerEvent(
                eventName = "guided_learn",
                chapterName = chapter.chapterName,
                chapterId = chapter.chapterId.toString()
            )


        } else {
            redirectToChapter(
                navController,
                chapter
            )
        }
    } else {
        goToSubscriptions(context)
    }
    bottomSheetDialog.dismiss()
}

/**
 * The shared DataHolder object is filled before the activity starts, since the guided-topics
 * screen gets the chapter only from there.
 */
private fun navigateToGuidedTopicScreen(
    chapter: Chapter, chapterHeader: ChapterWithProgressResponse?, context: Activity
) {
    DataHolder.passingDataForGuidedTopic.apply {
        chapterId = chapter.chapterId
        chapterName = chapter.chapterName
        chapterProgress = chapter.chapterProgress
        subjectNameP = chapterHeader?.subjectName
    }
    context.startActivity(Intent(context, GuidedTopicsScreen::class.java))
}


/**
 * Copies the text with an empty label; if there is no clipboard service nothing is copied, but the
 * toast still appears.
 */
fun copyToClipboard(context: Context, text: CharSequence) {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clip = ClipData.newPlainText("", text)
    clipboard?.setPrimaryClip(clip)
    showToast(context, "coupon code copied")
}

/**
 * Dispatches the unlock event, then waits in lifecycleOwner's scope for the unlock answer the view
 * model sets as getChapterUnlockData. A null value shows neither the dialog nor the failure toast.
 * On success the dialog is told one more free chapter is used: with a total of 3 and 1 used, it
 * reports 3 - 2 = 1 remaining.
 */
fun unlockChapter(
    lifecycleOwner: LifecycleOwner,
    context: Context,
    navController: NavController,
    chapter: Chapter,
    freeUnlockedChaptersCount: Int,
    fromStatus: Boolean,
    totalFreeCount: Int?,
    unlockCoins: Int,
    chapterIds: ArrayList<Int>,
    subjectWiseChapterState: SubjectWiseChapterState,
    onEvent: (SubjectWiseChapterEvents) -> Unit
) {
    val unlock = SubjectWiseChapterEvents.ChapterUnlock(chapter, unlockCoins, chapterIds)
    onEvent.invoke(unlock)
    // Waiting in lifecycleScope cancels the wait when the owner is destroyed, so no sheet or toast
    // appears afterwards.
    lifecycleOwner.lifecycleScope.launch { unlock.result.await()?.let {
        if (it) {
            showSubscriptionDialog(
                lifecycleOwner,
                context,
                navController,
                chapter,
                unlockByCoins = fromStatus,
                unlockStatus = true,
                freeUnlockedChaptersCount = freeUnlockedChaptersCount + 1,
                chapterIds = chapterIds,
                totalFreeCount = totalFreeCount,
                subjectWiseChapterState = subjectWiseChapterState,
                onEvent = onEvent
            )
        } else {
            showToast(context, "Failed to unlock chapter")
        }
    } }
}

/**
 * The local coin balance is reduced only when the saved redeem summary (saveRedeemSummaryData)
 * reports success, once its request has finished. For example,
 * 120 coins with a cost of 50 leaves 70. The unlock then carries the cost as unlockCoins and
 * fromStatus = true, so the unlocked dialog uses the coin logo. A non-numeric userId is sent as
 * null.
 */
fun redeemCoins(
    chapter: Chapter,
    lifecycleOwner: LifecycleOwner,
    context: Activity,
    navController: NavController,
    freeUnlockedChaptersCount: Int,
    totalFreeCount: Int?,
    chapterIds: ArrayList<Int>,
    onEvent: (SubjectWiseChapterEvents) -> Unit,
    subjectWiseChapterState: SubjectWiseChapterState
) {
    val redeem = SubjectWiseChapterEvents.SaveRedeemSummary(
        SLSharedPreference.userId()?.toIntOrNull(), chapter.redeemCoinsCount
    )
    onEvent.invoke(redeem)
    lifecycleOwner.lifecycleScope.launch {
        // A null result or a null success flag counts as failure, in which case no coins are
        // deducted, no unlock is attempted and no message is shown.
        val saveRedeemSummary = redeem.result.await()?.success ?: false
        if (saveRedeemSummary) {
            //update coins count
            SLSharedPreference.slCoins = SLSharedPreference.slCoins - (chapter.redeemCoinsCount ?: 0)

            unlockChapter(
                lifecycleOwner,
                context,
                navController,
                chapter,
                freeUnlockedChaptersCount,
                fromStatus = true,
                totalFreeCount = totalFreeCount,
                chapterIds = chapterIds,
                unlockCoins = chapter.redeemCoinsCount ?: 0,
                subjectWiseChapterState = subjectWiseChapterState,
                onEvent = onEvent
            )
        }
    }
}

/**
 * Sets the flags that the chapter screen reads on resume, then opens the subscription list
 * activity by its class name.
 */
fun goToSubscriptions(context: Context) {
    PelroRexChapterScreen.isFromPelroRex = true
    PelroRexChapterScreen.isChapterSelected = true
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setClassName(
        context,
        "com.sellaro.learn.subscriptionsUpdated.activity.SubscriptionsPackagesListActivity"
    )
    context.startActivity(intent)
}

/**
 * Guided mode opens the guided-topics screen. Otherwise, a user who came from learn without a
 * subscription and picked a locked chapter has it unlocked for free while free slots remain; with
 * no slots left, the subscription sheet is shown. Every other case opens the chapter directly, and
 * only the non-guided path logs sl_chapter.
 */
fun navToNextScreen(
    isGuidedTopicsEnabled: Boolean,
    subjectWiseChapterState: SubjectWiseChapterState,
    chapter: Chapter,
    chapterHeader: ChapterWithProgressResponse?,
    context: Activity,
    navController: NavController,
    freeUnlockedChaptersCount: List<Chapter>,
    totalFreeCount: Int?,
    lifecycleOwner: LifecycleOwner,
    chapterIds: ArrayList<Int>,
    onEvent: (SubjectWiseChapterEvents) -> Unit
) {
    if (isGuidedTopicsEnabled) {
        SLSharedPreference.setKeyValuePair(
            Pair("onCreate", "true"),
            Pair("isToolTipPop", "true"),
            Pair("FROM", "guidedLearning")
        )

        subjectWiseChapterState.triggerEvent(
            eventName = "guided_learn",
            chapterName = chapter.chapterName,
            chapterId = chapter.chapterId.toString()
        )

        navigateToGuidedTopicScreen(chapter, chapterHeader, context)
    } else {
        SLSharedPreference.setKeyValuePair(
            Pair("chapter_id", chapter.chapterId.toString()),
            Pair("chapter_name", chapter.chapterName.toString()),
            Pair("FROM", "topicScreen")
        )

        if (SLSharedPreference.isFromLearn) {
            if (!SLSharedPreference.isSubscription && chapter.isUnlockStatus != true) {
                // The size of the list is the number of free chapters already used: with a total
                // of 3, 2 used leads to an unlock and 3 used leads to the sheet. A null total
                // counts as 0, so no free unlock ever happens.
                if (freeUnlockedChaptersCount.size < totalFreeCount ?: 0) {
                    unlockChapter(
                        lifecycleOwner,
                        context,
                        navController,
                        chapter,
                        freeUnlockedChaptersCount.size,
                        fromStatus = false,
                        totalFreeCount = totalFreeCount,
                        chapterIds = chapterIds,
                        unlockCoins = 0,
                        subjectWiseChapterState = subjectWiseChapterState,
                        onEvent = onEvent
                    )
                } else {
                    // Saved so that on returning from the subscription screen with a subscription
                    // the screen opens this chapter directly.
                    DataHolder.selectedChapter = VideoChapter(
                        chapterName = chapter.chapterName ?: "",
                        chapterId = chapter.chapterId ?: 0
                    )

                    showSubscriptionDialog(
                        lifecycleOwner,
                        context,
                        navController,
                        chapter,
                        unlockByCoins = true,
                        unlockStatus = false,
                        freeUnlockedChaptersCount = freeUnlockedChaptersCount.size,
                        totalFreeCount = totalFreeCount,
                        chapterIds = chapterIds,
                        subjectWiseChapterState = subjectWiseChapterState,
                        onEvent = onEvent
                    )
                }
            } else {
                redirectToChapter(
                    navController,
                    chapter
                )
            }
        } else {
            redirectToChapter(
                navController,
                chapter
            )
        }
        subjectWiseChapterState.triggerEvent(
            eventName =  "sl_chapter",
            chapterName = chapter.chapterName,
            chapterId = chapter.chapterId.toString()
        )
    }
}
