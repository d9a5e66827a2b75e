/*
 * Callback contract through which a countdown timer reports each tick and completion.
 */
package com.meldaro.infinity_games_quiz.CustomViews;

public interface CircularTimerListener {
    /**
     * update interface data
     */
    String updateDataOnTick(long remainingTimeInMs);

    void onTimerFinished();
}
