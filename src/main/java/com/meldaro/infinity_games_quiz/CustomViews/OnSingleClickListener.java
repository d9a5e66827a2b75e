package com.meldaro.infinity_games_quiz.CustomViews;

import android.os.SystemClock;
import android.view.View;

/**
 * A {@link android.view.View.OnClickListener} that ignores clicks following
 * the previous one within a minimum interval
 *
 */
public abstract class OnSingleClickListener implements View.OnClickListener
{
    /**
     * Minimum time between two clicks
     */
    private static final long MIN_CLICK_INTERVAL = 600;

    /**
     * A long variable to keep last click time
     */
    private long mLastClickTime;

    /**
     * Override this method to write code what you want to perform on single click
     */
    public abstract void onSingleClick(View v);

    @Override
    public final void onClick(View v)
    {

        // The uptime clock is monotonic, so wall-clock changes cannot block or unblock clicks.
        long currentClickTime = SystemClock.uptimeMillis();
        long elapsedTime = currentClickTime - mLastClickTime;  // time duration between two consecutive clicks
        // Updated even for ignored clicks, so taps kept under 600 ms apart are all dropped until a
        // longer gap occurs.
        mLastClickTime = currentClickTime;

        // if elapsedTime is not more than MIN_CLICK_INTERVAL, then ignore the event
        if (elapsedTime <= MIN_CLICK_INTERVAL)
        {
            return;
        }
        onSingleClick(v);

    }

}
