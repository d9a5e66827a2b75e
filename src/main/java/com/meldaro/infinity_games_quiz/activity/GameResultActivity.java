/*
 * Shows the outcome of one finished quiz game between a student and a bot, and collects a one-tap
 * feedback rating. onCreate reads the game ids from the launching intent, binds the views and
 * wires the click handlers. When the network is up, it then calls gameResultDetailsGet, which
 * posts those ids and, on success, fills in the scores, names, colours, sound and bot avatar. Each
 * of the four rating icons stores its choice in comment and passes it to gameSaveFeedback, which
 * posts it with the same ids. Both requests share one progress dialog and the id fields, so the
 * intent extras must be read before either request runs.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import com.meldaro.infinity_games_quiz.CustomViews.CustomProgressDialog;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.User;
import com.meldaro.infinity_games_quiz.constant.Utils;
import com.meldaro.infinity_games_quiz.toast.TastyToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GameResultActivity extends AppCompatActivity {

    /**
     * feedback_ll holds the rating icons and feedback_thanks_ll the thank-you message; the code
     * shows at most one of them at a time and hides both when the screen is opened with a
     * non-empty history.
     */
    LinearLayout feedback_ll,feedback_thanks_ll;

    private TextView student_points,bot_points,
            student_name,bot_name,quiz_exit_txt,
            edit_feedback_txt,title_text,
            winner_txt;

    private ImageView back;

    private RelativeLayout game_result_rl;

    private CustomProgressDialog pDialog =null;

    /**
     * These all start as empty strings, and onCreate overwrites them from the intent extras when a
     * bundle is present. comment holds the last rating label chosen. onPause is a string flag
     * taken from the intent and is unrelated to the onPause lifecycle method; it only decides
     * whether the losing sound plays.
     */
    String quiz_id = "",quiz_name = "",student_id ="",bot_id ="",game_id ="",comment = "",history = "",onPause = "";

    private ImageView privious_history_img,winner_img,student_img,bot_image,unhappy_img,neutral_unselected,awesome_unselected,happy_unselected;

    ImageView won_opticity_cele;

    /**
     * The intent passes a drawable resource id here, which is shown directly with setImageResource
     * and forwarded unchanged to every screen this one opens.
     */
    int student_avator =  -1;

    private Button buttonAnswerKey,buttonPlayAgain;

    private TextInputEditText commentEdt;

    private TextInputLayout commentLyt;

    /**
     * Kept as a field so the response callback can recolour the status and navigation bars after
     * the result arrives.
     */
    Window window;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_result_activity);

        window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
        // later setStatusBarColor and setNavigationBarColor calls take visible effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        Bundle bundle =getIntent().getExtras();
        if(bundle!= null) {

            quiz_id = bundle.getString("quiz_id");
            quiz_name = bundle.getString("quiz_name");
            student_id = bundle.getString("student_id");
            bot_id = bundle.getString("bot_id");
            game_id = bundle.getString("game_id");
            history = bundle.getString("history");
            onPause = bundle.getString("onPause");
            // getInt falls back to 0 when the key is absent, so the -1 field default only survives
            // when there is no bundle at all.
            student_avator =  bundle.getInt("student_avator");

            Log.e("history" , history+" "+onPause);

            Log.e("quiz_game_result", quiz_id + " quiz_name " + quiz_name + " student_id "+ student_id+ " bot_id "+ bot_id+ " game_id "+ game_id);
        }



        // One dialog instance serves the initial load and every feedback post. It is
        // non-cancellable, so it stays until a callback or catch block dismisses it.
        pDialog = new CustomProgressDialog(this);
        pDialog.setCancellable(false);
        pDialog.setMessage("Processing...");
        pDialog.showProgress();


        back =  findViewById(R.id.back);
        title_text =  findViewById(R.id.title_text);

        winner_txt =  findViewById(R.id.winner_txt);
        quiz_exit_txt =  findViewById(R.id.quiz_exit_txt);

        student_name =  findViewById(R.id.student_name);
        student_points =  findViewById(R.id.student_points);
        bot_name =  findViewById(R.id.bot_name);
        bot_points =  findViewById(R.id.bot_points);


        edit_feedback_txt =  findViewById(R.id.edit_feedback_txt);

        // A provisional title from the intent extra; a successful result response replaces it with
        // the server's quiz name.
        title_text.setText(quiz_name + " Quiz");

        privious_history_img =  findViewById(R.id.previous_game_img);
        winner_img =  findViewById(R.id.winner_img);

        student_img =  findViewById(R.id.student_img);
        bot_image =  findViewById(R.id.bot_img);

        unhappy_img =  findViewById(R.id.unhappy_img);
        neutral_unselected =  findViewById(R.id.neutral_unselected);
        awesome_unselected =  findViewById(R.id.awesome_unselected);
        happy_unselected =  findViewById(R.id.happy_unselected);


        buttonAnswerKey =  findViewById(R.id.view_answar_key_btn);

        buttonPlayAgain =  findViewById(R.id.play_again_btn);


        game_result_rl = findViewById(R.id.game_result_rl);

        feedback_ll = findViewById(R.id.feedback_ll);

        feedback_thanks_ll = findViewById(R.id.feedback_thanks_ll);

        won_opticity_cele = findViewById(R.id.won_opticity_cele);


        student_img.setImageResource(student_avator);

        // A non-empty history value marks a game reopened for viewing. Feedback and the link back
        // to game history are then hidden, so none of the rating handlers below can be reached.
        if(!history.equals("")) {
            Log.e("history11" , history);
            feedback_ll.setVisibility(View.GONE);
            feedback_thanks_ll.setVisibility(View.GONE);
            privious_history_img.setVisibility(View.GONE);
        }


        // Brings the rating row back after a successful save has swapped it for the thanks
        // message, so the user can rate again.
        edit_feedback_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                feedback_ll.setVisibility(View.VISIBLE);
                feedback_thanks_ll.setVisibility(View.GONE);
            }
        });

        // The four rating handlers follow one pattern. Each sets comment to its own label, gives
        // itself the selected drawable and resets the other three to unselected, so exactly one
        // icon looks chosen, then posts at once. Tapping the same icon twice sends the same label
        // twice.
        unhappy_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = "Unhappy";
                unhappy_img.setBackgroundResource(R.drawable.unhappy_selected);
                neutral_unselected.setBackgroundResource(R.drawable.neutral_unselected);
                awesome_unselected.setBackgroundResource(R.drawable.awesome_unselected);
                happy_unselected.setBackgroundResource(R.drawable.happy_unselected);
                gameSaveFeedback(comment);
            }
        });

        neutral_unselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = "neutral";
                neutral_unselected.setBackgroundResource(R.drawable.neutral_selected);
                unhappy_img.setBackgroundResource(R.drawable.unhappy_unselected);
                awesome_unselected.setBackgroundResource(R.drawable.awesome_unselected);
                happy_unselected.setBackgroundResource(R.drawable.happy_unselected);
                gameSaveFeedback(comment);
            }
        });

        awesome_unselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = "awesome";
                awesome_unselected.setBackgroundResource(R.drawable.awesome_selected);
                unhappy_img.setBackgroundResource(R.drawable.unhappy_unselected);
                neutral_unselected.setBackgroundResource(R.drawable.neutral_unselected);
                happy_unselected.setBackgroundResource(R.drawable.happy_unselected);
                gameSaveFeedback(comment);
            }
        });

        happy_unselected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comment = "happy";
                happy_unselected.setBackgroundResource(R.drawable.happy_selected);
                unhappy_img.setBackgroundResource(R.drawable.unhappy_unselected);
                neutral_unselected.setBackgroundResource(R.drawable.neutral_unselected);
                awesome_unselected.setBackgroundResource(R.drawable.awesome_unselected);
                gameSaveFeedback(comment);
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Opens the history list without finishing this activity, so going back returns to this
        // result.
        privious_history_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("student_id_history " , student_id);

                Intent intent = new Intent(GameResultActivity.this, PreviousGamesHistoryActivity.class);
                intent.putExtra("quiz_id", quiz_id);
                intent.putExtra("quiz_name",quiz_name);
                intent.putExtra("student_id",student_id);
                // The student id goes out under both the student_id and user_id keys, and the
                // avatar under two keys as well. The answer-key and play-again intents below do
                // the same.
                intent.putExtra("user_id",student_id);
                intent.putExtra("game_id",game_id);
                intent.putExtra("student_avator",student_avator);
                intent.putExtra("user_avatar_id",student_avator);

                startActivity(intent);
                overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            }
        });



        buttonAnswerKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GameResultActivity.this, AnswarKeyGameActivity.class);
                intent.putExtra("quiz_id",quiz_id);
                intent.putExtra("quiz_name",quiz_name);
                intent.putExtra("student_id",student_id);
                intent.putExtra("user_id",student_id);
                intent.putExtra("game_id",game_id);
                intent.putExtra("student_avator",student_avator);
                intent.putExtra("user_avatar_id",student_avator);
                startActivity(intent);
                overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            }
        });

        buttonPlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other two navigation buttons, play again calls finish(), so going
                // back from the new game does not land on this old result.
                Intent intent = new Intent(GameResultActivity.this, HomeAvatarActivity.class);
                intent.putExtra("quiz_id",quiz_id);
                intent.putExtra("quiz_name",quiz_name);
                intent.putExtra("student_id",student_id);
                intent.putExtra("user_id",student_id);
                intent.putExtra("game_id",game_id);
                intent.putExtra("student_avator",student_avator);
                intent.putExtra("user_avatar_id",student_avator);

                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            }
        });

        // Without a connection no result request is made, and only a toast is shown.
        if (Utils.isNetworkAvailable(GameResultActivity.this)) {

            gameResultDetailsGet();
        }else {

            TastyToast.makeText(getApplicationContext(),"Please check your internet connection" , 1, 2);
        }


    }


    @Override
    public void onBackPressed()
    {
        // The trailing return has no effect, and the override behaves like the default back
        // handling; onKeyDown routes the hardware back key here.
        super.onBackPressed();
        return;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Posts the chosen rating along with the student, quiz, bot and game ids to the feedback
     * endpoint. Only a status_code of "1" in the parsed response swaps the rating row for the
     * thanks message, and any other code toasts the server message. A network error just dismisses
     * the dialog, with no message shown to the user.
     */
    private void gameSaveFeedback(String comment) {


        Log.e("quiz_id", quiz_id+ " "+ quiz_name+ " bot_id "+ bot_id+ " student_id "+ student_id+ " game_id "+ game_id+ " comment "+ comment);

        try {
            pDialog.show();
            Map<String, String> params = new HashMap<String, String>();
            params.put("student_id",student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id",bot_id);
            params.put("game_id",game_id);
            params.put("comment",comment);

            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.SAVE_FEEDBACK, params, "SAVE_FEEDBACK", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object Success) {
                    Log.e("SAVE_FEEDBACK", "" + Success.toString());

                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    try {
                        User user = new User();
                        // Parses the response through the same User helper the result request
                        // uses; status_code and message are read from it afterwards.
                        user.getQuizOptionsDetails((JSONObject) Success);

                        if (user.status_code.equalsIgnoreCase("1"))
                        {
                            feedback_ll.setVisibility(View.GONE);

                            feedback_thanks_ll.setVisibility(View.VISIBLE);

                            TastyToast.makeText(GameResultActivity.this, user.message, 0, 1);

                        } else {

                            TastyToast.makeText(GameResultActivity.this, user.message, 0, 2);
                        }
                    } catch (Exception e) {

                        if (pDialog != null) {
                            pDialog.dismiss();
                        }

                        e.printStackTrace();
                    }

                }

                @Override
                public void Error(VolleyError Error) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                }
            });

        } catch (Exception e) {
            if (pDialog != null) {
                pDialog.dismiss();
            }
            e.printStackTrace();
        }


    }

    /**
     * Loads the finished game's result by posting the student, quiz, bot and game ids. The success
     * handler fills the views, then styles the screen by the winner. "bot" gives a red theme, a
     * lost trophy and the losing sound. "you" gives a green theme, a won trophy, a faint
     * celebration overlay and the winning sound. Any other winner value leaves the layout's
     * default colours and plays nothing.
     */
    private void gameResultDetailsGet() {

        Log.e("quiz_id", quiz_id+ " "+ quiz_name+ " bot_id "+ bot_id+ " student_id "+ student_id+ " game_id "+ game_id);

        try {
            pDialog.show();
            Map<String, String> params = new HashMap<String, String>();
            params.put("student_id",student_id);
            params.put("quiz_id", quiz_id);
            params.put("bot_id",bot_id);
            params.put("game_id",game_id);

            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.RESULT_QUIZ, params, "RESULT_QUIZ", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object Success) {
                    Log.e("RESULT_QUIZ", "" + Success.toString());

                    if (pDialog != null) {
                        pDialog.dismiss();
                    }

                    try {
                        User user = new User();
                        user.getQuizOptionsDetails((JSONObject) Success);

                        // Every view update below depends on status_code being "1"; otherwise only
                        // the server's message is shown and the screen keeps its placeholders.
                        if (user.status_code.equalsIgnoreCase("1"))
                        {
                            student_points.setText(user.student_score);
                            bot_points.setText(user.bot_score);
                            bot_name.setText(user.bot_name);
                            winner_txt.setText(user.result_status);
                            title_text.setText(user.quizName + " Quiz");

                            // A game_status of "quit" reveals the note that the quiz was exited
                            // early. The scores are filled in either way.
                            if (user.game_status.equalsIgnoreCase("quit")) {
                                quiz_exit_txt.setVisibility(View.VISIBLE);
                            }

                            if (user.winnertxt.equalsIgnoreCase("bot"))
                            {
                                // Only the losing sound is gated on the onPause flag being exactly
                                // "0", so an empty or missing flag keeps it silent. The winning
                                // sound below has no such check.
                                if (onPause.equals("0")) {
                                    final MediaPlayer mp = MediaPlayer.create(GameResultActivity.this, R.raw.game_over_lost);
                                    // Releasing the player once playback completes frees its
                                    // native resources without keeping a reference to it in a
                                    // field.
                                    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { @Override public void onCompletion(MediaPlayer player) { player.release(); } });
                                    mp.start();
                                }

                                window.setStatusBarColor(ContextCompat.getColor(GameResultActivity.this, R.color.border_color_red1));
                                window.setNavigationBarColor(ContextCompat.getColor(GameResultActivity.this, R.color.border_color_red1));

                                game_result_rl.setBackgroundColor(GameResultActivity.this.getResources().getColor(R.color.border_color_red));
                                winner_img.setBackground(GameResultActivity.this.getResources().getDrawable(R.drawable.lost_trophy));

                                bot_points.setTextColor(GameResultActivity.this.getResources().getColor(R.color.green));
                                student_points.setTextColor(GameResultActivity.this.getResources().getColor(R.color.border_color_red));
                            }

                            if (user.winnertxt.equalsIgnoreCase("you"))
                            {
                                MediaPlayer mp = MediaPlayer.create(GameResultActivity.this, R.raw.game_over_won_or_draw);
                                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { @Override public void onCompletion(MediaPlayer player) { player.release(); } });
                                mp.start();
                                window.setStatusBarColor(ContextCompat.getColor(GameResultActivity.this, R.color.border_color_green1));
                                window.setNavigationBarColor(ContextCompat.getColor(GameResultActivity.this, R.color.border_color_green1));
                                won_opticity_cele.setBackgroundResource(R.drawable.celebration_gif);

                                // At alpha 0.2 the celebration drawable stays faint, so the scores
                                // remain readable on top of it.
                                won_opticity_cele.setAlpha(0.2f);

                                game_result_rl.setBackgroundColor(GameResultActivity.this.getResources().getColor(R.color.border_color_green));
                                winner_img.setBackground(GameResultActivity.this.getResources().getDrawable(R.drawable.won_trophy));

                                // In the win case the colours are the reverse of the bot branch:
                                // the student score turns green and the bot score red.
                                bot_points.setTextColor(GameResultActivity.this.getResources().getColor(R.color.border_color_red));
                                student_points.setTextColor(GameResultActivity.this.getResources().getColor(R.color.green));
                            }


                            // The server returns a full path; only the file name is used against the bot upload folder
                            String[] bot_imagesplit = user.bot_avtar_image.split("/");
                            // The last path segment is kept, for example "images/bots/robot1.png"
                            // yields "robot1.png". A value without any slash is kept whole,
                            // because split then returns a single element.
                            String bot_imagestrSplit = bot_imagesplit[bot_imagesplit.length - 1];

                            // With the example above, this gives BASEURL followed by
                            // "uploads/bot/robot1.png".
                            String bot_image_avator = ApiConstant.BASEURL+"uploads/bot/" + bot_imagestrSplit;

                            AppDelegate.getInstance().loadImageFromURLInImageView(bot_image_avator,bot_image);

                        } else {

                            TastyToast.makeText(GameResultActivity.this, user.message, 0, 2);
                        }
                    } catch (Exception e) {

                        if (pDialog != null) {
                            pDialog.dismiss();
                        }

                        e.printStackTrace();
                    }

                }

                // Unlike the feedback request, a failed result load also tells the user with a
                // toast, because otherwise the screen would keep its empty scores.
                @Override
                public void Error(VolleyError Error) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    TastyToast.makeText(GameResultActivity.this, "Unable to load the game result", 1, 2);
                }
            });

        } catch (Exception e) {
            if (pDialog != null) {
                pDialog.dismiss();
            }
            e.printStackTrace();
        }


    }

    /**
     * Sends the hardware back key to onBackPressed and returns true, so the event is marked
     * handled and not passed on. Every other key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
