/*
 * Shows a paged list of recent activity under a top bar with a back arrow, and provides helpers
 * for turning HTML into text and for opening the video player. History rows come from the pager in
 * MyLibraryViewModel and are drawn by HistoryViewAllLazyContent, which also receives the
 * NavController, the hosting Activity and both view models. Lifecycle events drive loading:
 * bookmarks are requested once on create, and history and practice progress are requested again on
 * every resume. historyViewAllNavigate turns a VideoData into Intent extras for
 * VideoPlayerActivity.
 */
package apps.sellaro.selflearnv21.myLibrary.screen

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.ChapterWiseTopicEvents
import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation.LearnAndPractiseViewModel
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryEvent
import apps.sellaro.selflearnv21.myLibrary.presentation.MyLibraryViewModel
import apps.sellaro.selflearnv21.ui.theme.appFontFamily
import apps.sellaro.selflearnv21.utils.ComposableLifecycle
import apps.sellaro.selflearnv21.utils.ImageVector
import apps.sellaro.selflearnv21.utils.SharedViewModel
import apps.sellaro.selflearnv21.utils.onClick
import apps.sellaro.selflearnv21.video.VideoPlayerActivity
import apps.sellaro.selflearnv21.video.model.VideoData
import com.google.accompanist.insets.systemBarsPadding

@Composable
fun HistoryViewAllScreen(onPopBackStack: () -> Unit, navController: NavController, sharedViewModel: SharedViewModel,myLibraryViewModel: MyLibraryViewModel = hiltViewModel(),learnAndPractiseViewModel:LearnAndPractiseViewModel= hiltViewModel()) {

    // Collecting the pager as lazy paging items makes the list recompose as each page loads or the
    // data refreshes.
    val historyList = myLibraryViewModel.pager.collectAsLazyPagingItems()

    // The cast only succeeds when the composition is hosted directly by an Activity, so this
    // screen must not be placed under a wrapped context.
    val context= LocalContext.current as Activity

    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Fires once per lifecycle creation and passes two empty lists as the starting
                // bookmark arguments.
                myLibraryViewModel.onEvent(MyLibraryEvent.GetBookMark(ArrayList(), ArrayList()))

            }
            Lifecycle.Event.ON_RESUME->{
                // Running on resume means that coming back from the video player refreshes both
                // the history list and the practice progress without a manual reload.
                myLibraryViewModel.onEvent(MyLibraryEvent.GetHistory)
                learnAndPractiseViewModel.onEvent(ChapterWiseTopicEvents.GetPracticeProgressEvent)
            }
            else -> {}
        }

    }

    // The remember keyed on html re-parses only when the string changes, and keeping only
    // toString() drops all styling and links from the spanned result.
    @Composable
    fun HtmlToText(html: String) {
        val annotatedString = remember(html) {
            val spannedHtml = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT)
            AnnotatedString(spannedHtml.toString())
        }

        Text(text = annotatedString)
    }
    
    Scaffold(modifier = Modifier
        .systemBarsPadding()
        .fillMaxSize(), topBar = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(20.dp))
            ImageVector(
                modifier = Modifier
                    .padding(vertical = 19.dp)
                    .size(24.dp)
                    .onClick {
                        // Leaving the screen is left entirely to the caller's callback rather than
                        // to navController.
                        onPopBackStack.invoke()
                    },
                imageVector = R.drawable.ic_light_left_arrow
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(
                text = "History",
                color = Color(0xFF4E4B66),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = appFontFamily,
                lineHeight = 24.sp,
            )
        }
    }) { contentPadding ->
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Text(
                text = " Recent Activities",
                modifier = Modifier.padding(16.dp),
                color = Color(0xFF6E7191),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = appFontFamily,
                lineHeight = 16.sp,
            )

            // The lazy item content is built by a separate builder, so row layout and click
            // handling live in HistoryViewAllLazyContent.
            LazyColumn(modifier = Modifier.fillMaxSize(), content = HistoryViewAllLazyContent(
                historyList,
                navController,
                context,
                learnAndPractiseViewModel,
                sharedViewModel
            ))


        }


    }
}

/**
 * Legacy mode puts blank lines between block elements, and those blank lines count toward the
 * three-line limit. For example, "<p>a</p><p>b</p>" becomes "a", "", "b" and further lines, so the
 * result is cut to "a\n\nb".
 */
fun convertHtmlToPlainText(html: String): String {
    val plainText = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString()

    val lines = plainText.split("\n")
    return if (lines.size > 3) {
        lines.take(3).joinToString("\n")
    } else {
        // When there are three or fewer lines, the parsed text is returned as is, including any
        // trailing newlines.
        plainText
    }
}

// Opens the video player for the given video data
internal fun historyViewAllNavigate(data: VideoData, context: Context) {
    // Every launch is tagged with the same FROM value, and the extra keys must match the keys
    // VideoPlayerActivity reads. Passing an Activity context lets startActivity run without
    // FLAG_ACTIVITY_NEW_TASK.
    context.startActivity(
        Intent(context, VideoPlayerActivity::class.java)
            .putExtra("FROM", "SL_RECOMMENDED_VIDEO")
            .putExtra("VIDEO_POSITION", data.videoPosition)
            .putExtra("SUBJECT_ID", data.subjectId)
            .putExtra("CHAPTER_ID", data.chapterId)
            .putExtra("TOPIC_ID", data.topicId)
            .putExtra("TOPIC_NAME", data.topicName)
            .putExtra("CHAPTER_NAME", data.chapterName)
            .putExtra("MIN_VIDEO_COMPLETE_PERCENTAGE", data.percentage)
            .putParcelableArrayListExtra("VIDEO_LIST", data.listOfVideoObj)
    )
}
