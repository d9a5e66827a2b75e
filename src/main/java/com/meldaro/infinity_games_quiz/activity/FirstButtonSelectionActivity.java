/*
 * Lets the user choose between two quiz subjects, Mental Maths and English Words, and then moves
 * on to HomeAvatarActivity with the choice. Picking a subject goes through setSelection(String),
 * which keeps three things in step: the quiz id in SharedPreferences, the quiz_id and quiz_name
 * fields, and the highlight on the two text views. The public methods that take a View have the
 * form that a layout onClick attribute expects.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.meldaro.infinity_games_quiz.CustomViews.RuntimePermissionManagerNew;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.SharedPreferences;

public class FirstButtonSelectionActivity extends AppCompatActivity {
    /**
     * These ids are the values stored through SharedPreferences.setQuizId and passed on as the
     * quiz_id extra.
     */
    public static final String MATHS = "1";
    public static final String ENGLISH = "2";
    private TextView mMentalMathsTxt;
    private TextView mEnglishTxt;
    private TextView languageLine;
    private TextView selectLine;
    private TextView nextBtn;
    RuntimePermissionManagerNew runtimePermissionManager = null;
    String quiz_id="";
    /**
     * The defaults match the maths choice that onCreate stores, so pressing next without a tap
     * sends "1" and "Mental Maths".
     */
    String quiz_name="Mental Maths";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        runtimePermissionManager = new RuntimePermissionManagerNew(this);
        runtimePermissionManager.areAllPermissionsGranted();
        setContentView(R.layout.fragment_button_selection);
        // The stored id is reset to MATHS on every creation, so the check below always takes its
        // maths branch and any earlier English choice is not restored.
        SharedPreferences.setQuizId(FirstButtonSelectionActivity.this, MATHS);
        quiz_id=MATHS;
        mMentalMathsTxt = (TextView) findViewById(R.id.mental_maths);
        mEnglishTxt = (TextView) findViewById(R.id.english);
        languageLine = (TextView) findViewById(R.id.languageLine);
        selectLine = (TextView) findViewById(R.id.selectLine);
        nextBtn = (TextView) findViewById(R.id.next);
        if (SharedPreferences.getQuizId(FirstButtonSelectionActivity.this).equals(MATHS)) {
            mMentalMathsTxt.setTextColor(ContextCompat.getColor(this,R.color.white));
            mMentalMathsTxt.setBackground(ContextCompat.getDrawable(this,R.drawable.blue_back_box));
            mEnglishTxt.setTextColor(ContextCompat.getColor(this,R.color.baseColorNew));
            mEnglishTxt.setBackground(ContextCompat.getDrawable(this,R.drawable.bubble_comment_grey));
        } else {
            mMentalMathsTxt.setTextColor(ContextCompat.getColor(this,R.color.baseColorNew));
            mMentalMathsTxt.setBackground(ContextCompat.getDrawable(this,R.drawable.bubble_comment_grey));
            mEnglishTxt.setTextColor(ContextCompat.getColor(this,R.color.white));
            mEnglishTxt.setBackground(ContextCompat.getDrawable(this,R.drawable.blue_back_box));
        }
    }

    /**
     * The first view is highlighted with white text on the blue box, and the second is dimmed with
     * base-colour text on the grey bubble.
     */
    private void setSelection(TextView textView, TextView textView1) {
        Log.e("text", textView.getText().toString());
        Log.e("text1", textView1.getText().toString());
        textView.setTextColor(getResources().getColor(R.color.white));
        textView.setBackground(getResources().getDrawable(R.drawable.blue_back_box));
        textView1.setTextColor(getResources().getColor(R.color.baseColorNew));
        textView1.setBackground(getResources().getDrawable(R.drawable.bubble_comment_grey));

    }

    /**
     * Selects maths, then updates the preference, the fields and the highlight through
     * setSelection(String).
     */
    public void onLetsClicked(View view) {
        Log.e("MATHS", MATHS);
        setSelection(MATHS);
    }


    public void onLetsClicked1(View view) {
        Log.e("ENGLISH", ENGLISH);
        setSelection(ENGLISH);
    }
    /**
     * Sends whatever the last selection left in the fields. For example, after tapping English it
     * sends quiz_id "2" and quiz_name "English Words".
     */
    public void onLetsClicked2(View view) {
        Intent intent=new Intent(FirstButtonSelectionActivity.this,HomeAvatarActivity.class);
        intent.putExtra("quiz_id",quiz_id);
        intent.putExtra("quiz_name",quiz_name);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
    }

    /**
     * Any id other than MATHS falls into the English branch. Passing "3", for example, would store
     * ENGLISH and highlight English.
     */
    private void setSelection(String quizId) {
        Log.e("MATHS", quizId+" 1");
        if (quizId.equals(MATHS)) {
            TextView textView = mMentalMathsTxt;
            TextView textView1 = mEnglishTxt;
            SharedPreferences.setQuizId(FirstButtonSelectionActivity.this, MATHS);
            quiz_id=MATHS;
            quiz_name="Mental Maths";
            Log.e("selec_if","selec_if "+quiz_id+" quiz_name"+quiz_name);
            setSelection(textView, textView1);
        } else {
            TextView textView = mEnglishTxt;
            TextView textView1 = mMentalMathsTxt;
            SharedPreferences.setQuizId(FirstButtonSelectionActivity.this, ENGLISH);
            quiz_id=ENGLISH;
            quiz_name="English Words";
            Log.e("selec_else","selec_else "+quiz_id+" quiz_name"+quiz_name);
            setSelection(textView, textView1);
        }
    }
}
