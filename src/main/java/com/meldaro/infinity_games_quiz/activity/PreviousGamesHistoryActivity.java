/*
 * Shows one student's past games as a scrolling list, loaded from the server when the screen
 * opens. onCreate reads the quiz, game and student values and the avatar number from the launching
 * intent, then shows a progress dialog and sets up the list. If a network is available,
 * getPreviousGamesHistory posts the student_id to the game-history endpoint through AppDelegate.
 * The success callback parses the reply into a User, and a status code of "1" binds an adapter
 * over the static User.previousGamehistoryList; any other code shows the server's message instead.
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
import com.meldaro.infinity_games_quiz.adapter.PreviousGamesListRecycAdapter;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.User;
import com.meldaro.infinity_games_quiz.constant.Utils;
import com.meldaro.infinity_games_quiz.toast.TastyToast;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PreviousGamesHistoryActivity extends AppCompatActivity {

    private ImageView back;
    private TextView title_text,you_point_txt,opponent_points_txt, question_number_txt;

    private RecyclerView recyclerViewPreviousGames;
    private PreviousGamesListRecycAdapter previousGamesListRecycAdapter;
    private TextInputEditText commentEdt;
    private TextInputLayout commentLyt;
    private Button buttonDoneSubmit;
    private CustomProgressDialog pDialog = null;
    /**
     * Empty strings are only defaults for when the intent has no extras; Bundle.getString gives
     * null for any key that is missing from a bundle that does exist.
     */
    private String quiz_id = "", quiz_name = "",student_id = "",game_id = "";
    /**
     * Stays -1 only without extras; Bundle.getInt returns 0 for a missing key. The value is handed
     * unchanged to the adapter.
     */
    int student_avator = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.previous_history_lists_activity);
        Window window = this.getWindow();
        // setStatusBarColor only takes effect once the translucent flag is cleared and the window
        // draws its own system bar backgrounds, so these two flag calls must come first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this,R.color.previ_color));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.previ_color));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            quiz_id = bundle.getString("quiz_id");
            quiz_name = bundle.getString("quiz_name");
            game_id = bundle.getString("game_id");
            student_id = bundle.getString("student_id");
            student_avator = bundle.getInt("student_avator");
            Log.e("previous_game_extra", quiz_id + " quiz_name " + quiz_name+" student_id "+student_id+" game_id "+game_id);
        }

        pDialog = new CustomProgressDialog(this);
        // Users cannot close the dialog; only the request callbacks or the catch blocks below
        // dismiss it.
        pDialog.setCancellable(false);
        pDialog.setMessage("Processing...");
        pDialog.showProgress();

        back = findViewById(R.id.back);
        title_text = findViewById(R.id.title_text);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerViewPreviousGames = findViewById(R.id.recycler_previous_games);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerViewPreviousGames.setLayoutManager(layoutManager);

        // Without a network no request is sent, so the list keeps no adapter and stays empty apart
        // from the toast.
        if (Utils.isNetworkAvailable(PreviousGamesHistoryActivity.this)) {
            getPreviousGamesHistory();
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
    }

    private void getPreviousGamesHistory() {
        Log.e("previous_games", " student_id "+student_id);
        // The list is static and shared, so it is emptied before each load to keep a previous
        // load's entries from remaining in it.
        User.previousGamehistoryList.clear();
        try {
            pDialog.show();

            Map<String, String> multiPartParams = new HashMap<String, String>();
            // student_id is the only parameter sent, and it is an empty string when the activity
            // started without extras.
            multiPartParams.put("student_id", student_id);

            AppDelegate.getInstance().multipartPostRequestLogin(ApiConstant.GAME_HISTORY, multiPartParams, "GAME_HISTORY", new AppDelegate.ResponseHandler() {
                @Override
                public void Success(Object response) {
                    Log.e("GAME_HISTORY_RES", "" + response.toString());
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    try {
                        User data = new User();
                        // Parsing sets status_code and message on this User. If the response is
                        // not a JSONObject, the cast throws and the catch below handles it.
                        data.getPreviousHistoryListDetails((JSONObject) response);
                        // "1" is the only code that fills the list. A null status_code throws here
                        // and is caught below, so neither the list nor a toast appears.
                        if(data.status_code.equalsIgnoreCase("1"))
                        {
                            // A new adapter is built on each successful load over the same static
                            // list, with the avatar number passed through.
                            previousGamesListRecycAdapter = new PreviousGamesListRecycAdapter(PreviousGamesHistoryActivity.this, student_avator, User.previousGamehistoryList);
                            recyclerViewPreviousGames.setAdapter(previousGamesListRecycAdapter);

                        } else {
                            TastyToast.makeText(PreviousGamesHistoryActivity.this, data.message, 0, 2);
                        }

                    } catch (Exception e) {
                        if (pDialog != null) {
                            pDialog.dismiss();
                        }
                        e.printStackTrace();
                    }
                }

                @Override
                public void Error(VolleyError error) {
                    if (pDialog != null) {
                        pDialog.dismiss();
                    }
                    Log.e("GAME_HISTORY_ERR", "" + error);
                    TastyToast.makeText(PreviousGamesHistoryActivity.this, "Something went wrong, please try again", 1, 2);
                }
            });
        } catch (Exception e) {
            // This catches failures while building or sending the request, before either callback
            // has run.
            if (pDialog != null) {
                pDialog.dismiss();
            }
            e.printStackTrace();
        }
    }
}
