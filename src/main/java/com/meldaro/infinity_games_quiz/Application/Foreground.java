/*
 * Singleton created by get(Application), which also registers it for activity lifecycle callbacks;
 * the no-argument get throws until that has happened. Only the resume and pause callbacks drive
 * its two flags. A resume sets foreground at once and cancels any pending check. A pause schedules
 * a check on the main looper that switches to background only if nothing has resumed by then.
 * Listeners sit in a copy-on-write list, so one may unbind from inside its own callback without
 * disturbing the loop.
 */
package com.meldaro.infinity_games_quiz.Application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks whether any activity of the app is resumed, and tells its listeners when the app as a
 * whole comes to the foreground or goes to the background. A pause is reported as "background"
 * only if no other activity resumes within CHECK_DELAY, so moving between screens is no change.
 */
public class Foreground implements Application.ActivityLifecycleCallbacks {

    /**
     * Milliseconds. For example, if A pauses at t=0 and B resumes at t=200, the check is cancelled
     * and no event fires; if nothing resumes, the check at t=500 reports background.
     */
    public static final long CHECK_DELAY = 500;
    public static final String TAG = Foreground.class.getName();

    public interface Listener {
        default void onBecameForeground() {
        }

        default void onBecameBackground() {
        }
    }

    public interface Binding {
        void unbind();
    }

    private static Foreground instance;

    private final Application application;
    /**
     * foreground starts false, so the first resume after launch reports onBecameForeground.
     */
    private boolean foreground = false, paused = true;
    /**
     * Lifecycle callbacks and the posted check both run on the main thread, so the two flags are
     * only touched there.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Runnable check;

    private Foreground(Application application) {
        this.application = application;
    }

    /**
     * Returns the one instance, registering it with the application on the first call.
     */
    public static synchronized Foreground get(Application application) {
        if (instance == null) {
            instance = new Foreground(application);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    public static synchronized Foreground get() {
        if (instance == null) {
            throw new IllegalStateException("Foreground is not initialised - first call Foreground.get(Application)");
        }
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isForeground() {
        return foreground;
    }

    public boolean isBackground() {
        return !foreground;
    }

    /**
     * Adding the same listener twice makes it called twice. Each unbind removes one occurrence.
     */
    public Binding addListener(final Listener listener) {
        listeners.add(listener);
        return new Binding() {
            @Override
            public void unbind() {
                listeners.remove(listener);
            }
        };
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;
        // Cancels a background check from the previous pause, which is what keeps a screen change
        // from counting as going to the background.
        if (check != null) {
            handler.removeCallbacks(check);
        }
        if (wasBackground) {
            for (Listener l : listeners) {
                // Catching per listener keeps one failing listener from stopping the others.
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    Log.e(TAG, "Listener threw exception!", exc);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null) {
            handler.removeCallbacks(check);
        }
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // paused must still be true at run time; a later resume would already have
                // cancelled this check.
                if (foreground && paused) {
                    foreground = false;
                    for (Listener l : listeners) {
                        try {
                            l.onBecameBackground();
                        } catch (Exception exc) {
                            Log.e(TAG, "Listener threw exception!", exc);
                        }
                    }
                }
            }
        }, CHECK_DELAY);
    }

    /**
     * The remaining lifecycle callbacks have no effect on foreground state, but the interface
     * requires them.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
