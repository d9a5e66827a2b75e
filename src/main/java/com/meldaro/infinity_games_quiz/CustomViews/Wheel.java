package com.meldaro.infinity_games_quiz.CustomViews;

import com.meldaro.infinity_games_quiz.R;

/**
 * Spins through the avatar images on its own thread: after startIn ms it hands one image id per
 * frameDuration ms to the listener, in turn, until stopWheel is called. The listener is called
 * off the main thread.
 */
public class Wheel extends Thread {

    public interface WheelListener {
        void newImage(int img);
    }

    private static final int[] IMAGES = {R.drawable.ic_male, R.drawable.ic_female, R.drawable.ic_male_brown,
            R.drawable.ic_female_spects, R.drawable.ic_male_blond, R.drawable.ic_female_brown,
            R.drawable.ic_female_blond, R.drawable.ic_female_hair};

    private final WheelListener wheelListener;
    private final long frameDuration;
    private final long startIn;
    private volatile boolean isStarted;
    private int currentIndex;

    public Wheel(WheelListener wheelListener, long frameDuration, long startIn) {
        this.wheelListener = wheelListener;
        this.frameDuration = frameDuration;
        this.startIn = startIn;
        currentIndex = 0;
        isStarted = true;
    }

    public void nextImg() {
        currentIndex = (currentIndex + 1) % IMAGES.length;
        if (wheelListener != null) {
            wheelListener.newImage(IMAGES[currentIndex]);
        }
    }

    @Override
    public void run() {
        try {
            Thread.sleep(startIn);
        } catch (InterruptedException e) {
            return;
        }
        while (isStarted) {
            try {
                Thread.sleep(frameDuration);
            } catch (InterruptedException e) {
                return;
            }
            if (isStarted) {
                nextImg();
            }
        }
    }

    public void stopWheel() {
        isStarted = false;
    }
}
