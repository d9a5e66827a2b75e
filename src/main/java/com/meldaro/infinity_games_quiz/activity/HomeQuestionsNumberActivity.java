/*
 * Runs the screen shown between quiz questions: it reads the game ids from the intent, starts a
 * circular countdown and posts those ids to fetch the current question number, scores and
 * opponent. A successful reply replaces the ids with the server's values, fills the views and
 * schedules a move to HomeQuizOptionsActivity after 1.5 s; if the countdown ends first, its
 * listener makes the same move. The on-screen back image and the hardware back key both open a
 * quit dialog. Confirming the dialog cancels the pending move and the countdown, then posts a quit
 * request whose success opens GameResultActivity. Every path that leaves finishes this activity
 * and reads the shared id fields, handler and dialog.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.meldaro.infinity_games_quiz.Application.AppDelegate;
import com.meldaro.infinity_games_quiz.CustomViews.CircularTimerListener;
import com.meldaro.infinity_games_quiz.CustomViews.CircularTimerView;
import com.meldaro.infinity_games_quiz.CustomViews.TimeFormatEnum;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.SharedPreferences;
import com.meldaro.infinity_games_quiz.constant.User;
import com.meldaro.infinity_games_quiz.constant.Utils;
import com.meldaro.infinity_games_quiz.toast.TastyToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class HomeQuestionsNumberActivity extends AppCompatActivity {
    private ImageView back;
    CircularTimerView progressBar;
    private TextView quiz_name_txt;
    private ImageView quiz_select_img;
    private ImageView opponent_img;
    private TextView opponent_name_txt;
    private ImageView student_img;
    private TextView opponent_points_txt;
    private TextView you_point_txt;
    private TextView question_number_txt;
    /**
     * The id fields start as "" and are first filled from the extras. A successful setup reply
     * overwrites them, so every later intent and request carries the server's values.
     */
    private String quiz_id = "";
    private String quiz_name = "";
    private String student_id = "";
    private String bot_id = "";
    private String game_id = "";
    /**
     * Null until the quit dialog is first opened. Each opening replaces it, and the countdown
     * finish dismisses whichever one is current.
     */
    Dialog dialog;
    Button no_button;
    Button yes_button;
    /**
     * Null until the setup reply succeeds. The timer-finish and quit paths check for null before
     * clearing its pending callbacks.
     */
    Handler handler;
    /**
     * Only "1" changes behaviour: it makes the countdown finish do nothing beyond resetting the
     * text.
     */
    String prog_val="";
    String pause = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_question_number_activity);

        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quiz_id = extras.getString("quiz_id");
            quiz_name = extras.getString("quiz_name");
            student_id = extras.getString("student_id");
            bot_id = extras.getString("bot_id");
            game_id = extras.getString("game_id");
            Log.e("quiz_number_screen", quiz_id + " quiz_name " + quiz_name + " student_id " + student_id + " bot_id " + bot_id  + " game_id " + game_id);
        }

        // Background music is started only while the stored flag is "0", and the flag is then set
        // to "1". Later openings of this screen therefore skip mediaStart while the flag stays
        // "1".
        if (SharedPreferences.getFirstTimeBackSound(this).equals("0")) {
            Log.e("call_loop", "call_loop");
            AppDelegate.getInstance().mediaStart();
            SharedPreferences.setFirstTimeBackSound(this, "1");
        } else {
            Log.e("already_running", "already_running");
        }

        back = (ImageView) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
          quitGameDialog();
          }
          });

        quiz_name_txt = (TextView) findViewById(R.id.quiz_name_txt);
        question_number_txt = (TextView) findViewById(R.id.question_number_txt);
        you_point_txt = (TextView) findViewById(R.id.you_gain_points);
        opponent_points_txt = (TextView) findViewById(R.id.opponent_gain_points);
        quiz_select_img = (ImageView) findViewById(R.id.quiz_select_img);
        opponent_img = (ImageView) findViewById(R.id.opponent_img);
        opponent_name_txt = (TextView) findViewById(R.id.opponent_title_text);
        student_img = (ImageView) findViewById(R.id.student_img);
        // Only the quiz_id "1" shows the maths image; every other id, including "", shows the
        // English-words image.
        if (quiz_id.equals("1")) {
            quiz_select_img.setBackgroundResource(R.drawable.maths);
        } else {
            quiz_select_img.setBackgroundResource(R.drawable.english_words);
        }
        quiz_name_txt.setText(quiz_name + " Quiz");

        progressBar = (CircularTimerView) findViewById(R.id.progress_circular_tool);
        progressBar.setProgress(0);

        // The listener supplies the text for each tick and the action at the end. The view is set
        // up with 10 and TimeFormatEnum.SECONDS.
        progressBar.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {


                // Dividing by the float 1000f keeps the fraction so that ceil rounds up. For
                // example, 9200 ms gives 9.2 and shows "10", and 300 ms gives 0.3 and shows "1",
                // so the display reads "0" only once the finish callback sets it.
                return String.valueOf((int) Math.ceil(remainingTimeInMs / 1000f));

            }

            @Override
            public void onTimerFinished() {

                // Prefix and suffix are cleared so the final display is a bare "0".
                progressBar.setPrefix("");
                progressBar.setSuffix("");
                progressBar.setText("0");
                Log.e("student_id_timer_ava",student_id+" bot_id "+bot_id+" gam_id "+game_id);

                // A quit dialog still open when time runs out is closed before this screen
                // finishes, so it is not left attached to a finished activity.
                if(dialog!=null)
                {
                    dialog.dismiss();
                }

                if(prog_val.equals("1"))
                {

                }else {
                    // These are the same extras as the delayed move after setup, so the next
                    // screen gets the same ids whichever path fires. finish() keeps this screen
                    // off the back stack. A pending delayed move is cancelled so it cannot open a
                    // second options screen.
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    Intent qintent = new Intent(HomeQuestionsNumberActivity.this, HomeQuizOptionsActivity.class);
                    qintent.putExtra("quiz_id", quiz_id);
                    qintent.putExtra("student_id", student_id);
                    qintent.putExtra("bot_id", bot_id);
                    qintent.putExtra("quiz_name", quiz_name);
                    qintent.putExtra("game_id", game_id);
                    qintent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                    startActivity(qintent);
                    finish();
                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                }
            }
        }, 10, TimeFormatEnum.SECONDS, 1);

        // With no network no request is made, but the countdown is already running. Its finish
        // still moves to the options screen with the ids from the extras.
        if (Utils.isNetworkAvailable(HomeQuestionsNumberActivity.this)) {
            quizNumberDetailsGet();
        } else {
            TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the four current ids to GET_PRE_QUESTIONS. The Error callback is empty, so after a
     * failed request only the countdown moves the screen on.
     */
    private void quizNumberDetailsGet() {
        Log.e("quiz_id", quiz_id + " " + quiz_name + " bot_id "+bot_id+" student_id "+student_id+" game_id "+ game_id);
        try {
            Map<String, String> data = new HashMap<>();
            data.put("student_id", student_id);
            data.put("quiz_id", quiz_id);
            data.put("bot_id", bot_id);
            data.put("game_id", game_id);

            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.GET_PRE_QUESTIONS, data, "SETUP_GMAE Details", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object jsonResponse) {
                    Log.e("SETUP_GMAE_RES", "" + jsonResponse.toString());
                    try {
                        User user = new User();
                        JSONObject job = (JSONObject) jsonResponse;
                        user.getQuizNumberDetails(job);

                        // Only a status_code of "1", compared ignoring case, fills the views and
                        // schedules the move.
                        if (user.status_code.equalsIgnoreCase("1")) {
                            student_id=user.student_id;
                            bot_id=user.bot_id;
                            quiz_id= user.quiz_id;
                            quiz_name= user.quizName;
                            game_id= user.game_id;

                            Log.e("bot_idd ", bot_id +" game_id "+ game_id);
                            quiz_name_txt.setText(quiz_name + " Quiz");

                            // The avatar is rebuilt from the last path segment only. For example,
                            // "x/y/bot7.png" splits into ["x","y","bot7.png"] and gives BASEURL +
                            // "uploads/bot/bot7.png". A value with no slash is used whole.
                            String[] bot_image=user.bot_avtar_image.split("/");
                            String bot_img=ApiConstant.BASEURL+"uploads/bot/"+bot_image[bot_image.length-1];

                            AppDelegate.getInstance().loadImageFromURLInImageView(bot_img,opponent_img);

                            // The student avatar arrives as an int extra, with -1 when it is
                            // missing, and is passed straight to setImageResource.
                            student_img.setImageResource(getIntent().getIntExtra("student_avator", -1));

                            opponent_name_txt.setText(user.bot_name);
                            opponent_points_txt.setText(user.bot_score);
                            you_point_txt.setText(user.student_score);
                            question_number_txt.setText(user.question_no);

                            // The handler is created only here, so nothing is pending on it before
                            // a successful reply. The delayed move stops the countdown before
                            // starting the options screen.
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    progressBar.stopTimer();
                                    Intent intent = new Intent(HomeQuestionsNumberActivity.this, HomeQuizOptionsActivity.class);
                                    intent.putExtra("quiz_id", quiz_id);
                                    intent.putExtra("student_id", student_id);
                                    intent.putExtra("bot_id", bot_id);
                                    intent.putExtra("quiz_name", quiz_name);
                                    intent.putExtra("game_id", game_id);
                                    intent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
                                }
                            }, 1500);


                        } else {
                            // On a failed status the server message is shown and no delayed move
                            // is posted. The countdown finish is then the only way forward.
                            TastyToast.makeText(HomeQuestionsNumberActivity.this, user.message, 0, 2);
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

    /**
     * Builds a new full-screen dialog on each call and keeps it in the dialog field. It is not
     * cancelable, so only its two buttons close it.
     */
    private void quitGameDialog() {
        dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_message_box);
        dialog.setCancelable(false);
        no_button = (Button) dialog.findViewById(R.id.no_button);
        yes_button = (Button) dialog.findViewById(R.id.yes_button);
        // Dismissing the dialog leaves the countdown and any pending delayed move running.
        no_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    dialog.dismiss();
                } catch (Exception e) {
                    Log.e("helloAndroid", "Call failed", e);
                    e.printStackTrace();
                }
            }
        });

        yes_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // With network, the pending delayed move and the countdown are stopped before
                    // the quit request, so the screen cannot advance while that request runs.
                    // Without network only a toast is shown and both keep running. The dialog is
                    // dismissed in either case.
                    if (Utils.isNetworkAvailable(HomeQuestionsNumberActivity.this)) {

                        try {
                            if (handler != null) {
                                handler.removeCallbacksAndMessages(null);
                            }
                            progressBar.stopTimer();
                            quitQuizGameDetailsGet();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        TastyToast.makeText(HomeQuestionsNumberActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                    }
                    dialog.dismiss();

                } catch (ActivityNotFoundException e) {
                    Log.e("helloAndroid", "Call failed", e);
                }

            }
        });
        dialog.show();
        // The width and height are copied and applied after show(), so the dialog window fills the
        // screen behind its transparent background.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }

    /**
     * Back is consumed, returning true, so it opens the quit dialog instead of the default finish.
     * Other keys go to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, @NonNull KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            quitGameDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the same four ids to QUIT_QUIZ and parses the reply with getQuizOptionsDetails. When
     * this is called from the dialog, the countdown and delayed move are already stopped, so a
     * failed quit leaves the user on this screen with the timer halted.
     */
    private void quitQuizGameDetailsGet() {
        Log.e("quiz_id", quiz_id + " " + quiz_name + " bot_id "+bot_id+" student_id "+student_id+" game_id "+ game_id);
        try {
            Map<String, String> data = new HashMap<>();
            data.put("student_id", student_id);
            data.put("quiz_id", quiz_id);
            data.put("bot_id", bot_id);
            data.put("game_id", game_id);

            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.QUIT_QUIZ, data, "QUIT_QUIZ", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object jsonResponse) {
                    Log.e("QUIT_QUIZ", "" + jsonResponse.toString());
                    try {

                        User user = new User();
                        JSONObject job = (JSONObject) jsonResponse;
                        user.getQuizOptionsDetails(job);

                        if (user.status_code.equalsIgnoreCase("1")) {
                            // Music is stopped, yet the flag is set to "1", so the music check in
                            // onCreate will not call mediaStart again while it stays "1".
                            AppDelegate.getInstance().mediaStop();
                            progressBar.stopTimer();
                            SharedPreferences.setFirstTimeBackSound(HomeQuestionsNumberActivity.this, "1");
                            Log.e("game_result", "game_result");
                            Intent result_intent = new Intent(HomeQuestionsNumberActivity.this, GameResultActivity.class);
                            result_intent.putExtra("quiz_id", quiz_id);
                            result_intent.putExtra("student_id", student_id);
                            result_intent.putExtra("bot_id", bot_id);
                            result_intent.putExtra("quiz_name", quiz_name);
                            result_intent.putExtra("game_id", game_id);
                            // The result screen receives an empty history and an onPause of "0"
                            // together with the current ids and avatar.
                            result_intent.putExtra("history", "");
                            result_intent.putExtra("onPause", "0");
                            result_intent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                            startActivity(result_intent);
                            finish();
                            overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

                        } else {
                            TastyToast.makeText(HomeQuestionsNumberActivity.this, user.message, 0, 2);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(VolleyError error) {
                    TastyToast.makeText(HomeQuestionsNumberActivity.this, "Something went wrong, please try again", 1, 2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
