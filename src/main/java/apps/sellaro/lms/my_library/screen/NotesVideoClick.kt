/*
 * Builds a Video from a library video and its parent LibraryData, then starts VideoplayerActivity
 * with it under the "mylibrary_recording_object" extra. Missing resource fields default to empty
 * strings, and a missing size defaults to 0L. Both playUrl and url take the same resource URL.
 */
package apps.sellaro.lms.my_library.screen

import android.content.Context
import android.content.Intent
import apps.sellaro.lms.liveClasses.rewatch.presentation.Video
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity
import apps.sellaro.lms.my_library.modal.LibraryData
import apps.sellaro.lms.my_library.modal.Videos
import apps.sellaro.lms.utils.Util

class NotesVideoClick(
    private val videos: Videos,
    private val item: LibraryData,
    private val context: Context
) : Function0<Unit> {
    override fun invoke() {
        val video = Video()
        video.videoId = videos.videosId
        // An empty item.subject gives a null subject name.
        video.subjectName =  item.subject.firstOrNull()?.subjectName
        video.classId = item.classId
        video.fileSize = videos.agoraResource?.size?.toLong() ?: 0L
        video.playUrl = videos.agoraResource?.url ?: ""
        video.className = videos.name
        // startDate and startTime both come from item.time, formatted with two different patterns.
        // A null time is passed on as 0L.
        video.startDate =
            Util.convertUnixToDate(item.time?.toLong() ?: 0L, "dd-MM-yyyy")
        video.teacherName = ""
        // Recording start and end both take the resource's updateTime, so the two values are
        // always equal.
        video.recordingStart = videos.agoraResource?.updateTime ?: ""
        video.recordingEnd = videos.agoraResource?.updateTime ?: ""
        video.startTime = Util.convertUnixToDate(item.time?.toLong() ?: 0L, "hh:mm:aa")
        video.fileType = videos.format ?: ""
        video.fileExtension = videos.agoraResource?.ext ?: ""
        video.url = videos.agoraResource?.url ?: ""

        val intent = Intent(context, VideoplayerActivity::class.java)
        intent.putExtra("mylibrary_recording_object", video)
        context.startActivity(intent)
    }
}
