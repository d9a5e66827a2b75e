/*
 * Lays out at most three video cards for one section inside a lazy list item. A click logs a
 * recommended_videos event twice, first as a string map through the app's event sender and then as
 * a Firebase Analytics bundle, both filled from the view model's user fields. It then opens
 * VideoPlayerActivity with the whole list and the tapped card's index.
 */
package apps.sellaro.lms.pelroRex.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import apps.sellaro.lms.ILApplication
import com.pelrorex.ui.video.VideoPlayerActivity
import com.pelrorex.ui.video.model.Video

/**
 * Each card is 78% of the shared widthOftheVideoCard value. The FROM extra falls back to
 * SL_CONTINUE_LEARN_VIDEO for any title outside the three listed.
 */
@Composable
internal fun LazyItemScope.RecommendedForYouItems(
    test: ArrayList<Video>,
    title: String,
    viewmodel: PelroRexHomeViewmodel,
    context: Context
) {
    // The map substitutes empty strings for null user fields, while the bundle stores them as
    // null. Because take(3) keeps the leading items, index matches each video's position in test,
    // and test is passed whole as VIDEO_LIST. For example, tapping the second card sends
    // VIDEO_POSITION 1, which points at test[1].
    test.take(3).forEachIndexed { index, video ->
        VideoCard(
            modifier = Modifier.padding(end = 12.dp),
            widthOftheVideoCard = (widthOftheVideoCard * 0.78f).dp,
            item = video,
            onClick = {
                val reportData = HashMap<String, String>()
                reportData["grade_name"] = viewmodel.gradeName ?: ""
                reportData["exam_name"] = viewmodel.examName ?: ""
                reportData["adm_no"] = viewmodel.admNo ?: ""
                reportData["video_id"] = video.videoId.toString()
                reportData["phone"] = viewmodel.mobileNo ?: ""
                reportData["video_location"] = "self_learn"

                ILApplication.sendWEEvents("recommended_videos", reportData)
                val pushDataBundle = Bundle()
                pushDataBundle.putString("grade_name", viewmodel.gradeName)
                pushDataBundle.putString("exam_name", viewmodel.examName)
                pushDataBundle.putString("adm_no", viewmodel.admNo)
                pushDataBundle.putString("video_id", video.videoId.toString())
                pushDataBundle.putString("phone", viewmodel.mobileNo)
                pushDataBundle.putString("video_location", "self_learn")

                ILApplication.sendFirebaseAnalytics(
                    "recommended_videos",
                    pushDataBundle,
                )

                val intent = Intent(
                    context,
                    VideoPlayerActivity::class.java
                )
                    .putExtra(
                        "FROM",
                        // These section titles open the player in the KYU box mode
                        if (title == "Trending videos this week"
                            || title == "Puzzles" || title == "RECOMMENDED FOR YOU"
                        ) "SL_KYU_BOX" else "SL_CONTINUE_LEARN_VIDEO"
                    ).putExtra("VIDEO_POSITION", index)
                context.startActivity(
                    intent
                        .putParcelableArrayListExtra(
                            "VIDEO_LIST",
                            test
                        )
                )
            },
            title = title
        )
    }
}
