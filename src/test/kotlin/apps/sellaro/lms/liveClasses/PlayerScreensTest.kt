package apps.sellaro.lms.liveClasses

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import apps.sellaro.lms.liveClasses.rewatch.presentation.Video
import apps.sellaro.lms.liveClasses.rewatch.presentation.VideoplayerActivity
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
import apps.sellaro.lms.viewSolutions.presentation.ViewSolutionsPlayerActivity
import com.google.android.exoplayer2.ui.PlayerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The recording player (opened from the library and the feedback screen) and the video solution player show their
 * player: both set their layout through DataBindingUtil, which knows no binding for it, and threw on the first binding
 * use. Its own sandbox: the Hilt activities run in ILApplication, which names its Firebase app once in a sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.liveClasses.players.sandbox"])
class PlayerScreensTest {
    /** One second of the screen's time, in bounded steps (the players keep posting while they run). */
    private fun settle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    @Test
    fun bothPlayersShow() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // As the library's recording card starts it.
        val recording = Video(url = "http://localhost:9/recording.mp4", className = "Optics 1", classId = "c1")
        val rewatch = Robolectric.buildActivity(VideoplayerActivity::class.java,
            Intent(app, VideoplayerActivity::class.java).putExtra("mylibrary_recording_object", recording)).setup()
        settle()
        assertTrue(rewatch.get().findViewById<PlayerView>(R.id.player_view).isShown)
        rewatch.pause().stop().destroy()

        // As VideoSolutionsScreen starts it: the chosen solution plays first.
        val solution = LocalVideos("http://localhost:9/solution.mp4", 7, null, "Kinematics", 120, false, 0)
        val solutions = Robolectric.buildActivity(ViewSolutionsPlayerActivity::class.java,
            Intent(app, ViewSolutionsPlayerActivity::class.java).putExtra("solution_recording_object", solution)
                .putExtra("solution_selected_program", "JEE")).setup()
        settle()
        val player = solutions.get().findViewById<PlayerView>(R.id.player_view)
        assertTrue(player.isShown && player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() == solution.videoUrl)
        solutions.pause().stop().destroy()
    }
}
