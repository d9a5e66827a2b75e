/*
 * Builds the control overlay from a binding inflated with the player view's context and connects
 * it to one YouTubePlayer. The seek bar is attached to the player, and the button switches between
 * play and pause. A player listener keeps the icon, the spinner and the playing flag in step with
 * each state change. Only that listener writes the flag, and the click handler reads it.
 * getRootView returns the inflated root for the caller to place.
 */
package apps.sellaro.lms.youtubeVideo;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import apps.sellaro.lms.R;
import apps.sellaro.lms.databinding.AypDefaultPlayerUiBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * The custom control UI that DefaultCustomUiExampleActivity lays over its player (the player's own controls are
 * off): play/pause, the seek bar and a progress spinner while the video buffers.
 */
public class DefaultPlayerUiController {

    private final AypDefaultPlayerUiBinding binding;
    private boolean playing;

    public DefaultPlayerUiController(YouTubePlayerView youTubePlayerView, YouTubePlayer youTubePlayer) {
        binding = AypDefaultPlayerUiBinding.inflate(LayoutInflater.from(youTubePlayerView.getContext()));
        binding.youtubePlayerSeekbar.attach(youTubePlayer);
        // Shows the play icon until the first state change arrives. Since playing starts false,
        // the first tap calls play().
        binding.playPauseButton.setImageResource(R.drawable.ic_play);
        binding.playPauseButton.setOnClickListener(view -> {
            if (playing) youTubePlayer.pause();
            else youTubePlayer.play();
        });
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onStateChange(@NonNull YouTubePlayer player, @NonNull PlayerConstants.PlayerState state) {
                // BUFFERING counts as playing, so a tap while buffering calls pause(). PAUSED,
                // ENDED and any other state count as not playing.
                playing = state == PlayerConstants.PlayerState.PLAYING || state == PlayerConstants.PlayerState.BUFFERING;
                binding.playPauseButton.setImageResource(playing ? R.drawable.ic_exam_pause : R.drawable.ic_play);
                binding.progress.setVisibility(state == PlayerConstants.PlayerState.BUFFERING ? View.VISIBLE : View.GONE);
            }
        });
    }

    public View getRootView() {
        return binding.getRoot();
    }
}
