/*
 * Displays a splash layout, then after about 2.9 seconds opens FirstButtonSelectionActivity and
 * finishes itself. The delay runs on a background thread started in onStart. onStop interrupts
 * that thread, so leaving the screen before the delay ends cancels the launch, and coming back
 * starts a full new delay.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.animation.FlipAnimation;

import java.util.Objects;

public class Splash extends AppCompatActivity {

    private static final String TAG = "Splash";

    private BroadcastReceiver mRegistrationBroadcastReceiver;
    Context context;
    private Thread mLaunchThread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        context = this;
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // A builder with no detect or penalty options produces a VM policy that checks nothing,
        // and it replaces any earlier VM policy.
        StrictMode.setVmPolicy(builder.build());

        // This throws if the theme supplies no action bar.
        Objects.requireNonNull(getSupportActionBar()).hide();
    }

    private void initFlip()
    {
        ImageView logo_splash = findViewById(R.id.logo_splash);
        FlipAnimation.create()
                .with(logo_splash)
                .setDuration(3600)
                .setRepeatCount(Animation.INFINITE)
                .start();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every onStart; the pending launch is cancelled in onStop.
        mLaunchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // An interrupt from onStop during the sleep throws InterruptedException, which
                    // the catch below absorbs, so nothing is launched.
                    Thread.sleep(2900);
                    // This covers an interrupt that arrives just after the sleep has returned.
                    if (Thread.currentThread().isInterrupted()) return;
                    Intent i = new Intent(Splash.this, FirstButtonSelectionActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    finish();

                    // Called after finish so the transition animations apply to this switch
                    // between screens.
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

                } catch (Throwable e) { // just catch everything
                }
            }
        });
        mLaunchThread.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mLaunchThread != null) {
            // Nulling the field after the interrupt lets the next onStart start a fresh thread and
            // delay.
            mLaunchThread.interrupt();
            mLaunchThread = null;
        }
    }

}
