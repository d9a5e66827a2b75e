/*
 * A horizontal LinearLayout that holds the played time, a seek bar taking the remaining width and
 * the total time; attach links it to a player. Player callbacks move the bar and the labels in
 * whole seconds. The seeking flag is set while the user drags and blocks those updates so they
 * don't fight the thumb. On release the flag is cleared and the player is sent to the chosen
 * second.
 */
package apps.sellaro.lms.youtubeVideo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;

import java.util.Locale;

/**
 * The seek bar of the custom player UI (ayp_default_player_ui): the played and the total time, and a bar that
 * follows the player and seeks it when the user lets go of it.
 */
public class YouTubePlayerSeekBar extends LinearLayout {

    private final TextView currentTime;
    private final SeekBar seekBar;
    private final TextView duration;
    private boolean seeking;

    public YouTubePlayerSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentTime = new TextView(context);
        seekBar = new SeekBar(context);
        duration = new TextView(context);
        addView(currentTime);
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(duration);
        // Both labels read 0:00 until the player reports a position and a duration.
        currentTime.setText(format(0));
        duration.setText(format(0));
    }

    void attach(YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onCurrentSecond(@NonNull YouTubePlayer player, float second) {
                if (seeking) return;
                seekBar.setProgress((int) second);
                currentTime.setText(format(second));
            }

            @Override
            public void onVideoDuration(@NonNull YouTubePlayer player, float seconds) {
                // The duration is cut to whole seconds: 125.7 gives a maximum of 125 and the label
                // 2:05.
                seekBar.setMax((int) seconds);
                duration.setText(format(seconds));
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only drags update the label here, because the player's own setProgress calls
                // arrive with fromUser false.
                if (fromUser) currentTime.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                // Cleared before seeking so that later onCurrentSecond calls move the bar again.
                // The progress value is in whole seconds, the same unit the bar's maximum uses.
                seeking = false;
                youTubePlayer.seekTo(bar.getProgress());
            }
        });
    }

    /**
     * Minutes are not folded into hours, so 3725 seconds formats as 62:05. Locale.ROOT keeps the
     * digits ASCII on every device.
     */
    private static String format(float seconds) {
        int s = (int) seconds;
        return String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
