/*
 * Wraps one ExoPlayer for a screen whose Context must implement PlayerHelper.PlayerImplementation,
 * which receives playback and full-screen callbacks. Construction builds the track selector,
 * renderers factory and player. setUpVideoPlayer must then attach the StyledPlayerView and its
 * RelativeLayout container before initializePlayer, the full-screen toggle or the speed dialog
 * touch those lateinit views. initializePlayer either streams a URL on the existing player or
 * swaps in a new player that reads a local encrypted file. The speed bottom sheet, the full-screen
 * toggle and releasePlayer share the player and the fields playingSpeed, isFullScreen,
 * playbackPosition and currentWindow.
 */
package apps.sellaro.selflearnv21.video

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.databinding.BottomSheetPlayerSpeedOptionSlBinding
import apps.sellaro.selflearnv21.utils.EncryptedDataSource
import apps.sellaro.selflearnv21.utils.EncryptedDataSourceFactory
import apps.sellaro.selflearnv21.video.model.PlayBackSpeed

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
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import java.io.File

/**
 * The context builds Android and ExoPlayer objects and is also cast to PlayerImplementation in
 * every callback, so a Context that doesn't implement that interface throws ClassCastException on
 * the first callback.
 */
class PlayerHelper(val context: Context){

    private val trackSelector = DefaultTrackSelector(context)
    /**
     * Filled either from a restored Bundle in setUpVideoPlayer or from the player in
     * releasePlayer; -1 marks that neither has happened yet.
     */
    private var currentWindow = -1
    private var playbackPosition: Long = 0
    var isFullScreen: Boolean = false
    var isVideoStarted: Boolean = false
    var isPlayerPlaying: Boolean = true
    /**
     * Holds the first element of a PlayBackSpeed value, not the float rate; showSpeedSelector
     * matches it against those elements to pre-check a radio button, and a value that matches none
     * leaves every button unchecked.
     */
    var playingSpeed: Int = 1
    val sharedPreferences: SharedPreferences = context.getSharedPreferences("sl21_shared_preference", Context.MODE_PRIVATE)
    val from = "video_player"
    /**
     * Declared before the init block, so Kotlin's top-to-bottom initialization has it ready when
     * init builds the player; the one-argument overload is used, so decoder fallback is not
     * enabled here.
     */
    var renderersFactory: RenderersFactory? = buildRenderersFactory(preferExtensionRenderer = true)


    /**
     * Both are set only by setUpVideoPlayer; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var playerView: StyledPlayerView
    private lateinit var playerViewRl: RelativeLayout
    var exoPlayer: ExoPlayer

    init {
        // Lets adaptation switch between video tracks of different MIME types, prefers audio
        // tagged "te", and excludes video tracks larger than MAX_WIDTH by MAX_HEIGHT.
        trackSelector.setParameters(
            trackSelector
                .buildUponParameters()
                .setAllowVideoMixedMimeTypeAdaptiveness(true)
                .setPreferredAudioLanguage("te")
                .setMaxVideoSize(MAX_WIDTH, MAX_HEIGHT)
        )
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.CONTENT_TYPE_SPEECH)
            .build()
        // Passing true to setAudioAttributes makes the player manage audio focus itself.
        exoPlayer =
            SimpleExoPlayer.Builder(context, renderersFactory!!)
                .setTrackSelector(trackSelector)
                .setAudioAttributes(audioAttributes, true)
                .build()
        // The listener belongs to this instance only; the local-file branch of initializePlayer
        // adds a fresh one to its replacement player.
        exoPlayer.addListener(playbackStateListener())
    }


    /**
     * Reads whichever instance exoPlayer currently holds, which changes after a local-file
     * initializePlayer.
     */
    fun getCurrentPosition() = exoPlayer.currentPosition

    private fun networkMediaSource(uri: String): MediaSource {
        val factory = DefaultHttpDataSource.Factory()
        // Allows redirects that switch between http and https.
        factory.setAllowCrossProtocolRedirects(true)

        // The source type (progressive or HLS) is chosen from the address.
        return DefaultMediaSourceFactory(factory)
            .createMediaSource(MediaItem.fromUri(Uri.parse(uri)))
    }

    /**
     * Each call creates a new listener object, so each player instance gets its own.
     */
    private fun playbackStateListener() = object : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                ExoPlayer.STATE_BUFFERING -> {
                    (context as PlayerImplementation).onVideoBuffering()
                }
                ExoPlayer.STATE_READY -> {
                    isVideoStarted = true
                    (context as PlayerImplementation).onVideoReady()
                }
                Player.STATE_ENDED -> {
                    // Reports the end only after the player has reached READY at least once, so an
                    // ENDED state with no prior ready state stays silent.
                    if (isVideoStarted) {
                        (context as PlayerImplementation).onVideoEnded()
                    }
                }
                else -> {}
            }
        }
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            (context as PlayerImplementation).onIsPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The error is forwarded after a cast to ExoPlaybackException.
            super.onPlayerError(error)
            (context as PlayerImplementation).onError(error as ExoPlaybackException)
        }
    }

    private fun hideSystemUi() {
        // Sticky immersive mode lets a swipe show the bars briefly before they hide again.
        playerView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    private fun onFullScreenClosed() {
        playerView.visibility = View.VISIBLE

        playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_full_screen))
        playerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        (playerViewRl.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The cast requires playerViewRl's parent to be a ConstraintLayout.
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Assigning the params back makes the view request a new layout, so the new size takes
            // effect.
            playerViewRl.layoutParams = this
        }
        // Clears the flags set by hideSystemUi, bringing the system bars back.
        playerView.systemUiVisibility = 0

        // The flag changes before the callback, so the implementation already sees the new state.
        isFullScreen = false
        (context as PlayerImplementation).closeFullscreen()
    }

    fun onFullScreenOpened() {
        playerView.findViewById<ImageView>(R.id.exo_fullscreen_icon)
            .setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_fullscreen_shrink))
        playerView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_black))

        (playerViewRl.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = ConstraintLayout.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.MATCH_PARENT
            playerViewRl.layoutParams = this
        }

        hideSystemUi()

        isFullScreen = true
        (context as PlayerImplementation).openFullscreen()
    }
    interface PlayerImplementation {
        fun openFullscreen()
        fun closeFullscreen()
        fun onVideoBuffering()
        fun onError(error: ExoPlaybackException)
        fun onVideoReady()
        fun onIsPlayingChanged(isPlaying: Boolean)
        fun onVideoEnded()
    }

    private fun buildRenderersFactory(preferExtensionRenderer: Boolean): RenderersFactory {
        // PREFER puts extension renderers ahead of the platform decoders; ON still offers them but
        // after the platform ones.
        val extensionRendererMode = if (preferExtensionRenderer)
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        else
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON

        return DefaultRenderersFactory(context)
            .setExtensionRendererMode(extensionRendererMode)
    }

    private fun buildRenderersFactory(context: Context, preferExtensionRenderer: Boolean): RenderersFactory {
        val extensionRendererMode = if (preferExtensionRenderer)
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
        else
            DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON

        // Uses the application context and, unlike the other overload, enables decoder fallback so
        // a failing decoder can be replaced by another.
        return DefaultRenderersFactory(context.applicationContext)
            .setExtensionRendererMode(extensionRendererMode)
            .setEnableDecoderFallback(true)
    }

    fun setPlayWhenReady(boolean: Boolean){
        exoPlayer.playWhenReady = boolean
    }

    companion object{
        /**
         * Bundle keys read by setUpVideoPlayer to restore player state.
         */
        const val STATE_RESUME_WINDOW = "resumeWindow"
        const val STATE_RESUME_POSITION = "resumePosition"
        const val STATE_PLAYER_FULLSCREEN = "playerFullscreen"
        const val STATE_PLAYER_PLAYING = "playerOnPlay"
        /**
         * Upper bounds passed to setMaxVideoSize in init.
         */
        const val MAX_WIDTH = 959
        const val MAX_HEIGHT = 539
    }

    fun setUpVideoPlayer(
        savedInstanceState: Bundle?,
        view: StyledPlayerView,
        viewRl: RelativeLayout,
        isFromFlashcard: Boolean = false){
        // Bundle getters return 0 or false for absent keys, so a bundle missing
        // STATE_RESUME_POSITION restores position 0.
        if (savedInstanceState != null) {
            currentWindow = savedInstanceState.getInt(STATE_RESUME_WINDOW)
            playbackPosition = savedInstanceState.getLong(STATE_RESUME_POSITION)
            isFullScreen = savedInstanceState.getBoolean(STATE_PLAYER_FULLSCREEN)
            isPlayerPlaying = savedInstanceState.getBoolean(STATE_PLAYER_PLAYING)
        }
        // Must come before initPlayingSpeed and initFullScreenButton, which look up child views of
        // playerView.
        this.playerView = view
        this.playerViewRl = viewRl

        initPlayingSpeed()
        initFullScreenButton()

        val exoShuffle = this.playerView.findViewById<View>(R.id.exo_fullscreen_icon)
        // The full-screen icon is hidden when the player is used from a flashcard.
        exoShuffle.visibility = if (isFromFlashcard) View.GONE else View.VISIBLE
    }

    private fun initPlayingSpeed() {
        // This button opens the speed bottom sheet rather than a quality picker.
        val exoQuality = this.playerView.findViewById<ImageButton>(R.id.exo_quality)

        exoQuality.visibility = View.VISIBLE
        exoQuality.setOnClickListener {
            showSpeedSelector()
        }
    }

    /**
     * Receives the chosen speed on submit; null means nobody is notified.
     */
    private var listener: ((Float) -> Unit)? = null
    fun setSpeedListener(listener: (Float) -> Unit) {
        this.listener = listener
    }

    private fun showSpeedSelector() {
        // A new dialog and binding are created on each open, so no selection survives between
        // openings.
        val dialog = BottomSheetDialog(context, R.style.BottomSheetDialog)
        val binding = BottomSheetPlayerSpeedOptionSlBinding.inflate(LayoutInflater.from(context))
        when (playingSpeed) {
            PlayBackSpeed.SPEED_0_5.value.first -> binding.rb05.isChecked = true
            PlayBackSpeed.SPEED_1.value.first -> binding.rbNormal.isChecked = true
            PlayBackSpeed.SPEED_1_5.value.first -> binding.rb15.isChecked = true
            PlayBackSpeed.SPEED_2.value.first -> binding.rb20.isChecked = true
            PlayBackSpeed.SPEED_3.value.first -> binding.rb30.isChecked = true
        }
        // Until a radio button changes, submit reapplies the player's current parameters.
        var selectedParameters = exoPlayer.playbackParameters
        // Each branch updates playingSpeed right away but only stores the parameters; the player's
        // speed changes only on submit.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_0_5 -> {
                    playingSpeed = PlayBackSpeed.SPEED_0_5.value.first
                    binding.rb05.isChecked = true
                    selectedParameters = PlaybackParameters(PlayBackSpeed.SPEED_0_5.value.second)

                }
                R.id.rb_normal -> {
                    playingSpeed = PlayBackSpeed.SPEED_1.value.first
                    binding.rbNormal.isChecked = true
                    selectedParameters = PlaybackParameters(PlayBackSpeed.SPEED_1.value.second)
                }
                R.id.rb_1_5 -> {
                    playingSpeed = PlayBackSpeed.SPEED_1_5.value.first
                    binding.rb15.isChecked = true
                    selectedParameters = PlaybackParameters(PlayBackSpeed.SPEED_1_5.value.second)
                }
                R.id.rb_2_0 -> {
                    playingSpeed = PlayBackSpeed.SPEED_2.value.first
                    binding.rb20.isChecked = true
                    selectedParameters = PlaybackParameters(PlayBackSpeed.SPEED_2.value.second)
                }
                R.id.rb_3_0 -> {
                    playingSpeed = PlayBackSpeed.SPEED_3.value.first
                    binding.rb30.isChecked = true
                    selectedParameters = PlaybackParameters(PlayBackSpeed.SPEED_3.value.second)
                }
            }
        }
        binding.cancel.setOnClickListener { dialog.dismiss() }
        binding.submit.setOnClickListener {
            // The listener sees the speed before the player applies it; PlaybackParameters built
            // from a speed alone keep pitch at 1.
            listener?.invoke(selectedParameters.speed)
            exoPlayer.playbackParameters = selectedParameters
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        // Opens fully expanded so every option is visible without dragging.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        dialog.show()
    }

    private fun initFullScreenButton() {
        // Previous and next buttons are hidden.
        playerView.setShowPreviousButton(false)
        playerView.setShowNextButton(false)

        val fullScreenButton = playerView.findViewById<FrameLayout>(R.id.exo_fullscreen_button)
        fullScreenButton.setOnClickListener {
            // One button toggles, choosing the direction from isFullScreen.
            if (!isFullScreen) {
                onFullScreenOpened()
            }else{
                onFullScreenClosed()
            }
        }
    }

    fun releasePlayer() {
        // Playback state is copied into the fields before release frees the player's resources.
        isPlayerPlaying = exoPlayer.playWhenReady
        playbackPosition = exoPlayer.currentPosition
        currentWindow = exoPlayer.currentWindowIndex
        exoPlayer.release()
    }

    fun stopPlayer(){
        // Unlike release, stop keeps the instance usable with a new prepare.
        exoPlayer.stop()
    }

    fun initializePlayer(
        url:String,
        seekPosition: Long = 0,
        play:Boolean = true,
        isNetwork :Boolean = true,
        gradeId: Int,
        file: File? = null) {

        playerView.onResume()

        // Network playback keeps the current player and only changes its source; local playback
        // builds a new player around a decrypting source factory.
        if (isNetwork){
            exoPlayer.run {
                setMediaSource(networkMediaSource(url))
                seekTo(seekPosition)
            }
        }else{
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_SPEECH)
                .build()
            // exoPlayer is replaced, so any reference taken earlier points at a released player
            // and the view must be attached again.
            exoPlayer.release()
            exoPlayer =
                SimpleExoPlayer.Builder(this.context)
                    .setTrackSelector(trackSelector)
                    .setAudioAttributes(audioAttributes, true)
                    .setMediaSourceFactory(createMediaSourceFactory())
                    .build()
            // file must be non-null here, since Uri.fromFile needs a real File; url is not used on
            // this path.
            val videoUri = Uri.fromFile(file)
            exoPlayer.setMediaItem(createMediaItem(videoUri))
            exoPlayer.seekTo(seekPosition)
            exoPlayer.addListener(playbackStateListener())
        }
        // Prepare comes after the media and seek position are set, so loading starts at
        // seekPosition.
        exoPlayer.prepare()
        // With play false, playWhenReady keeps its current value instead of being set to false.
        if (play){
            exoPlayer.playWhenReady = true
        }
        // Attaches the view to whichever player instance is current after either branch.
        playerView.player = exoPlayer
    }

    // Local files are encrypted; they are decrypted while being read.
    private fun createMediaSourceFactory():MediaSourceFactory{
        val dataSoruce = "YOUR_16_CHAR_KEY"
        val initVector = "YOUR_16_CHARS_IV"
        // The lambda returns this one EncryptedDataSource each time, so every read made through
        // the factory shares the same instance.
        val aesDataSource = EncryptedDataSource(dataSoruce, initVector)
        val encDataSourceFactory = DataSource.Factory { aesDataSource }
        return ProgressiveMediaSource.Factory(encDataSourceFactory)
    }

    private fun createMediaItem(videoUri:Uri):MediaItem{
        return MediaItem.fromUri(videoUri)
    }

    /**
     * Builds a media source for a local file path through EncryptedDataSourceFactory, letting
     * DefaultMediaSourceFactory choose the source type.
     */
    private fun progressiveMediaSourceFromLocal(gradeId: Int, path:String):MediaSource{
        val pathway = path
        val file = File(pathway)
        val dataSource = EncryptedDataSourceFactory("YOUR_16_CHAR_KEY", "YOUR_16_CHARS_IV")
        val extraFactory = DefaultExtractorsFactory()
        return DefaultMediaSourceFactory(dataSource).createMediaSource(MediaItem.fromUri(Uri.fromFile(file)))
    }
}
