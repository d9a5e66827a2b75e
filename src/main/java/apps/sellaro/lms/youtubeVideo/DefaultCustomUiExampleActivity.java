/*
 * Full-screen YouTube player screen that uses a custom control overlay instead of the player's own
 * controls. onCreate sets the window features, reads the video id and wires up the back button and
 * the player. Once the player is ready, the listener installs the custom UI, connects the
 * next-video button and loads the video.
 */
package apps.sellaro.lms.youtubeVideo;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import apps.sellaro.lms.R;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerUtils;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class DefaultCustomUiExampleActivity extends AppCompatActivity {

    private YouTubePlayerView youTubePlayerView;
    private String videoId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, so both
        // supportRequestWindowFeature calls have to stay above it or they throw at run time.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_default_custom_ui_example);

        youTubePlayerView = findViewById(R.id.youtube_player_view);
        // The launching intent must carry extras; its "videoUrl" string is used as the video id
        // for every load on this screen.
        videoId = getIntent().getExtras().getString("videoUrl");

        init();
        initYouTubePlayerView();
    }

    private void init() {
        ImageView imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(view -> onBackPressed());
    }

    private void initYouTubePlayerView() {
        // Registering the view as a lifecycle observer lets it follow the activity's lifecycle
        // events.
        getLifecycle().addObserver(youTubePlayerView);

        AbstractYouTubePlayerListener listener = new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                // Built only inside onReady, because the controller needs the live YouTubePlayer.
                DefaultPlayerUiController defaultPlayerUiController = new DefaultPlayerUiController(youTubePlayerView, youTubePlayer);
                youTubePlayerView.setCustomPlayerUi(defaultPlayerUiController.getRootView());

                setPlayNextVideoButtonClickListener(youTubePlayer);

                // loadOrCueVideo plays the video if the lifecycle is resumed and otherwise only
                // cues it; 0f starts it from the beginning.
                YouTubePlayerUtils.loadOrCueVideo(
                        youTubePlayer,
                        getLifecycle(),
                        videoId, 0f
                );
            }
        };

        // controls(0) hides the embedded player's own controls, leaving the custom UI as the only
        // control set.
        IFramePlayerOptions options = new IFramePlayerOptions.Builder()
                .controls(0)
                .build();

        youTubePlayerView.initialize(listener, options);

    }

    /**
     * Runs only if the activity handles configuration changes itself. Landscape makes the player
     * fill its parent, portrait wraps it to its content, and any other orientation value leaves it
     * unchanged.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            youTubePlayerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                    )
            );
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            youTubePlayerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                    )
            );
        }
    }

    private void setPlayNextVideoButtonClickListener(final YouTubePlayer youTubePlayer) {
        Button nextVideoButton = findViewById(R.id.next_video_button);

        // Each click reloads the same videoId from second 0, so the button restarts the current
        // video.
        nextVideoButton.setOnClickListener(view -> YouTubePlayerUtils.loadOrCueVideo(
                youTubePlayer,
                getLifecycle(),
                videoId, 0f
        ));
    }
}
