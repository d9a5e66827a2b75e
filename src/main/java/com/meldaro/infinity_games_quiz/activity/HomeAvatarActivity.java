/*
 * Finds a bot opponent for a quiz, sets up a game with it, and then counts down before opening the
 * questions screen. The player's avatar is shown first, and a bot-list request starts a spinning
 * wheel of opponent images with a looping sound. About 3200 ms later the chosen bot is shown, and
 * a game-setup request is scheduled on handler1. Its successful response stores game_id and starts
 * a circular countdown, whose finish passes the quiz, student, bot and game ids on. handler1
 * (setup still pending), timerBlock (user has left) and game_id (setup done) are shared by the
 * lifecycle methods and the exit buttons to decide what may still start.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldaro.infinity_games_quiz.Application.AppDelegate;
import com.meldaro.infinity_games_quiz.CustomViews.CircularTimerListener;
import com.meldaro.infinity_games_quiz.CustomViews.CircularTimerView;
import com.meldaro.infinity_games_quiz.CustomViews.TimeFormatEnum;
import com.meldaro.infinity_games_quiz.CustomViews.Wheel;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.SharedPreferences;
import com.meldaro.infinity_games_quiz.constant.User;
import com.meldaro.infinity_games_quiz.constant.Utils;
import com.meldaro.infinity_games_quiz.toast.TastyToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Timer;

import org.json.JSONObject;

public class HomeAvatarActivity extends AppCompatActivity {

    /**
     * Shared random source used only by randomLong.
     */
    public static final Random RANDOM = new Random();
    Wheel wheel;

    int page_position = 0;
    private ViewPager viewPager;
    /**
     * Read from the launching intent's extras; if the intent has no extras these keep their
     * empty-string defaults and are still sent in both requests.
     */
    private String quiz_id = "", quiz_name = "", student_id = "";
    /**
     * Used directly as a drawable resource id for the player's image and passed on unchanged as
     * "student_avator".
     */
    private Integer user_avatar_id = -1;
    /**
     * bot_id is filled when the spin ends and game_id when setup succeeds; onResume restarts the
     * countdown only while game_id is non-empty.
     */
    private String bot_id = "", game_id = "";

    private TextView opponent_selected_name, player_online, opponent_matched, searching_txt, student_name;

    LinearLayout opponent_selected_ll, upper_content_ll;

    Toolbar toolbar;

    private ImageView student_img,back,cross_img;

    private ImageView opponent_selected_img;

    private TextView title_text;
    CircularTimerView progressBar;

    /**
     * Non-null only from when the setup call is scheduled until quizNumberDetailsGet runs, so its
     * presence means that call is still pending.
     */
    Handler handler1;

    Timer timer;

    MediaPlayer mediaPlayer;

    private TextView start_in;

    private TextInputEditText commentEdt;

    private TextInputLayout commentLyt;

    private Button buttonDoneSubmit;
    /**
     * Stays "0" until the user leaves by the back arrow, the cross or the back key, and then
     * becomes "1"; the countdown is never started while it is "1".
     */
    String timerBlock ="0";
    /**
     * Returns a value from min up to but not including max, because nextDouble is below 1 and the
     * cast truncates; for example 0 to 220 with nextDouble 0.5 gives 110.
     */
    public static long randomLong(long min, long max) {
        return min + (long) (RANDOM.nextDouble() * (max - min));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_avatar_activity);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quiz_id = extras.getString("quiz_id");
            quiz_name = extras.getString("quiz_name");
            student_id = extras.getString("user_id");
            // getInt gives 0 when the key is absent, which replaces the -1 default.
            user_avatar_id = extras.getInt("user_avatar_id");
            Log.e("quiz ", quiz_id + " quiz_name " + quiz_name);
        }

        initiateUI();
    }

    private void initiateUI() {
        opponent_selected_img = findViewById(R.id.opponent_selected_img);
        opponent_selected_name = findViewById(R.id.opponent_selected_name);
        student_img = findViewById(R.id.student_img);
        cross_img = findViewById(R.id.cross_img);
        student_name = findViewById(R.id.student_name);
        player_online = findViewById(R.id.player_online);
        opponent_matched = findViewById(R.id.opponent_matched);
        searching_txt = findViewById(R.id.searching_txt);
        start_in = findViewById(R.id.start_in);
        toolbar = findViewById(R.id.toolbar);
        upper_content_ll = findViewById(R.id.upper_content_ll);
        back = findViewById(R.id.back);


        title_text = (TextView) findViewById(R.id.title_text);
        title_text.setText(quiz_name);

        progressBar = findViewById(R.id.progress_circular);
        progressBar.setProgress(0);

        // The tick text is the remaining time rounded up to whole seconds, so 4300 ms shows "5"
        // and any time from 1 to 1000 ms shows "1".
        progressBar.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                return String.valueOf((int) Math.ceil((remainingTimeInMs / 1000.f)));
            }

            @Override
            public void onTimerFinished() {
                // Clears any prefix and suffix so the finished countdown shows a bare "0".
                progressBar.setPrefix("");
                progressBar.setSuffix("");
                progressBar.setText("0");
                Log.e("student_id_timer_ava", student_id + " bot_id " + bot_id + " gam_id " + game_id);

                // Keys differ from those this screen received: the user id goes on as "student_id"
                // and the avatar as "student_avator". CLEAR_TOP plus finish removes this screen,
                // and the transition override after finish gives the slide animation.
                Intent iii = new Intent(HomeAvatarActivity.this, HomeQuestionsNumberActivity.class);
                iii.putExtra("quiz_id", quiz_id);
                iii.putExtra("student_id", student_id);
                iii.putExtra("bot_id", bot_id);
                iii.putExtra("quiz_name", quiz_name);
                iii.putExtra("game_id", game_id);
                iii.putExtra("student_avator", user_avatar_id);
                iii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(iii);
                finish();
                overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            }
        }, 5, TimeFormatEnum.SECONDS, 1);

        // Stops the countdown, marks the user as gone and cancels a pending setup call before
        // leaving. A setup response that arrives later then sees timerBlock as "1" and does not
        // start the countdown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                progressBar.stopTimer();
                timerBlock ="1";
                if (handler1 != null) {
                    handler1.removeCallbacksAndMessages(null);
                }
                onBackPressed();
            }
        });


        // Same exit steps as the back arrow; the cross is hidden while the matched bot is first
        // shown.
        cross_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                progressBar.stopTimer();
                timerBlock ="1";
                if (handler1 != null) {
                    handler1.removeCallbacksAndMessages(null);
                }
                onBackPressed();
            }
        });

        // Without a network the bot list is never requested, so the screen stays as laid out with
        // only a toast.
        if (Utils.isNetworkAvailable(HomeAvatarActivity.this)) {
            userAvatarPost();
        } else {
            TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdown and the pending setup call whenever the screen leaves the
        // foreground. onResume starts them again.
        progressBar.stopTimer();
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends the setup call again while it is still pending, or restarts the countdown from its
        // full length once the game is set up.
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
            handler1.postDelayed(this::quizNumberDetailsGet, 1900);
        } else if (!game_id.isEmpty() && timerBlock.equals("0")) {
            progressBar.startTimer();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown and any pending setup call so neither can fire on a destroyed
        // screen. The spin-end runnable is not cancelled here; it checks isFinishing and
        // isDestroyed itself.
        super.onDestroy();
        progressBar.stopTimer();
        if (handler1 != null) {
            handler1.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Draws the drawable at its intrinsic size into a new ARGB_8888 bitmap. requireNonNull throws
     * if the resource cannot be loaded, and createBitmap throws for a width or height of zero or
     * less.
     */
    public static Bitmap getBitmapFromVectorDrawable(Context context, int drawableId) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        Bitmap bitmap = Bitmap.createBitmap(Objects.requireNonNull(drawable).getIntrinsicWidth(),
                drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }


    private void userAvatarPost() {
        Log.e("quiz_id", quiz_id);

        try {
            // Empties the shared static spin list before the new bot list arrives; in this file
            // its size is only logged when the spin ends.
            User.botAvatarSpinList.clear();
            student_img.setImageResource(user_avatar_id);
            Map<String, String> params = new HashMap<String, String>();

            params.put("student_id", student_id);

            // Error does nothing, so a failed bot-list request leaves the screen without a wheel,
            // a match or a setup call.
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.BOT_LIST, params, "BOT_LIST", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object jobj) {
                    Log.e("BOT_LIST_RES", "" + jobj.toString());

                    try {
                        //noinspection CatchMayIgnoreException
                        User theUser = new User();
                        theUser.getBotAvatarSliderListDetails((JSONObject) jobj);
                        // A status code of "1" starts the spin; any other code shows the server's
                        // message and nothing else happens.
                        if (theUser.status_code.equalsIgnoreCase("1")) {
                            player_online.setText(theUser.online_player);
                            searching_txt.setVisibility(View.VISIBLE);

                            // The sound loops until the spin ends, where it is stopped either when
                            // the match is shown or, if the screen has closed, straight away.
                            mediaPlayer = MediaPlayer.create(HomeAvatarActivity.this, R.raw.spinner_random_bot);
                            mediaPlayer.start();
                            mediaPlayer.setLooping(true);
                            // runOnUiThread changes the image on the main thread whatever thread
                            // the wheel reports from.
                            wheel = new Wheel(new Wheel.WheelListener() {
                                @Override
                                public void newImage(final int id) {

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            opponent_selected_img.setImageResource(id);
                                        }
                                    });

                                }
                            }, 220L, randomLong(0L, 220L));
                            wheel.start();

                            // Let the wheel spin for a while before showing the matched bot
                            new android.os.Handler().postDelayed(
                                    new Runnable() {
                                        public void run() {
                                            // The wheel is stopped before the closed-screen check,
                                            // so it stops in both cases.
                                            wheel.stopWheel();
                                            // A screen closed during the spin only stops its sound:
                                            // it shows no match and sends no setup call.
                                            if (isFinishing() || isDestroyed()) {
                                                mediaPlayer.stop();
                                                return;
                                            }

                                            Log.e("sliderList_size112", User.botAvatarSpinList.size() + "");
                                            // Only the last path segment of the server's image
                                            // path is kept and rebuilt under the base URL. For
                                            // example, "a/b/bot7.png" becomes BASEURL +
                                            // "uploads/bot/bot7.png", and a value with no slash is
                                            // used whole.
                                            String imgOne[] = theUser.bot_avtar_image.split("/");
                                            String finalImgOne = ApiConstant.BASEURL + "uploads/bot/" + imgOne[imgOne.length - 1];
                                            AppDelegate.getInstance().loadImageFromURLInImageView(finalImgOne, opponent_selected_img);

                                            // The setup request sends this value, so it must be
                                            // assigned before handler1 is scheduled below.
                                            bot_id = theUser.select_bot;
                                            opponent_selected_name.setText(theUser.bot_selected_name);
                                            player_online.setVisibility(View.INVISIBLE);
                                            opponent_matched.setVisibility(View.VISIBLE);
                                            searching_txt.setVisibility(View.INVISIBLE);
                                            cross_img.setVisibility(View.INVISIBLE);

                                            // Timeline after the match appears: the setup call
                                            // runs at 1900 ms, and at 2000 ms the toolbar is
                                            // removed, the "matched" text is hidden and the cross
                                            // returns.
                                            new android.os.Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    toolbar.setVisibility(View.GONE);
                                                    opponent_matched.setVisibility(View.INVISIBLE);
                                                    cross_img.setVisibility(View.VISIBLE);
                                                }
                                            }, 2000);

                                            student_name.setText(theUser.student_name);
                                            mediaPlayer.stop();
                                            if (Utils.isNetworkAvailable(HomeAvatarActivity.this)) {
                                                // Creating handler1 here marks the setup call as
                                                // pending. onPause can cancel it and onResume
                                                // reschedules it with the same 1900 ms delay.
                                                handler1 = new Handler();
                                                handler1.postDelayed(new Runnable() {
                                                    public void run() {
                                                        quizNumberDetailsGet();
                                                    }
                                                }, 1900);
                                            } else {
                                                TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                                            }

                                        }
                                    }, 3200);

                            // This runs right after the spin is scheduled, before the 3200 ms
                            // delay, so bot_id here still holds its earlier value.
                            Log.e("student_id", student_id + " bot_id " + bot_id);
                        } else {
                            TastyToast.makeText(HomeAvatarActivity.this, theUser.message, 0, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(VolleyError error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void quizNumberDetailsGet() {
        // The setup call is no longer pending, so onResume does not send it again.
        handler1 = null;
        Log.e("quiz_id", quiz_id + " " + quiz_name + " bot_id " + bot_id + " student_id " + student_id);

        try {

            Map<String, String> params = new HashMap<String, String>();

            params.put("student_id", student_id);
            params.put("tenant_id", "2");
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);

            // Error does nothing, and handler1 is already null, so a failed setup is not retried
            // by onResume and the countdown never appears.
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.SETUP_GMAE, params, "SETUP_GMAE Details", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object jobj) {
                    Log.e("SETUP_GAME_RES", "" + jobj.toString());

                    try {
                        //noinspection CatchMayIgnoreException
                        User theUser = new User();
                        theUser.getGameSetupDetails((JSONObject) jobj);
                        if (theUser.status_code.equalsIgnoreCase("1")) {
                            // Hides the upper content area and then reveals the countdown and its
                            // label in its place.
                            upper_content_ll.setVisibility(View.INVISIBLE);


                            // Once game_id is stored, onResume can restart the countdown after the
                            // screen comes back to the front.
                            game_id = theUser.game_id;
                            progressBar.setVisibility(View.VISIBLE);
                            start_in.setVisibility(View.VISIBLE);

                            // Only starts the countdown if the user has not already pressed back
                            // or the cross, because the setup request can finish after they leave,
                            // and only while the screen is in front; otherwise onResume starts it.
                            if(timerBlock.equals("0") && getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                                Log.e("timer",timerBlock);
                                progressBar.startTimer();
                            }

                            Log.e("game_id ", game_id);
                            SharedPreferences.setFirstTimeBackSound(HomeAvatarActivity.this,"0");
                        } else {
                            TastyToast.makeText(HomeAvatarActivity.this, theUser.message, 0, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(VolleyError error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key takes the same exit steps as the arrow and the cross. It returns
        // true so the key is not passed on to the default handling, which would call onBackPressed
        // a second time.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            timerBlock ="1";
            progressBar.stopTimer();
            if (handler1 != null) {
                handler1.removeCallbacksAndMessages(null);
            }
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
