/*
 * Holds a view, a duration and a repeat count in a fluent builder. On start it builds a fresh
 * animation that turns the view one full circle at constant speed, around a vertical line through
 * the view's centre.
 */
package com.meldaro.infinity_games_quiz.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

/**
 * Turns a view around its vertical axis: create().with(view).setDuration(ms).setRepeatCount(n).start().
 */
public class FlipAnimation {

    private View view;
    /**
     * Defaults: one second, played once.
     */
    private long duration = 1000;
    private int repeatCount = 0;

    public static FlipAnimation create() {
        return new FlipAnimation();
    }

    public FlipAnimation with(View view) {
        this.view = view;
        return this;
    }

    public FlipAnimation setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public FlipAnimation setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
        return this;
    }

    public void start() {
        // Without a view, start does nothing.
        if (view == null) {
            return;
        }
        Animation flip = new Flip();
        flip.setDuration(duration);
        // Counts extra runs after the first; Animation.INFINITE keeps it spinning.
        flip.setRepeatCount(repeatCount);
        flip.setInterpolator(new LinearInterpolator());
        view.startAnimation(flip);
    }

    private static class Flip extends Animation {
        private final Camera camera = new Camera();
        private float centerX, centerY;

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The view's size is first known here, so the pivot is taken from it now.
            centerX = width / 2f;
            centerY = height / 2f;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            Matrix matrix = t.getMatrix();
            camera.save();
            // interpolatedTime runs from 0 to 1, so the angle goes from 0 to 360 degrees; at 0.5
            // the view is seen from behind.
            camera.rotateY(360f * interpolatedTime);
            camera.getMatrix(matrix);
            camera.restore();
            // Camera rotates about the origin, so the view's centre is moved to the origin first
            // and moved back afterwards.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }
}
