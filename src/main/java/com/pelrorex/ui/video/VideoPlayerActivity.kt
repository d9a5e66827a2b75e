/*
 * Plays one video at a time through PlayerHelper and shows a playlist beside the player. The list
 * comes from the VIDEO_LIST intent extra for the three recommended sources, or from the selected
 * topic otherwise. The from tag chooses the list, the next-video rule and whether callWorkManager
 * runs, and it is sent with every analytics event. playVideo is the single entry point for
 * switching videos: it points video at the new item, starts the player and replaces the two
 * progress jobs, whose UI loop writes watched seconds into that same Video and rebuilds the rows.
 * Callbacks from PlayerHelper drive fullscreen, analytics and auto-advance.
 */
package com.pelrorex.ui.video

import com.pelrorex.ui.video.model.Video
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.util.Log
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.TimeBar
import com.google.gson.Gson
import com.pelrorex.utils.Constants
import com.sellaro.common.utils.callWorkManager
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.di.DEFAULT_COOKIE_MANAGER
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivityVideoPlayerBinding
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.stories.PracticeQuestionsActivity
import com.pelrorex.ui.stories.learn.setImage
import com.pelrorex.ui.subjects.adapter.VideoListPlayerAdapter
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Topic
import com.pelrorex.ui.video.model.FeedbackVideo
import com.pelrorex.ui.video.model.ReportVideo
import com.pelrorex.ui.video.model.UserFeedBack
import com.pelrorex.ui.video.model.VideoDetailsForAnalytics
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedTopic
import com.pelrorex.utils.getSelectedVideo
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedPracticeTopic
import com.pelrorex.utils.showToast
import com.pelrorex.utils.Utilities
import java.io.File
import java.net.CookieHandler
import java.util.ArrayList
import java.util.Date
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Changes the receiver in place, giving it the recommended topic and subject ids from Constants.
 * It returns that same Video because apply returns its receiver.
 */
fun Video.getVideo() = apply {
    topicId = Constants.RECOMMENDED_TOPIC_ID
    subjectId = Constants.RECOMMENDED_SUBJECT_ID
}

/**
 * PlayerHelper, which is built with this activity, calls the player callbacks overridden below.
 * The PlayerView reports controller visibility through PlayerControlView.VisibilityListener.
 */
class VideoPlayerActivity : BaseActivity(), PlayerHelper.PlayerImplementation, PlayerControlView.VisibilityListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before super.onCreate and before the layout exists, so the callbacks must not
        // touch binding. The default-network callback fires onAvailable right away when a network
        // is already up; with none, no first callback comes, so the flag starts set.
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With a network up, the flag starts false, so the immediate onAvailable only sets it and
        // a later onLost relaunches. With no network, it starts true, so the first onAvailable
        // relaunches.
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d("onNetworkChange", "onAvailable")
                // Once the first callback has been absorbed, any change opens the activity named
                // below in a new task. FLAG_ACTIVITY_CLEAR_TASK clears the existing task,
                // including this activity.
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@VideoPlayerActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {
                Log.d("onNetworkChange", "onLost")
                // Same rule as onAvailable: losing the network relaunches only after the flag is
                // set.
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(
                        this@VideoPlayerActivity,
                        "apps.sellaro.lms.MainActivity"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
        super.onCreate(savedInstanceState)
        // CookieHandler.setDefault is process-wide, so later java.net connections share this
        // manager. The check keeps an instance that is already installed.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_player)
        // Without a FROM extra the tag is "chapter", which takes the topic path. Later branches
        // compare the tag with the three recommended-source values, with "bookmark", or treat it
        // as anything else.
        from = intent.getStringExtra("FROM") ?: "chapter"
        val bundle = intent.extras
        recommendedVideoList = bundle?.getParcelableArrayList("VIDEO_LIST")
        recommendedVideoIndex = intent.getIntExtra("VIDEO_POSITION", 0)
        // PlayerHelper must exist before setClickListeners, which registers its speed listener,
        // and before playVideo. setUpVideoPlayer receives the Bundle filled by
        // onSaveInstanceState.
        playerHelper = PlayerHelper(this)
        binding.playerView.setControllerVisibilityListener(this)
        playerHelper.setUpVideoPlayer(savedInstanceState, binding.playerView)
        // INVISIBLE rather than GONE keeps the layout space of the report and bookmark buttons for
        // SL_KYU_BOX.
        if (from == "SL_KYU_BOX"){
            binding.reportIv.visibility=View.INVISIBLE
            binding.bookmarkIv.visibility=View.INVISIBLE
        }else{
            binding.reportIv.visibility=View.VISIBLE
            binding.bookmarkIv.visibility=View.VISIBLE
        }
        setClickListeners()
        viewModel.error.observe(this) {
            showToast(it?.getContentIfNotHandled())
        }
        viewModel.loader.observe(this) {
            showHideLoader(it)
        }
        // The UI job rebuilds the rows about every 100 ms during playback, and with no item
        // animator those rebuilds run no change animations. A vertical grid with one span shows
        // the rows as a single column.
        binding.recyclerView.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(this@VideoPlayerActivity, 1, GridLayoutManager.VERTICAL, false)
        }

        if (from == "SL_RECOMMENDED_VIDEO" || from == "SL_KYU_BOX" || from == "SL_CONTINUE_LEARN_VIDEO") {
            viewModel.currentVideoIndex = recommendedVideoIndex ?: 0
            // These sources need the VIDEO_LIST extra: the !! throws when it is absent.
            // VIDEO_POSITION must also be a valid index, or the get below throws.
            viewModel.recommendedVideosList = recommendedVideoList!!
            //Extra settings for recommended videos
            binding.textViewTitleRec.visibility = View.GONE
            //Modifying UI
            displayVideos(null, recommendedVideoList)
            val video = recommendedVideoList?.get(recommendedVideoIndex ?: 0)
            // playVideo updates the adapter that displayVideos has just assigned, so the list is
            // set up before the first video plays.
            playVideo(video)
        } else {
            val gson = Gson()
            // The topic path reads the topic, chapter and video from the stored selection. The
            // chapter is used only when starting practice after the topic's last video.
            viewModel.selectedTopic = getSelectedTopic()
            chapter = getSelectedChapter()
            binding.textViewTitleRec.visibility = View.VISIBLE
            // The lateinit adapter is assigned here only when the topic and its videos are
            // non-null. playVideo reads the adapter for any non-null video.
            displayVideos(viewModel.selectedTopic, null)
            video = getSelectedVideo()

            playVideo(video)

        }
        // Logs the start and stop of a seek on the time bar. Positions come from playerHelper in
        // whole seconds (ms / 1000, so 65,900 ms gives 65), not from the position argument.
        binding.playerView.findViewById<DefaultTimeBar>(R.id.exo_progress).addListener(object :
            TimeBar.OnScrubListener {
            override fun onScrubStart(timeBar: TimeBar, position: Long) {
                logVideoPlaybackSeekStarted(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            }

            override fun onScrubMove(timeBar: TimeBar, position: Long) {
            }

            override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
                logVideoPlaybackSeekCompleted(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            }
        })

        // Holds the last quadrant seen. Starting at -1 makes the first valid reading count as a
        // change, so the first callback after enable already sets SENSOR.
        var lastRotation = -1
        val orientationEventListener = object : OrientationEventListener(this) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return
                // Hand rotation back to the sensor once the device is physically turned
                val rotation = (orientation + 45) / 90 % 4
                // (orientation + 45) / 90 % 4 rounds to the nearest quadrant: 30° gives 75 / 90 =
                // 0, 50° gives 95 / 90 = 1, and 350° gives 395 / 90 = 4, then 0. Only a change of
                // quadrant replaces the lock set by openFullscreen or closeFullscreen.
                if (rotation != lastRotation) {
                    lastRotation = rotation
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
                }
            }
        }
        // Kept in orientationListener so onDestroy can disable it and stop the sensor updates.
        orientationEventListener.enable()
        orientationListener = orientationEventListener

    }

    /**
     * Set in onCreate. It is not private because the list builders reach reportIv through it.
     */
    lateinit var binding: ActivityVideoPlayerBinding
    lateinit var playerHelper: PlayerHelper
    private lateinit var adapter: VideoListPlayerAdapter
    /**
     * Both jobs are launched in lifecycleScope by playVideo and replaced for each video.
     * releasePlayer cancels them, and lifecycleScope also ends them when the activity is
     * destroyed.
     */
    private var videoProgressCounter: Job? = null
    private var videoProgressJobForUi: Job? = null
    private var orientationListener: OrientationEventListener? = null
    private var recommendedVideoIndex: Int? = null
    /**
     * The last whole-second position seen by the UI loop. Watched time and completion are
     * recomputed only when this second changes.
     */
    private var lastPositionSecs = 0
    /**
     * The Video being played. playVideo replaces it, the UI loop changes it, and the list builders
     * save it before switching.
     */
    internal var video: Video? = null
    private var chapter: Chapter? = null
    /**
     * onCreate overwrites this default with the FROM extra or "chapter". A list tap sets it to
     * "video_player" unless it holds one of the three recommended sources, which keep their value
     * and so keep their next-video rule.
     */
    internal var from = "video_player"
    private val viewModel: VideoViewModel by viewModel()
    /**
     * onCreate replaces this empty list with the extra, which is null when the intent carries no
     * VIDEO_LIST.
     */
    private var recommendedVideoList: ArrayList<Video>? = ArrayList()

    /**
     * Wires the toolbar buttons. It reads playerHelper, so it runs only after onCreate has created
     * playerHelper.
     */
    private fun setClickListeners() {
        // The report dialog opens only when there is a current video, and its result comes back
        // through reportVideo.
        binding.reportIv.setOnClickListener {
            if (video != null) {
                PelroRexUIHelper.reportErrorDialog(
                    this,
                    video!!,
                    viewModel.userDto,
                    ::reportVideo
                )
            }
        }
        // The feedback button swaps itself for the sub-menu. Each choice below hides the sub-menu,
        // brings the button back and opens the rating dialog with that choice's label; the result
        // returns through feedbackVideo.
        binding.feedbackIv.setOnClickListener {
           binding.submenuLayout.visibility=View.VISIBLE
            binding.feedbackIv.visibility=View.GONE
        }
        binding.menuLayout.sadFeedback.setOnClickListener {
            binding.submenuLayout.visibility=View.GONE
            binding.feedbackIv.visibility=View.VISIBLE
            PelroRexUIHelper.showRatingDialog(
                this,
                getString(R.string.bad),
                viewModel.userDto,
                ::feedbackVideo
            )

            // The icon is set before the dialog returns a result, and feedbackVideo sets it again
            // from the rating that is actually submitted.
            binding.feedbackIv.setImageResource(R.drawable.sad)
        }
        binding.menuLayout.okFeedback.setOnClickListener {
            binding.submenuLayout.visibility=View.GONE
            binding.feedbackIv.visibility=View.VISIBLE
            binding.feedbackIv.setImageResource(R.drawable.apathy)
            PelroRexUIHelper.showRatingDialog(
                this, getString
                    (R.string.ok_feedback), viewModel.userDto, ::feedbackVideo
            )
        }
        binding.menuLayout.greatFeedback.setOnClickListener {
            binding.submenuLayout.visibility=View.GONE
            binding.feedbackIv.visibility=View.VISIBLE
            PelroRexUIHelper.showRatingDialog(
                this,
                getString(R.string.great),
                viewModel.userDto,
                ::feedbackVideo
            )
            binding.feedbackIv.setImageResource(R.drawable.happy)
        }
        binding.menuLayout.feedbackIv.setOnClickListener {
            binding.submenuLayout.visibility=View.GONE
            binding.feedbackIv.visibility=View.VISIBLE
        }
        binding.bookmarkIv.setOnClickListener {
            // Needs a current video with a non-null isBookmarked, because the !! throws otherwise.
            // The flag flips first, then the matching analytics event and toast follow.
            video?.isBookmarked = !video?.isBookmarked!!
            if (video?.isBookmarked == true) {
                bookmarkAdded(
                    viewModel.selectedTopic, video, VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
                toast("Added to your bookmarks")
            }else{
                bookmarkRemoved(
                    viewModel.selectedTopic, video, VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
                toast("Removed from your bookmarks")
            }
            // A bookmarked video gets the white icon and a bookmarkedDate in epoch milliseconds.
            // Removing the bookmark resets the date to 0.
            if (video?.isBookmarked!!) {
                binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark_white)
                video?.bookmarkedDate=Date().time
            } else {
                video?.bookmarkedDate = 0L
                binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark)
            }
            if (isNetworkConnected(this))
                saveVideoOnServer(video)
        }
        // Speed changes are logged with a default VideoDetailsForAnalytics, not the live player
        // values used by the other events.
        playerHelper.setSpeedListener {
            logVideoPlaybackSpeedChanged(
                viewModel.selectedTopic,
                video
            )
        }
        // As in onBackPressed, a tap in fullscreen only leaves fullscreen. Otherwise finish() runs
        // without logging an interruption, and onDestroy releases the player.
        binding.ivBack.setOnClickListener {
            if (playerHelper.isFullScreen) {
                closeFullscreen()
            } else {
                finish()
            }
        }

    }

    /**
     * Stores the position in milliseconds together with the window index and the fullscreen and
     * playing flags. On recreation this Bundle reaches playerHelper.setUpVideoPlayer in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("resumeWindow", playerHelper.exoPlayer.currentWindowIndex)
        outState.putLong("resumePosition", playerHelper.exoPlayer.currentPosition)
        outState.putBoolean("playerFullscreen", playerHelper.isFullScreen)
        outState.putBoolean("playerOnPlay", playerHelper.isPlayerPlaying)
        super.onSaveInstanceState(outState)
    }

    /**
     * setPlayWhenReady(false) pauses playback. The current video is then saved when the device is
     * online.
     */
    override fun onPause() {
        super.onPause()
        playerHelper.setPlayWhenReady(false)
        if (isNetworkConnected(this@VideoPlayerActivity))
            saveVideoOnServer(video)
    }

    /**
     * Releases the progress jobs and the player, then turns off the orientation listener so no
     * more lock changes reach a finished activity. Finally it saves the last video when online.
     */
    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
        orientationListener?.disable()
        if (isNetworkConnected(this@VideoPlayerActivity))
            saveVideoOnServer(video)
    }

    /**
     * In fullscreen, back only returns to portrait. Otherwise playback is stopped and released,
     * and an interruption is logged before the activity finishes; the logged values are read after
     * the release.
     */
    override fun onBackPressed() {
        if (playerHelper.isFullScreen) {
            closeFullscreen()
        } else {
            stopPlayer()
            releasePlayer()
            logVideoPlaybackInterrupted(
                viewModel.selectedTopic,
                video,
                VideoDetailsForAnalytics(
                    playbackSpeed = playerHelper.playingSpeed.toDouble(),
                    currentPosition = playerHelper.getCurrentPosition() / 1000,
                    watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                    videoPlayer = "exoplayer",
                    sound = androidSoundPercentage,
                    fullScreen = playerHelper.isFullScreen,
                    videoQuality = "auto",
                )
            )
            super.onBackPressed()
        }
    }

    /**
     * Locks the screen to user landscape and stretches the player over the whole screen with the
     * bottom panel hidden. onConfigurationChanged calls this again after a change to landscape,
     * and a repeat call sets the same values.
     */
    override fun openFullscreen() {
        playerHelper.isFullScreen = true
        binding.bottomLayout.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
        binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_fullscreen_shrink
            )
        )
        binding.playerView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.color_black
            )
        )
        val params = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        binding.playerView.layoutParams = params
        hideSystemUi()
    }

    /**
     * Immersive sticky mode hides the navigation and status bars. A swipe shows them briefly, and
     * then they hide again.
     */
    private fun hideSystemUi() {
        @Suppress("DEPRECATION")
        binding.playerView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }

    /**
     * Each switch to playing logs both the resume and the buffer-complete events. Each switch away
     * logs both the pause and the interruption events. All four are skipped while
     * isNetworkConnected reports no connection.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            videoProgressCounter?.start()
            videoProgressJobForUi?.start()

            if(isNetworkConnected(this)){
                logVideoPlaybackResumed(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            }

            if(isNetworkConnected(this)) {
                logVideoPlaybackBufferCompleted(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            }
        } else {
            if(isNetworkConnected(this))
                logVideoPlaybackPaused(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            if(isNetworkConnected(this))
                logVideoPlaybackInterrupted(
                    viewModel.selectedTopic,
                    video,
                    VideoDetailsForAnalytics(
                        playbackSpeed = playerHelper.playingSpeed.toDouble(),
                        currentPosition = playerHelper.getCurrentPosition() / 1000,
                        watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                        videoPlayer = "exoplayer",
                        sound = androidSoundPercentage,
                        fullScreen = playerHelper.isFullScreen,
                        videoQuality = "auto",
                    )
                )
            videoProgressCounter?.cancelChildren()
            videoProgressJobForUi?.cancelChildren()
        }
    }

    /**
     * Any playback error closes the screen: the loader is hidden and finish() is called, then the
     * message is toasted and the stack trace is printed and logged.
     */
    override fun onError(error: ExoPlaybackException) {
        showHideLoader(false)
        finish()
        this.toast(error.localizedMessage)
        error.stackTraceToString().also { System.out.println(it) }
        Log.e("ExoPlayer onError", error.localizedMessage, error)
    }

    /**
     * Reverses openFullscreen: it locks to user portrait, brings the bottom panel back and returns
     * the player height to wrap_content. SYSTEM_UI_FLAG_VISIBLE clears the flags set by
     * hideSystemUi.
     */
    override fun closeFullscreen() {
        playerHelper.isFullScreen = false
        binding.bottomLayout.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        binding.playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon).setImageDrawable(
            ContextCompat.getDrawable(
                this,
                R.drawable.ic_full_screen
            )
        )
        binding.playerView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.exo_white
            )
        )
        val params = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.playerView.layoutParams = params
        binding.playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    /**
     * The quality button and top bar appear only once the player is ready. The loader shown by
     * playVideo is hidden here or in onError.
     */
    override fun onVideoReady() {
        binding.playerView.findViewById<ImageButton>(R.id.exo_quality).isVisible = true
        binding.topLayout.isVisible = true
        showHideLoader(false)
        logVideoSelectEvent(viewModel.selectedTopic, video)
    }

    /**
     * Only logs analytics. Unlike the play and pause events, this event is sent whether or not the
     * device is online.
     */
    override fun onVideoBuffering() {
        logVideoPlaybackBufferStarted(
            viewModel.selectedTopic,
            video,
            VideoDetailsForAnalytics(
                playbackSpeed = playerHelper.playingSpeed.toDouble(),
                currentPosition = playerHelper.getCurrentPosition() / 1000,
                watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                videoPlayer = "exoplayer",
                sound = androidSoundPercentage,
                fullScreen = playerHelper.isFullScreen,
                videoQuality = "auto",
            )
        )
    }

    /**
     * Marks the finished video as completed, then either plays the next one automatically or ends
     * the session.
     */
    override fun onVideoEnded() {
        video?.isPlaying = false
        video?.isCompleted = true

        // SL_KYU_BOX skips callWorkManager, both here and in playVideo.
        if (from != "SL_KYU_BOX") {
            callWorkManager(this, 3)
        }
        logVideoPlaybackCompleted(
            viewModel.selectedTopic,
            video,
            VideoDetailsForAnalytics(
                playbackSpeed = playerHelper.playingSpeed.toDouble(),
                currentPosition = playerHelper.getCurrentPosition() / 1000,
                watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                videoPlayer = "exoplayer",
                sound = androidSoundPercentage,
                fullScreen = playerHelper.isFullScreen,
                videoQuality = "auto",
            )
        )
        // The next-video rule depends on the source: "bookmark" follows the bookmark order, the
        // three recommended sources follow the intent list, and anything else follows the topic
        // list. A null result means the list is exhausted.
        val nextVideo =
            if (from == "bookmark") viewModel.getNextVideoForBookmarks() else if (from == "SL_RECOMMENDED_VIDEO" || from == "SL_KYU_BOX" || from == "SL_CONTINUE_LEARN_VIDEO") viewModel.getNextVideoForRecommendedVideos() else viewModel.getNextVideoToPlay()
        if (nextVideo != null) {
            playVideo(nextVideo)
        } else {
            videoProgressCounter?.cancelChildren()
            videoProgressJobForUi?.cancelChildren()

            stopPlayer()
            // Only topic playback shows the completion dialog. Bookmark and recommended sources
            // just stop the player and leave the activity open.
            if (from != "bookmark" && from != "SL_RECOMMENDED_VIDEO" && from != "SL_KYU_BOX" && from != "SL_CONTINUE_LEARN_VIDEO") {
                // Start practice needs both the chapter and the selected topic, because of the !!
                // checks. PracticeTopic turns a null orderId and null counts into 0, and parses
                // dates with toLongOrNull, so an absent or non-numeric date becomes null. It then
                // opens PracticeQuestionsActivity and finishes this screen; Quit just finishes.
                PelroRexUIHelper.onTopicVideosCompletion(
                    this,
                    viewModel.selectedTopic,
                    viewModel.userDto,
                    onStartPracticeClickListener = {
                        val selectedTopic = viewModel.selectedTopic
                        setSelectedChapter(chapter!!)
                        setSelectedPracticeTopic(
                            PracticeTopic(
                                false, "", "",
                                color = selectedTopic!!.color, topicId = selectedTopic.topicId,
                                topicName = selectedTopic.topicName, orderId = selectedTopic.orderId ?: 0,
                                seqNum = selectedTopic.orderId,
                                levelInfo = PracticeTopic.LevelInfo(
                                    selectedTopic.levelInfo?.`1`,
                                    selectedTopic.levelInfo?.`2`,
                                    selectedTopic.levelInfo?.`3`,
                                    selectedTopic.levelInfo?.`4`
                                ),
                                practiceProgress = selectedTopic.practiceProgress,
                                totalFlashcardCount = selectedTopic.totalFlashcardCount ?: 0,
                                totalVideoCount = selectedTopic.totalVideoCount ?: 0,
                                totalExercises = selectedTopic.totalExercises ?: 0,
                                isCompleted = selectedTopic.isCompleted,
                                completedDate = selectedTopic.completedDate?.toLongOrNull(),
                                isBookmarked = selectedTopic.isBookmarked,
                                bookmarkedDate = selectedTopic.bookmarkedDate?.toLongOrNull(),
                                totalCompletedVideoCount = selectedTopic.totalCompletedVideoCount,
                                totalCompletedFlashcardCount = selectedTopic.totalCompletedFlashcardCount,
                                subTopicCount = selectedTopic.subtopics?.size ?: 0
                            )
                        )
                        startActivity(
                            Intent(this, PracticeQuestionsActivity::class.java)
                        )
                        finish()
                    },
                    onQuitClickListener = {
                        finish()
                    }
                )
            }
        }
    }

    /**
     * Landscape opens fullscreen, portrait closes it, and any other value changes nothing. This
     * method runs only for configuration changes the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            openFullscreen()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            closeFullscreen()
        }
    }

    /**
     * Sets up the playlist from whichever argument is non-null, and onCreate passes exactly one.
     * The VideoListPlayerAdapter holds the list data that playVideo and the UI loop update, while
     * the rows on screen come from the Epoxy builder run by withModels.
     */
    private fun displayVideos(selectedTopic: Topic?, videoList: ArrayList<Video>?) {
        if (videoList != null) {
            adapter = VideoListPlayerAdapter(videoList, initGlide()) {
                stopPlayer()
                releasePlayer()
                Log.d("testingData", "onClick")
                binding.reportIv.setImageResource(R.drawable.ic_flag_video_white)
                playVideo(it)
                if (from != "SL_RECOMMENDED_VIDEO" && from != "SL_KYU_BOX"  && from != "SL_CONTINUE_LEARN_VIDEO"){
                    from = "video_player"
                }
            }
            // withModels reruns the builder on every requestModelBuild. Because the builder reads
            // the live Video objects, changing them and requesting a build refreshes the rows.
            binding.recyclerView.withModels {
                VideoListBuilder(videoList, this@VideoPlayerActivity)(this)
            }
        }
        if (selectedTopic != null && selectedTopic.videos != null) {
            // The cast requires the topic's videos to be an ArrayList; any other list type throws
            // ClassCastException here.
            adapter = VideoListPlayerAdapter(selectedTopic.videos as ArrayList<Video>, initGlide()) {
                stopPlayer()
                releasePlayer()
                Log.d("testingData123", "onClick")
                binding.reportIv.setImageResource(R.drawable.ic_flag_video_white)
                playVideo(it)
                if (from != "SL_RECOMMENDED_VIDEO" && from != "SL_KYU_BOX" && from != "SL_CONTINUE_LEARN_VIDEO"){
                    from = "video_player"
                }
            }

            binding.recyclerView.withModels {
                TopicVideoListBuilder(selectedTopic, this@VideoPlayerActivity)(this)
            }
        }
    }

    /**
     * Switches playback to newVideo: it updates the index, the bookmark icon and the player
     * source, replaces the progress jobs, refreshes the texts and list, then logs the start. A
     * null newVideo still sets video to null and shows the loader, but starts nothing.
     */
    fun playVideo(newVideo: Video?) {
        // When offline, the old player is stopped and released before the local file is loaded.
        if (!isNetworkConnected(this)) {
            stopPlayer()
            releasePlayer()
        }
        // The loader stays visible until onVideoReady or onError hides it.
        showHideLoader(true)

        // indexOf matches by equals. The index is -1 when the video is not in the list or the
        // topic has no videos, and it is passed on to adapter.updateListData.
        if (from == "SL_RECOMMENDED_VIDEO" || from == "SL_KYU_BOX" || from == "SL_CONTINUE_LEARN_VIDEO") {
            viewModel.currentVideoIndex = viewModel.recommendedVideosList.indexOf(newVideo)
        } else {
            viewModel.currentVideoIndex =
                if (viewModel.selectedTopic?.videos != null) viewModel.selectedTopic?.videos!!.indexOf(
                    newVideo
                ) else -1
        }

        video = newVideo

        if (video?.isBookmarked == true) {
            binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark_white)
        } else {
            binding.bookmarkIv.setImageResource(R.drawable.ic_bookmark)
        }

        if (video != null) {
            // isPlaying is set here and set again on every UI tick; onVideoEnded is where it is
            // cleared.
            video!!.isPlaying = true
            // A null videoURL skips player setup. Any exception during setup is printed and not
            // rethrown.
            video!!.videoURL?.let {
                try {
                     if (!isNetworkConnected(this)) {
                        val key = "0123456789abcdef"
                        val keySpec = SecretKeySpec(key.toByteArray(), "AES")
                        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        val iv = "fedcba9876543210"
                        val ivSpec = IvParameterSpec(iv.toByteArray())
                        val courseId = viewModel.userDto.grade?.gradeId ?: 0
                        val index = it.split("/").size

                        // When offline, the file name is the last path segment of the URL without
                        // its query: "a/b/clip.mp4?t=1" gives "clip.mp4?t=1" and then "clip.mp4".
                        // The file is looked up under the external card folder for the user's
                        // grade id, or 0 when there is none.
                        val videoDataPostUrl = it.split("/").get(index - 1).split("?").get(0)
                        val folder = "Content/content//"
                        val ROOT_FOLDER =
                            (this@VideoPlayerActivity.getExternalCardDirectory() + "/" + folder) +
                                    (courseId.toString() + "/" + "videos" + "/")
                        val mediaFile: File = File(ROOT_FOLDER + videoDataPostUrl)
                        // Resume rule: below 85 progress, playback starts at the watched seconds
                        // converted to ms, otherwise at 0. For example, 120 s watched at 40 gives
                        // 120,000 ms, and the same at 90 gives 0.
                        val time: Long = if (video!!.calculateProgress() < 85)
                            (video?.watchedContentInSecs ?: 0) * 1000L
                        else
                            0L
                        playerHelper.initializePlayer(
                            mediaFile.toString(),
                            time,
                            isNetwork = isNetworkConnected(this),
                            gradeId = courseId,
                            file = mediaFile
                        )
                    }else
                    {
                        val time: Long = if (video!!.calculateProgress() < 85)
                            (video?.watchedContentInSecs ?: 0) * 1000L
                        else
                            0L
                        // When online, the URL itself is given to the player, with
                        // viewModel.gradeId or 0.
                        playerHelper.initializePlayer(
                            it,
                            time,
                            isNetwork = isNetworkConnected(this),
                            gradeId = viewModel.gradeId ?: 0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Passes the playing video to the adapter and rebuilds the Epoxy rows, so the new row
            // shows as now playing.
            adapter.updateListData(viewModel.currentVideoIndex, video!!)
            binding.recyclerView.requestModelBuild()
            // New jobs replace the old ones, which are cancelled first so the loops do not pile up
            // from one video to the next.
            videoProgressCounter?.cancel()
            videoProgressJobForUi?.cancel()
            videoProgressCounter = if (video != null) startVideoCallbackListener() else null
            videoProgressJobForUi =
                if (video != null) startVideoCallbackForUpdateOnUi() else null
            binding.textviewTitle.text = video?.title
            binding.descriptionTv.text = video?.description
            binding.textViewTitleRec.text = viewModel.selectedTopic?.topicName
            // A duration of exactly 0 shows the placeholder. A null duration is not equal to 0L,
            // so it goes through convertSecToMin(0).
            binding.durationTv.text = if (newVideo?.durationinsecs == 0L)"--min and --sec" else Utilities.convertSecToMin(
                newVideo?.durationinsecs ?: 0L
            )

            // callWorkManager runs here only when the device is online and the source is not
            // SL_KYU_BOX.
            if (isNetworkConnected(this) && from != "SL_KYU_BOX")
                callWorkManager(this, 4)
            logVideoPlaybackStarted(
                viewModel.selectedTopic,
                video,
                VideoDetailsForAnalytics(
                    playbackSpeed = playerHelper.playingSpeed.toDouble(),
                    currentPosition = playerHelper.getCurrentPosition() / 1000,
                    watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                    videoPlayer = "exoplayer",
                    sound = androidSoundPercentage,
                    fullScreen = playerHelper.isFullScreen,
                    videoQuality = "auto",
                )
            )
        }
    }

    /**
     * Full teardown: cancel() ends both jobs for good, so playVideo must launch new ones, and
     * playerHelper.releasePlayer frees the player.
     */
    private fun releasePlayer() {
        videoProgressCounter?.cancel()
        videoProgressJobForUi?.cancel()
        playerHelper.releasePlayer()
    }

    /**
     * Lighter than releasePlayer: cancelChildren leaves the two jobs themselves active, and the
     * player is stopped rather than released.
     */
    fun stopPlayer() {
        videoProgressCounter?.cancelChildren()
        videoProgressJobForUi?.cancelChildren()
        playerHelper.stopPlayer()
    }

    private fun startVideoCallbackListener() = lifecycleScope.launch {
        while (this.isActive && !isFinishing) {
            delay(30000)
            if (!this.isActive || isFinishing) {
                break
            }
        }
    }

    /**
     * Runs on the main thread through lifecycleScope about every 100 ms, so it can touch views and
     * the current Video directly. lifecycleScope ends it when the activity is destroyed, and the
     * isFinishing checks end it once finish() has been called.
     */
    private fun startVideoCallbackForUpdateOnUi() = lifecycleScope.launch {
        while (isActive && !isFinishing) {
            video?.isPlaying = true
            delay(100)
            // The position is cut to whole seconds: 12,340 ms and 12,940 ms both give 12, so only
            // the tick that reaches 13,000 ms writes a new value.
            val currentSeconds = (playerHelper.getCurrentPosition() / 1000).toInt()
            if (lastPositionSecs != currentSeconds) {
                lastPositionSecs = currentSeconds
                video?.watchedContentInSecs = currentSeconds.toLong()
                // Completion is sticky: once true it is never recomputed, so seeking back keeps
                // the video completed.
                if (video?.isCompleted != true) {
                    video?.isCompleted = video != null && video!!.isVideoCompleted()
                }
            }
            // The 50 flag is set on the view model once per session. The adapter and rows are
            // refreshed on every tick, whether or not the second changed.
            video?.let { video ->
                if (!viewModel.isEventTriggeredForThisSession && video.progressInPercentage >= 50) {
                    viewModel.isEventTriggeredForThisSession = true
                }
                adapter.updateListData(viewModel.currentVideoIndex, video)
                binding.recyclerView.requestModelBuild()
            }
            if (!isActive || isFinishing) {
                break
            }
        }
    }

    /**
     * Turns the dialog's checkboxes into fixed tags in a set order and always adds the user
     * message last; toString() of a null message adds "null". The tags are logged with the live
     * player values.
     */
    fun reportVideo(reportVideo: ReportVideo) {
        val additionalComments: ArrayList<String> = arrayListOf()
        if (reportVideo.isIncorrectConcept == true)
            additionalComments.add("isIncorrectConcept")
        if (reportVideo.isUnabletoPlay == true)
            additionalComments.add("isUnableToPlay")
        if (reportVideo.isUnclearAudio == true)
            additionalComments.add("isUnclearAudio")
        additionalComments.add(reportVideo.userMessage.toString())
        logVideoErrorReported(
            viewModel.selectedTopic,
            video,
            VideoDetailsForAnalytics(
                playbackSpeed = playerHelper.playingSpeed.toDouble(),
                currentPosition = playerHelper.getCurrentPosition() / 1000,
                watchedContentInSecs = playerHelper.getCurrentPosition() / 1000,
                videoPlayer = "exoplayer",
                sound = androidSoundPercentage,
                fullScreen = playerHelper.isFullScreen,
                videoQuality = "auto",
            ),
            additionalComments
        )
    }

    /**
     * Maps the first-level rating to an icon and a number: BAD is 1, OK is 2 and GREAT is 3. Any
     * other value keeps the icon and logs 0. The rating is logged twice, once alone and once with
     * the comments as a single string.
     */
    fun feedbackVideo(feedbackVideo: FeedbackVideo) {
        var rating = 0
        when (feedbackVideo.level1Rating) {
            UserFeedBack.BAD.value -> {
                binding.feedbackIv.setImage(R.drawable.sad)
                rating = 1
            }
            UserFeedBack.OK.value -> {
                binding.feedbackIv.setImage(R.drawable.apathy)
                rating = 2
            }
            UserFeedBack.GREAT.value -> {
                binding.feedbackIv.setImage(R.drawable.happy)
                rating = 3
            }
        }
        logVideoRatingProvided(viewModel.selectedTopic, video, rating)
        feedbackVideo.videoId = video?.videoId
        logVideoFeedbackProvided(
            viewModel.selectedTopic, video, rating,
            arrayListOf(feedbackVideo.additionalComments.toString())
        )
    }

    /**
     * Every log helper below adds sharedPreferences and the current tag. Events therefore carry
     * the source at the moment of logging, which is "video_player" after a list tap on a topic
     * list.
     */
    private fun logVideoSelectEvent(selectedTopic: Topic?, video: Video?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoSelected(
                sharedPreferences,
                selectedTopic,
                video,
                from
            )
        )
    }

    private fun logVideoPlaybackStarted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackStarted(
                sharedPreferences, selectedTopic, video,
                videoDetailsForAnalytics, from
            )
        )
    }

    private fun logVideoPlaybackPaused(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackPaused(
                sharedPreferences, selectedTopic, video,
                videoDetailsForAnalytics, from
            )
        )
    }

    private fun logVideoPlaybackCompleted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackCompleted(
                sharedPreferences, selectedTopic, video,
                videoDetailsForAnalytics, from
            )
        )
    }

    private fun logVideoPlaybackResumed(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackResumed(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics, from
            )
        )
    }

    private fun logVideoPlaybackInterrupted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackInterrupted(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoPlaybackSeekStarted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackSeekStarted(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoPlaybackSeekCompleted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackSeekCompleted(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoPlaybackBufferStarted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackBufferStarted(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoPlaybackBufferCompleted(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackBufferCompleted(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoErrorReported(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics,
        errors: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoErrorReported(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                errors,
                from
            )
        )
    }

    /**
     * Sends the video id as a string; with no current video this is the text "null".
     */
    private fun logVideoRatingProvided(selectedTopic: Topic?, video: Video?, emoji: Int) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoRatingProvided(
                sharedPreferences,
                selectedTopic,
                video?.videoId.toString(),
                emoji, from
            )
        )
    }

    private fun bookmarkAdded(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoBookmarkAdded(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun bookmarkRemoved(
        selectedTopic: Topic?,
        video: Video?,
        videoDetailsForAnalytics: VideoDetailsForAnalytics
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoBookmarkRemoved(
                sharedPreferences,
                selectedTopic,
                video,
                videoDetailsForAnalytics,
                from
            )
        )
    }

    private fun logVideoFeedbackProvided(
        selectedTopic: Topic?,
        video: Video?,
        emoji: Int,
        feedback: ArrayList<String>
    ) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoFeedbackProvided(
                sharedPreferences, selectedTopic,
                video?.videoId.toString(), emoji, feedback, from
            )
        )
    }

    private fun logVideoPlaybackSpeedChanged(selectedTopic: Topic?, video: Video?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.videoPlaybackSpeedChanged(
                sharedPreferences, selectedTopic, video,
                VideoDetailsForAnalytics(), from
            )
        )
    }

    /**
     * The music-stream volume as a whole percentage, rounded down: 7 of 15 gives 700 / 15 = 46. A
     * maximum volume of 0 would make this division throw ArithmeticException.
     */
    val androidSoundPercentage: Int
        get() {
            val audioManager = this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            val currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            return currentVolume * 100 / maxVolume
        }

    /**
     * The back arrow shows and hides together with the player's controller.
     */
    override fun onVisibilityChange(visibility: Int) {
        binding.ivBack.visibility=visibility
    }

    fun saveVideoOnServer(video: Video?, sendToServer: Boolean = true) {}
}
