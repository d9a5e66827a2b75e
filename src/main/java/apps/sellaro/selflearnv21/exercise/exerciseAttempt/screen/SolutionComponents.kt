/*
 * Shows the solution panel for one exercise question. The panel has a header with a back arrow and
 * the difficulty level, an optional video solution card, the HTML solution text and a like and
 * dislike bar. SolutionContent wraps SolutionHeadBody in a rounded yellow card. SolutionHeadBody
 * reads the like record and the video solution from the BookWiseSolutionViewModel state. It keeps
 * local like and dislike flags and a count that it changes at once on each tap, and it sends an
 * ExerciseLikeDislikeApiBodyEvent to the view model. SolutionBody renders the first solution entry
 * of the question as HTML.
 */
package apps.sellaro.selflearnv21.exercise.exerciseAttempt.screen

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
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.bookWiseSolution.model.ExerciseLikeDislikeApiBody
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModel
import apps.sellaro.selflearnv21.bookWiseSolution.presentation.BookWiseSolutionViewModelEvent
import apps.sellaro.selflearnv21.flashcard.screen.SolutionBottom
import apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data.Question
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.practiceInRevise.screen.SolutionText
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.utils.WebViewFontSettings
import apps.sellaro.selflearnv21.utils.extractSec
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import coil.compose.rememberAsyncImagePainter
import kotlinx.coroutines.launch

/**
 * Outer card for the solution. It forwards the close action as a no-argument lambda that calls
 * closeSolutionButton(false) and drops the returned Boolean. The default closeSolutionButton just
 * returns its argument, so nothing happens on close unless the caller passes its own.
 */
@Composable
fun SolutionContent(
    modifier: Modifier,
    closeSolutionButton: (Boolean) -> Boolean = { it },
    currentQuestion: Question,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit
) {
    // This one Double sets both the side padding and the corner radius of the card, as 16.dp each,
    // so the card's edges and corners change together.
    val padding = 16.0
    Column(modifier = modifier
        .padding(horizontal = padding.dp, vertical = 0.dp)
        .clip(RoundedCornerShape(padding.dp))
        .background(color = Color(0xFFFFF7D4))
        .fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start ,
        content = {
            SolutionHeadBody(
                closeSolutionButton = { closeSolutionButton(false) },
                currentQuestion = currentQuestion,
                bookWiseSolutionViewModel = bookWiseSolutionViewModel,
                modalBottomSheetState = modalBottomSheetState,
                isFeedbackBottomSheetOpenFun = isFeedbackBottomSheetOpenFun
            )
        })

}

/**
 * Builds the whole solution panel and owns the like and dislike state. The tap handlers change the
 * local state first and then post a request event to the view model. The shown values persist
 * until the matching field in the view model's like record changes.
 */
@Composable
fun SolutionHeadBody(
    closeSolutionButton: () -> Unit = {},
    currentQuestion: Question,
    bookWiseSolutionViewModel: BookWiseSolutionViewModel,
    modalBottomSheetState: ModalBottomSheetState,
    isFeedbackBottomSheetOpenFun: (Boolean) -> Unit
) {

    // Scope tied to this composition. The dislike handler uses it because
    // ModalBottomSheetState.hide() suspends and cannot run inside a plain click callback.
    val coroutineScope = rememberCoroutineScope()

    // Only the first record of this list is used. A null or empty list leaves every like field
    // null, and the fallbacks below then turn those into false and 0.
    val getLikeIdByQuesId = bookWiseSolutionViewModel.bookWiseSolutionState.value.getLikeIdByQuesId

    val getLikeDislike = getLikeIdByQuesId?.firstOrNull()

    // These two flags take their first value only on the first composition, because remember has
    // no key here. After that they change only in the LaunchedEffect below and at the end of the
    // tap handlers.
    var isLiked by remember { mutableStateOf(getLikeDislike?.isLiked) }
    var isDisliked by remember { mutableStateOf(getLikeDislike?.isDisliked) }
    // Keyed on the record's likeCount, so a new count from the view model starts this value over
    // from that count.
    var likedCount by remember(getLikeDislike?.likeCount) {  mutableStateOf(getLikeDislike?.likeCount ?: 0L)  }

    // These are the flags the bottom bar actually shows. Each is keyed on the matching record
    // flag, so a local toggle stays until the view model delivers a different value for that flag.
    // If the record is missing, both flags start as false.
    var isLike by remember(getLikeDislike?.isLiked) {  mutableStateOf(getLikeDislike?.isLiked ?: false)  }
    var isDislike by remember(getLikeDislike?.isDisliked) {  mutableStateOf(getLikeDislike?.isDisliked ?: false)  }

    // These run on every recomposition of this composable, not once per tap.
    Log.d("getLikeDislikeLIKE", isLike.toString())
    Log.d("getLikeDislike?.isLiked", getLikeDislike?.isLiked.toString())



    // This is the count the bar displays. It works like the flags above: the server count is 5, a
    // like makes it 6 here, and a later record with likeCount 6 changes the key and resets it to
    // 6. If the record still says 5, the key stays the same and the local 6 is kept.
    var currentLikedCount by remember(getLikeDislike?.likeCount) { mutableStateOf(getLikeDislike?.likeCount ?: 0L) }
    // Restarts whenever the like record compares unequal to the last one, and copies its flags and
    // count into the three plain states. Missing values become false and 0.
    LaunchedEffect(getLikeDislike) {
        isLiked = getLikeDislike?.isLiked ?: false
        isDisliked = getLikeDislike?.isDisliked ?: false
        likedCount = getLikeDislike?.likeCount ?: 0L
    }

    // The video card below depends on both the status flag of this response and its data payload.
    val getVideoSolution = bookWiseSolutionViewModel.bookWiseSolutionState.value.getVideoSolution
    val videoSolutionResponse = getVideoSolution?.data
    // These two ids are captured here for the request bodies and the player intent, and are read
    // when the user taps.
    val questionId = currentQuestion.questionId
    val videoSolutionID = currentQuestion.videoSolutionID
    val padding = 16.0
    val modifier : Modifier = Modifier
    Column(
        modifier = modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Row(
                        modifier = Modifier
                            .animateContentSize()
                            .padding(padding.dp)
                            .wrapContentSize(),
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically, content = {
                            ImageVector(
                                modifier = Modifier
                                    .size(24.dp)
                                    .onClick {
                                        // The video like and dislike result is cleared in the view
                                        // model before the close callback runs, so the panel is
                                        // not closed with an old result still in the state.
                                        bookWiseSolutionViewModel.bookWiseSolutionState.value.clearVideoLikeDislikeRes()
                                        closeSolutionButton()
                                    },
                                imageVector = R.drawable.ic_light_left_arrow,
                                alignment = Alignment.Center,
                                contentDescription = "Left Light Arrow"
                            )
                            val difficultyLevel = currentQuestion.difficultyLevelValue ?: ""
                            SolutionText(
                                modifier = Modifier,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.SemiBold,
                                lineHeight = 24.sp
                            )
                            Text(
                                "(${difficultyLevel.uppercase()})",
                                color = Color(0xFF00BA88),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(500),
                                fontFamily = appFontFamily,
                                textAlign = TextAlign.Right,
                                lineHeight = 18.sp
                            )
                        })
                    Spacer(modifier = Modifier.size(0.dp))
                    Row(
                        modifier = Modifier

                            .padding(12.dp)
                            .clip(RoundedCornerShape(40.dp))
                            .background(color = Color.Transparent),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically, content = {

                        })
                })
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFFD9DBE9),
                thickness = (0.6).dp,
                startIndent = 0.dp
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    val context = LocalContext.current
                    if (getVideoSolution?.status == true) {
                        // The video card appears only when the response status is true and its
                        // data is not null. Otherwise the panel shows just the text solution and
                        // the like bar.
                        if (videoSolutionResponse != null) {
                            Log.d("videoSolutionResponse", "aataala")
                            // A 200dp rounded box that stacks its children in order: the
                            // thumbnail, then the progress bar aligned to the bottom, then the
                            // centred play icon drawn last on top.
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(200.dp)
                                .padding(padding.dp)
                                .clip(RoundedCornerShape(padding.dp)),
                                contentAlignment = Alignment.Center,
                                content = {


                                    val videoList = ArrayList<Video>()
                                    val videoDetails = Video(
                                        videoId = videoSolutionResponse.videoId ?: 0,
                                        videoName = videoSolutionResponse.videoName,
                                        duration = videoSolutionResponse.videoDuration,
                                        isCompleted = videoSolutionResponse.isCompleted ?: false,
                                        isBookmarked = videoSolutionResponse.isBookmarked ?: false,
                                        watchedContentInSecs = videoSolutionResponse.watchedContentInSecs ?: 0,
                                        videoURL = videoSolutionResponse.videoUrl,
                                        isLiked = videoSolutionResponse.isLiked,
                                        isDisLiked = videoSolutionResponse.isDisLiked
                                    )
                                    videoList.add(videoDetails)
                                    val subJectId = bookWiseSolutionViewModel.bookWiseSolutionState.value.getSubjectId()
                                    val chapterId = bookWiseSolutionViewModel.bookWiseSolutionState.value.getChapterId()
                                    val chapterName = bookWiseSolutionViewModel.bookWiseSolutionState.value.getChapterName()
                                    val topicId = bookWiseSolutionViewModel.bookWiseSolutionState.value.getTopicId()
                                    val topicName = bookWiseSolutionViewModel.bookWiseSolutionState.value.getTopicName()


                                    Image(
                                        painter = rememberAsyncImagePainter(videoSolutionResponse.videoThumbnail),
                                        contentDescription = null,
                                        contentScale = ContentScale.FillBounds,
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .clickable {

                                                // The player gets a one-item list holding the Video
                                                // built above. In that item, a missing id or watched
                                                // time becomes 0, and missing completed or
                                                // bookmarked flags become false.
                                                val intent = Intent(context, VideoPlayerActivity::class.java)
                                                intent.putExtra("FROM", "SL_RECOMMENDED_VIDEO")
                                                intent.putExtra("QUESTION_ID", questionId)
                                                // The playlist id is fixed at 0 for a solution
                                                // video, together with the FROM tag set above.
                                                intent.putExtra("VIDEO_PLAY_LIST_ID", 0)
                                                intent.putParcelableArrayListExtra("VIDEO_LIST", videoList)

                                                intent.putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                                                intent.putExtra("VIDEO_SOLUTION", "VIDEO_SOLUTION")
                                                // The subject, chapter, topic and solution ids are
                                                // passed as strings through toString, while the
                                                // topic and chapter names are passed as they are.
                                                intent.putExtra("SUBJECT_ID", subJectId.toString())
                                                intent.putExtra("CHAPTER_ID", chapterId.toString())
                                                intent.putExtra("TOPIC_ID", topicId.toString())
                                                intent.putExtra("TOPIC_NAME", topicName)
                                                intent.putExtra("CHAPTER_NAME", chapterName)
                                                intent.putExtra("VIDEO_SOLUTION_ID", videoSolutionID.toString())


                                                // The activity is started from the composition's
                                                // LocalContext, which was read outside the click
                                                // lambda because composition locals can only be read
                                                // while composing.
                                                context.startActivity(intent)


                                            })

                                    Box(modifier = Modifier
                                        .align(Alignment.BottomCenter)
                                        .fillMaxWidth(), contentAlignment = Alignment.TopStart, content = {
                                        // Watched share of the video: watched seconds over its duration in seconds
                                        val totalContentDuration = extractSec(videoSolutionResponse.videoDuration)
                                        val watchedContentInSecs = videoSolutionResponse.watchedContentInSecs
                                        val getWatchedPercentage: Double =
                                            if (totalContentDuration > 0 && watchedContentInSecs != null) {
                                                // This is a fraction in 0..1 for the progress bar.
                                                // For example, a duration of "05:00" and 150 watched
                                                // seconds gives 0.5.
                                                watchedContentInSecs.toDouble() / totalContentDuration
                                            } else {
                                                // With no readable or a zero duration, or no watched
                                                // value, the bar shows empty.
                                                0.0
                                            }
                                        LinearProgressIndicator(
                                            progress = getWatchedPercentage.toFloat(),
                                            modifier = Modifier
                                                .fillMaxWidth(),
                                            color = Color.Black,
                                            backgroundColor = Color.LightGray)
                                    })
                                    Image(
                                        painter = rememberAsyncImagePainter(R.drawable.ic_video_player_central_icon),
                                        contentDescription = null,
                                        contentScale = ContentScale.FillBounds,
                                        modifier = Modifier.size(50.dp)
                                    )
                                })
                        }
                    }
                    SolutionBody(currentQuestion)

                    Box(
                        modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter, content = {

                            SolutionBottom(
                                likedCount = currentLikedCount,
                                isLiked =  isLike,
                                isDisLiked = isDislike,
                                onClickLike = {

                                    val wasLiked =  isLike
                                    val exerciseLikeDislikeApiBody = ExerciseLikeDislikeApiBody(
                                        questionId = questionId,
                                        isLiked = !wasLiked,
                                        isDisliked = false,
                                        examId = SLSharedPreference.cmsExamId(),
                                        gradeId = SLSharedPreference.cmsGradeId()
                                    )

                                    if(isLike == false){
                                        // Liking when not liked adds one to the shown count, for
                                        // example 5 becomes 6.
                                        currentLikedCount+=1
                                        // isLiked and isDisliked are also updated after either
                                        // branch, following the local previous value.
                                        isLike = true
                                        // A dislike is never counted, so clearing it here does not
                                        // touch the count.
                                        isDislike = false
                                        // The request's isLiked is the inverse of the local
                                        // isLike.
                                        bookWiseSolutionViewModel.onEvent(
                                            BookWiseSolutionViewModelEvent.ExerciseLikeDislikeApiBodyEvent(
                                                exerciseLikeDislikeApiBody))
                                    }else{
                                        // Taking a like back removes one from the shown count, for
                                        // example 6 becomes 5. The request then sends both flags
                                        // as false.
                                        currentLikedCount -= 1
                                        isLike = false
                                        bookWiseSolutionViewModel.onEvent(
                                            BookWiseSolutionViewModelEvent.ExerciseLikeDislikeApiBodyEvent(
                                                ExerciseLikeDislikeApiBody(
                                                    questionId = questionId,
                                                    isLiked = false,
                                                    isDisliked = false,
                                                    examId = SLSharedPreference.cmsExamId(),
                                                    gradeId = SLSharedPreference.cmsGradeId()
                                                )))
                                    }
                                    isLiked = !wasLiked
                                    isDisliked = false
                                },
                                onClickDisLike = {
                                    val wasDisliked =  isDislike


                                    if(isDislike == false){
                                        // The feedback flag is taken from the local dislike
                                        // state. The modal sheet is hidden in
                                        // the composition's scope because hide() suspends.
                                        isFeedbackBottomSheetOpenFun(!wasDisliked)
                                        // The hide runs in its own coroutine, so the count change
                                        // and the request below go ahead without waiting for the
                                        // sheet to finish hiding.
                                        coroutineScope.launch {
                                            modalBottomSheetState.hide()
                                        }

                                        // A like that is replaced by a dislike loses its count
                                        // once, for example 6 becomes 5. The isLike flag itself is
                                        // cleared at the end of the handler.
                                        if(isLike){
                                            currentLikedCount-=1
                                        }
                                        isDislike = true
                                        // The request for a new dislike always sends isLiked false
                                        // and isDisliked true, whatever the local like state was.
                                        bookWiseSolutionViewModel.onEvent(
                                            BookWiseSolutionViewModelEvent.ExerciseLikeDislikeApiBodyEvent(
                                                ExerciseLikeDislikeApiBody(
                                                    questionId = questionId,
                                                    isLiked = false,
                                                    isDisliked = true,
                                                    examId = SLSharedPreference.cmsExamId(),
                                                    gradeId = SLSharedPreference.cmsGradeId()
                                                )
                                            )
                                        )
                                    }else{
                                        // Taking a dislike back leaves the count alone and sends
                                        // both flags as false.
                                        isDislike = false
                                        bookWiseSolutionViewModel.onEvent(
                                            BookWiseSolutionViewModelEvent.ExerciseLikeDislikeApiBodyEvent(
                                                ExerciseLikeDislikeApiBody(
                                                    questionId = questionId,
                                                    isLiked = false,
                                                    isDisliked = false,
                                                    examId = SLSharedPreference.cmsExamId(),
                                                    gradeId = SLSharedPreference.cmsGradeId()
                                                )
                                            )
                                        )
                                    }
                                    isDisliked = !wasDisliked

                                    if (isLike) {
                                        // This runs after either branch, so a dislike tap always
                                        // ends with the like flag off. In the take-back branch it
                                        // clears the flag without changing the count.
                                        isLike = false
                                    }
                                },
                            )


                        })
                })
        })

}

/**
 * Renders the written solution for the question inside 20dp side padding, with 16dp of space above
 * and below it. Only the data of the first entry in currentQuestion.solution is used. An empty
 * list passes null as the HTML content.
 */
@Composable
fun SolutionBody(currentQuestion: Question) {
    // The side padding here is 20dp, wider than the 16dp used for the card and the header, so the
    // HTML text sits further in from the card's edge.
    val SolutionBodyModifier: Modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp)
    Column(
        modifier = SolutionBodyModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Spacer(modifier = Modifier.height(16.dp))

                val dataObject = if (currentQuestion.solution.isNotEmpty()) currentQuestion.solution[0].data else null
                StableComposeForExerciseQuestionOptions(
                    htmlContent = dataObject,
                    modifier = Modifier,
                    fontSettings = WebViewFontSettings(
                        fontColor = "#14142B",
                        fontSize = 16,
                        fontWeight = 400,
                        lineHeight = 24,
                        textAlign = "left"
                    )
                )
            Spacer(modifier = Modifier.height(16.dp))

        })
}
