/*
 * Wraps one ExoPlayer instance for a PlayerView, building it with a size-capped track selector,
 * speech audio attributes and a renderers factory, then loading either a network stream or an
 * encrypted local file into it. The host supplies its context, calls setUpVideoPlayer to attach
 * the view and restore saved flags, then calls initializePlayer to load media, prepare and bind
 * the player to the view. Playback state changes and fullscreen changes are reported back by
 * casting the context to the nested PlayerImplementation interface. Shared state includes the
 * player itself, which initializePlayer can replace, plus the view and the fullscreen and playing
 * flags.
 */
package com.pelrorex.ui.video

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelrorex.R
import com.pelrorex.common.utils.FirebaseHelper
import com.pelrorex.databinding.BottomSheetPlayerSpeedOptionBinding
import com.pelrorex.ui.video.model.PlayBackSpeed
import com.pelrorex.utils.EncryptedDataSource
import com.pelrorex.utils.EncryptedDataSourceFactory

import java.io.File

/**
 * The context passed in must also implement PlayerImplementation, because the listener callbacks
 * and the fullscreen method cast it to that type and would throw a ClassCastException otherwise.
 */
class PlayerHelper(val context: Context) {

    /**
     * Bundle keys that setUpVideoPlayer reads back from a saved instance state.
     */
    companion object {
        const val STATE_RESUME_WINDOW = "resumeWindow"
        const val STATE_RESUME_POSITION = "resumePosition"
        const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
        const val STATE_PLAYER_PLAYING = "playerOnPlay"
        /**
         * These upper bounds feed setMaxVideoSize in init, so adaptive selection is limited to
         * video tracks no larger than 959 by 539 pixels.
         */
        const val MAX_WIDTH = 959
        const val MAX_HEIGHT = 539
    }

    private var playbackPosition: Long = 0
    /**
     * Stays -1 until it is restored from a Bundle or taken from the player by releasePlayer.
     */
    private var currentWindow = -1
    private var trackSelector = DefaultTrackSelector(context)
    /**
     * Assigned first in init and replaced by initializePlayer when a local file is loaded, so
     * callers should read it again after that call rather than keep an old reference.
     */
    var exoPlayer: ExoPlayer

    var isVideoStarted = false
    var isFullScreen = false
    var isPlayerPlaying = true

    /**
     * Set only in setUpVideoPlayer, so that method must run before initializePlayer or the
     * fullscreen methods, otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var playerView: PlayerView

    private var listener: ((Float) -> Unit)? = null

    fun setPlayWhenReady(playWhenReady: Boolean){
        exoPlayer.playWhenReady = playWhenReady
    }

    /**
     * A null Bundle leaves the field defaults in place; with a non-null Bundle, any missing key
     * reads as 0 or false, following Bundle's default getters.
     */
    fun setUpVideoPlayer(savedInstanceState: Bundle?, view: PlayerView, isFromFlashcard: Boolean = false) {
        if (savedInstanceState != null) {
            currentWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            playbackPosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            isFullScreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
            isPlayerPlaying = savedInstanceState.getBoolean(STATE_PLAYER_PLAYING)
        }
        playerView = view
        initPlayingSpeed()
        initFullScreenButton()
    }


    fun setSpeedListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    val firebaseHelper: FirebaseHelper =
        FirebaseHelper((context.applicationContext as Application)!!)

    val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(
            "com.sellaro.unified",
            Context.MODE_PRIVATE
        )

    val from = "video_player"


    /**
     * Must stay declared above the init block, because Kotlin runs initializers in source order
     * and init dereferences this with !!.
     */
    var renderersFactory: RenderersFactory? =
        buildRenderersFactory(true)

    /**
     * Restricts the shared track selector before any player uses it, so the 959 by 539 cap and
     * mixed-MIME adaptation also apply to the player rebuilt for local files.
     */
    init {
        trackSelector.setParameters(
            trackSelector.buildUponParameters()
                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                .setMaxVideoSize(MAX_WIDTH, MAX_HEIGHT)
        )
        // Passing true to setAudioAttributes makes ExoPlayer manage audio focus for the player, so
        // it can pause or duck when another app takes focus.
        val audioAttributes: AudioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
        exoPlayer = SimpleExoPlayer.Builder(context, renderersFactory!!)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(audioAttributes, true)
            .build()

        // Only this first player gets the listener here; the rebuilt player in initializePlayer
        // gets its own.
        exoPlayer.addListener(playbackStateListener())
    }


    private fun showSpeedSelector() {
        val speedDialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding: BottomSheetPlayerSpeedOptionBinding =
            BottomSheetPlayerSpeedOptionBinding.inflate(LayoutInflater.from(context))

        when (playingSpeed) {
            PlayBackSpeed.SPEED_0_5.value.first -> binding.rb05.isChecked = true
            PlayBackSpeed.SPEED_1.value.first -> binding.rbNormal.isChecked = true
            PlayBackSpeed.SPEED_1_5.value.first -> binding.rb15.isChecked = true
            PlayBackSpeed.SPEED_2.value.first -> binding.rb20.isChecked = true
            PlayBackSpeed.SPEED_3.value.first -> binding.rb30.isChecked = true
        }

        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            var playBackParameters =
                PlaybackParameters(PlayBackSpeed.SPEED_1.value.second)
            when (checkedId) {
                R.id.rb_0_5 -> {
                    playingSpeed = PlayBackSpeed.SPEED_0_5.value.first
                    binding.rb05.isChecked = true
                    playBackParameters =
                        PlaybackParameters(PlayBackSpeed.SPEED_0_5.value.second)
                }

                R.id.rb_normal -> {
                    playingSpeed = PlayBackSpeed.SPEED_1.value.first
                    binding.rbNormal.isChecked = true
                    playBackParameters =
                        PlaybackParameters(PlayBackSpeed.SPEED_1.value.second)
                }

                R.id.rb_1_5 -> {
                    playingSpeed = PlayBackSpeed.SPEED_1_5.value.first
                    binding.rb15.isChecked = true
                    playBackParameters =
                        PlaybackParameters(PlayBackSpeed.SPEED_1_5.value.second)
                }

                R.id.rb_2_0 -> {
                    playingSpeed = PlayBackSpeed.SPEED_2.value.first
                    binding.rb20.isChecked = true
                    playBackParameters =
                        PlaybackParameters(PlayBackSpeed.SPEED_2.value.second)
                }

                R.id.rb_3_0 -> {
                    playingSpeed = PlayBackSpeed.SPEED_3.value.first
                    binding.rb30.isChecked = true
                    playBackParameters =
                        PlaybackParameters(PlayBackSpeed.SPEED_3.value.second)

                }
            }
            listener?.invoke(playBackParameters.speed)
            exoPlayer.playbackParameters = playBackParameters
            speedDialog.dismiss()

        }
        speedDialog.run {
            setContentView(binding.root)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            show()
        }
    }

    /**
     * Only hides the previous and next controls; the fullscreen layout changes live in
     * onFullScreenOpened.
     */
    private fun initFullScreenButton() {
        playerView.setShowPreviousButton(false)
        playerView.setShowNextButton(false)
    }


    /**
     * Reads playWhenReady, position and window index before release(), since a released player can
     * no longer be used.
     */
    fun releasePlayer() {
        isPlayerPlaying = exoPlayer.playWhenReady
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentWindowIndex
        exoPlayer.release()
    }

    /**
     * Unlike release(), stop() keeps the instance, so it can be prepared again later.
     */
    fun stopPlayer() {
        exoPlayer.stop()
    }

    var playingSpeed: Int = 1
    private fun initPlayingSpeed() {
    }

    /**
     * Position in milliseconds within the current window of whichever player instance is current.
     */
    fun getCurrentPosition() = exoPlayer.currentPosition

    /**
     * When isNetwork is false, file must be non-null, since Uri.fromFile throws on null.
     */
    fun initializePlayer(
        url: String, seekPosition: Long = 0, play: Boolean = true,
        isNetwork: Boolean = true, gradeId: Int, file: File? = null
    ) {
        // Resumes the view's surface before a player is bound to it at the end of this method.
        playerView.onResume()

        if (isNetwork) {
            exoPlayer.setMediaSource(networkMediaSource(url))
            // Seeking before prepare() makes loading start at seekPosition instead of 0, for
            // example 30000 starts 30 s in.
            exoPlayer.seekTo(seekPosition)
        } else {
            val audioAttributes: AudioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_SPEECH)
                .build()
            // The local path releases the current player and builds a new one whose default media
            // source factory reads through the encrypted data source; this new player does not use
            // the renderersFactory from init.
            exoPlayer.release()
            exoPlayer = SimpleExoPlayer.Builder(context)
                .setTrackSelector(trackSelector)
                .setAudioAttributes(audioAttributes, true)
                .setMediaSourceFactory(createMediaSourceFactory())
                .build()

            val fileUri = Uri.fromFile(file)
            val mediaItem = createMediaItem(fileUri)
            exoPlayer.setMediaItem(mediaItem)
            exoPlayer.seekTo(seekPosition)

            // The rebuilt instance has no listeners of its own, so without this line the host
            // would get no ready, buffering, ended or error callbacks for local files.
            exoPlayer.addListener(playbackStateListener())
        }

        // Both paths meet here; prepare() starts loading whatever source or item was set above.
        exoPlayer.prepare()

        // Start the player.
        if (play) exoPlayer.playWhenReady = true
        // Binding last makes the view show whichever instance is current, including the one that
        // replaced the released player.
        playerView.player = exoPlayer

    }

    private fun networkMediaSource(videoUrl: String): MediaSource {
        // Cross-protocol redirects let a request that starts on http follow a redirect to https,
        // or the other way round.
        val defaultHttpDataSourceFactory = DefaultHttpDataSource.Factory().apply {
            setAllowCrossProtocolRedirects(true)
        }
        // The source type (progressive or HLS) is chosen from the address.
        val networkMediaSource = DefaultMediaSourceFactory(
            defaultHttpDataSourceFactory
        ).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
        return networkMediaSource

    }

    /**
     * Every data source that ProgressiveMediaSource asks for is the single EncryptedDataSource
     * created here, so each read in the rebuilt player goes through it.
     */
    private fun createMediaSourceFactory(): MediaSourceFactory {
        val key = "0123456789abcdef"
        val initializationVector = "fedcba9876543210"
        val dataSource = EncryptedDataSource(key, initializationVector)
        val factory = DataSource.Factory {
            dataSource
        }
        return ProgressiveMediaSource.Factory(factory)
    }

    private fun createMediaItem(videoUrl: Uri): MediaItem {
        return MediaItem.fromUri(videoUrl)
    }

    private fun progressiveMediaSourceFromLocal(gradeId: Int, videoUrl: String): MediaSource {
        val file = File(videoUrl)
        val dataSourceFactory: DataSource.Factory =
            EncryptedDataSourceFactory(
                "0123456789abcdef",
                "fedcba9876543210"
            )
        val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
        return DefaultMediaSourceFactory(dataSourceFactory).createMediaSource(
                MediaItem.fromUri(Uri.fromFile(file))
            )
    }

    /**
     * A new listener object is created for each player, and every callback forwards to the host
     * through the PlayerImplementation cast on context.
     */
    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Marks that playback has reached READY at least once, which the ENDED branch
                // checks.
                Player.STATE_READY -> {
                    isVideoStarted = true
                    (context as PlayerImplementation).onVideoReady()
                }
                Player.STATE_BUFFERING -> {
                    (context as PlayerImplementation).onVideoBuffering()
                }
                // ENDED is forwarded only after a READY has been seen, so an end reported before
                // any playback began does not reach the host.
                Player.STATE_ENDED -> {
                    if (isVideoStarted)
                        (context as PlayerImplementation).onVideoEnded()

                }
                else -> {


                }
            }
        }

        // Fires when the player actually starts or stops rendering, which is different from
        // playWhenReady, because buffering or loss of audio focus can block playback.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            (context as PlayerImplementation).onIsPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: PlaybackException) {
            super.onPlayerError(error)
            (context as PlayerImplementation).onError(error as ExoPlaybackException)
        }

    }

    /**
     * Callbacks the hosting context must implement; the playback callbacks come from the player
     * listener, and openFullscreen is called by onFullScreenOpened.
     */
    interface PlayerImplementation {
        fun closeFullscreen()
        fun openFullscreen()
        fun onVideoReady()
        fun onVideoBuffering()
        fun onVideoEnded()
        fun onError(error: ExoPlaybackException)
        fun onIsPlayingChanged(isPlaying: Boolean)
    }


    /**
     * Fullscreen hides the status bar, HIDE_NAVIGATION hides the navigation bar, and
     * IMMERSIVE_STICKY lets a swipe show the bars for a moment before they hide again.
     */
    private fun hideSystemUi() {
        playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)


    }

    private fun onFullScreenClosed() {
        playerView.visibility = View.VISIBLE
        playerView.setBackgroundColor(ContextCompat.getColor(context, R.color.exo_white))

        val params = playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        playerView.layoutParams = params
        playerView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        isFullScreen = false
        (context as PlayerImplementation).closeFullscreen()

    }


    /**
     * Makes the view fill its parent on a black background, hides the system bars, sets
     * isFullScreen, then tells the host through openFullscreen.
     */
    fun onFullScreenOpened() {
        playerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black))
        // The view must sit directly inside a ConstraintLayout, or this cast throws.
        val params = playerView.layoutParams as ConstraintLayout.LayoutParams
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Assigning the params back is needed for the new width and height to trigger a relayout.
        playerView.layoutParams = params
        hideSystemUi()
        isFullScreen = true
        (context as PlayerImplementation).openFullscreen()
    }


    private fun buildRenderersFactory(
        context: Context,
        preferExtensionRenderer: Boolean
    ): RenderersFactory {

        val extensionRenderer = if (preferExtensionRenderer) {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRenderer)
            .setEnableDecoderFallback(true)
    }


    /**
     * PREFER mode tries extension decoders before the built-in ones, while ON mode uses them only
     * after the built-in ones; init passes true, so it uses PREFER.
     */
    private fun buildRenderersFactory(
        preferExtensionRenderer: Boolean
    ): RenderersFactory {
        val extensionRenderer = if (preferExtensionRenderer) {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        } else {
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
        }
        return DefaultRenderersFactory(context).setExtensionRendererMode(extensionRenderer)
    }

}
