/*
 * Opens the class recording for the feedback held in a shared Ref. The Ref is read when the
 * handler runs, not when it is built, so later updates to it are seen. Classes whose type is
 * "Youtube Live" open the YouTube player with the video id taken from the class URL. Other classes
 * open the recording player with a VideoRecommendationsData extra built from the same data, or
 * show a short toast when there is no recording.
 */
package apps.sellaro.lms.liveClasses.feedback.presentation

import android.content.Context
import android.content.Intent
import android.widget.Toast
import apps.sellaro.lms.liveClasses.feedback.domain.modal.Data
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity
import apps.sellaro.lms.notices.screen.extractVideoId
import apps.sellaro.lms.youtubeVideo.DefaultCustomUiExampleActivity
import kotlin.jvm.internal.Ref
import unnamed.VideoRecommendationsData

class FeedbackScreenOpenRecording(
    private val feedbackDetailsResponse: Ref.ObjectRef<Data?>,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        // Missing string fields become empty strings through orEmpty, and duration becomes its
        // text form or an empty string. The recording field stays nullable.
        val data = VideoRecommendationsData(
            classId = feedbackDetailsResponse.element?.classID.orEmpty(),
            id = feedbackDetailsResponse.element?.id.orEmpty(),
            className = feedbackDetailsResponse.element?.name.orEmpty(),
            recording = feedbackDetailsResponse.element?.recording,
            startDate = feedbackDetailsResponse.element?.startDate.orEmpty(),
            startTime = feedbackDetailsResponse.element?.startTime.orEmpty(),
            teacherName = feedbackDetailsResponse.element?.TeacherName.orEmpty(),
            duration = feedbackDetailsResponse.element?.duration?.toString().orEmpty()
        )

        // YouTube live classes open in the YouTube player; others play the recording if one exists
        if (feedbackDetailsResponse.element?.classType?.type == "Youtube Live") {
            val intent = Intent(context, DefaultCustomUiExampleActivity::class.java)
            intent.putExtra("videoUrl", feedbackDetailsResponse.element?.classType?.url?.let { extractVideoId(it) })
            context.startActivity(intent)
        } else {
            // A null recording or a null count counts as 0 through orZero, so the toast branch is
            // taken.
            if (feedbackDetailsResponse.element?.recording?.recordingCount.orZero() > 0) {
                val intent = Intent(context, VideoplayerActivity::class.java)
                intent.putExtra("feedback_recording_object", data)
                context.startActivity(intent)
            } else {
                Toast.makeText(context, "Recording is unavailable", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun Int?.orZero(): Int {
        return this ?: 0
    }
}
