/*
 * Scrub listener that ignores start, move and stop events, so scrubbing the TimeBar triggers
 * nothing through it.
 */
package apps.sellaro.selflearnv21.video

import com.google.android.exoplayer2.ui.TimeBar

class VideoScrubListener : TimeBar.OnScrubListener {
    override fun onScrubStart(timeBar: TimeBar, position: Long) {
        // No-op
    }

    override fun onScrubMove(timeBar: TimeBar, position: Long) {
        // No-op
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
        // No-op
    }
}
