/*
 * Checks NewVideoViewModel's handling of SubmitVideoOnServer against the SelfLearn fixture, plus a
 * ChapterConverter round trip. Online, a like stores the video's progress and then reads its like
 * count; offline, nothing is sent. The fixture records requests in send order, so the store and
 * the likes read can be checked in sequence.
 */
package apps.sellaro.selflearnv21.video

import android.app.Application
import android.os.Looper
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.video.model.ChapterConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 58: a like on a playing video is stored with the video's progress, then the like count is read again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfLearnVideoTest {
    @Test
    fun likedVideoIsStoredAndItsCountRefreshed() {
        // The store answers true, and the likes reply gives the count as the string "12".
        val sl = SelfLearn("/api/pelrorex/storeVideoProgress" to "true",
            "/api/pelrorex/getVideoLikesCount/" to """{"isLiked":true,"likeCount":"12"}""")
        val vm = NewVideoViewModel(sl.prefs, sl.feedback, sl.session, sl.home)
        // The event marks the like as coming from the like control, with the network available,
        // for video 55.
        vm.onEvent(HomeEvents.SubmitVideoOnServer(subjectId = 3, video = Video(videoId = 55, isLiked = true), isNetworkAvailable = true,
            isFromLikeAndDislike = true, videoName = "Lens"))
        // Waiting on a non-null count covers the store and the follow-up read.
        idleUntil { vm.likesListResult.value.likeCount != null }
        assertEquals("12", vm.likesListResult.value.likeCount)
        // Destructuring takes the first two recorded requests: the store first, then the likes
        // read.
        val (store, likes) = sl.requests()
        val body = store.body.readUtf8()
        assertEquals("PUT /api/pelrorex/storeVideoProgress", "${store.method} ${store.path}")
        // Besides the liked video id, the body carries examId 4, which this test does not set.
        assertTrue(body, body.contains(""""videoId":55""") && body.contains(""""examId":4""") && body.contains(""""isLiked":true"""))
        // The video id goes in the path, and the exam and grade in the query.
        assertEquals("/api/pelrorex/getVideoLikesCount/55?examId=4&gradeId=11", likes.path)
    }

    @Test
    fun offlineProgressIsNotSent() {
        val sl = SelfLearn("/api/pelrorex/storeVideoProgress" to "true")
        val vm = NewVideoViewModel(sl.prefs, sl.feedback, sl.session, sl.home)
        vm.onEvent(HomeEvents.SubmitVideoOnServer(video = Video(videoId = 55), isNetworkAvailable = false, isFromLikeAndDislike = false))
        // Idling the main looper lets any posted work run before the test checks that nothing was
        // sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<String>(), sl.requests().map { it.path })
    }

    /** A chapter list stored as null reads back as null (the converter threw on the "null" it had written). */
    @Test
    fun nullChapterListReadsBackAsNull() {
        // Converting null to its stored string and back must give null again.
        assertNull(ChapterConverter.fromString(ChapterConverter.fromArrayList(null)))
    }
}
