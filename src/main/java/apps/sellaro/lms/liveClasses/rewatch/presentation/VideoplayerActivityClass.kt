/*
 * Plays recorded live-class videos with ExoPlayer and lists them under date headers below the
 * player. onCreate collects view-model events, registers a default-network callback and reads two
 * optional intent extras. When the recommended-videos source emits, sortList turns the feedback
 * recording, the recommendations and the library video into videoList, and the view model and the
 * adapter share that list. initializePlayer builds a fresh player for each video and starts a
 * once-a-second progress job; the click and end-of-video paths call releasePlayer before
 * initializePlayer replaces exoPlayer. Playback state changes post progress and watch-duration
 * events, and a finished video moves on to the view model's next pick.
 */
package apps.sellaro.lms.liveClasses.rewatch.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apps.sellaro.lms.R
import apps.sellaro.lms.core.util.Constants
import apps.sellaro.lms.databinding.ActivityVideoplayerBinding
import apps.sellaro.lms.connectivity.SomethingWentWrongActivity
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoProgressRequest
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import apps.sellaro.lms.liveClasses.rewatch.stickyHeaderRecyclerview.RecyclerSectionItemDecoration
import apps.sellaro.lms.utils.Util as LmsUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.VideoRecommendationsData
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

@AndroidEntryPoint(AppCompatActivity::class)
class VideoplayerActivity : Hilt_VideoplayerActivity(), PlayerControlView.VisibilityListener,
    Player.Listener {

    private lateinit var binding: ActivityVideoplayerBinding
    /**
     * sortList appends to this list without clearing it. The same list object is assigned to
     * viewModel.videoList, and viewModel.currentVideo holds indices into it.
     */
    var videoList: ArrayList<Video> = arrayListOf()
    private lateinit var dataSourceFactory: DataSource.Factory
    private lateinit var exoPlayer: SimpleExoPlayer
    private lateinit var adapter: ChapterVideoPlayerAdapter
    private val viewModel: VideoViewModel by viewModels()
    private var videoRecommendationsData: VideoRecommendationsData? = null
    private var videoFromLibrary: Video? = null
    private var video: Video? = null
    /**
     * The once-a-second job from startVideoCallbackListener; it is null when initializePlayer got
     * a null video, and releasePlayer cancels it.
     */
    var videoProgressCounter: Job? = null
    private lateinit var trackSelector: DefaultTrackSelector
    /**
     * isVideoStartTimeCaptured keeps videoStartTime at the first READY of each video; videoEndTime
     * is taken on STATE_ENDED, and both go into the watch-duration request.
     */
    var isVideoStartTimeCaptured: Boolean = false
    var videoStartTime: Long = 0
    var videoEndTime: Long = 0

    private var isFullscreen = false


    /**
     * Resume state. setUpVideoPlayer fills it from the saved Bundle and releasePlayer refreshes
     * it; playbackPosition and isPlayerPlaying are applied only when the first list video is
     * resumed.
     */
    private var currentWindow = C.INDEX_UNSET
    private var playbackPosition: Long = 0
    private var isPlayerPlaying = true
    var playingSpeed = 1
    /**
     * Kept so onDestroy can unregister the callback; it stays null until the GlobalScope coroutine
     * below has run.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback? = null


    override fun onCreate(savedInstanceState: Bundle?) {

        val coroutineScope = lifecycleScope
        // Dispatchers.Main posts the start, so the view model is first read after super.onCreate.
        coroutineScope.launch(Dispatchers.Main) {
            viewModel.eventFlow.collectLatest { event ->
                when (event) {
                    is VideoPlayerUIEvent.ShowSnackbar -> {
                        Toast.makeText(this@VideoplayerActivity,event.uiText.asString(this@VideoplayerActivity), Toast.LENGTH_LONG).show()
                    }
                    is VideoPlayerUIEvent.Error -> {
                        // Only error code 500 opens SomethingWentWrongActivity; any other code is
                        // ignored, and so is any event that is neither a snackbar nor an error.
                        when(event.errorCode) {
                            500 -> {
                                val intent =
                                    Intent(
                                        this@VideoplayerActivity,
                                        SomethingWentWrongActivity::class.java
                                    )
                                intent.putExtra("issue_id", Constants.INTERNAL_SERVER_ERROR)
                                startActivity(intent)
                            }
                        }
                    }


                    else -> {
                    }
                }
            }
        }
        // Runs on the main thread once onCreate has returned; GlobalScope is not tied to the
        // activity's lifecycle, so onDestroy unregisters the callback itself through
        // networkCallback.
        GlobalScope.launch(Dispatchers.Main) {

            val cm =
                getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activity = this@VideoplayerActivity
            // any later network change restarts the app from its main screen
            viewModel.networkListnereTriggered = cm.activeNetwork == null
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onLost(network: Network) {

                    // The first callback after registering arms the flag and is otherwise ignored;
                    // it arrives at once for the network already in use. The flag is cleared before
                    // each registration, so a rotated or recreated activity does not treat its own
                    // first callback as a change. With no network at start none comes at once, so
                    // the flag starts set.
                    if (viewModel.networkListnereTriggered) {
                        // Starts MainActivity in a new task and clears the current task, which
                        // closes this player and everything beneath it.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClassName(activity, "apps.sellaro.lms.MainActivity")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                    } else {
                        viewModel.networkListnereTriggered = true
                    }
                }

                // Follows the same rule as onLost: the first callback only arms the flag, and any
                // later one restarts the app.
                override fun onAvailable(network: Network) {
                    if (viewModel.networkListnereTriggered) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClassName(activity, "apps.sellaro.lms.MainActivity")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        activity.startActivity(intent)
                    } else {
                        viewModel.networkListnereTriggered = true
                    }


                }
            }
            networkCallback = callback
            cm.registerDefaultNetworkCallback(callback)
        }







        super.onCreate(savedInstanceState)




        val window: Window = this.window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#263643")


        // Either extra may be missing; the cast then gives null, and sortList skips that source.
        videoRecommendationsData = intent.getSerializableExtra("feedback_recording_object") as VideoRecommendationsData?
        videoFromLibrary = intent.getSerializableExtra("mylibrary_recording_object") as Video?
        binding = ActivityVideoplayerBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // Runs before the observer below, so the restored position and play flag are in place when
        // the first video is resumed.
        setUpVideoPlayer(savedInstanceState)



        viewModel.error.observe(this) { message: String? ->
            showToast(message!!)
        }

        viewModel.loader.observe(this) { isLoading: Boolean ->

        }




        // In fullscreen the back arrow only leaves fullscreen, as onBackPressed does; otherwise it
        // finishes the activity.
        binding.ivBack.setOnClickListener {

            if (isFullscreen) {
                closeFullscreen()
            } else {


                finish()
            }
        }


        // PlayerView reports controller visibility to onVisibilityChange, which shows or hides the
        // back arrow along with the controls.
        binding.playerView.setControllerVisibilityListener(this)
        // On each emission the response data goes through sortList, the list is shown with date
        // headers, and the first video starts playing.
        viewModel.getRecommendedVideos()?.observe(this) { state ->

            sortList(videoRecommendationsData, videoFromLibrary, state.videoRecommendationsResponse?.data!!)
            viewModel.videoList = videoList
            displayVideos(videoList)
            // The headers are sticky and keyed by startDate through getSectionCallback, so a
            // header appears wherever startDate changes between neighbouring rows.
            val headersDecor =
                RecyclerSectionItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.recycler_section_header_height),
                    true,
                    getSectionCallback(videoList)
                )
            binding.recyclerView.addItemDecoration(headersDecor)

            // Index 0 is the library video when one was passed. Otherwise it is the first file of
            // the feedback recording, or of the first recommendation. An empty list builds no player.
            // The saved position is applied only when that first video was the one playing.
            val resumeFirst = savedInstanceState != null && viewModel.currentVideo == 0
            viewModel.videoList.firstOrNull()?.let { initializePlayer(it) }
            if (resumeFirst && this::exoPlayer.isInitialized) {
                exoPlayer.seekTo(playbackPosition)
                exoPlayer.playWhenReady = isPlayerPlaying
            }
        }

    }


    /**
     * Creates the data source factory with an app-named user agent and restores the four saved
     * values. Without a Bundle the field defaults stay: position 0 and playing true.
     */
    private fun setUpVideoPlayer(savedInstanceState: Bundle?) {


        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )
        initFullScreenButton()


        if (savedInstanceState != null) {
            currentWindow = savedInstanceState.getInt("resumeWindow")
            playbackPosition = savedInstanceState.getLong("resumePosition")
            isFullscreen = savedInstanceState.getBoolean("playerFullscreen")
            isPlayerPlaying = savedInstanceState.getBoolean("playerOnPlay")
        }
    }

    /**
     * Cancels the progress job first, so its loop stops touching exoPlayer. It then records play
     * state, position and window, and only after that releases the player.
     */
    private fun releasePlayer() {
        videoProgressCounter?.cancel()
        isPlayerPlaying = exoPlayer.playWhenReady
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentWindowIndex
        exoPlayer.release()
    }

    /**
     * Position and window are saved only when a player exists, while the fullscreen and play flags
     * are always saved; the keys match those setUpVideoPlayer reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::exoPlayer.isInitialized) {
            outState.putInt("resumeWindow", exoPlayer.currentWindowIndex)
            outState.putLong("resumePosition", exoPlayer.currentPosition)
        }
        outState.putBoolean("playerFullscreen", isFullscreen)
        outState.putBoolean("playerOnPlay", isPlayerPlaying)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // From API 24 a paused activity can stay visible in multi-window, so there playback pauses
        // only in onStop; on 23 and below it pauses here.
        if (Util.SDK_INT <= 23 && this::exoPlayer.isInitialized) {
            exoPlayer.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23 && this::exoPlayer.isInitialized) exoPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released here on every API level.
        if (this::exoPlayer.isInitialized) releasePlayer()
        // If the GlobalScope coroutine has not run yet, networkCallback is still null and nothing
        // is unregistered.
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
    }

    /**
     * A null video is ignored; otherwise it is passed to viewModel.updateVideoDataInDb.
     */
    fun saveVideoOnServer(video: Video?) {
        if (video != null) {
            viewModel.updateVideoDataInDb(video)
        }

    }


    override fun onBackPressed() {
        if (isFullscreen) {
            closeFullscreen()
        } else {

            super.onBackPressed()


        }
    }

    private fun initFullScreenButton() {
    }


    /**
     * Hides the list area, requests landscape, stretches the player to fill its parent and hides
     * the system bars; onConfigurationChanged calls it for landscape.
     */
    private fun openFullscreen() {

        binding.bottomLayout.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.playerView.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        val params = binding.playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.playerView.layoutParams = params
        hideSystemUi()
        isFullscreen = true
    }

    /**
     * Reverses openFullscreen: it shows the list, requests user portrait, sets the player to wrap
     * its height, and clears the flags hideSystemUi set.
     */
    private fun closeFullscreen() {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        binding.playerView.setBackgroundColor(ContextCompat.getColor(this, R.color.exo_white))
        val params = binding.playerView.layoutParams as ConstraintLayout.LayoutParams

        params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.playerView.layoutParams = params
        binding.playerView.systemUiVisibility = 0
        isFullscreen = false
    }

    /**
     * Fullscreen follows orientation alone: landscape opens it, portrait closes it, and any other
     * orientation value leaves it as it is.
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
     * Passes the controller's visibility constant straight to the back arrow, so the arrow hides
     * and shows with the player controls.
     */
    override fun onVisibilityChange(visibility: Int) {
        binding.ivBack.setVisibility(visibility)
    }

    /**
     * Sets a single-column vertical grid and, for a non-null list, a new adapter that gets
     * viewModel.currentVideo as it stands at build time. Clicking an item releases the current
     * player and starts the clicked video.
     */
    private fun displayVideos(videoRecommendationsDataList: ArrayList<Video>?) {

        binding.recyclerView.layoutManager = GridLayoutManager(
            this,
            1,
            RecyclerView.VERTICAL,
            false
        )
        if (videoRecommendationsDataList != null) {
            adapter = ChapterVideoPlayerAdapter(videoRecommendationsDataList,
                initGlide(),
                object : ChapterVideoPlayerAdapter.OnItemClickListener {
                    override fun onItemClick(any: Any) {


                        releasePlayer()
                        // The clicked item must be a Video, because the cast throws for anything
                        // else.
                        initializePlayer(any as Video)
                    }
                },
                true, viewModel.currentVideo
            )
            binding.recyclerView.adapter = adapter
        }

    }

    /**
     * Builds a fresh player for one video. currentVideo becomes the video's index in videoList, or
     * -1 if it is not in the list, and the start-time flag is reset so the next READY records a
     * new start.
     */
    private fun initializePlayer(videonew: Video?) {


        video = videonew
        isVideoStartTimeCaptured = false

        viewModel.currentVideo = videoList.indexOf(videonew)


        trackSelector = DefaultTrackSelector(this)
        // cap the video resolution just below 960x540
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
               .setMaxVideoSize(MAX_WIDTH, MAX_HEIGHT)
        )



        // The flag is set on the same Video object the list holds; STATE_ENDED sets it back to
        // false.
        videonew?.isPlaying = true
        exoPlayer =
            SimpleExoPlayer.Builder(this).setTrackSelector(
                trackSelector
            )
                .build()
        binding.playerView.player = exoPlayer




        // A null video gives an empty URI.
        val mediaItem = MediaItem.Builder().setUri(videonew?.url ?: "").build()
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.playWhenReady = true
        // The listener is attached before prepare, so the first READY and the first change in
        // isPlaying are not missed.
        exoPlayer.addListener(playbackStateListener())
        exoPlayer.prepare()

        // The duration comes from the recording's start and end timestamps, not from the media;
        // for example, 10:00:00Z to 10:45:00Z gives 2,700,000, which is stored as 2700 seconds.
        var difference = LmsUtil.calculateTimeDifference(videonew?.recordingStart, videonew?.recordingEnd, "yyyy-MM-dd'T'HH:mm:ss'Z'")

        // difference is in milliseconds
        video?.durationinsecs = TimeUnit.MILLISECONDS.toSeconds(difference).toInt()


        // A null video gets no progress job, and videoProgressCounter becomes null.
        videoProgressCounter = if(videonew != null) startVideoCallbackListener() else null


        binding.textviewTitle.text = videonew?.className ?: ""
       val lessonTitle = LmsUtil.covertMillisecTohms(LmsUtil.calculateTimeDifference(videonew?.recordingStart, videonew?.recordingEnd, "yyyy-MM-dd'T'HH:mm:ss'Z'"), "hms") + " mins"

        // The match ignores case, so "Online" or "ONLINE" gives the home label; anything else,
        // including a null mode, gives the school label.
        val mode = if(videonew?.mode.equals("online", true)) "@Home | Online Session" else "@School | Offline Session"
        // startDate is reformatted from dd-MM-yyyy to dd MMM yyyy; a null startTime or teacherName
        // is shown as the text null.
        binding.descriptionTv.text =
            lessonTitle + "\nHappened at: " + LmsUtil.convertDateFormat(videonew?.startDate ?: "", "dd-MM-yyyy", "dd MMM yyyy")+ " " + videonew?.startTime+ "\nMode: " + mode + " \nTeacher: " + videonew?.teacherName
    }



    /**
     * Glide request manager tied to this activity, with the launcher foreground image as both
     * placeholder and error image for the adapter's image loads.
     */
    fun initGlide(): RequestManager {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_launcher_foreground)
            .error(R.drawable.ic_launcher_foreground)
        return Glide.with(this).setDefaultRequestOptions(options)
    }


    /**
     * Loops in lifecycleScope, so it stops when the activity is destroyed as well as on cancel.
     * Every second it calls isVideoCompleted, stores whole seconds played in watchedTime (75,400
     * ms gives 75) and pushes the video to the adapter at currentVideo.
     */
    private fun startVideoCallbackListener(): Job {
        return lifecycleScope.launch {
            while(isActive) {
                video?.let { video -> video.isVideoCompleted() }
                delay(1000)
                video?.let {
                    it.watchedTime = (exoPlayer.currentPosition / 1000).toInt()
                }
                adapter.updateListData(viewModel.currentVideo, video!!)
            }
        }
    }

    /**
     * When isPlaying turns true, progress is posted with the completed flag set to false; when it
     * turns false, progress is posted with the flag set to true.
     */
    private fun playbackStateListener(): Player.Listener {
        return object : Player.Listener {

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                if(isPlaying) {
                    updateVideoProgress(false)
                } else {
                    updateVideoProgress(true)
                }
            }


            override fun onPlaybackStateChanged(state: Int) {
                if(state == Player.STATE_READY) {
                    // initializePlayer clears this flag, so videoStartTime keeps the first READY
                    // time of the current video.
                    if(!isVideoStartTimeCaptured) {
                        videoStartTime = LmsUtil.captureUnixTimeStamp()
                        isVideoStartTimeCaptured = true
                    }
                    binding.topView.visibility = View.VISIBLE
                } else if(state == Player.STATE_ENDED) {

                    // At the end, the final progress is posted as completed, and then the
                    // watch-duration event carries the first-READY and end timestamps; a missing
                    // classId is sent as an empty string.
                    updateVideoProgress(true)
                    videoEndTime = LmsUtil.captureUnixTimeStamp()

                    viewModel.onEvent(VideoPlayerEvents.VideoWatchDuration(video?.classId ?: "" , viewModel.user_id.toString(), VideoWatchDurationRequest(
                        videoStartTime, videoEndTime
                    )))

                    // These flags are set on the shared Video object, so the view model's list and
                    // the adapter's list both see them.
                    video?.isPlaying = false
                    video?.isWatched = true

                    // check for next video
                    val nextVideoToPlay = viewModel.getNextVideoToPlay()
                    // If getNextVideoToPlay returns null, playback stays ended; otherwise the old
                    // player is released before the next one is built.
                    if (nextVideoToPlay != null) {
                          releasePlayer()
                          initializePlayer(nextVideoToPlay)
                }
                }
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun hideSystemUi() {
        // Immersive flags on the player view hide the status and navigation bars; closeFullscreen
        // clears them by setting the flags to 0.
        binding.playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * The position is cut to whole seconds, so 95,999 ms is reported as 95. The user key here is
     * admNo, while the watch-duration event uses user_id.
     */
    private fun updateVideoProgress(isVideoCompleted: Boolean) {
        val watchDurationInSeconds = exoPlayer.currentPosition / 1000
        val videoProgressRequest = VideoProgressRequest(watchDurationInSeconds, video?.videoId ?: "", isVideoCompleted)
        viewModel.onEvent(VideoPlayerEvents.UpdateVideoProgressRequest(viewModel.admNo.toString(), video?.classId ?: "", videoProgressRequest))
    }


    /**
     * A row starts a section when it is the first row or its startDate differs from the row above;
     * dates A, A, B give sections at rows 0 and 2. A null startDate is shown as the text null.
     */
    private fun getSectionCallback(videoRecommendationsDataList: ArrayList<Video>): RecyclerSectionItemDecoration.SectionCallback {
        return object : RecyclerSectionItemDecoration.SectionCallback {
            override fun isSection(position: Int): Boolean {
                return position == 0
                        || videoRecommendationsDataList[position]
                    .startDate != videoRecommendationsDataList[position - 1]
                    .startDate
            }

            override fun getSectionHeader(position: Int): String {
                return videoRecommendationsDataList[position]
                    .startDate ?: "null"
            }
        }
    }

    /**
     * Builds videoList in display order. The feedback recording is inserted at the front of the
     * passed response list itself, so that list changes too. Each recommendation that has a
     * recording becomes one Video per recording file, named className plus a 1-based part number,
     * for example "Maths 1" and "Maths 2". The library video, if given, then goes to index 0,
     * ahead of all of them. A recommendation without a recording adds nothing.
     */
    fun sortList(
        feedbackIntentVideo: VideoRecommendationsData?,
        myLibraryIntentVideo: Video?,
        recommendedVideosList: MutableList<VideoRecommendationsData>
    ) {

        if (feedbackIntentVideo != null) {
            recommendedVideosList.add(0, feedbackIntentVideo)
        }
        recommendedVideosList.forEach { videoRecommendationsData: VideoRecommendationsData ->
            if (videoRecommendationsData.recording != null) {
                videoRecommendationsData.recording?.recordingFiles!!.forEachIndexed { index, recordingFiles ->
                val video = Video()
                video.id = videoRecommendationsData.id
                video.classId = videoRecommendationsData.classId

                video.fileSize = recordingFiles.fileSize

                video.playUrl = recordingFiles.playUrl
                video.className = videoRecommendationsData.className + " " + (index + 1)
                video.startDate = videoRecommendationsData.startDate
                video.teacherName = videoRecommendationsData.teacherName

                video.recordingStart = recordingFiles.recordingStart
                video.recordingEnd = recordingFiles.recordingEnd
                video.startTime = videoRecommendationsData.startTime
                video.fileType = recordingFiles.fileType
                video.fileExtension = recordingFiles.fileExtension
                video.url = videoRecommendationsData.recording?.s3SharedUrl?.firstOrNull()?.Location ?: ""
                videoList.add(video)
            }
            }
        }
        if (myLibraryIntentVideo != null) {
            videoList.add(0, myLibraryIntentVideo)
        }

        val videoUnList: MutableList<Video> =
            ArrayList()
        val collected: MutableSet<String?> =
            HashSet()
        for (c in videoList) {
            if (collected.add(c.classId)) {
                videoUnList.add(c)
            }
        }
    }
}
