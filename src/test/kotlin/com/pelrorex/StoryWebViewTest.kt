package com.pelrorex

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.pelrorex.ui.subjects.WebViewActivity
import com.pelrorex.ui.subjects.model.ArticulationResponse
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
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
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertFalse(activity.isFinishing)
    }
}
