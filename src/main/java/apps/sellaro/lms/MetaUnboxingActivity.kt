package apps.sellaro.lms

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Plays one video full screen. "Video Language" 0 (Hindi) and 1 (English) take the meta unboxing
 * video URL from remote config; any other value plays the "tutorix_video_url" extra. With no URL
 * the activity closes.
 */
class MetaUnboxingActivity : AppCompatActivity() {

    private var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_meta_unboxing)
        val url = when (intent.getIntExtra("Video Language", -1)) {
            0 -> FirebaseRemoteConfig.getInstance().getString("meta_unboxing_video_hindi")
            1 -> FirebaseRemoteConfig.getInstance().getString("meta_unboxing_video_english")
            else -> intent.getStringExtra("tutorix_video_url").orEmpty()
        }
        if (url.isEmpty()) {
            finish()
            return
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        player = ExoPlayer.Builder(this).build().also {
            findViewById<PlayerView>(R.id.player_view).player = it
            it.setMediaItem(MediaItem.fromUri(url))
            it.prepare()
            it.playWhenReady = true
        }
    }

    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }
}
