package apps.sellaro.selflearnv21.video

import android.app.Application
import apps.sellaro.lms.idleUntil
import apps.sellaro.selflearnv21.SelfLearn
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 72: the report sheet of a video offers the video asset's report options and sends the chosen ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReportVideoProblemTest {
    @Test
    fun chosenOptionsAreReportedForTheVideo() {
        val sl = SelfLearn("/api/pelrorex/getAssetReportOptions/" to """[{"reportId":1,"reportOption":"No sound"},{"reportId":2,"reportOption":"Blurred"}]""",
            "/api/pelrorex/postAssetFeedBackReport" to "true")
        sl.prefs.edit().putInt("video", 6).commit()
        val vm = NewVideoViewModel(sl.prefs, sl.feedback, sl.session, sl.home)
        val shown = vm.getFeedbackDetailReportOptions()!!
        vm.onEvent(HomeEvents.GetFeedbackOptions(6))
        idleUntil { shown.value == true }
        assertEquals(listOf("No sound", "Blurred"), vm.homeState.value.getFeedbackOptions!!.map { it.reportOption })
        assertEquals("/api/pelrorex/getAssetReportOptions/6", sl.requests().single().path)
        vm.onEvent(HomeEvents.SubmitFeedbackOfFlashcardAndQuestion(arrayListOf(1), "no audio after 2 min", "55", false))
        idleUntil { sl.backend.server.requestCount == 2 }
        val report = sl.backend.server.takeRequest()
        val body = report.body.readUtf8()
        assertEquals("/api/pelrorex/postAssetFeedBackReport", report.path)
        assertTrue(body, body.contains(""""assetTypeId":6""") && body.contains(""""assetId":"55"""") && body.contains(""""userReportOptionIds":[1]"""))
    }
}
