package apps.sellaro.lms.youtubeVideo

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import apps.sellaro.lms.R
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Job 86: the YouTube player that a how-to video opens shows its player (its layout let the player start itself, which
 * threw when the activity started it, and measured its drawer unbounded). Its own sandbox, as PlayerScreensTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["apps.sellaro.lms.youtubeVideo.player.sandbox"])
class YouTubePlayerScreenTest {
    @Test
    fun playerShows() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val screen = Robolectric.buildActivity(DefaultCustomUiExampleActivity::class.java,
            Intent(app, DefaultCustomUiExampleActivity::class.java).putExtra("videoUrl", "howtoLive01")).setup()
        repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }
        assertTrue(screen.get().findViewById<YouTubePlayerView>(R.id.youtube_player_view).isShown)
        screen.pause().stop().destroy()
    }
}
