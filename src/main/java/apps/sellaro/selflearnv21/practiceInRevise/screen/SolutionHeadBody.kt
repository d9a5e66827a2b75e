/*
 * Renders the solution panel of a practice question and sends like and dislike taps to
 * PracticeQuestionViewModel as events. The like state lives in three local states seeded from
 * savePracticeQuestionFun. An effect re-reads that function whenever any of them changes, so the
 * saved question it returns decides what stays on screen. The optional video block follows
 * BookWiseSolutionViewModel's state; a tap on it starts VideoPlayerActivity with a one-item play
 * list and ids read from PracticeQuestionViewModel. A tap that turns a dislike on also raises the
 * feedback bottom sheet, through the callback and modalBottomSheetState passed in by the caller.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

import android.content.Intent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.practiceInRevise.model.QuestionData
import apps.sellaro.selflearnv21.practiceInRevise.model.SavePracticeQuestion
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionEvents
import apps.sellaro.selflearnv21.practiceInRevise.presentation.PracticeQuestionViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch

// Solution header: close button and difficulty label, the optional video solution
// thumbnail with its watch progress, the solution body, and the like and dislike controls.
@ExperimentalMaterialApi
@Composable
fun SolutionHeadBody(
    closeSolutionButton: () -> Unit = {},
    practiceQuestionResponse: QuestionData,
    currentIndex: Int,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    practiceQuestionViewModel: PracticeQuestionViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    savePracticeQuestionFun: () -> SavePracticeQuestion,
    targetState: () -> Int
) {
    // The three states are remembered without keys, so they take the saved question's values from
    // the first composition only, with a null flag becoming false and a null count 0L. After that
    // they change through the click handlers and the effect below.
    val isLikedState = remember {
        mutableStateOf(savePracticeQuestionFun().isLiked ?: false)
    }
    val isDisLikedState = remember {
        mutableStateOf(savePracticeQuestionFun().isDisLiked ?: false)
    }
    val likedCountState = remember {
        mutableStateOf(savePracticeQuestionFun().likeCount ?: 0L)
    }
    // This scope is tied to this composable and is used by the dislike handler to call the
    // suspending show() of the bottom sheet; its coroutines are cancelled when SolutionHeadBody
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()

    // Runs on the first composition and again whenever any of the three values changes, including
    // the flips made by the click handlers. Each run overwrites all three with what
    // savePracticeQuestionFun returns at that moment. So after a tap, the flags shown are the ones
    // the saved question holds by then: if it still holds the old flag, that flag replaces the
    // local flip.
    LaunchedEffect(
        likedCountState.value,
        isLikedState.value, isDisLikedState.value
    ) {
        isLikedState.value = savePracticeQuestionFun().isLiked ?: false
        isDisLikedState.value = savePracticeQuestionFun().isDisLiked ?: false
        likedCountState.value = savePracticeQuestionFun().likeCount ?: 0L
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween with the zero-size Spacer as the second child keeps the arrow, label and
        // difficulty group at the start edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // animateContentSize animates this group's size when its content changes, for example
            // when the difficulty text changes length.
            Row(
                modifier = Modifier
                    .animateContentSize()
                    .padding(16.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The arrow's tap goes to closeSolutionButton, whose default argument is an empty
                // lambda.
                ImageVector(
                    modifier = Modifier
                        .size(24.dp)
                        .onClick {
                            closeSolutionButton()
                        },
                    imageVector = R.drawable.ic_light_left_arrow,
                    alignment = Alignment.Center,
                    contentDescription = "Left Light Arrow"
                )
                SolutionText(
                    modifier = Modifier,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp,
                    fontSize = 16.sp,
                )
                // A level of "easy" shows as "(EASY)"; a null level still leaves the brackets, as
                // "()".
                Text(
                    text = "(${practiceQuestionResponse.difficultyLevel?.uppercase() ?: ""})",
                    color = Color(0xFF00BA88),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Right,
                    lineHeight = 18.sp
                )
            }
            Spacer(
                modifier = Modifier.size(0.dp)
            )
        }
        Divider(
            modifier = Modifier
                .fillMaxWidth(),
            color = Color(0xFFD9DBE9),
            thickness = 0.6.dp
        )
        // Everything below the divider scrolls as one: the video block and SolutionBody first,
        // then the like and dislike row from SolutionBottom.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                modifier = Modifier.wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The state is collected with the lifecycle-aware collector, so updates to the
                // video solution are gathered only while the screen's lifecycle is at least
                // STARTED, and each new value recomposes this block.
                val bookWiseSolutionState = bookWiseSolutionViewModel.bookWiseSolutionState.collectAsStateWithLifecycle()
                val videoSolution = bookWiseSolutionState.value.getVideoSolution?.data
                val questionId = practiceQuestionResponse.questionId
                val context = LocalContext.current
                // questionId and videoSolutionId come from the question, not from the fetched
                // video, and go to the player unchanged.
                val videoSolutionId = practiceQuestionResponse.question?.videoSolutionId
                // The video block is shown only when the fetch reported status true and carried
                // data. A null status counts as false because of the == true comparison, and in
                // every other case only SolutionBody and the like row remain.
                if (bookWiseSolutionState.value.getVideoSolution?.status == true && videoSolution != null) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .padding(16.dp)
                            .clip(RoundedCornerShape(16.dp)),
                        contentAlignment = Alignment.Center
                    ) {
                        // The API fields are copied into a Video for the player with null
                        // defaults: a missing id becomes 0, missing completed or bookmarked flags
                        // become false and a missing watched time becomes 0. Name, duration, URL
                        // and the like flags pass through as they are.
                        val video = Video(
                            videoId = videoSolution.videoId ?: 0,
                            videoName = videoSolution.videoName,
                            duration = videoSolution.videoDuration,
                            isCompleted = videoSolution.isCompleted ?: false,
                            isBookmarked = videoSolution.isBookmarked ?: false,
                            watchedContentInSecs = videoSolution.watchedContentInSecs ?: 0,
                            videoURL = videoSolution.videoUrl,
                            isLiked = videoSolution.isLiked,
                            isDisLiked = videoSolution.isDisLiked
                        )
                        // The subject, chapter and topic ids and names are read from
                        // PracticeQuestionViewModel during composition and captured by the click
                        // lambda, so a tap sends the values current at the last recomposition.
                        val subjectId = practiceQuestionViewModel.subjectId
                        val chapterId = practiceQuestionViewModel.chapterId
                        val chapterName = practiceQuestionViewModel.chapterName
                        val topicId = practiceQuestionViewModel.topicId
                        val topicName = practiceQuestionViewModel.topicName
                        // The play list holds just this one video; VIDEO_PLAY_LIST_ID is sent as 0
                        // alongside it.
                        val videoPlayList = arrayListOf(video)
                        // A null or empty thumbnail URL loads the bundled default thumbnail
                        // instead, so both branches give the painter a source.
                        val image = rememberAsyncImagePainter(
                            model = if (videoSolution.videoThumbnail.isNullOrEmpty()) {
                                R.drawable.ic_default_thumbnail
                            } else {
                                videoSolution.videoThumbnail
                            },
                        )
                        // The whole thumbnail is the tap target. Each tap starts
                        // VideoPlayerActivity with the one-video list, the question and
                        // video-solution ids, the subject, chapter and topic context, and the
                        // fixed FROM and VIDEO_SOLUTION marker strings.
                        Image(
                            painter = image,
                            contentDescription = null,
                            modifier = Modifier
                                .fillMaxSize()
                                .clickable {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            VideoPlayerActivity::class.java
                                        )
                                            .putExtra(
                                                "FROM",
                                                "SL_RECOMMENDED_VIDEO"
                                            )
                                            .putExtra(
                                                "QUESTION_ID",
                                                questionId
                                            )
                                            .putExtra(
                                                "VIDEO_PLAY_LIST_ID",
                                                0
                                            )
                                            .putParcelableArrayListExtra(
                                                "VIDEO_LIST",
                                                videoPlayList
                                            )
                                            .putExtra(
                                                "VIDEO_SOLUTION",
                                                "VIDEO_SOLUTION"
                                            )
                                            .putExtra(
                                                "SUBJECT_ID",
                                                subjectId
                                            )
                                            .putExtra(
                                                "CHAPTER_ID",
                                                chapterId
                                            )
                                            .putExtra(
                                                "TOPIC_ID",
                                                topicId
                                            )
                                            .putExtra(
                                                "TOPIC_NAME",
                                                topicName
                                            )
                                            .putExtra(
                                                "CHAPTER_NAME",
                                                chapterName
                                            )
                                            .putExtra(
                                                "VIDEO_SOLUTION_ID",
                                                videoSolutionId
                                            )
                                    )
                                },
                            contentScale = ContentScale.FillBounds
                        )
                        // This box is aligned to the bottom of the 200 dp frame, so the progress
                        // bar runs along the thumbnail's lower edge and is clipped by the same
                        // rounded corners as the image.
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The duration is read as seconds, plain or "mm:ss".
                            val progress = extractSec(videoSolution.videoDuration)
                                .takeIf { it > 0 }
                                ?.let { durationInSecs ->
                                    videoSolution.watchedContentInSecs?.let {
                                        // For example, "120" or "2:00" with 30 seconds watched
                                        // gives 0.25. If the duration is unreadable or zero, or
                                        // the watched time is null, progress falls back to 0.0.
                                        it.toDouble() / durationInSecs
                                    }
                                } ?: 0.0
                            LinearProgressIndicator(
                                progress = progress.toFloat(),
                                modifier = Modifier.fillMaxWidth(),
                                color = Color.Black,
                                backgroundColor = Color.LightGray,
                            )
                        }
                        // The play icon is drawn last, so it lies on top of the thumbnail,
                        // centered by the Box's contentAlignment.
                        val playButtonImage =
                            rememberAsyncImagePainter(model = R.drawable.ic_video_player_central_icon)
                        Image(
                            painter = playButtonImage,
                            contentDescription = null,
                            modifier = Modifier.size(50.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
                // SolutionBody comes after the video block, whether or not that block was shown.
                SolutionBody(practiceQuestionResponse, currentIndex)
            }
            // Each handler first sends the new value (the negation of the current state) to the
            // view model, then flips its own state and clears the opposite one. For example, with
            // liked true and disliked false, a like tap sends LikeQuestion with false and leaves
            // both flags false. The question id falls back to "" when the saved question has none,
            // and targetState() is read at tap time. likedCount is not changed here; it moves only
            // when the effect re-reads the saved question.
            SolutionBottom(
                onClickLike = {
                    practiceQuestionViewModel.onEvent(
                        PracticeQuestionEvents.LikeQuestion(
                            savePracticeQuestionFun().questionid ?: "",
                            targetState(),
                            !isLikedState.value
                        )
                    )
                    isLikedState.value = !isLikedState.value
                    isDisLikedState.value = false
                }, onClickDisLike = {
                    if (!isDisLikedState.value) {
                        // The feedback sheet opens only when the tap turns a dislike on; removing
                        // a dislike skips it. The flag is raised through the callback first, then
                        // show() is launched in the scope, because show() suspends and cannot run
                        // directly in this click lambda.
                        isFeedbackBottomSheetOpenFun(true)
                        coroutineScope.launch {
                            modalBottomSheetState.show()
                        }
                    }
                    practiceQuestionViewModel.onEvent(
                        PracticeQuestionEvents.DisLikeQuestion(
                            savePracticeQuestionFun().questionid ?: "",
                            targetState(),
                            !isDisLikedState.value
                        )
                    )
                    isDisLikedState.value = !isDisLikedState.value
                    isLikedState.value = false
                }, isLiked = isLikedState.value,
                isDisLiked = isDisLikedState.value,
                likedCount = likedCountState.value
            )
        }
    }
}
