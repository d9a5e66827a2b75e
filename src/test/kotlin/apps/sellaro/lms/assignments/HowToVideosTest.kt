/*
 * Builds HowToVideoViewModel over a CMS repository with user_id 12 stored in preferences, and
 * sends no event. It then waits for the playlist reply's message, so the playlist must load when
 * the view model is created. The checks cover the message, the end of loading, the request path
 * and a userId header carrying 12.
 */
package apps.sellaro.lms.assignments

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.Backend
import apps.sellaro.lms.apis.CMSApi
import apps.sellaro.lms.assignments.offline.data.repository.CmsRepositoryImpl
import apps.sellaro.lms.assignments.offline.domain.model.HowToVideoViewModel
import apps.sellaro.lms.assignments.offline.domain.model.usecase.VideoPlaylistUseCases
import apps.sellaro.lms.idleUntil
import apps.sellaro.lms.json
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 86: the how-to video playlist is loaded for the signed-in user when the screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HowToVideosTest {
    @Test
    fun playlistIsLoadedForTheUser() {
        val backend = Backend(json("""{"status":true,"message":"How to use the app","data":{}}"""))
        val prefs = ApplicationProvider.getApplicationContext<Application>().getSharedPreferences("shared_pref", Context.MODE_PRIVATE)
        // Committed before the view model is built, since it loads on construction and the id must
        // already be readable for the header.
        prefs.edit().putInt("user_id", 12).commit()
        val vm = HowToVideoViewModel(VideoPlaylistUseCases(CmsRepositoryImpl(backend.api(CMSApi::class.java))), prefs)
        idleUntil { vm.howToVideosState.value.videoPlaylistResponse?.message != null }
        assertEquals("How to use the app", vm.howToVideosState.value.videoPlaylistResponse!!.message)
        assertEquals(false, vm.howToVideosState.value.isLoading)
        val request = backend.server.takeRequest()
        // The path does not carry the user; the id travels only in the userId header checked next.
        assertEquals("/video_playlist/get/87", request.path)
        assertEquals("12", request.getHeader("userId"))
    }
}
