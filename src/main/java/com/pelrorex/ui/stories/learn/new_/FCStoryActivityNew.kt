/*
 * An activity screen that inflates its layout through view binding in onCreate and shows it; it
 * also implements the player callback interface so a PlayerHelper can report playback events to
 * it.
 */
package com.pelrorex.ui.stories.learn.new_

import android.os.Bundle
import com.google.android.exoplayer2.ExoPlaybackException
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityFcStoriesNewBinding
import com.pelrorex.ui.video.PlayerHelper

/**
 * As a PlayerHelper.PlayerImplementation it receives readiness, buffering, end, playing-state,
 * fullscreen and ExoPlaybackException callbacks.
 */
class FCStoryActivityNew : BaseActivity(), PlayerHelper.PlayerImplementation {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFcStoriesNewBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating before setContentView makes binding.root the displayed view, so the bound
        // references point at the views on screen.
        binding = ActivityFcStoriesNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onVideoReady() {
        TODO("Not yet implemented")
    }

    override fun onVideoBuffering() {
        TODO("Not yet implemented")
    }

    override fun onVideoEnded() {
        TODO("Not yet implemented")
    }

    override fun closeFullscreen() {
        TODO("Not yet implemented")
    }

    override fun openFullscreen() {
        TODO("Not yet implemented")
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        TODO("Not yet implemented")
    }

    override fun onError(error: ExoPlaybackException) {
        TODO("Not yet implemented")
    }
}
