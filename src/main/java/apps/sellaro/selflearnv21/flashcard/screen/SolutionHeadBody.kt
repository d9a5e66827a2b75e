/*
 * Builds the solution panel for one flashcard question: a fixed header with a back arrow, the
 * solution title and the difficulty. Below it, a scrolling area holds an optional video card, the
 * solution body and the feedback bar. Video data comes from BookWiseSolutionViewModel's state
 * flow. Like and dislike flags are kept as local state, seeded from questionProgress and copied
 * again whenever it changes. Feedback taps update the local flags at once and send LikeQuestion or
 * DisLikeQuestion events to FlashcardViewModel. A dislike while questionProgress shows none also
 * opens the feedback sheet.
 */
package apps.sellaro.selflearnv21.flashcard.screen

import android.content.Intent
import android.util.Log
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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
import apps.sellaro.selflearnv21.flashcard.model.FlashCardQuestion
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.QuestionData
import apps.sellaro.selflearnv21.flashcard.presentation.FlashCardEvents
import apps.sellaro.selflearnv21.flashcard.presentation.FlashcardViewModel
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.practiceInRevise.screen.SolutionText
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch

// Solution header (back arrow, difficulty), an optional video-solution card,
// the solution body and the like/dislike bar.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SolutionHeadBody(
    closeSolutionButton: () -> Unit = {},
    practiceQuestionResponse: QuestionData,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    questionProgress: FlashCardQuestion,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit,
    isFeedbackBottomSheetOpens: Boolean,
    modalBottomSheetState: ModalBottomSheetState,
    flashcardViewModel: FlashcardViewModel
){
    // Collected with lifecycle awareness, so the flow is read only while the lifecycle is at least
    // STARTED; each new value recomposes this function.
    val videoSolutionState =
        bookWiseSolutionViewModel.bookWiseSolutionState.collectAsStateWithLifecycle()
    // Null until the state holds a video-solution response with data; the card below is drawn only
    // when this is not null.
    val videoSolution = videoSolutionState.value.getVideoSolution?.data
    // Read from the question itself and sent to the player as VIDEO_SOLUTION_ID, apart from the id
    // inside the fetched video data.
    val videoSolutionId = practiceQuestionResponse.question?.videoSolutionId
    // Click handlers run outside composition, so this scope is used to launch showModalSheet from
    // the dislike tap.
    val coroutineScope = rememberCoroutineScope()

    // remember has no key here, so these three values are taken from questionProgress only on
    // first composition. Later changes reach them through the effect below, and taps change them
    // directly without waiting for new progress data.
    var isLiked by remember { mutableStateOf(questionProgress.isLiked) }
    var isDisLiked by remember { mutableStateOf(questionProgress.isDisLiked) }
    var likedCount by remember { mutableStateOf(questionProgress.likedCount) }
    // The effect reruns whenever any of the three questionProgress values changes and copies them
    // into the local state, so the displayed like state follows questionProgress.
    LaunchedEffect(key1 = questionProgress.likedCount,key2 = questionProgress.isLiked, key3 = questionProgress.isDisLiked){
        isLiked = questionProgress.isLiked
        isDisLiked = questionProgress.isDisLiked
        likedCount =  questionProgress.likedCount
    }
    // Runs on every recomposition, logging the question's video solution id, null included.
    Log.d("questionvideoSolutionId", "$videoSolutionId")
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // animateContentSize animates the header group when its measured size changes, such as
            // a longer difficulty label.
            Row(
                modifier = Modifier
                    .animateContentSize()
                    .padding(16.dp)
                    .wrapContentSize(),
                horizontalArrangement = Arrangement.spacedBy(4.dp), // Use dp units for spacing
                verticalAlignment = Alignment.CenterVertically // Center align vertically
            ) {
                // The back arrow's only job is to call closeSolutionButton; closing is left to the
                // caller.
                ImageVector(
                    modifier = Modifier
                        .padding(4.dp)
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
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 24.sp
                )
                // The difficulty text is shown as given by QuestionData and is not mapped here.
                Text(
                    text = practiceQuestionResponse.difficultyLevelText,
                    color = Color(0xFF00BA88),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = appFontFamily,
                    textAlign = TextAlign.Right,
                    lineHeight = 18.sp,
                )
            }
            Row(
                modifier = Modifier
                    .padding(12.dp)
                    .clip(RoundedCornerShape(40.dp))
                    .background(Color.Transparent),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
            }

        }
        // A 0.6 dp rule divides the fixed header from the scrolling area below.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFD9DBE9),
            thickness = 0.6.dp
        )

        // Only this column scrolls, so the header and divider stay put while the video card,
        // solution and feedback bar move together.
        Column(modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The context is read during composition because the click lambda below cannot
                // call composables; it is captured to start the player.
                val context = LocalContext.current
                // Both checks are needed: the response must report status true and carry data, or
                // no card is drawn and the solution body follows the divider directly.
                if (videoSolutionState.value.getVideoSolution?.status == true){
                    videoSolution?.let {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .padding(16.dp)
                                .clip(RoundedCornerShape(16.dp)),
                            contentAlignment = Alignment.Center
                        ){

                            // The player is given a list of exactly one video, which
                            // VIDEO_POSITION 0 points to. Missing fields fall back to 0 for the id
                            // and watched seconds and to false for completed and bookmarked; the
                            // name, duration, URL and like flags pass through unchanged.
                            var videoList: ArrayList<Video> = ArrayList()
                            videoList.add(Video(
                                videoId = videoSolution.videoId?:0,
                                videoName = videoSolution.videoName,
                                duration = videoSolution.videoDuration,
                                isCompleted = videoSolution.isCompleted?:false,
                                videoURL = videoSolution.videoUrl,
                                watchedContentInSecs = videoSolution.watchedContentInSecs?:0,
                                isBookmarked = videoSolution.isBookmarked?:false,
                                isLiked=videoSolution.isLiked,
                                isDisLiked = videoSolution.isDisLiked
                            ))
                            // These values are read at composition and captured by the click
                            // lambda. When no topic is selected, the safe calls yield null and
                            // toString() turns it into the text "null", which is then sent as
                            // TOPIC_ID or TOPIC_NAME.
                            val chapterId = SLSharedPreference.slChapterId
                            val subjectId = SLSharedPreference.slSubjectId
                            val topicId = DataHolder.getSelectedTopic(bookWiseSolutionViewModel.sharedPreferences)?.topicId.toString()
                            val chapterName = SLSharedPreference.slChapterName
                            val topicName = DataHolder.getSelectedTopic(bookWiseSolutionViewModel.sharedPreferences)?.topicName.toString()
                            // A null or empty thumbnail URL falls back to the bundled default
                            // image; otherwise Coil loads the URL. FillBounds stretches the image
                            // to its bounds without keeping the aspect ratio.
                            Image(
                                painter = rememberAsyncImagePainter(if (videoSolution.videoThumbnail.isNullOrEmpty()) R.drawable.ic_default_thumbnail else videoSolution.videoThumbnail),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier
                                    .wrapContentSize()
                                    .clickable {
                                        // The intent carries the one-item list as a parcelable
                                        // list extra, which putParcelableArrayListExtra requires
                                        // Video to support. It also carries the question, subject,
                                        // chapter and topic ids and names, with play-list id 0 and
                                        // position 0.
                                        val intent = Intent(context, VideoPlayerActivity::class.java)
                                            .putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                                            .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                                            .putExtra("QUESTION_ID",practiceQuestionResponse.questionId)
                                            .putExtra("VIDEO_PLAY_LIST_ID", 0)
                                            .putParcelableArrayListExtra(
                                                "VIDEO_LIST",
                                                videoList
                                            ).putExtra("VIDEO_POSITION",0)
                                            .putExtra("SUBJECT_ID",subjectId)
                                            .putExtra("CHAPTER_ID",chapterId)
                                            .putExtra("TOPIC_ID",topicId)
                                            .putExtra("TOPIC_NAME",topicName)
                                            .putExtra("CHAPTER_NAME",chapterName)
                                            .putExtra("VIDEO_SOLUTION_ID",videoSolutionId)

                                        // A tap on the thumbnail starts the player with the intent
                                        // built above.
                                        context.startActivity(intent)
                                    }
                            )

                            // This strip is aligned to the card's bottom, so the progress bar runs
                            // along the lower edge of the thumbnail.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth(),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // The duration is read as seconds, plain or "mm:ss", so "05:00"
                                // is 300; with 150 seconds watched the bar shows 150 / 300 = 0.5.
                                val videoDuration = extractSec(videoSolution.videoDuration)
                                val watchedContent = videoSolution.watchedContentInSecs
                                // An unreadable or zero duration, or no watched time, shows an
                                // empty bar instead of dividing.
                                val progress = if (videoDuration <= 0 || watchedContent == null) {
                                    0.0
                                } else {
                                    watchedContent.toDouble() / videoDuration
                                }
                                // Material's bar clamps progress to 0..1, so 400 watched seconds
                                // of a 300 second video, 1.33, shows as a full bar.
                                LinearProgressIndicator(
                                    progress = progress.toFloat(),
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    color = Color.Black,
                                    backgroundColor = Color.LightGray
                                )
                            }
                            // Drawn last in the Box, so this 50 dp play icon sits centred on top
                            // of the thumbnail.
                            Image(
                                painter = rememberAsyncImagePainter(R.drawable.ic_video_player_central_icon),
                                contentDescription = null,
                                contentScale = ContentScale.FillBounds,
                                modifier = Modifier.size(50.dp)
                            )


                        }

                    }
                }
                // The solution body follows whether or not a video card was drawn.
                SolutionBody(practiceQuestionResponse)
            }
            // The like event is built from the state before the flip: with isLiked false it sends
            // LikeQuestion(true, id), then sets isLiked true and clears isDisLiked. A null
            // questionId is sent as an empty string. likedCount is not changed here; a new count
            // arrives only when questionProgress changes and the effect copies it.
            SolutionBottom(onClickLike={
                flashcardViewModel.onEvent(FlashCardEvents.LikeQuestion(!isLiked,practiceQuestionResponse.questionId ?: ""))
                isLiked = !isLiked
                isDisLiked  = false
            }, onClickDisLike={
                if (!questionProgress.isDisLiked){
                    // Whether the sheet opens is decided by questionProgress.isDisLiked, not by
                    // the local flag. When it is false, the caller is told the sheet is open and
                    // the sheet is shown. The dislike event is sent either way, from the local
                    // flag: with isDisLiked false it sends DisLikeQuestion(true, id), sets
                    // isDisLiked true and clears isLiked.
                    isFeedbackBottomSheetOpenFun(true)
                    // launch returns at once, so the tap handler goes on to send the event without
                    // waiting for the sheet to finish showing.
                    coroutineScope.launch {
                        showModalSheet(modalBottomSheetState)
                    }
                }
                flashcardViewModel.onEvent(FlashCardEvents.DisLikeQuestion(!isDisLiked,practiceQuestionResponse.questionId ?: ""))
                isDisLiked = !isDisLiked
                isLiked = false
            }, isLiked =isLiked , isDisLiked = isDisLiked, likedCount =likedCount ?: 0L )
        }
    }

}
