/*
 * Runs one question of a timed quiz match between the player and an opponent whose answer and
 * answer delay come from the server. It fetches the question, shows up to four options and starts
 * the countdown. Three events can then reveal the result by recolouring and labelling the option
 * rows: the player's tap, the opponent's delayed turn and the end of the timer. The event that
 * finds both answers known does the full reveal. Answers and scores are posted to the server.
 * After a short pause the screen opens the next-question screen, or, when the server has marked
 * the quiz complete, reports completion and opens the result screen; a quit dialog cancels pending
 * steps and reports the quit.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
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

/**
 * Two actors race on the main thread: the player's tap, which leads to a save request, and the
 * opponent's timed turn. bot_answer1 and student_answer record who has moved, so the second of the
 * two to finish does the full reveal. The countdown ending covers the case where the player never
 * taps.
 */
public class HomeQuizOptionsActivity extends AppCompatActivity {
   /**
    * Match state shared by the callbacks below. The ids start empty and are replaced first by the
    * launch extras, then by each server response. student_answer holds "0" until an option is
    * tapped, and "0" is what marks an unanswered question everywhere below. bot_answer1 stays
    * empty until the opponent's delayed turn runs while the player has not yet answered.
    * click_time is the timer text read at the tap. Answers are option numbers "1" to "4" kept as
    * strings.
    */
   private String quiz_id = "",quiz_name = "",student_id = "",bot_id = "", game_id = "",question_id="",click_time ="",student_time_taken = "",bot_answer = "",
            bot_answer1 = "",bot_question_score = "",bot_time_taken="",student_answer = "0",correct_answer = "",student_score = "";
    /**
     * Per-question scores computed on the device and sent with the answer, plus the opponent's
     * running total from the question response, which is shown once the opponent is revealed as
     * correct.
     */
    String student_question_score = "",bott_question_score = "",bot_totscore = "";
    /**
     * isquizComplete comes from the question response; a case-insensitive match with "yes" makes
     * the pause after this question end the game instead of opening the next question.
     */
    private String question_num_txt = "", isquizComplete = "";

    /**
     * Each option row works with an option text view and a label view; every reveal block changes
     * the row background, the label's visibility, text and colour, and the option text colour
     * together.
     */
    private RelativeLayout option_one_rl, option_two_rl, option_three_rl, option_four_rl,
            opponent_points_ll;
    private LinearLayout you_points_ll;
    /**
     * The option_*_given_select_txt labels say who chose a row: "Selecting" while the player's
     * answer is being saved, then "You", "Opponent", "Both" or "Correct".
     */
    private TextView option_one_txt, option_two_txt, option_three_txt, option_four_txt,
            quiz_number_txt,quiz_type_txt,quistion_txt,opponent_name_txt,you_gain_points_txt,
            opponent_gain_points_txt,option_one_given_select_txt,option_two_given_select_txt,
            option_three_given_select_txt,option_four_given_select_txt;
    private ImageView back,you_avatar_image,opponent_avatar_image;

    /**
     * Drawable resource id for the player's avatar, -1 when the launching intent carries none.
     */
    int student_avator = -1;
    private Button buttonDoneSubmit;
    private TextInputLayout commentLyt;
    private TextInputEditText commentEdt;

    /**
     * Countdown around the question. Its text doubles as the number of whole seconds left, which
     * the option handlers and the scoring read back.
     */
    CircularTimerView progressBar;
    Dialog dialog, cartoonDialog;
    Button yes_button, no_button;
    private TextView dismiss_txt;
    /**
     * botHandler runs the opponent's delayed turn and timeUpHandler the pause after
     * allConditionsCheck. Each is created only when first needed, so the quit path null-checks one
     * and guards the other with a catch.
     */
    Handler botHandler,timeUpHandler;
    /**
     * Created with the activity, so it posts to the thread that builds the activity. It carries
     * the pauses before leaving the screen and is emptied when the player quits.
     */
    Handler nextHandler = new Handler();
    /**
     * Seconds shown on the timer when an answer is tapped; they decide whether the countdown is
     * stopped at once.
     */
    int progressVal;
    /**
     * Sound-effect switch as a string: "0" plays effects, "1" mutes them. It turns "1" in onPause
     * and goes back to "0" only in the onResume branch. It is also handed to the result screen.
     */
    String onPause = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_quiz_lists_activity);
        // Drops the translucent status bar and lets the window paint the bar itself, which
        // setStatusBarColor needs before the chosen colour takes effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.statusbar_color));
        // Without extras the ids stay empty strings and are sent that way in the question request.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quiz_id = extras.getString("quiz_id");
            quiz_name = extras.getString("quiz_name");
            student_id = extras.getString("student_id");
            bot_id = extras.getString("bot_id");
            game_id = extras.getString("game_id");
            student_avator = extras.getInt("student_avator", -1);
            Log.e("quiz_option_screen", quiz_id+" quiz_name "+quiz_name+" student_id "+student_id+" bot_id "+bot_id+" game_id "+game_id);
        }
        back = (ImageView) findViewById(R.id.back);
        // The toolbar back arrow asks before leaving, just as the hardware back key does in
        // onKeyDown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quitGameDialog();
            }
        });
        progressBar = (CircularTimerView) findViewById(R.id.progress_circular_tool);
        // The ring starts empty; the countdown begins only when the question response calls
        // startTimer.
        progressBar.setProgress(0);
        // The listener drives both the label and the end of the round. The trailing arguments pass
        // 10 with TimeFormatEnum.SECONDS, and the scoring below also treats 10 as the full time,
        // both in the opponent formula and in the "10" sent when the player runs out of time.
        progressBar.setCircularTimerListener(new CircularTimerListener() {
            @Override
            public String updateDataOnTick(long remainingTimeInMs) {
                // Rounds up, so the label shows 0 only when no time is left: 3400 ms left shows
                // "4", 1000 ms shows "1", and 1 ms still shows "1". This string is the text the
                // option taps read back and parse as an integer.
                return String.valueOf((int) Math.ceil(remainingTimeInMs / 1000.f));
            }

            @Override
            public void onTimerFinished() {
                // Prefix and suffix are cleared so only the message shows. From here on the timer
                // text is not a number.
                progressBar.setPrefix("");
                progressBar.setSuffix("");
                progressBar.setText("Time \nUp");
                // The rows are disabled so a late tap cannot reach the integer parse in the option
                // handlers or submit a second answer after time is up.
                option_one_rl.setClickable(false);
                option_two_rl.setClickable(false);
                option_three_rl.setClickable(false);
                option_four_rl.setClickable(false);


                // Effects are skipped once the activity has been paused; see onPause.
                if (onPause.equals("0")){
                   playSound(R.raw.time_up);
                }

                    // First pass marks the opponent's own row, green when it matches the correct
                    // answer and red otherwise. An opponent answer outside "1" to "4" marks no
                    // row. The later passes may overwrite the same row, so their order matters.
                    if (bot_answer.equals(correct_answer)){
                        switch (bot_answer){
                            case "1" :
                                option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_one_given_select_txt.setVisibility(View.VISIBLE);
                                option_one_given_select_txt.setText("Opponent");
                                option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                            case "2" :
                                option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_two_given_select_txt.setVisibility(View.VISIBLE);
                                option_two_given_select_txt.setText("Opponent");
                                option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                            case "3" :
                                option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_three_given_select_txt.setVisibility(View.VISIBLE);
                                option_three_given_select_txt.setText("Opponent");
                                option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));

                                break;
                            case "4" :
                                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_four_given_select_txt.setVisibility(View.VISIBLE);
                                option_four_given_select_txt.setText("Opponent");
                                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                        }

                    }else {
                        Log.e("else_enter_timeup", bot_answer);
                            if (bot_answer.equals("1")){
                                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                                    option_one_given_select_txt.setText("Opponent");
                                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));

                            }else if (bot_answer.equals("2")){
                                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                                    option_two_given_select_txt.setText("Opponent");
                                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                            }
                            else if (bot_answer.equals("3")){
                                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                                    option_three_given_select_txt.setText("Opponent");
                                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                            }
                            else if (bot_answer.equals("4")){
                                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                option_four_given_select_txt.setVisibility(View.VISIBLE);
                                option_four_given_select_txt.setText("Opponent");
                                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                            }

                    }

                // Second pass: when both picked the same row, its "Opponent" label becomes "Both",
                // green if the row is correct and red if not. While the player has not answered,
                // student_answer is "0", which equals no opponent answer from "1" to "4", so this
                // pass is skipped.
                if (bot_answer.equals(student_answer)){
                    Log.e("equals","equals_b_s");
                    // Example: correct "1" with both choosing "1" leaves a green "Both" on row
                    // one, replacing the green "Opponent" set by the first pass.
                    if ( bot_answer.equals(correct_answer)&& student_answer.equals(correct_answer)){
                        Log.e("stu_bot_both_correct", correct_answer);
                        switch (correct_answer){
                            case "1" :
                                option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_one_given_select_txt.setVisibility(View.VISIBLE);
                                option_one_given_select_txt.setText("Both");
                                option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                            case "2" :
                                option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_two_given_select_txt.setVisibility(View.VISIBLE);
                                option_two_given_select_txt.setText("Both");
                                option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                            case "3" :
                                option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_three_given_select_txt.setVisibility(View.VISIBLE);
                                option_three_given_select_txt.setText("Both");
                                option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                            case "4" :
                                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                option_four_given_select_txt.setVisibility(View.VISIBLE);
                                option_four_given_select_txt.setText("Both");
                                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                break;
                        }

                    }else {

                            // Shared wrong choice: switching on bot_answer picks the same row as
                            // student_answer would, since the two are equal here.
                            switch (bot_answer){
                                case "1" :
                                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                                    option_one_given_select_txt.setText("Both");
                                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    break;
                                case "2" :
                                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                                    option_two_given_select_txt.setText("Both");
                                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    break;
                                case "3" :
                                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                                    option_three_given_select_txt.setText("Both");
                                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    break;
                                case "4" :
                                    option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                    option_four_given_select_txt.setVisibility(View.VISIBLE);
                                    option_four_given_select_txt.setText("Both");
                                    option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                    break;
                            }
                    }
                }
                // Third pass: when neither side is right, the correct row gets a green "Correct".
                // If only the player was right, that row already shows a green "You" from the save
                // response; if the opponent was right, the first pass coloured it. Example:
                // correct "2", opponent "3", player "4" gives row three red "Opponent", row four
                // red "You" and row two green "Correct".
                if (!bot_answer.equals(correct_answer) && !student_answer.equals(correct_answer)){
                    Log.e("correct_enter_time_up", correct_answer);
                    switch (correct_answer){
                        case "1" :
                            option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                            option_one_given_select_txt.setVisibility(View.VISIBLE);
                            option_one_given_select_txt.setText("Correct");
                            option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            break;
                        case "2" :
                            option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                            option_two_given_select_txt.setVisibility(View.VISIBLE);
                            option_two_given_select_txt.setText("Correct");
                            option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            break;
                        case "3" :
                            option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                            option_three_given_select_txt.setVisibility(View.VISIBLE);
                            option_three_given_select_txt.setText("Correct");
                            option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            break;
                        case "4" :
                            option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                            option_four_given_select_txt.setVisibility(View.VISIBLE);
                            option_four_given_select_txt.setText("Correct");
                            option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                            break;
                    }
                }

                    // A player who already answered has had that answer saved, so only the
                    // 2-second pause and the move on remain. An unanswered question instead
                    // submits "0" in the next branch, and the response to that request makes the
                    // move.
                    if (!student_answer.equals("0")){
                        Log.e("stu_ans", student_answer);
                        nextHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Log.e("ahead_activity", question_num_txt);
                                // The flag was set by the question response, so completion is
                                // known before this question ends. The completion request opens
                                // the result screen on success.
                                if (isquizComplete.equalsIgnoreCase("yes")) {
                                    Log.e("question_num_txt_timup", isquizComplete);
                                    if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)) {
                                        try {
                                            quitCompleteGameDetailsGet();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        TastyToast.makeText(HomeQuizOptionsActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                                    }
                                } else {
                                    Log.e("quiz_id", quiz_id);
                                    // Next question: the ids as last set by the server go along so
                                    // the next screen continues the same game, and this screen is
                                    // finished so the back stack does not grow with each question.
                                    Intent intent = new Intent(HomeQuizOptionsActivity.this, HomeQuestionsNumberActivity.class);
                                    intent.putExtra("quiz_id", quiz_id);
                                    intent.putExtra("student_id", student_id);
                                    intent.putExtra("bot_id", bot_id);
                                    intent.putExtra("quiz_name", quiz_name);
                                    intent.putExtra("game_id", game_id);
                                    // The avatar is read from the launching intent again rather
                                    // than from student_avator; both hold the same value, -1 when
                                    // missing.
                                    intent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                                    startActivity(intent);
                                    // Calling overridePendingTransition right after finish applies
                                    // the slide animation to this switch.
                                    finish();
                                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

                                }
                            }
                        }, 2000);
                    }else if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)) {
                        // No answer was picked before time ran out: submit it as "0"
                        student_answer = "0";
                        // The player's score box turns red, since an unanswered question scores
                        // nothing.
                        you_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                        Log.e("student_answer_zero", student_answer);
                        // Passes the field's value, "0". The method sends a player score of 0 and
                        // a time of "10".
                        saveAnswerDetailsGetTimeUp(student_answer);
                    } else {
                        // With no connection nothing is submitted and this branch schedules no
                        // move, so the screen stays on the revealed question.
                        TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                    }
                }



        }, 10, TimeFormatEnum.SECONDS, 1);

        option_one_rl = (RelativeLayout) findViewById(R.id.option_one_rl);
        option_two_rl = (RelativeLayout) findViewById(R.id.option_two_rl);
        option_three_rl = (RelativeLayout) findViewById(R.id.option_three_rl);
        option_four_rl = (RelativeLayout) findViewById(R.id.option_four_rl);
        option_one_txt = (TextView) findViewById(R.id.option_one);
        option_two_txt = (TextView) findViewById(R.id.option_two);
        option_three_txt = (TextView) findViewById(R.id.option_three);
        option_four_txt = (TextView) findViewById(R.id.option_four);

        option_one_given_select_txt = (TextView) findViewById(R.id.option_given_by_one);
        option_two_given_select_txt = (TextView) findViewById(R.id.option_given_by_two);
        option_three_given_select_txt = (TextView) findViewById(R.id.option_given_by_three);
        option_four_given_select_txt = (TextView) findViewById(R.id.option_given_by_four);

        // Player and opponent score boxes; their backgrounds turn green or red with each side's
        // result.
        you_points_ll = (LinearLayout) findViewById(R.id.you_points_ll);
        opponent_points_ll = (RelativeLayout) findViewById(R.id.opponent_points_ll);

        you_gain_points_txt = (TextView) findViewById(R.id.you_gain_points);
        opponent_gain_points_txt = (TextView) findViewById(R.id.opponent_gain_points);

        opponent_name_txt = (TextView) findViewById(R.id.opponent_name_text);
        you_avatar_image = (ImageView) findViewById(R.id.you_avatar);
        opponent_avatar_image = (ImageView) findViewById(R.id.opponent_img);
        quiz_number_txt = (TextView) findViewById(R.id.quiz_number);
        quiz_type_txt = (TextView) findViewById(R.id.quiz_type);
        quistion_txt = (TextView) findViewById(R.id.quistion);

        // The four option handlers follow the same steps, each with its own row and answer number;
        // this one answers "1".
        option_one_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the timer text at the tap. saveAnswerDetailsGet parses it to score the
                // answer, so "7" scores 14 if correct.
                click_time = progressBar.getText();
                Log.e("click_time1",click_time);
                // All four rows are disabled and lose their listeners first, so a second tap, even
                // on another row, cannot submit a second answer. This happens before the network
                // check. With no connection the choice cannot be retried, and the question stays
                // "0" for the time-up path.
                option_one_rl.setClickable(false);
                option_two_rl.setClickable(false);
                option_three_rl.setClickable(false);
                option_four_rl.setClickable(false);
                option_one_rl.setOnClickListener(null);
                option_two_rl.setOnClickListener(null);
                option_three_rl.setOnClickListener(null);
                option_four_rl.setOnClickListener(null);

                // A neutral "Selecting" look, kept until the save response replaces it with a
                // green or red "You".
                option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_primary);
                option_one_given_select_txt.setVisibility(View.VISIBLE);
                option_one_given_select_txt.setText("Selecting");
                option_one_given_select_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                option_one_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                // The network check guards only the request; the disabled rows and the "Selecting"
                // label stay either way.
                if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                    // The field is set before the request because the timer and opponent callbacks
                    // read it to learn that the player has answered; the argument carries the same
                    // value.
                    student_answer = "1";
                    Log.e("student_answer_one", student_answer);
                    saveAnswerDetailsGet(student_answer);
                }else{
                    TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                }

            }
        });

        // Same steps as the first handler, for answer "2".
        option_two_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_time = progressBar.getText();
                Log.e("click_time2",click_time);
                option_one_rl.setClickable(false);
                option_two_rl.setClickable(false);
                option_three_rl.setClickable(false);
                option_four_rl.setClickable(false);

                option_one_rl.setOnClickListener(null);
                option_two_rl.setOnClickListener(null);
                option_three_rl.setOnClickListener(null);
                option_four_rl.setOnClickListener(null);

                option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_primary);
                option_two_given_select_txt.setVisibility(View.VISIBLE);
                option_two_given_select_txt.setText("Selecting");
                option_two_given_select_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                option_two_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                    student_answer = "2";
                    Log.e("student_answer_two", student_answer);
                    saveAnswerDetailsGet(student_answer);
                }else{
                    TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                }

            }
        });
        // Same steps as the first handler, for answer "3".
        option_three_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_time = progressBar.getText();
                Log.e("click_time3",click_time);
                option_one_rl.setClickable(false);
                option_two_rl.setClickable(false);
                option_three_rl.setClickable(false);
                option_four_rl.setClickable(false);

                option_one_rl.setOnClickListener(null);
                option_two_rl.setOnClickListener(null);
                option_three_rl.setOnClickListener(null);
                option_four_rl.setOnClickListener(null);

                option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_primary);
                option_three_given_select_txt.setVisibility(View.VISIBLE);
                option_three_given_select_txt.setText("Selecting");
                option_three_given_select_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                option_three_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                    student_answer = "3";
                    Log.e("student_answer_three", student_answer);
                    saveAnswerDetailsGet(student_answer);
                }else{
                    TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                }

            }
        });
        // Same steps as the first handler, for answer "4".
        option_four_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click_time = progressBar.getText();
                Log.e("click_time4",click_time);
                option_one_rl.setClickable(false);
                option_two_rl.setClickable(false);
                option_three_rl.setClickable(false);
                option_four_rl.setClickable(false);

                option_one_rl.setOnClickListener(null);
                option_two_rl.setOnClickListener(null);
                option_three_rl.setOnClickListener(null);
                option_four_rl.setOnClickListener(null);

                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_primary);
                option_four_given_select_txt.setVisibility(View.VISIBLE);
                option_four_given_select_txt.setText("Selecting");
                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                option_four_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                    student_answer = "4";
                    Log.e("student_answer_four", student_answer);
                    // progressVal is also parsed here; saveAnswerDetailsGet replaces it with its
                    // own reading before using it.
                    progressVal = Integer.parseInt(progressBar.getText());
                    saveAnswerDetailsGet(student_answer);
                }
                else{
                    TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
                }

            }
        });
        // The question is requested last, after every listener is wired, so the response can show
        // the options and start the timer straight away.
        if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                quizOptionDetailsGet();
        }else{
            TastyToast.makeText(getApplicationContext(), "Please check your internet connection", 1, 2);
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Loads the question for this game and schedules the round. On status "1" it copies the ids
     * and answer data into fields and fills the header views. After 1 second it reveals the
     * options and starts the timer, and it schedules the opponent's turn after its answer time.
     * Any other status shows the server message; an exception while handling the response shows a
     * generic error.
     */
    private void quizOptionDetailsGet() {
        Log.e("quiz_id", quiz_id+" "+quiz_name+" bot_id "+bot_id+" student_id "+student_id+" game_id "+game_id);
        try {
            // The four ids identify the game; the response carries the question to play in it.
            Map<String, String> params = new HashMap<>();
            params.put("student_id", student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);
            params.put("game_id", game_id);
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.GET_QUESTIONS,
                    params, "GET_QUESTIONS Details", new AppDelegate.ResponseHandler() {
                        @Override
                        public void Success(Object result) {
                            Log.e("GET_QUESTIONS_Res", "" + result.toString());
                            try {
                                User theUser = new User();
                                // The response is cast to JSONObject; any other type throws into
                                // the catch below.
                                theUser.getQuizOptionsDetails((JSONObject) result);
                                // Status "1" means success; anything else leaves the screen with
                                // no options and no running timer.
                                if (theUser.status_code.equalsIgnoreCase("1")) {
                                    // Server values replace the launch extras, so later requests
                                    // and the next screen use what the server returned.
                                    // correct_answer and bot_answer arrive here, before the player
                                    // answers, and they drive every reveal.
                                    student_id = theUser.student_id;
                                    bot_id = theUser.bot_id;
                                    quiz_id = theUser.quiz_id;
                                    quiz_name = theUser.quizName;
                                    game_id = theUser.game_id;
                                    question_id = theUser.question_id;
                                    student_score = theUser.student_score;
                                    bot_question_score = theUser.bot_score;
                                    question_num_txt = theUser.questionnumtxt;
                                    isquizComplete = theUser.isquizComplete;
                                    bot_answer = theUser.bot_answer;
                                    Log.e("question_num_txt", question_num_txt);
                                    bot_time_taken = theUser.bot_answer_sectime_taken;
                                    correct_answer = theUser.correct_answer;

                                    // The avatar is the local drawable id passed from the previous
                                    // screen, not a server value.
                                    you_avatar_image.setImageResource(student_avator);
                                    String image_resource = theUser.bot_avtar_image;
                                    // Only the last path segment of the server's image path is
                                    // kept and placed under the base URL's uploads/bot folder:
                                    // "x/y/pic.png" becomes BASEURL + "uploads/bot/pic.png". A
                                    // value without "/" is used whole.
                                    String[] segments_1 = image_resource.split("/");
                                    String botImageURL = ApiConstant.BASEURL + "uploads/bot/" + segments_1[segments_1.length-1];
                                    AppDelegate.getInstance().loadImageFromURLInImageView(botImageURL, opponent_avatar_image);

                                    // Scores are shown as the server's strings, without parsing.
                                    you_gain_points_txt.setText(theUser.student_score);
                                    opponent_gain_points_txt.setText(theUser.bot_score);
                                    opponent_name_txt.setText(theUser.bot_name);
                                    quiz_number_txt.setText(theUser.questionnumtxt);
                                    quiz_type_txt.setText(theUser.questiontxt);
                                    quistion_txt.setText(theUser.question);

                                    // The options appear and the timer starts 1 second after the
                                    // response, while the opponent delay scheduled below counts
                                    // from the response itself.
                                    Handler handler1 = new Handler();
                                    handler1.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty option text leaves its row as the layout
                                            // set it, so a question with fewer options fills fewer
                                            // rows.
                                            if (!theUser.option_a.equals("")) {
                                                option_one_rl.setVisibility(View.VISIBLE);
                                                option_one_txt.setText(theUser.option_a);
                                            }
                                            if (!theUser.option_b.equals("")) {
                                                option_two_rl.setVisibility(View.VISIBLE);
                                                option_two_txt.setText(theUser.option_b);
                                            }
                                            if (!theUser.option_c.equals("")) {
                                                option_three_rl.setVisibility(View.VISIBLE);
                                                option_three_txt.setText(theUser.option_c);
                                            }
                                            if (!theUser.option_d.equals("")) {
                                                option_four_rl.setVisibility(View.VISIBLE);
                                                option_four_txt.setText(theUser.option_d);
                                            }
                                            // Starting the countdown only after the rows are
                                            // filled means no time runs before the options can be
                                            // seen.
                                            progressBar.startTimer();

                                        }
                                    }, 1000);
                                    // The bot "answers" after its answer time, given in seconds
                                    int bot_take_time1 = Integer.parseInt(bot_time_taken) * 1000;
                                    // Example: a bot_time_taken of "3" fires this 3000 ms after
                                    // the response, about 2 seconds into the countdown because of
                                    // the 1-second option delay. A value that is not an integer
                                    // makes parseInt throw into the catch below, which shows the
                                    // error toast, though the option reveal posted above still
                                    // runs.
                                    botHandler = new Handler();
                                    botHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("bot_take_time_hend", String.valueOf(bot_take_time1));

                                            // The opponent's total is taken only when its turn
                                            // comes, and it is shown only if its answer is
                                            // correct.
                                            bot_totscore= theUser.bot_totscore;
                                            Log.e("bot_answer_get", bot_answer1+" bot_totscore "+bot_totscore);
                                            // The player has already answered, so both answers are
                                            // known and the full reveal and move on happen now.
                                            if (!student_answer.equals("0")){
                                                allConditionsCheck();
                                            }
                                                else{
                                                // The player has not answered yet, so this records
                                                // that the opponent has moved; the player's save
                                                // response checks it to do the full reveal later.
                                                // Only the opponent's score box changes here, and
                                                // its chosen row stays unmarked until then.
                                                bot_answer1 = theUser.bot_answer;
                                                Log.e("bot_answer1_else", bot_answer1+" bot_totscore  "+bot_totscore);

                                                if (bot_answer.equals(correct_answer)) {
                                                opponent_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
                                                opponent_gain_points_txt.setText(bot_totscore);
                                                } else {
                                                    opponent_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                                                }
                                            }

                                        }
                                    }, bot_take_time1);

                                } else {

                                    // Failure status: the server message is shown and nothing is
                                    // scheduled.
                                    TastyToast.makeText(HomeQuizOptionsActivity.this, theUser.message, 0, 2);
                                }
                            } catch (Exception e) {
                                // Catches anything thrown while handling the response, including
                                // the cast and the integer parse.
                                e.printStackTrace();
                                TastyToast.makeText(HomeQuizOptionsActivity.this, "Something went wrong, please try again", 1, 2);
                            }
                        }

                        @Override
                        public void Error(VolleyError error) {
                            // Request failure: only a toast, so the question stays unloaded and
                            // the timer is not started.
                            TastyToast.makeText(HomeQuizOptionsActivity.this, "Something went wrong, please try again", 1, 2);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Saves an unanswered question when the timer ends. It fixes the player's score at 0 and time
     * at "10", scores the opponent from its answer time, and posts the same parameter set as
     * saveAnswerDetailsGet. On success it updates the score, may show the cartoon dialog, and
     * after 1 second opens the next question or completes the quiz. The parameter hides the field
     * of the same name; the only caller passes "0".
     */
    private void saveAnswerDetailsGetTimeUp(String student_answer) {
        Log.e("quiz_id_timeup", quiz_id+" "+quiz_name+" bot_id "+bot_id+" student_id "+student_id+
                " game_id "+game_id+" student_answer "+student_answer+" "+bot_answer+
                " bot_question_score "+bot_question_score+" "+bot_time_taken +" question_id "+question_id);
        // An unanswered question scores nothing, whatever correct_answer is.
        student_question_score= "0";
        // The full ten seconds is reported as the player's time, because the round ran out.
        click_time = "10";
        Log.e(" progressBar ", click_time+"student_score "+ student_question_score);
        // The opponent scores (10 - its seconds) * 2 when correct: 4 seconds gives 12 and 10
        // seconds gives 0. A wrong answer scores 0.
        int botTimeSeconds = Integer.parseInt(bot_time_taken);
        if (bot_answer.equals(correct_answer)) {
            int BoTotalScore = (10 - botTimeSeconds) * 2;
            Log.e("total_bot_score", String.valueOf(BoTotalScore));
            bott_question_score = String.valueOf(BoTotalScore);
            Log.e("bot_score_correct", bott_question_score);
        }else {
            bott_question_score = "0";
            Log.e("bot_score_no_change", "0");
        }
        Log.e("score_time_up", student_question_score+"bott_question_score_tim  "+bott_question_score);
        try {
            // The keys match saveAnswerDetailsGet, so the server receives the same shape for both
            // outcomes.
            Map<String, String> params = new HashMap<>();
            params.put("student_id", student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);
            params.put("game_id", game_id);
            params.put("question_id", question_id);
            params.put("student_answer", student_answer);
            params.put("student_question_score", student_question_score);
            params.put("student_time_taken", click_time);
            params.put("bot_answer", bot_answer);
            params.put("bot_question_score", bott_question_score);
            params.put("bot_time_taken", bot_time_taken);
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.SAVE_QUESTIONS_ANSWER,
                    params, "SAVE_QUESTIONS_ANSWER Details", new AppDelegate.ResponseHandler() {
                        @Override
                        public void Success(Object result) {
                            Log.e("SAVE_QUES_ANSWER_Res", "" + result.toString());
                            try {
                                User theUser = new User();
                                theUser.getQuizOptionsDetails((JSONObject) result);
                                // On success the ids are refreshed from the response before the
                                // next screen uses them.
                                if (theUser.status_code.equalsIgnoreCase("1")) {
                                    student_id = theUser.student_id;
                                    bot_id = theUser.bot_id;
                                    quiz_id = theUser.quiz_id;
                                    game_id = theUser.game_id;
                                    you_gain_points_txt.setText(theUser.student_score);
                                    Log.e("cartoonFlag", theUser.cartoonFlag);
                                    // The cartoon dialog shows when the flag is "t", matched
                                    // case-insensitively here.
                                    if (theUser.cartoonFlag.equalsIgnoreCase("t")) {
                                        cartoonShowDialog();
                                    }
                                    Log.e("stu_save_answer_idd ", bot_id + " game_id "+game_id);
                                    // A 1-second pause, shorter than on the other move-on paths,
                                    // then the same choice between completing and opening the next
                                    // question.
                                    nextHandler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e("ahead_activity_save", question_num_txt);

                                            // Completion is decided by the flag from the question
                                            // response; this save response does not change it.
                                            if (isquizComplete.equalsIgnoreCase("yes")) {
                                                Log.e("game_result", "game_result "+isquizComplete);
                                                if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)) {
                                                    try {
                                                        quitCompleteGameDetailsGet();
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    TastyToast.makeText(HomeQuizOptionsActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                                                }

                                            } else {
                                                Log.e("quiz_id_save1", quiz_id);
                                                // Next question, carrying the ids this save response
                                                // just refreshed.
                                                Intent intent = new Intent(HomeQuizOptionsActivity.this, HomeQuestionsNumberActivity.class);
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
                                        }
                                    }, 1000);

                                } else {

                                    // Failure status: the message is shown and no move is
                                    // scheduled, so the screen stays on this question.
                                    TastyToast.makeText(HomeQuizOptionsActivity.this, theUser.message, 0, 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(VolleyError error) {
                            // Request failure shows a toast and likewise schedules no move.
                            TastyToast.makeText(HomeQuizOptionsActivity.this, "Something went wrong, please try again", 1, 2);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Saves a tapped answer. It reads the timer, stops it when 4 seconds or fewer remain, computes
     * both scores and posts them. The response marks the player's row; if the opponent has already
     * taken its turn, it also does the full reveal and schedules the move on. Only the option
     * handlers call this, after setting student_answer to the same value as the argument.
     */
    private void saveAnswerDetailsGet(String student_answer) {

        Log.e("quiz_id", quiz_id+" "+quiz_name+" bot_id "+bot_id+" student_id "+student_id+" game_id "+game_id+" student_answer "+student_answer+" "+bot_answer+" bot_question_score "+bot_question_score+" "+bot_time_taken +" question_id "+question_id);

        // The timer text must still be a number here. The handlers run only while the rows are
        // clickable, and the rows are disabled when the time-up text replaces the number.
        progressVal = Integer.parseInt(progressBar.getText());
        Log.e("progressVal", progressVal+"");
        // Late answers stop the countdown now: a tap at "3" stops it, while a tap at "6" leaves it
        // running. In the second case, if the opponent has not moved, the reveal waits for its
        // turn or for the end of the countdown.
        if (progressVal<=4) {
            progressBar.stopTimer();
            Log.e("progressVal", progressVal+"");
        }

        // A correct answer scores twice the seconds left on the timer
        int stuTimeSeconds = Integer.parseInt(click_time);
        // Example: a click_time of "7" with a correct answer gives 14, and any wrong answer gives
        // 0 whatever the time.
        if (student_answer.equals(correct_answer)) {
            int StuTotalScore = stuTimeSeconds * 2;
            Log.e("total_save_stu_score", String.valueOf(StuTotalScore));
            student_question_score = String.valueOf(StuTotalScore);
            Log.e(" student_score_coorect", student_question_score);
        }else {
            student_question_score = "0";
        }
        Log.e(" student_score_clk", student_question_score);
        // The opponent score uses the same formula as the time-up path: 3 seconds gives (10 - 3) *
        // 2 = 14.
        int botTimeSeconds = Integer.parseInt(bot_time_taken);
        if (bot_answer.equals(correct_answer)) {
            int BoTotalScore = (10 - botTimeSeconds) * 2;
            Log.e("total_bot_score", String.valueOf(BoTotalScore));
            bott_question_score = String.valueOf(BoTotalScore);
            Log.e("bot_score_correct_clk", bott_question_score);
        }else {
            bott_question_score = "0";
            Log.e("bot_score_no_change_clk", "0");
        }
        Log.e("score_clk", student_question_score+"bott_question_score  "+bott_question_score);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("student_id", student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);
            params.put("game_id", game_id);
            params.put("question_id", question_id);
            params.put("student_answer", student_answer);
            params.put("student_question_score", student_question_score);
            params.put("student_time_taken", click_time);
            params.put("bot_answer", bot_answer);
            params.put("bot_question_score", bott_question_score);
            params.put("bot_time_taken", bot_time_taken);
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.SAVE_QUESTIONS_ANSWER,
                    params, "SAVE_QUESTIONS_ANSWER Details", new AppDelegate.ResponseHandler() {
                        @Override
                        public void Success(Object result) {
                            Log.e("SAVE_QUES_ANSWER_Res", "" + result.toString());
                            try {
                                User theUser = new User();
                                theUser.getQuizOptionsDetails((JSONObject) result);
                                // On status "1" the ids are refreshed and the player's result is
                                // shown; the opponent's row waits unless it has already taken its
                                // turn.
                                if (theUser.status_code.equalsIgnoreCase("1")) {
                                    student_id = theUser.student_id;
                                    bot_id = theUser.bot_id;
                                    quiz_id = theUser.quiz_id;
                                    game_id = theUser.game_id;

                                    you_gain_points_txt.setText(theUser.student_score);
                                    Log.e("cartoonFlag", theUser.cartoonFlag);
                                    // An exact, case-sensitive match with "t" here, unlike the
                                    // time-up response.
                                    if (theUser.cartoonFlag.equals("t")) {
                                        cartoonShowDialog();
                                    }
                                    Log.e("bot_save_answer_id ", bot_id+ " game_id "+game_id);

                                    // Marks the player's row. It gets a green "You" and the
                                    // correct-answer sound when it matches correct_answer,
                                    // otherwise a red "You" and the incorrect sound, and the score
                                    // box is coloured to match. The four blocks differ only in the
                                    // row, and at most one runs because the captured answer is a
                                    // single number.
                                    if (student_answer.equals("1")) {
                                        if (correct_answer.equals("1")) {
                                            if (onPause.equals("0")){
                                                // Sounds play only while the sound switch is "0".
                                                playSound(R.raw.correct_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
                                            option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                            option_one_given_select_txt.setVisibility(View.VISIBLE);
                                            option_one_given_select_txt.setText("You");
                                            option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                            option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                        } else {
                                            if (onPause.equals("0")) {
                                                playSound(R.raw.incorrect_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                                            option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                            option_one_given_select_txt.setVisibility(View.VISIBLE);
                                            option_one_given_select_txt.setText("You");
                                            option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                            option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));

                                        }
                                    }
                                    if (student_answer.equals("2")) {
                                        if (correct_answer.equals("2")) {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.correct_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
                                            option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                            option_two_given_select_txt.setVisibility(View.VISIBLE);
                                            option_two_given_select_txt.setText("You");
                                            option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                            option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                        } else {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.incorrect_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                                            option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                            option_two_given_select_txt.setVisibility(View.VISIBLE);
                                            option_two_given_select_txt.setText("You");
                                            option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                            option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                        }
                                    }
                                    if (student_answer.equals("3")) {
                                        if (correct_answer.equals("3")) {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.correct_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
                                            option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                            option_three_given_select_txt.setVisibility(View.VISIBLE);
                                            option_three_given_select_txt.setText("You");
                                            option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                            option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                        } else {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.incorrect_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                                            option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                            option_three_given_select_txt.setVisibility(View.VISIBLE);
                                            option_three_given_select_txt.setText("You");
                                            option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                            option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));

                                        }
                                    }
                                    if (student_answer.equals("4")) {
                                        if (correct_answer.equals("4")) {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.correct_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
                                            option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                                            option_four_given_select_txt.setVisibility(View.VISIBLE);
                                            option_four_given_select_txt.setText("You");
                                            option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                            option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                                        } else {
                                            if (onPause.equals("0")){
                                                playSound(R.raw.incorrect_answer_user);
                                            }
                                            you_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
                                            option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                                            option_four_given_select_txt.setVisibility(View.VISIBLE);
                                            option_four_given_select_txt.setText("You");
                                            option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                                            option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));

                                        }
                                    }

                                    // The bot already answered before the student did
                                    if (!bot_answer1.equals("")) {
                                        Log.e("check_after_save", "check_after_save " + bot_answer1 + " " + bot_totscore);
                                        // Both answers are now known, so the countdown is stopped;
                                        // allConditionsCheckAfterStuClick then schedules the move
                                        // on itself.
                                        progressBar.stopTimer();
                                        allConditionsCheckAfterStuClick();

                                    }

                                } else {

                                    // Failure status: the message is shown and the row keeps its
                                    // "Selecting" look.
                                    TastyToast.makeText(HomeQuizOptionsActivity.this, theUser.message, 0, 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(VolleyError error) {
                            TastyToast.makeText(HomeQuizOptionsActivity.this, "Something went wrong, please try again", 1, 2);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }



    /**
     * Shows a full-screen message dialog with a transparent window background, opened by the save
     * responses when their cartoon flag is set. Back or the dismiss text closes it. It does not
     * pause the timer or any scheduled move on, so those carry on while it is open.
     */
    private void cartoonShowDialog() {
        cartoonDialog = new Dialog(HomeQuizOptionsActivity.this);
        // The transparent background lets the layout's own shape show instead of the default
        // dialog frame.
        cartoonDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cartoonDialog.setContentView(R.layout.cartoon_image_message_box);
        cartoonDialog.setCancelable(true);
        // Back is consumed here to dismiss, so the key press closes this dialog instead of
        // reaching the quit handling.
        cartoonDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    cartoonDialog.dismiss();
                    return true;
                }
                return false;
            }
        });
        dismiss_txt = (TextView) cartoonDialog.findViewById(R.id.dismiss_txt);
        dismiss_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cartoonDialog.dismiss();
            }
        });

        // A freshly built dialog is not yet showing, so this shows it. Each call builds a new
        // dialog and replaces the field.
        if (!cartoonDialog.isShowing()) {
            cartoonDialog.show();
        }
        // Sizing is applied after show: the current attributes are copied and only width and
        // height are widened to fill the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(cartoonDialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        cartoonDialog.getWindow().setAttributes(lp);
    }


    /**
     * Asks whether to leave the match. "No" only closes the dialog. With a connection, "Yes" stops
     * the timer, drops every pending post on the three handlers so no later reveal or move fires,
     * and reports the quit; a successful report opens the result screen. Without a connection,
     * "Yes" shows a message and closes the dialog, leaving the match running.
     */
    private void quitGameDialog() {
        dialog = new Dialog(HomeQuizOptionsActivity.this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_message_box);
        // Not cancelable, so outside taps and back cannot close it; only the two buttons can.
        dialog.setCancelable(false);
        no_button = (Button) dialog.findViewById(R.id.no_button);
        yes_button = (Button) dialog.findViewById(R.id.yes_button);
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
                    if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)){
                        try{
                            // botHandler is null until a question has loaded. Removing from it
                            // then throws, the catch prints it, and the finally still sends the
                            // quit. timeUpHandler is null-checked instead, because it exists only
                            // after allConditionsCheck has run.
                            progressBar.stopTimer();
                            nextHandler.removeCallbacksAndMessages(null);
                            botHandler.removeCallbacksAndMessages(null);
                            if (timeUpHandler!= null){
                                timeUpHandler.removeCallbacksAndMessages(null);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            // Runs whether or not the cancelling above threw.
                            quitQuizGameDetailsGet();
                        }

                    }
                    else {
                        TastyToast.makeText(HomeQuizOptionsActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                    }
                    // Closed in both branches, so without a connection the player returns to the
                    // running match.
                    dialog.dismiss();
                } catch (ActivityNotFoundException e) {
                    Log.e("helloAndroid", "Call failed", e);
                }
            }
        });

        // Shown before sizing, as in cartoonShowDialog.
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(lp);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            quitGameDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Tells the server the quiz is finished. On status "1" it stops the background music, sets the
     * back-sound preference to "1" and opens the result screen with the game's ids, an empty
     * history value and the sound switch. It is reached from the move-on paths when isquizComplete
     * is "yes". A failed request runs the empty Error handler, so the screen stays on the last
     * question with no message.
     */
    private void quitCompleteGameDetailsGet() {
        Log.e("quiz_id", quiz_id+" "+quiz_name+" bot_id "+bot_id+" student_id "+student_id+" game_id "+game_id);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("student_id", student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);
            params.put("game_id", game_id);
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.COMPLETE_QUIZ,
                    params, "COMPLETE_QUIZ", new AppDelegate.ResponseHandler() {
                        @Override
                        public void Success(Object result) {
                            Log.e("COMPLETE_QUIZ", "" + result.toString());
                            try {
                                User theUser = new User();
                                theUser.getQuizOptionsDetails((JSONObject) result);
                                if (theUser.status_code.equalsIgnoreCase("1")) {

                                    Log.e("game_result", "game_result");
                                    AppDelegate.getInstance().mediaStop();
                                    // onResume restarts the music only while this preference reads
                                    // "0", so setting it to "1" here matches what onResume does
                                    // after restarting.
                                    SharedPreferences.setFirstTimeBackSound(HomeQuizOptionsActivity.this, "1");
                                    Intent intent = new Intent(HomeQuizOptionsActivity.this, GameResultActivity.class);
                                    intent.putExtra("quiz_id", quiz_id);
                                    intent.putExtra("student_id", student_id);
                                    intent.putExtra("bot_id", bot_id);
                                    intent.putExtra("quiz_name", quiz_name);
                                    intent.putExtra("game_id", game_id);
                                    intent.putExtra("history", "");
                                    intent.putExtra("onPause", onPause);
                                    intent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

                                } else {

                                    TastyToast.makeText(HomeQuizOptionsActivity.this, theUser.message, 0, 2);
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
     * Same request and result-screen hand-off as quitCompleteGameDetailsGet, sent to the quit
     * endpoint instead. It is called only from the quit dialog, and unlike the completion request,
     * a failure here shows a toast.
     */
    private void quitQuizGameDetailsGet() {
        Log.e("quiz_id", quiz_id+" "+quiz_name+" bot_id "+bot_id+" student_id "+student_id+" game_id "+game_id);
        try {
            Map<String, String> params = new HashMap<>();
            params.put("student_id", student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id", bot_id);
            params.put("game_id", game_id);
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.QUIT_QUIZ,
                    params, "QUIT_QUIZ", new AppDelegate.ResponseHandler() {
                        @Override
                        public void Success(Object result) {
                            Log.e("QUIT_QUIZ", "" + result.toString());
                            try {
                                User theUser = new User();
                                theUser.getQuizOptionsDetails((JSONObject) result);
                                if (theUser.status_code.equalsIgnoreCase("1")) {

                                    Log.e("game_result", quiz_name +" student_id "+student_id+" game_id "+game_id);
                                    AppDelegate.getInstance().mediaStop();
                                    SharedPreferences.setFirstTimeBackSound(HomeQuizOptionsActivity.this, "1");
                                    Intent intent = new Intent(HomeQuizOptionsActivity.this, GameResultActivity.class);
                                    intent.putExtra("quiz_id", quiz_id);
                                    intent.putExtra("student_id", student_id);
                                    intent.putExtra("bot_id", bot_id);
                                    intent.putExtra("quiz_name", quiz_name);
                                    intent.putExtra("game_id", game_id);
                                    intent.putExtra("history", "");
                                    intent.putExtra("onPause", onPause);
                                    intent.putExtra("student_avator", getIntent().getIntExtra("student_avator", -1));
                                    startActivity(intent);
                                    finish();
                                    overridePendingTransition(R.anim.slide_left, R.anim.slide_right);

                                } else {

                                    TastyToast.makeText(HomeQuizOptionsActivity.this, theUser.message, 0, 2);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void Error(VolleyError error) {
                            TastyToast.makeText(HomeQuizOptionsActivity.this, "Something went wrong, please try again", 1, 2);
                        }
                    });


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Ends the round after allConditionsCheck: it stops the timer and, after 2 seconds, completes
     * the quiz or opens the next question.
     */
    private void student_bot_ans() {
        progressBar.stopTimer();

        Log.e("student_bot_ans", student_answer);
        // Kept in a field so the quit dialog can cancel this pending move.
        timeUpHandler = new Handler();
        timeUpHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.e("ahead_activity", question_num_txt);

                // Same choice as the other move-on paths: completion when the question response
                // said "yes", otherwise the next question.
                if (isquizComplete.equalsIgnoreCase("yes")) {
                    Log.e("question_num_txt_timup", isquizComplete);
                    if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)) {
                        try {
                            quitCompleteGameDetailsGet();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        TastyToast.makeText(HomeQuizOptionsActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                    }

                } else {
                    Log.e("quiz_id", quiz_id);
                    // Next question with the ids as the server last set them.
                    Intent intent = new Intent(HomeQuizOptionsActivity.this, HomeQuestionsNumberActivity.class);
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
            }
        }, 2000);




    }

    /**
     * Full reveal when the opponent's turn comes after the player has answered. It colours the
     * opponent's score box, showing the opponent's total if correct. It then runs the same three
     * passes as the time-up reveal: Opponent, then Both, then Correct, each able to overwrite the
     * row the previous pass set. Finally it hands off to student_bot_ans for the move on.
     */
    private void allConditionsCheck() {
        Log.e("conditions_check" , "conditions_check");
        // The opponent box is green with the server total when correct and red otherwise;
        // bot_totscore was set just before this call.
        if (bot_answer.equals(correct_answer)) {
            opponent_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
            opponent_gain_points_txt.setText(bot_totscore);
            switch (bot_answer){
                case "1" :
                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                    option_one_given_select_txt.setText("Opponent");
                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "2" :
                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                    option_two_given_select_txt.setText("Opponent");
                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "3" :
                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                    option_three_given_select_txt.setText("Opponent");
                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));

                    break;
                case "4" :
                    option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_four_given_select_txt.setVisibility(View.VISIBLE);
                    option_four_given_select_txt.setText("Opponent");
                    option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
            }

        } else {
            Log.e("else_enter_timeup", bot_answer);
            opponent_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
            if (bot_answer.equals("1")){
                option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_one_given_select_txt.setVisibility(View.VISIBLE);
                option_one_given_select_txt.setText("Opponent");
                option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));

            }else if (bot_answer.equals("2")){
                option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_two_given_select_txt.setVisibility(View.VISIBLE);
                option_two_given_select_txt.setText("Opponent");
                option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }
            else if (bot_answer.equals("3")){
                option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_three_given_select_txt.setVisibility(View.VISIBLE);
                option_three_given_select_txt.setText("Opponent");
                option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }
            else if (bot_answer.equals("4")){
                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_four_given_select_txt.setVisibility(View.VISIBLE);
                option_four_given_select_txt.setText("Opponent");
                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }

        }

        // Same row picked by both: "Opponent" becomes "Both". Example: correct "3" with both
        // choosing "2" turns row two into a red "Both", and the next pass marks row three
        // "Correct".
        if (bot_answer.equals(student_answer)){
            Log.e("equals","equals_b_s");
            if ( bot_answer.equals(correct_answer)&& student_answer.equals(correct_answer)){
                Log.e("stu_bot_both_correct", correct_answer);
                switch (correct_answer){
                    case "1" :
                        option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_one_given_select_txt.setVisibility(View.VISIBLE);
                        option_one_given_select_txt.setText("Both");
                        option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "2" :
                        option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_two_given_select_txt.setVisibility(View.VISIBLE);
                        option_two_given_select_txt.setText("Both");
                        option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "3" :
                        option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_three_given_select_txt.setVisibility(View.VISIBLE);
                        option_three_given_select_txt.setText("Both");
                        option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "4" :
                        option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_four_given_select_txt.setVisibility(View.VISIBLE);
                        option_four_given_select_txt.setText("Both");
                        option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                }

            }else {
                switch (bot_answer){
                    case "1" :
                        option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_one_given_select_txt.setVisibility(View.VISIBLE);
                        option_one_given_select_txt.setText("Both");
                        option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "2" :
                        option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_two_given_select_txt.setVisibility(View.VISIBLE);
                        option_two_given_select_txt.setText("Both");
                        option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "3" :
                        option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_three_given_select_txt.setVisibility(View.VISIBLE);
                        option_three_given_select_txt.setText("Both");
                        option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "4" :
                        option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_four_given_select_txt.setVisibility(View.VISIBLE);
                        option_four_given_select_txt.setText("Both");
                        option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                }
            }
        }
        // Neither side is right, so the correct row gets a green "Correct". Example: correct "4",
        // opponent "1" and player "2" leave row one red "Opponent", row two red "You" from the
        // save response, and row four green "Correct".
        if (!bot_answer.equals(correct_answer) && !student_answer.equals(correct_answer)){
            Log.e("correct_enter_time_up", correct_answer);
            switch (correct_answer){
                case "1" :
                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                    option_one_given_select_txt.setText("Correct");
                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "2" :
                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                    option_two_given_select_txt.setText("Correct");
                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "3" :
                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                    option_three_given_select_txt.setText("Correct");
                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "4" :
                    option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_four_given_select_txt.setVisibility(View.VISIBLE);
                    option_four_given_select_txt.setText("Correct");
                    option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
            }
        }
        // The move on is delegated so that its handler can be cancelled from the quit dialog.
        student_bot_ans();


    }

    /**
     * Full reveal when the player's save response arrives after the opponent's turn has run. The
     * passes match allConditionsCheck. The difference is the move on, scheduled here on
     * nextHandler after 3 seconds rather than through student_bot_ans after 2. The caller stops
     * the timer just before this runs.
     */
    private void allConditionsCheckAfterStuClick() {
        Log.e("conditions_check" , "conditions_check "+ bot_totscore);
        if (bot_answer.equals(correct_answer)) {
            opponent_points_ll.setBackgroundResource(R.drawable.green_title_tool_box);
            opponent_gain_points_txt.setText(bot_totscore);
            switch (bot_answer){
                case "1" :
                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                    option_one_given_select_txt.setText("Opponent");
                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "2" :
                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                    option_two_given_select_txt.setText("Opponent");
                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "3" :
                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                    option_three_given_select_txt.setText("Opponent");
                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));

                    break;
                case "4" :
                    option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_four_given_select_txt.setVisibility(View.VISIBLE);
                    option_four_given_select_txt.setText("Opponent");
                    option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
            }

        } else {
            Log.e("else_enter_timeup", bot_answer);
            opponent_points_ll.setBackgroundResource(R.drawable.red_title_tool_box);
            if (bot_answer.equals("1")){
                option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_one_given_select_txt.setVisibility(View.VISIBLE);
                option_one_given_select_txt.setText("Opponent");
                option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));

            }else if (bot_answer.equals("2")){
                option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_two_given_select_txt.setVisibility(View.VISIBLE);
                option_two_given_select_txt.setText("Opponent");
                option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }
            else if (bot_answer.equals("3")){
                option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_three_given_select_txt.setVisibility(View.VISIBLE);
                option_three_given_select_txt.setText("Opponent");
                option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }
            else if (bot_answer.equals("4")){
                option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                option_four_given_select_txt.setVisibility(View.VISIBLE);
                option_four_given_select_txt.setText("Opponent");
                option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
            }

        }

        // Same "Both" rule as allConditionsCheck: green when the shared row is correct, red when
        // it is not.
        if (bot_answer.equals(student_answer)){
            Log.e("equals","equals_b_s");
            if ( bot_answer.equals(correct_answer)&& student_answer.equals(correct_answer)){
                Log.e("stu_bot_both_correct", correct_answer);
                switch (correct_answer){
                    case "1" :
                        option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_one_given_select_txt.setVisibility(View.VISIBLE);
                        option_one_given_select_txt.setText("Both");
                        option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "2" :
                        option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_two_given_select_txt.setVisibility(View.VISIBLE);
                        option_two_given_select_txt.setText("Both");
                        option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "3" :
                        option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_three_given_select_txt.setVisibility(View.VISIBLE);
                        option_three_given_select_txt.setText("Both");
                        option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                    case "4" :
                        option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        option_four_given_select_txt.setVisibility(View.VISIBLE);
                        option_four_given_select_txt.setText("Both");
                        option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                        break;
                }

            }else {
                switch (bot_answer){
                    case "1" :
                        option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_one_given_select_txt.setVisibility(View.VISIBLE);
                        option_one_given_select_txt.setText("Both");
                        option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_one_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "2" :
                        option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_two_given_select_txt.setVisibility(View.VISIBLE);
                        option_two_given_select_txt.setText("Both");
                        option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_two_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "3" :
                        option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_three_given_select_txt.setVisibility(View.VISIBLE);
                        option_three_given_select_txt.setText("Both");
                        option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_three_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                    case "4" :
                        option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        option_four_given_select_txt.setVisibility(View.VISIBLE);
                        option_four_given_select_txt.setText("Both");
                        option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        option_four_txt.setTextColor(getResources().getColor(R.color.border_color_red));
                        break;
                }
            }
        }
        // Correct row shown when both missed; if the player alone was right, the green "You" from
        // the save response already marks it.
        if (!bot_answer.equals(correct_answer) && !student_answer.equals(correct_answer)){
            Log.e("correct_enter_time_up", correct_answer);
            switch (correct_answer){
                case "1" :
                    option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_one_given_select_txt.setVisibility(View.VISIBLE);
                    option_one_given_select_txt.setText("Correct");
                    option_one_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_one_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "2" :
                    option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_two_given_select_txt.setVisibility(View.VISIBLE);
                    option_two_given_select_txt.setText("Correct");
                    option_two_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_two_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "3" :
                    option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_three_given_select_txt.setVisibility(View.VISIBLE);
                    option_three_given_select_txt.setText("Correct");
                    option_three_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_three_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
                case "4" :
                    option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    option_four_given_select_txt.setVisibility(View.VISIBLE);
                    option_four_given_select_txt.setText("Correct");
                    option_four_given_select_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    option_four_txt.setTextColor(getResources().getColor(R.color.border_color_green));
                    break;
            }
        }


        Log.e("stopTimer", "stop");

        // A 3-second pause, the longest of the move-on paths, then the same choice between
        // completing and opening the next question. The quit dialog empties nextHandler, which
        // cancels this.
        nextHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Log.e("ahead_activity", isquizComplete);

                if (isquizComplete.equalsIgnoreCase("yes")) {
                    Log.e("question_num_txt_timup", isquizComplete);
                    if (Utils.isNetworkAvailable(HomeQuizOptionsActivity.this)) {
                        try {
                            quitCompleteGameDetailsGet();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                    else {
                        TastyToast.makeText(HomeQuizOptionsActivity.this, getResources().getString(R.string.no_internet), 1, 2);
                    }

                } else {
                    Log.e("quiz_id", quiz_id);
                    Intent intent = new Intent(HomeQuizOptionsActivity.this, HomeQuestionsNumberActivity.class);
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
            }
        }, 3000);
    }

    /**
     * Plays a one-off sound effect with a new MediaPlayer for each call. Each player releases
     * itself when playback completes, so overlapping calls each keep their own player until they
     * finish.
     */
    private void playSound(int resId) {
        MediaPlayer player = MediaPlayer.create(HomeQuizOptionsActivity.this, resId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        player.start();
    }

    /**
     * Any pause, including one caused by opening another activity, turns sound effects off for the
     * rest of this screen unless onResume switches them back on.
     */
    @Override protected void onPause()
    {
        super.onPause();
        onPause = "1";
    }
    /**
     * Only when the back-sound preference reads "0" does resuming turn effects back on and restart
     * the background music. The preference is then set to "1", so later resumes skip this branch.
     */
    @Override protected void onResume()
    {
        super.onResume();
        if (SharedPreferences.getFirstTimeBackSound(HomeQuizOptionsActivity.this).equals("0")){
            onPause = "0";
            Log.e("mediaStart", "mediaStart");
            AppDelegate.getInstance().mediaStart();
            SharedPreferences.setFirstTimeBackSound(HomeQuizOptionsActivity.this, "1");
        }
    }

}
