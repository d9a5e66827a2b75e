/*
 * Checks how a video problem is reported along three routes. NewVideoViewModel fetches the asset's
 * report options and posts the chosen ids to the fixture backend. The self-learn PelroRexUIHelper
 * builds a checkbox dialog that hands back a ReportVideo. The com.pelrorex helper, imported as
 * CardUIHelper to avoid clashing with the same-named class in this package, does the same for a
 * flashcard, with its user type imported as CardUser. Both dialog tests find the dialog through
 * ShadowDialog.getLatestDialog and read it through view ids.
 */
package apps.sellaro.selflearnv21.video

import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.interceptor.UserDto
import apps.sellaro.selflearnv21.video.model.ReportVideo
import com.pelrorex.common.model.entity.UserDto as CardUser
import com.pelrorex.ui.stories.model.ReportFlashcard
import com.pelrorex.ui.subjects.model.Flashcard
import com.pelrorex.ui.video.PelroRexUIHelper as CardUIHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Job 72: the report sheet of a video offers the video asset's report options and sends the chosen ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportVideoProblemTest {
    @Test
    fun chosenOptionsAreReportedForTheVideo() {
        // The options reply is a bare JSON array of two options with ids 1 and 2.
        val sl = SelfLearn("/api/pelrorex/getAssetReportOptions/" to """[{"reportId":1,"reportOption":"No sound"},{"reportId":2,"reportOption":"Blurred"}]""",
            "/api/pelrorex/postAssetFeedBackReport" to "true")
        // The value 6 is both stored under "video" and passed to GetFeedbackOptions. It then
        // appears in the options path and as assetTypeId in the report.
        sl.prefs.edit().putInt("video", 6).commit()
        val vm = NewVideoViewModel(sl.prefs, sl.feedback, sl.session, sl.home)
        // The flag is taken before the event so the test can wait on it turning true. The !! fails
        // the test if the view model exposes none.
        val shown = vm.getFeedbackDetailReportOptions()!!
        vm.onEvent(HomeEvents.GetFeedbackOptions(6))
        idleUntil { shown.value == true }
        assertEquals(listOf("No sound", "Blurred"), vm.homeState.value.getFeedbackOptions!!.map { it.reportOption })
        // single() also shows that no other request was sent before the report.
        assertEquals("/api/pelrorex/getAssetReportOptions/6", sl.requests().single().path)
        // The event carries the chosen option ids [1], a free-text message, the asset id as the
        // string "55" and a false flag.
        vm.onEvent(HomeEvents.SubmitFeedbackOfFlashcardAndQuestion(arrayListOf(1), "no audio after 2 min", "55", false))
        // The count of 2 covers the options fetch and the report.
        idleUntil { sl.backend.server.requestCount == 2 }
        val report = sl.backend.server.takeRequest()
        val body = report.body.readUtf8()
        assertEquals("/api/pelrorex/postAssetFeedBackReport", report.path)
        // The asset type goes as the number 6 while the asset id stays the string "55", and the
        // chosen ids go as an array.
        assertTrue(body, body.contains(""""assetTypeId":6""") && body.contains(""""assetId":"55"""") && body.contains(""""userReportOptionIds":[1]"""))
    }

    /** The player's report icon opens this dialog: its boxes read what they send, under its title (they read "Cb1".."Cb4"). */
    @Test
    fun reportDialogBoxesReadWhatTheySend() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sent = arrayListOf<ReportVideo>()
        // The callback only collects reports, so single() below proves the button sent exactly
        // one.
        fun send(report: ReportVideo) { sent += report }
        // The video id 55 and user id 42 given here must come back in the sent ReportVideo.
        PelroRexUIHelper.reportErrorDialog(activity, Video(videoId = 55), UserDto(userId = 42), ::send)
        val dialog = ShadowDialog.getLatestDialog()
        val texts = listOf(R.id.textViewTitle, R.id.cb1, R.id.cb2, R.id.cb3).map { dialog.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("What would you like to report?", "Incorrect concept", "Unclear audio", "Unable to play"), texts)
        // The fourth box is not shown for a video, so only three choices are offered.
        assertFalse(dialog.findViewById<View>(R.id.cb4).isShown)
        // Only the second box, "Unclear audio", is ticked before the button is pressed.
        dialog.findViewById<View>(R.id.cb2).performClick()
        dialog.findViewById<View>(R.id.button).performClick()
        // Only isUnclearAudio is set, besides the ids. Every other field must keep its default for
        // the equality to hold.
        assertEquals(ReportVideo(isUnclearAudio = true, userId = 42, videoId = 55), sent.single())
    }

    /** A video flashcard's report sends its fourth box, "Wrong spelling", as wrong spelling (it went as unclear audio). */
    @Test
    fun videoFlashcardSpellingBoxIsSentAsWrongSpelling() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val sent = arrayListOf<ReportFlashcard>()
        // The callback's second argument is ignored; only the ReportFlashcard is collected.
        CardUIHelper.showFlashcardReportErrorDialog(activity, Flashcard(flashCardId = 31, titleMedia = "card.mp4"), CardUser(userId = 42)) { report, _ -> sent += report }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Wrong spelling", dialog.findViewById<TextView>(com.pelrorex.R.id.cb4).text.toString())
        dialog.findViewById<View>(com.pelrorex.R.id.cb4).performClick()
        dialog.findViewById<View>(com.pelrorex.R.id.button).performClick()
        // The expected value spells out every flag, so any other box sent along would fail the
        // equality. The message is empty because none was typed.
        assertEquals(ReportFlashcard(flashCardId = 31, userId = 42, userMessage = "", isIncorrectConcept = false,
            isImageUnclear = false, isWrongSpelling = true, isUnclearAudio = false), sent.single())
    }
}
