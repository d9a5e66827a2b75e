/*
 * Builds the story screens under Robolectric. WebViewActivity, given a story without a storyURL,
 * must stay open. InteractiveArticulateActivity, opened on its Articulate or Interactive tab for
 * chapter 7, must still give chapter 7 to that tab's fragment after recreation. recreatedTabs
 * serves both tab tests: it stores a logged-in user and wires Koin to a MockWebServer before the
 * activity starts.
 */
package com.pelrorex

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.json
import com.pelrorex.common.di.getSharedPrefs
import com.pelrorex.ui.subjects.WebViewActivity
import com.pelrorex.ui.subjects.fragment.articulates.ArticulateFragment
import com.pelrorex.ui.subjects.fragment.articulates.InteractiveFragment
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.viewmodel.InteractiveArticulateActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A story without a storyURL leaves the story screen open, as its comment says (it closed: the inner let's null result ran the missing-story branch). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoryWebViewTest {
    @Test
    fun storyWithoutUrlStaysOpen() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, WebViewActivity::class.java)
            .putExtra("INTENT_PAGE_LINK", ArticulationResponse.Data(storyId = 1, storyType = "Articulate"))
        // setup runs create, start and resume, so a finish called in any of those steps shows up
        // in isFinishing.
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
    }

    /**
     * Stops the Koin graph that the tab tests start, so it does not outlive the test.
     */
    @After
    fun stop() = stopKoin()

    /** The story tabs opened on [pos] for chapter 7, then recreated as on rotation (their pages had no empty constructor: the app crashed). */
    private fun recreatedTabs(pos: String): InteractiveArticulateActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val backend = Backend()
        // Every request gets an empty data array whatever its path, so the tabs load with no
        // content and the test relies on no particular endpoint.
        backend.server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = json("""{"data":[]}""")
        }
        getSharedPrefs(app).edit().putString("loginData", """{"userDto":{"userId":42,"grade":{"gradeId":9}}}""").commit()
        startScreensKoin(app, backend.server.url("/").toString())
        val intent = Intent(app, InteractiveArticulateActivity::class.java).putExtra("id", 7).putExtra("pos", pos)
        // recreate destroys the activity and rebuilds it from its saved state, as on rotation, so
        // the fragments found afterwards are ones the fragment manager restored.
        return Robolectric.buildActivity(InteractiveArticulateActivity::class.java, intent).setup().recreate().get()
    }

    @Test
    fun storiesPageKeepsItsChapterOnRecreation() = assertEquals(7,
        recreatedTabs("Articulate").supportFragmentManager.fragments.filterIsInstance<ArticulateFragment>().single().chaptId)

    @Test
    fun interactivePageKeepsItsChapterOnRecreation() = assertEquals(7,
        recreatedTabs("Interactive").supportFragmentManager.fragments.filterIsInstance<InteractiveFragment>().single().chaptId)
}
