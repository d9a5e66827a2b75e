/*
 * Shows the answer key for one finished game. It reads the quiz, game and student ids from the
 * intent extras and shows a progress dialog the user cannot cancel. If the network is up, it posts
 * those ids to the game answer key endpoint. On success it parses the response with a User, sets
 * the title and binds a list adapter over the static User.answarKeyList. Every response and
 * failure path dismisses the dialog; a failure shows a toast.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldaro.infinity_games_quiz.Application.AppDelegate;
import com.meldaro.infinity_games_quiz.CustomViews.CustomProgressDialog;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.adapter.AnswerKeyListRecycAdapter;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.User;
import com.meldaro.infinity_games_quiz.constant.Utils;
import com.meldaro.infinity_games_quiz.toast.TastyToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnswarKeyGameActivity extends AppCompatActivity {
    private CustomProgressDialog pDialog = null;

    private TextView title_text,you_point_txt,opponent_points_txt,question_number_txt;
    private ImageView back;
    private RecyclerView recyclerViewAnswerKey;
    private AnswerKeyListRecycAdapter answerKeyListRecycAdapter;
    private TextInputLayout commentLyt;
    private TextInputEditText commentEdt;
    private Button buttonDoneSubmit;
    /**
     * The ids start as empty strings and are overwritten only when extras exist; Bundle.getString
     * returns null for a missing key, so a field can end up null and is then sent as a null
     * parameter.
     */
    private String quiz_id="",quiz_name="",student_id="",game_id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_key_lists_activity);
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(AnswarKeyGameActivity.this, R.color.statusbar_color));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            quiz_id=extras.getString("quiz_id");
            quiz_name=extras.getString("quiz_name");
            game_id=extras.getString("game_id");
            student_id=extras.getString("student_id");
            Log.e("quiz_ans_key",quiz_id+" quiz_name "+quiz_name+
                    " student_id "+student_id+" game_id "+game_id);
        }
        // Cancelling is turned off, so the dialog stays on screen until one of the response
        // handlers in getAnswerKey dismisses it.
        pDialog=new CustomProgressDialog(AnswarKeyGameActivity.this);
        pDialog.setCancellable(false);
        pDialog.setMessage("Processing...");
        pDialog.showProgress();
        back=findViewById(R.id.back);
        title_text=findViewById(R.id.title_text);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });
        recyclerViewAnswerKey=findViewById(R.id.recycler_answer_key);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewAnswerKey.setLayoutManager(linearLayoutManager);
        // The request is made only when a network is available; otherwise the user gets a toast
        // and no list is loaded.
        if (Utils.isNetworkAvailable(AnswarKeyGameActivity.this)) {
            getAnswerKey();
        } else {
            TastyToast.makeText(getApplicationContext(), "Please check your internet connection", TastyToast.LENGTH_LONG, 2);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    private void getAnswerKey() {
        Log.e("answer_key",quiz_id+" "+quiz_name+" student_id "+student_id+" game_id "+game_id);
        // The list is static and shared. Clearing it before each request keeps entries from an
        // earlier answer key out of the new list.
        User.answarKeyList.clear();
        try {
            pDialog.show();
            // All three ids are sent as form fields, so the server can pick this student's answers
            // for this game and quiz.
            Map<String, String> params = new HashMap<>();
            params.put("student_id",student_id);
            params.put("quiz_id",quiz_id);
            params.put("game_id", game_id);
            // The handler gets either Success with the response object or Error with the Volley
            // failure. Both paths dismiss the dialog before doing anything else.
            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.GAME_ANSWER_KEY, params, "GAME_ANSWER_KEY", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object response) {
                    Log.e("GAME_ANSWER_KEY","" + response.toString());
                    if (pDialog != null)
                        pDialog.dismiss();
                    try {
                        User user = new User();
                        // The response is cast to JSONObject. A failed cast or parse throws into
                        // the catch below, which dismisses the dialog and shows nothing.
                        user.getAnswerKeyListDetails((JSONObject) response);
                        // Only status code "1" counts as success; any other code shows the
                        // server's message. A null status_code throws and is caught below.
                        if (user.status_code.equalsIgnoreCase("1")) {
                            title_text.setText(user.quizName+" Quiz");
                            // The adapter is handed the shared static list itself rather than a
                            // copy, so later changes to User.answarKeyList affect what it shows.
                            answerKeyListRecycAdapter = new AnswerKeyListRecycAdapter(AnswarKeyGameActivity.this, User.answarKeyList);
                            recyclerViewAnswerKey.setAdapter(answerKeyListRecycAdapter);
                        } else {
                            TastyToast.makeText(AnswarKeyGameActivity.this, user.message, TastyToast.LENGTH_SHORT, 2);
                        }
                    } catch (Exception wh) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        wh.printStackTrace();
                    }
                }
                @Override
                public void Error(VolleyError error) {
                    // On a network error the dialog closes and a message is shown.
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    TastyToast.makeText(AnswarKeyGameActivity.this, "Something went wrong, please try again", TastyToast.LENGTH_LONG, 2);
                }
            });
        } catch (Exception e) {
            if (pDialog != null)
                pDialog.dismiss();
            e.printStackTrace();
        }
    }
}
