/*
 * Plays one YouTube video full screen, taking its id from an intent extra, with the player's own
 * web controls turned off. Once the player is ready, a DefaultPlayerUiController view replaces
 * them and the next-video button is wired up, since both need the ready player. Orientation
 * changes then resize the player view.
 */
package apps.sellaro.selflearnv21.youtubeVideo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import apps.sellaro.selflearnv21.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DefaultCustomUiExampleActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused for every later load, so the first load and each button
     * click play the same video.
     */
    private String videoId;
    private YouTubePlayerView youTubePlayerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView adds content, so both requests
        // come first.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_default_custom_ui_example_sl);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // The launching intent must carry extras; without them getExtras() returns null and this
        // line throws. The string is used as the video id.
        videoId = getIntent().getExtras().getString("videoUrl");

        initYouTubePlayerView();
    }

    /**
     * Adding the view as a lifecycle observer before initialize lets the player follow this
     * activity's lifecycle events.
     */
    private void initYouTubePlayerView() {
        // a YouTubePlayerView has to be added as an activity's lifecycle observer. This will allow utilize lifecycle events.
        getLifecycle().addObserver(youTubePlayerView);

        // disable web ui
        IFramePlayerOptions iFramePlayerOptions = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Built only inside onReady, because the controller needs the ready player
                // instance.
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);

                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                setPlayNextVideoButtonClickListener(youTubePlayer);
                // Starts at 0 seconds; the lifecycle passed in decides whether the video is loaded
                // or only cued.
                YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f);
            }
        };

        youTubePlayerView.initialize(listener, iFramePlayerOptions);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Checks the orientation of the screen
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape fills the parent, portrait wraps content, and any other orientation value
            // leaves the current size unchanged.
            youTubePlayerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }

    // load next video button click listener
    private void setPlayNextVideoButtonClickListener(final YouTubePlayer youTubePlayer) {
        Button nextVideoButton = findViewById(R.id.next_video_button);
        // Each click reloads the same videoId from 0 seconds.
        nextVideoButton.setOnClickListener(view -> YouTubePlayerUtils.loadOrCueVideo(youTubePlayer, getLifecycle(), videoId, 0f));
    }
}
