package apps.sellaro.selflearnv21.video

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import apps.sellaro.selflearnv21.databinding.ActivityVideoPlayerSlBinding
import apps.sellaro.selflearnv21.home.model.Video
import apps.sellaro.selflearnv21.home.model.VideoLiksResponse
import apps.sellaro.selflearnv21.home.presentation.HomeEvents
import apps.sellaro.selflearnv21.utils.DataHolder
import apps.sellaro.selflearnv21.utils.SLSharedPreference
import apps.sellaro.selflearnv21.video.model.ReportVideo
import apps.sellaro.selflearnv21.video.vsmodel.GetLikeDislikeForVs
import com.pelrorex.utils.isNetworkConnected
import dagger.hilt.android.AndroidEntryPoint
import com.google.android.exoplayer2.ExoPlaybackException
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Plays the videos handed in as "VIDEO_LIST" (or through DataHolder.passingDataForPlayer),
 * starting at "VIDEO_POSITION", with the list below
 * the player; tapping a row plays it. YouTube links play in the YouTube view, all others in
 * PlayerHelper's player (its speed sheet and fullscreen button). The position reached is kept in
 * the video's watchedContentInSecs and sent to the server on back (VideoSaveClickListener); the
 * report icon sends an error report. The thumbs and the count show the likes of the video that
 * plays (UpdateLikesHandler, LikeStateUpdater); a thumb tapped sends the like or dislike with the progress.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class VideoPlayerActivity : Hilt_VideoPlayerActivity(), PlayerHelper.PlayerImplementation {

    lateinit var binding: ActivityVideoPlayerSlBinding
    lateinit var viewModel: NewVideoViewModel
    lateinit var playerHelper: PlayerHelper
    private var youTubePlayer: YouTubePlayer? = null
    private var youTubeSecond: Float? = null
    private var videos: ArrayList<Video> = arrayListOf()
    private var current = 0

    /** The video playing now; null while the list is empty. */
    val video: Video? get() = videos.getOrNull(current)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoPlayerSlBinding.inflate(layoutInflater)
        setContentView(binding.root)
        playerHelper = PlayerHelper(this)
        playerHelper.setUpVideoPlayer(savedInstanceState, binding.playerView, binding.playerViewRl)
        playerHelper.setSpeedListener(NoOpFloatListener)

        videos = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra("VIDEO_LIST", Video::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableArrayListExtra("VIDEO_LIST")
        }) ?: DataHolder.passingDataForPlayer.videoList
        val position = if (intent.hasExtra("VIDEO_POSITION")) intent.getIntExtra("VIDEO_POSITION", 0)
        else DataHolder.passingDataForPlayer.videoPosition ?: 0
        current = position.coerceIn(0, (videos.size - 1).coerceAtLeast(0))

        viewModel = ViewModelProvider(this)[NewVideoViewModel::class.java]
        // Callers opening a video solution pass "VIDEO_SOLUTION" under that key.
        val screenName = intent.getStringExtra("VIDEO_SOLUTION") ?: ""
        binding.ivBack.setOnClickListener(VideoSaveClickListener(screenName, this))
        // The likes of the video that plays (a video solution's from its own count) reach the
        // thumbs and the count once the view model has them; the empty start value is skipped.
        lifecycleScope.launch {
            viewModel.likesListResult.filter { it != VideoLiksResponse() }
                .collect { UpdateLikesHandler(this@VideoPlayerActivity).handle(it) }
        }
        lifecycleScope.launch {
            viewModel.likesStateForVs.filter { it != GetLikeDislikeForVs() }
                .collect { LikeStateUpdater(this@VideoPlayerActivity).update(it) }
        }
        // A thumb sends the video's progress with the new like or dislike (the other cleared); once stored, the
        // view model asks for the likes again, which the thumbs and the count above show.
        binding.thumbsUp.setOnClickListener {
            video?.let { it.isLiked = it.isLiked != true; it.isDisLiked = false; saveVideoOnServer(it, screenName == "VIDEO_SOLUTION", true) }
        }
        binding.thumbsDown.setOnClickListener {
            video?.let { it.isDisLiked = it.isDisLiked != true; it.isLiked = false; saveVideoOnServer(it, screenName == "VIDEO_SOLUTION", true) }
        }
        binding.reportIv.setOnClickListener {
            // The report dialog needs a current video; taps before one is set do nothing.
            video?.let { PelroRexUIHelper.reportErrorDialog(this, it, viewModel.getLoginUserDtoOrEmpty(), ::reportVideo) }
        }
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
        if (intent.getStringExtra("VIDEO_SOLUTION") == "VIDEO_SOLUTION") {
            extra("VIDEO_SOLUTION_ID").toIntOrNull()?.let { viewModel.onEvent(HomeEvents.GetVideoLikesDislikeForVs(it)) }
        } else viewModel.onEvent(HomeEvents.GetVideoLikes(video.videoId))

        val url = video.videoURL ?: return
        if (url.contains("youtube", true) || url.contains("youtu.be", true)) {
            playerHelper.setPlayWhenReady(false)
            binding.playerView.visibility = View.GONE
            binding.youtubePlayerView.visibility = View.VISIBLE
            val videoId = youTubeId(url)
            val start = video.watchedContentInSecs.toFloat()
            youTubeSecond = start
            youTubePlayer?.loadVideo(videoId, start) ?: binding.youtubePlayerView.addYouTubePlayerListener(
                object : AbstractYouTubePlayerListener() {
                    override fun onReady(youTubePlayer: YouTubePlayer) {
                        this@VideoPlayerActivity.youTubePlayer = youTubePlayer
                        youTubePlayer.loadVideo(videoId, start)
                    }

                    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                        if (this@VideoPlayerActivity.youTubeSecond != null) this@VideoPlayerActivity.youTubeSecond = second
                    }
                }
            )
        } else {
            youTubePlayer?.pause()
            youTubeSecond = null
            binding.youtubePlayerView.visibility = View.GONE
            binding.playerView.visibility = View.VISIBLE
            playerHelper.initializePlayer(url, video.watchedContentInSecs * 1000L, gradeId = SLSharedPreference.cmsGradeId() ?: 0)
        }
    }

    /** Keeps where the learner stopped in the video that is playing. */
    private fun saveProgress() {
        val video = videos.getOrNull(current) ?: return
        youTubeSecond?.let { video.watchedContentInSecs = it.toInt(); return }
        // The player view gets its player with the first video it plays.
        if (binding.playerView.player == null) return
        if (binding.playerView.visibility == View.VISIBLE) {
            video.watchedContentInSecs = (playerHelper.getCurrentPosition() / 1000).toInt()
        }
    }

    /**
     * Sends how far the learner got in [video]; a video solution (nearMcq) goes with its question
     * and solution ids. The ids and names come from the extras the caller put, as text or number.
     * [isFromLikeAndDislike] (a thumb tapped) has the likes asked for again once it is stored.
     */
    fun saveVideoOnServer(video: Video?, nearMcq: Boolean = false, isFromLikeAndDislike: Boolean = false) {
        saveProgress()
        if (video == null) return
        if (nearMcq) {
            viewModel.onEvent(
                HomeEvents.SubmitVideoOnServerVideoSolution(
                    isNetworkAvailable = isNetworkConnected(this),
                    videoId = video.videoId,
                    videoName = video.videoName ?: "",
                    questionId = extra("QUESTION_ID"),
                    completed = video.isVideoCompleted(viewModel.minVideoCompletePercentage),
                    watchedTimeInSec = video.watchedContentInSecs.toLong(),
                    chapterId = extra("CHAPTER_ID").toIntOrNull() ?: 0,
                    chapterName = extra("CHAPTER_NAME"),
                    topicId = extra("TOPIC_ID").toIntOrNull() ?: 0,
                    topicName = extra("TOPIC_NAME"),
                    subjectId = extra("SUBJECT_ID").toIntOrNull() ?: 0,
                    isBookmarked = video.isBookmarked,
                    isDisLiked = video.isDisLiked,
                    isLiked = video.isLiked,
                    isNotFromLikeAndDislikeForVs = !isFromLikeAndDislike,
                    videoSolutionId = extra("VIDEO_SOLUTION_ID")
                )
            )
        } else {
            viewModel.onEvent(
                HomeEvents.SubmitVideoOnServer(
                    subjectId = extra("SUBJECT_ID").toIntOrNull() ?: 0,
                    video = video,
                    topicName = extra("TOPIC_NAME"),
                    chapterName = extra("CHAPTER_NAME"),
                    isNetworkAvailable = isNetworkConnected(this),
                    isFromLikeAndDislike = isFromLikeAndDislike,
                    videoName = video.videoName
                )
            )
        }
    }

    fun reportVideo(reportVideo: ReportVideo) {
        viewModel.reportVideo(reportVideo)
    }

    private fun extra(key: String): String = intent.extras?.get(key)?.toString() ?: ""

    private fun youTubeId(url: String): String {
        val uri = Uri.parse(url)
        return uri.getQueryParameter("v") ?: uri.lastPathSegment ?: url
    }

    override fun onPause() {
        super.onPause()
        saveProgress()
        playerHelper.setPlayWhenReady(false)
    }

    override fun onDestroy() {
        super.onDestroy()
        playerHelper.releasePlayer()
        binding.youtubePlayerView.release()
    }

    // PlayerHelper stretches the player over the screen; the details and the list below give way.
    override fun openFullscreen() {
        binding.bottomLayout.visibility = View.GONE
        binding.recyclerView.visibility = View.GONE
    }

    override fun closeFullscreen() {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.VISIBLE
    }

    override fun onVideoBuffering() {}

    override fun onError(error: ExoPlaybackException) {}

    override fun onVideoReady() {}

    override fun onIsPlayingChanged(isPlaying: Boolean) {}

    override fun onVideoEnded() {}
}
