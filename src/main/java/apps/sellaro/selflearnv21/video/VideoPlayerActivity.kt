package apps.sellaro.selflearnv21.video

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import apps.sellaro.selflearnv21.databinding.ActivityVideoPlayerSlBinding
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.utils.DataHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

/**
 * Plays the videos handed in as "VIDEO_LIST" (or through DataHolder.passingDataForPlayer),
 * starting at "VIDEO_POSITION", with the list below
 * the player; tapping a row plays it. YouTube links play in the YouTube view, all others in
 * ExoPlayer. The position reached is kept in the video's watchedContentInSecs.
 */
class VideoPlayerActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoPlayerSlBinding
    private var exoPlayer: ExoPlayer? = null
    private var youTubePlayer: YouTubePlayer? = null
    private var videos: ArrayList<Video> = arrayListOf()
    private var current = 0

    /** The video playing now; null while the list is empty. */
    val video: Video? get() = videos.getOrNull(current)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerSlBinding.inflate(layoutInflater)
        setContentView(binding.root)

        videos = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("VIDEO_LIST", Video::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("VIDEO_LIST")
        }) ?: DataHolder.passingDataForPlayer.videoList
        val position = if (intent.hasExtra("VIDEO_POSITION")) intent.getIntExtra("VIDEO_POSITION", 0)
        else DataHolder.passingDataForPlayer.videoPosition ?: 0
        current = position.coerceIn(0, (videos.size - 1).coerceAtLeast(0))

        binding.ivBack.setOnClickListener { finish() }
        binding.recyclerView.adapter = VideoAdapter(videos) { index, _ -> play(index) }
        lifecycle.addObserver(binding.youtubePlayerView)
        if (videos.isNotEmpty()) play(current)
    }

    private fun play(index: Int) {
        saveProgress()
        videos.forEach { it.isPlaying = false }
        current = index
        val video = videos[index]
        video.isPlaying = true
        binding.recyclerView.adapter?.notifyDataSetChanged()
        binding.textviewTitle.text = video.videoName
        binding.descriptionTv.text = video.description
        binding.durationTv.text = video.duration

        val url = video.videoURL ?: return
        if (url.contains("youtube", true) || url.contains("youtu.be", true)) {
            exoPlayer?.pause()
            binding.playerView.visibility = View.GONE
            binding.youtubePlayerView.visibility = View.VISIBLE
            val videoId = youTubeId(url)
            val start = video.watchedContentInSecs.toFloat()
            youTubePlayer?.loadVideo(videoId, start) ?: binding.youtubePlayerView.addYouTubePlayerListener(
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        this@VideoPlayerActivity.youTubePlayer = youTubePlayer
                        youTubePlayer.loadVideo(videoId, start)
                    }
                }
            )
        } else {
            youTubePlayer?.pause()
            binding.youtubePlayerView.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            val player = exoPlayer ?: ExoPlayer.Builder(this).build().also {
                exoPlayer = it
                binding.playerView.player = it
            }
            player.setMediaItem(MediaItem.fromUri(Uri.parse(url)), video.watchedContentInSecs * 1000L)
            player.prepare()
            player.playWhenReady = true
        }
    }

    /** Keeps where the learner stopped in the video that is playing. */
    private fun saveProgress() {
        val video = videos.getOrNull(current) ?: return
        val player = exoPlayer ?: return
        if (binding.playerView.visibility == View.VISIBLE) {
            video.watchedContentInSecs = (player.currentPosition / 1000).toInt()
        }
    }

    private fun youTubeId(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: url
    }

    override fun onPause() {
        super.onPause()
        saveProgress()
        exoPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
        binding.youtubePlayerView.release()
    }
}
