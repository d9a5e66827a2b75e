/*
 * Plays solution videos in one ExoPlayer, with a one-column list of videos below it. onCreate
 * chooses where the list comes from using the intent. A video solution id starts a fetch whose
 * LiveData result becomes a one-item list. Without an id or an HW_VIDEO parcel, the NEET or JEE
 * list from the view model is used with the library video moved to the front. Otherwise the
 * HW_VIDEO item is played alone. Switching videos always goes releasePlayer then initializePlayer,
 * which carry the position through playbackPosition and resumeRestoredPosition and store the list
 * index in viewModel.currentVideo. A one-second ticker and the player listener write progress,
 * duration and completion into the current LocalVideos, and orientation changes toggle fullscreen.
 */
package apps.sellaro.lms.viewSolutions.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import apps.sellaro.lms.ILApplication
import apps.sellaro.lms.R
import apps.sellaro.lms.assessments.domain.usecase.OnlineAssessmentsUIEvent
import apps.sellaro.lms.assessments.domain.usecase.Videos
import apps.sellaro.lms.core.presentation.util.asString
import apps.sellaro.lms.databinding.ActivityViewSolutionsPlayerBinding
import apps.sellaro.lms.liveClasses.rewatch.domain.model.VideoWatchDurationRequest
import apps.sellaro.lms.viewSolutions.domain.usecase.LocalVideos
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Hilt supplies the view model through viewModels(). The controller visibility listener lets the
 * back button appear and hide together with the player controls.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ViewSolutionsPlayerActivity : Hilt_ViewSolutionsPlayerActivity(),
    PlayerControlView.VisibilityListener {


    /**
     * The item now in the player. The ticker and the state listener change its watched time,
     * duration and flags in place, and the same object is handed to the adapter.
     */
    private var video: LocalVideos? = null
    /**
     * Position in milliseconds, taken by releasePlayer or from saved state. It is applied only
     * when resumeRestoredPosition is set.
     */
    private var playbackPosition: Long = 0
    private lateinit var trackSelector: DefaultTrackSelector
    /**
     * Saved and restored alongside the position, but initializePlayer seeks by playbackPosition
     * alone.
     */
    private var currentWindow = C.INDEX_UNSET
    /**
     * Copied from playWhenReady on release and round-tripped through the saved-state bundle.
     */
    private var isPlayerPlaying = true

    /**
     * Comes from the "solution_recording_object" extra, or is rebuilt from each fetched solution.
     * In both cases it ends up at index 0 of videoList.
     */
    private var videoFromLibrary: LocalVideos? = null
    /**
     * "NEET" selects the NEET list. Any other value, including the empty default, selects the JEE
     * list.
     */
    private var selectedExam: String = ""
    /**
     * A non-empty value selects the fetch path in onCreate.
     */
    private var videoSolutionId: String? = null
    private var hwVideoItem: Videos? = null

    private var dataSourceFactory: DataSource.Factory? = null

    /**
     * Set by openFullscreen and closeFullscreen. While it is true, both the back button and the
     * system back close fullscreen instead of leaving.
     */
    private var isFullscreen = false
    private lateinit var binding: ActivityViewSolutionsPlayerBinding
    private lateinit var exoPlayer: SimpleExoPlayer

    /**
     * Backs the adapter. viewModel.currentVideo is found with indexOf on this list, so an item
     * missing from it gives -1.
     */
    var videoList = arrayListOf<LocalVideos>()
    private lateinit var adapter: SolutionVideoPlayerAdapter
    var playingSpeed = 1
    /**
     * Job of the ticker. releasePlayer cancels it first, so the loop stops reading exoPlayer
     * before that player is released and replaced.
     */
    var videoProgressCounter: Job? = null

    private val viewModel: VideoSolutionsViewmodel by viewModels()
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    /**
     * One-shot flag. It is set by restored state or when a fetched result replaces a running
     * player, and the next initializePlayer consumes it.
     */
    private var resumeRestoredPosition = false

    /**
     * Start time is captured only on the first STATE_READY in the activity's life, not once per
     * video. End time is overwritten on every STATE_ENDED.
     */
    var isVideoStartTimeCaptured = false
    var videoStartTime: Long = 0
    var videoEndTime: Long = 0
    /**
     * Order matters here: saved state is read in setUpVideoPlayer before any branch below calls
     * initializePlayer, and the binding exists before the player is attached to playerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dispatchers.Main posts the block, so it runs on the main thread after onCreate has
        // returned. It registers the network callback and then sends the analytics events.
        GlobalScope.launch(Dispatchers.Main) {
            val connectivityManager = getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
            connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
                // network available
                override fun onAvailable(network: Network) {
                    // registerDefaultNetworkCallback reports the current default network right
                    // away, so the first callback only arms the flag. Later availability or loss
                    // changes restart MainActivity. The flag lives in the view model and is
                    // cleared before registering, so a recreated activity's first report only arms it.
                    // With no network at start no report comes, so the flag starts set.
                    if(viewModel.networkListnereTriggered) {
                        // Unlike onLost, no task flags are set here.
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClassName(
                            this@ViewSolutionsPlayerActivity,
                            "apps.sellaro.lms.MainActivity"
                        )
                        startActivity(intent)
                    }
                    else{
                        viewModel.networkListnereTriggered = true
                    }
                }

                // network unavailable
                override fun onLost(network: Network) {
                    if(viewModel.networkListnereTriggered) {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setClassName(
                            this@ViewSolutionsPlayerActivity,
                            "apps.sellaro.lms.MainActivity"
                        )
                        // CLEAR_TASK with NEW_TASK removes every activity in the task, this one
                        // included, before MainActivity starts.
                        intent.flags =
                            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                    }
                    else{
                        viewModel.networkListnereTriggered = true
                    }
                }
            }.also { networkCallback = it })

            val intent = getIntent()
            // Null grade, exam and phone become "", and missing extras become "". userName and
            // userAdmissionNo are passed as they are, and subject_name is always empty.
            var weEventsMap: HashMap<String, String?> =
                hashMapOf()
            weEventsMap["user_id"] = viewModel.userId.toString()
            weEventsMap["user_name"] = viewModel.userName
            weEventsMap["phone"] = viewModel.mobileNo ?: ""
            weEventsMap["user_admission_id"] = viewModel.userAdmissionNo
            weEventsMap["grade_name"] = viewModel.grade ?: ""
            weEventsMap["exam_name"] = viewModel.exam ?: ""
            weEventsMap["subject_name"] = ""
            weEventsMap["question_id"] = intent.getStringExtra("question_id") ?: ""
            weEventsMap["video_solution_id"] = intent.getStringExtra("video_solution_id") ?: ""
            weEventsMap["video_location"] = intent.getStringExtra("solution_type") ?: ""
            Log.d("videoSol", weEventsMap.toString())
            // Sent once per onCreate, so a recreated activity reports the event again.
            ILApplication.sendWEEvents("video_solutions", weEventsMap)

            // Holds the same fields as the map above, packed into a Bundle for the analytics call.
            var firebaseAnalyticsBundle = Bundle()
            firebaseAnalyticsBundle.putString("user_id", viewModel.userId.toString())
            firebaseAnalyticsBundle.putString("user_name", viewModel.userName)
            firebaseAnalyticsBundle.putString("phone", viewModel.mobileNo ?: "")
            firebaseAnalyticsBundle.putString("user_admission_id", viewModel.userAdmissionNo)
            firebaseAnalyticsBundle.putString("grade_name", viewModel.grade ?: "")
            firebaseAnalyticsBundle.putString("exam_name", viewModel.exam ?: "")
            firebaseAnalyticsBundle.putString("subject_name", "")
            firebaseAnalyticsBundle.putString("question_id", intent.getStringExtra("question_id") ?: "")
            firebaseAnalyticsBundle.putString("video_solution_id", intent.getStringExtra("video_solution_id") ?: "")
            firebaseAnalyticsBundle.putString("video_location", intent.getStringExtra("solution_type") ?: "")
            Log.d("videoSolB", firebaseAnalyticsBundle.toString())
            ILApplication.sendFirebaseAnalytics("video_solutions", firebaseAnalyticsBundle)
        }
        // Collection runs only while the activity is at least STARTED. It is cancelled at onStop
        // and restarted at onStart.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is OnlineAssessmentsUIEvent.ShowSnackbar -> {
                            // ShowSnackbar is shown as a short Toast here. Error closes the
                            // screen, and any other event is ignored.
                            Toast.makeText(this@ViewSolutionsPlayerActivity, event.uiText.asString(this@ViewSolutionsPlayerActivity), Toast.LENGTH_SHORT).show()
                        }
                        is OnlineAssessmentsUIEvent.Error -> {
                            finish()
                        }
                        else -> {}
                    }
                }
            }
        }
        // statusBarColor only takes effect when this flag is set on the window.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.parseColor("#263643");
        videoList.clear()
        // The cast gives null when the extra is absent.
        videoFromLibrary = intent.getSerializableExtra("solution_recording_object") as LocalVideos?
        selectedExam = intent.getStringExtra("solution_selected_program") ?: ""
        videoSolutionId = intent.getStringExtra("video_solution_id") ?: ""
        hwVideoItem = intent.getParcelableExtra("HW_VIDEO")

        binding = ActivityViewSolutionsPlayerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A null bundle leaves the defaults: position 0, no fullscreen, and no seek.
        setUpVideoPlayer(savedInstanceState)

        if (videoSolutionId.isNullOrEmpty().not()) {
            viewModel.isLoading()?.observe(this) {
            }
            // A true error value closes the screen. False and null leave it open.
            viewModel.error()?.observe(this){
                if(it){
                    finish()
                }

            }
            // Float parsing accepts ids such as "42.0", which become 42. A fractional id like
            // "42.7" is truncated to 42.
            viewModel.onEvent(VideoSolutionsEvents.GetVideoSolution(videoSolutionId!!.toFloat().toInt()))
            // Each emission rebuilds videoList from scratch, so the list holds only the latest
            // fetched solution.
            viewModel.getVideoSolutions().observe(this) { videoSolution ->
                videoList.clear()
                // Duration arrives as a string. "125.6" becomes "125", a string without a dot is
                // kept as it is, and a missing duration gives "0".
                val tempDuration = videoSolution?.video?.duration ?: "0"
                val duration = if(tempDuration.contains(".")){
                    tempDuration.substringBefore(".")
                }else{
                    if(videoSolution?.video?.duration?.let { TextUtils.isDigitsOnly(it) } == true){
                        videoSolution?.video?.duration?.toInt()
                    }
                    tempDuration
                }
                // url, id, thumbnail, title, duration, isPlaying, watchedTime, ..., isSolutionVideo
                videoFromLibrary = LocalVideos(
                    videoSolution?.video?.videoURL ?: "",
                    videoSolution?.video?.videoId ?: 0,
                    videoSolution?.video?.thumbnail,
                    videoSolution?.video?.title ?: "",
                    duration.toInt(),
                    false,
                    0,
                    0,
                    0,
                    false,
                    true
                )
                if(videoFromLibrary != null){
                    videoList.add(0, videoFromLibrary!!)
                }
                if (videoList.size > 0) {
                    // Fetched solutions always play in landscape.
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    // After a recreation the kept value and the fetch made again both arrive: the
                    // second replaces the first player and goes on from its position.
                    if (this::exoPlayer.isInitialized) { releasePlayer(); resumeRestoredPosition = true }
                    // initializePlayer can run before displayVideos because the ticker first reads
                    // adapter after its one-second delay.
                    initializePlayer(videoList[0])
                    displayVideos(videoList)
                }

            }
        } else if (hwVideoItem == null) {
            // Library path: a portrait list of exam solutions.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            if (selectedExam == "NEET") {
                videoList = viewModel.getNeetSolutionList()
            } else {
                videoList = viewModel.getJeeSolutionList()
            }
            // remove drops an equal entry if one exists, so after add(0) the library video sits
            // once, at the front.
            videoList.remove(videoFromLibrary)
            videoList.add(0, videoFromLibrary!!)
            initializePlayer(videoList[0])
            displayVideos(videoList)
        } else {
            // Duration 0 is filled in at STATE_READY. Per the argument order noted above,
            // isSolutionVideo is false here, so that duration is stored in minutes.
            val hwVideo = LocalVideos(
                hwVideoItem?.videoURL?:"",
                hwVideoItem?.videoId ?:0,
                hwVideoItem?.thumbnailURL?:"",
                hwVideoItem?.title?:"",
                0,
                false,
                0,
                0,
                0,
                true,
                false
            )
            videoList.add(hwVideo)
            displayVideos(videoList)
            initializePlayer(hwVideo)
        }

        // Controller show and hide events reach onVisibilityChange below.
        binding.playerView.setControllerVisibilityListener(this)

        // In fullscreen the first tap only exits fullscreen, and a second tap finishes.
        binding.ivBack.setOnClickListener {
            if (isFullscreen) {
                closeFullscreen()
            } else {
                finish()
            }
        }
    }

    /**
     * Reads back the keys written by onSaveInstanceState. A restored bundle always arms
     * resumeRestoredPosition for the first player.
     */
    private fun setUpVideoPlayer(savedInstanceState: Bundle?) {

        dataSourceFactory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, getString(R.string.app_name))
        )

        initFullScreenButton()

        savedInstanceState?.let { bundle ->
            currentWindow = bundle.getInt("resumeWindow")
            playbackPosition = bundle.getLong("resumePosition")
            isFullscreen = bundle.getBoolean("playerFullscreen")
            isPlayerPlaying = bundle.getBoolean("playerOnPlay")
            resumeRestoredPosition = true
        }

    }

    /**
     * exoPlayer must already be initialized. The state captured here lets the next
     * initializePlayer seek, but only when resumeRestoredPosition is also set; a list tap
     * therefore starts the new video from 0.
     */
    private fun releasePlayer() {
        videoProgressCounter?.cancel()
        isPlayerPlaying = exoPlayer.playWhenReady
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentWindowIndex
        exoPlayer.release()


    }

    /**
     * Nothing is saved before the first player exists. setUpVideoPlayer then reads the Bundle
     * defaults of 0 and false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::exoPlayer.isInitialized){
            outState.run {
                putInt("resumeWindow", exoPlayer.currentWindowIndex)
                putLong("resumePosition", exoPlayer.currentPosition)
                putBoolean("playerFullscreen", isFullscreen)
                putBoolean("playerOnPlay", isPlayerPlaying)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (Util.SDK_INT <= 23) {
        }
    }

    /**
     * On API 23 and lower the player pauses in onPause. Newer levels wait until onStop, since in
     * multi-window mode a paused activity can still be visible.
     */
    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            if (this::exoPlayer.isInitialized) {
                exoPlayer.pause()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            if (this::exoPlayer.isInitialized) {
                exoPlayer.pause()
            }
        }
    }

    /**
     * Observers are removed and the network callback is unregistered before super.onDestroy. The
     * player is released here only above API 23.
     */
    override fun onDestroy() {
        viewModel.getVideoSolutions().removeObservers(this)
        viewModel.isLoading()?.removeObservers(this)
        if (Util.SDK_INT > 23) {
            if (this::exoPlayer.isInitialized) {
                releasePlayer()
            }
        }
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(it)
        }
        super.onDestroy()
    }

    /**
     * The back press is consumed while in fullscreen, so the activity stays open.
     */
    override fun onBackPressed() {
        if (isFullscreen) {
            closeFullscreen()
            return
        }
        super.onBackPressed()
    }

    private fun initFullScreenButton() {
    }

    /**
     * Hides the list, stretches the player to fill the parent on a black background, and hides the
     * status and navigation bars.
     */
    private fun openFullscreen() {
        binding.bottomLayout.visibility = View.GONE
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        binding.playerView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.black
            )
        )

        val playerLayoutParams = binding.playerView.layoutParams as ConstraintLayout.LayoutParams

        playerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        playerLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        binding.playerView.layoutParams = playerLayoutParams


        hideSystemUi()
        isFullscreen = true


    }

    fun setObservers(){
    }
    /**
     * Undoes openFullscreen. USER_PORTRAIT allows normal or reverse portrait, depending on the
     * sensor and the user's rotation setting.
     */
    private fun closeFullscreen() {
        binding.bottomLayout.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT
        binding.playerView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.exo_white
            )
        )

        val playerLayoutParams = binding.playerView.layoutParams as ConstraintLayout.LayoutParams

        playerLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        playerLayoutParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        binding.playerView.layoutParams = playerLayoutParams

        binding.playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        isFullscreen = false


    }

    /**
     * Orientation alone decides fullscreen. Any other configuration value changes nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> openFullscreen()
            Configuration.ORIENTATION_PORTRAIT -> closeFullscreen()
        }
    }

    /**
     * Builds a new adapter on every call. A null list leaves the current adapter in place.
     */
    private fun displayVideos(videoRecommendationsDataList: ArrayList<LocalVideos>?) {
        binding.recyclerView.layoutManager = GridLayoutManager(
            this, 1, GridLayoutManager.VERTICAL, false
        )
        videoRecommendationsDataList?.let {
            adapter = SolutionVideoPlayerAdapter(
                it,
                initGlide(),
                object : SolutionVideoPlayerAdapter.OnItemClickListener {
                    // The tapped item is passed as Any and cast back to LocalVideos.
                    override fun onItemClick(any: Any) {
                        releasePlayer()
                        initializePlayer(any as LocalVideos)
                    }

                },
                true,
                viewModel.currentVideo
            )
            binding.recyclerView.adapter = adapter

        }
    }


    /**
     * Builds a fresh player and track selector for every video, with resolution capped by
     * MAX_WIDTH and MAX_HEIGHT.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun initializePlayer(selectedVideo: LocalVideos?) {
        video = selectedVideo

        // An item not in videoList gives -1 here.
        viewModel.currentVideo = videoList.indexOf(selectedVideo)
        trackSelector = DefaultTrackSelector(this).apply {
            setParameters(buildUponParameters().setMaxVideoSize(MAX_WIDTH, MAX_HEIGHT))
        }

        selectedVideo?.isPlaying = true

        val player = SimpleExoPlayer.Builder(this)
            .setTrackSelector(trackSelector)
            .build()

        binding.playerView.player = player

        val mediaItem = MediaItem.Builder()
            .setUri(selectedVideo?.videoUrl ?: "")
            .build()

        player.setMediaItem(mediaItem)
        // The first player after a recreation goes on from the saved position.
        if (resumeRestoredPosition) player.seekTo(playbackPosition)
        resumeRestoredPosition = false

        // The listener is attached before prepare, so the first STATE_READY is not missed.
        player.playWhenReady = true
        player.addListener(playbackStateListener())
        player.prepare()
        // Assigned before any callback or tick runs, because both read exoPlayer and arrive later
        // on the main thread.
        exoPlayer = player

        // With a null video no ticker runs, and videoProgressCounter becomes null.
        videoProgressCounter = selectedVideo?.let { startVideoCallbackListener() }
        binding.textviewTitle.text = selectedVideo?.title ?: ""
        video?.duration.toString()
    }


    /**
     * Every image loaded through this RequestManager shows ic_default_meta_icon until it loads.
     */
    fun initGlide(): RequestManager {
        val options = RequestOptions()
            .placeholder(R.drawable.ic_default_meta_icon)
        return Glide.with(this as Activity)
            .setDefaultRequestOptions(options)
    }

    // Updates the watched time of the current video once per second
    private fun startVideoCallbackListener() =
        lifecycleScope.launch {
            while (isActive) {
                video?.let { it.isVideoCompleted() }
                delay(1000)
                // Milliseconds to whole seconds, for example 65400 becomes 65.
                video?.watchedTime = (exoPlayer.currentPosition / 1000).toInt()
                adapter.updateListData(viewModel.currentVideo, video!!)
            }
        }

    /**
     * A new listener is made for each player. Durations are filled only when the stored value is
     * 0.
     */
    private fun playbackStateListener(): Player.Listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> {
                    if (video?.isSolutionVideo == true) {
                        video?.also {
                            if (it.duration == 0) {
                                // Solution videos store seconds, for example 125000 ms becomes
                                // 125.
                                it.duration = (exoPlayer.duration / 1000).toInt()
                            }
                        }
                    } else {
                        video?.also {
                            if (it.duration == 0) {
                                // Other videos store minutes, for example 5400000 ms becomes 5400
                                // and then 90.
                                it.duration = (exoPlayer.duration / 1000 / 60).toInt()
                            }
                        }
                    }
                    if (!isVideoStartTimeCaptured) {
                        videoStartTime = apps.sellaro.lms.utils.Util.captureUnixTimeStamp()
                        isVideoStartTimeCaptured = true
                    }
                    binding.topView.visibility = View.VISIBLE
                }
                Player.STATE_ENDED -> {
                    videoEndTime = apps.sellaro.lms.utils.Util.captureUnixTimeStamp()
                    val videoWatchDurationRequest = VideoWatchDurationRequest(
                        videoStartTime,
                        videoEndTime
                    )
                    video?.isPlaying = false
                    video?.isCompleted = true
                    // When the view model has no next video, playback simply stays ended.
                    // Otherwise the next item replaces this player.
                    viewModel.getNextVideoToPlay()?.let { nextVideoToPlay ->
                        releasePlayer()
                        initializePlayer(nextVideoToPlay)
                    }

                }
            }
        }
    }

    /**
     * Sticky-free immersive flags set on the player view: swiping from an edge brings the bars
     * back.
     */
    private fun hideSystemUi() {
        binding.playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    /**
     * The controller's VISIBLE or GONE value is passed straight to the back button.
     */
    override fun onVisibilityChange(visibility: Int) {
        binding.ivBack.visibility = visibility
    }
}
