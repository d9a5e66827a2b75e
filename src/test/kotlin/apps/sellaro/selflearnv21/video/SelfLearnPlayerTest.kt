/*
 * Drives PlayerHelper inside Host, an activity that implements PlayerHelper.PlayerImplementation,
 * on the inflated self-learn player layout. Each test follows the same order: build and set up the
 * activity, inflate the binding and set it as content, construct the helper, and call
 * setUpVideoPlayer before touching any control. The helper is released at the end. The speed sheet
 * is the latest dialog, and the main looper is idled after submit so posted work runs before the
 * speed is checked.
 */
package apps.sellaro.selflearnv21.video

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.ComponentActivity
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.ActivityVideoPlayerSlBinding
import com.google.android.exoplayer2.ExoPlaybackException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The self-learn player (PlayerHelper on the player activity's layout): its speed sheet sets the playback speed,
 * its fullscreen button stretches the player and tells the activity; an HLS address gets a media source.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfLearnPlayerTest {
    /** The activity's side of the player: only fullscreen is kept. */
    class Host : ComponentActivity(), PlayerHelper.PlayerImplementation {
        /**
         * Only openFullscreen and closeFullscreen change state here, so the test can see the
         * helper report fullscreen to its activity. The other callbacks do nothing.
         */
        var fullscreen = false
        override fun openFullscreen() { fullscreen = true }
        override fun closeFullscreen() { fullscreen = false }
        override fun onVideoBuffering() {}
        override fun onError(error: ExoPlaybackException) {}
        override fun onVideoReady() {}
        override fun onIsPlayingChanged(isPlaying: Boolean) {}
        override fun onVideoEnded() {}
    }

    @Test
    fun speedSheetSetsTheSpeedAndFullscreenStretchesThePlayer() {
        // setup() takes the activity to resumed, so it can host the inflated layout.
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val binding = ActivityVideoPlayerSlBinding.inflate(host.layoutInflater)
        host.setContentView(binding.root)
        val helper = PlayerHelper(host)
        var chosen = 0f
        // The first argument is null. playerViewRl is the container whose height the fullscreen
        // button changes.
        helper.setUpVideoPlayer(null, binding.playerView, binding.playerViewRl)
        // The listener is registered after setup and records the speed the sheet submits.
        helper.setSpeedListener { chosen = it }

        // The speed sheet opens from the button with id exo_quality.
        binding.playerView.findViewById<ImageButton>(R.id.exo_quality).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Choosing the 1.5x option and then submitting applies it.
        sheet.findViewById<View>(R.id.rb_1_5).performClick()
        sheet.findViewById<View>(R.id.submit).performClick()
        // The main looper is idled so work posted by the submit runs before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1.5f, chosen)
        // The speed must reach both the listener and the player's own playback parameters.
        assertEquals(1.5f, helper.exoPlayer.playbackParameters.speed)

        binding.playerView.findViewById<View>(R.id.exo_fullscreen_button).performClick()
        // Both the helper's flag and the host's callback must show fullscreen.
        assertTrue(helper.isFullScreen && host.fullscreen)
        // Fullscreen stretches the container's height to MATCH_PARENT.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, binding.playerViewRl.layoutParams.height)
        // Releasing frees the ExoPlayer, so no player outlives the test.
        helper.releasePlayer()
    }

    @Test
    fun unchangedSpeedSheetKeepsTheSpeed() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val binding = ActivityVideoPlayerSlBinding.inflate(host.layoutInflater)
        host.setContentView(binding.root)
        val helper = PlayerHelper(host)
        helper.setUpVideoPlayer(null, binding.playerView, binding.playerViewRl)
        binding.playerView.findViewById<ImageButton>(R.id.exo_quality).performClick()
        // The first pass sets 2x, which is the speed the second pass has to keep.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rb_2_0).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Opened again at 2x and submitted as it stands, the sheet leaves the speed at 2x.
        binding.playerView.findViewById<ImageButton>(R.id.exo_quality).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.submit).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Submitting the sheet untouched must not reset the speed to any default.
        assertEquals(2f, helper.exoPlayer.playbackParameters.speed)
        helper.releasePlayer()
    }

    @Test
    fun takesAnHlsAddress() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val binding = ActivityVideoPlayerSlBinding.inflate(host.layoutInflater)
        host.setContentView(binding.root)
        val helper = PlayerHelper(host)
        helper.setUpVideoPlayer(null, binding.playerView, binding.playerViewRl)
        // Without the HLS module the player's default factory threw on an .m3u8 item.
        helper.initializePlayer("http://localhost/video/master.m3u8", play = false, gradeId = 1)
        // Exactly one media item is queued, so the .m3u8 address was accepted.
        assertEquals(1, helper.exoPlayer.mediaItemCount)
        helper.releasePlayer()
    }
}
