/*
 * Shows the fragment_home layout inside MainActivity, taking the title button and toolbar from the
 * host in onCreate, before any view of its own exists.
 */
package com.meldaro.infinity_games_quiz.fragments;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.activity.MainActivity;

public class HomeFragment extends Fragment implements View.OnClickListener {
    MainActivity maActivity;
    View leadView;
    private Button mTitleTextView1;
    TextView start_time, end_time;
    int hour,minute;
    RelativeLayout jane_sampletion_rl;
    Toolbar toolbar;
    LinearLayout mActionbar_with_back,backButton, mTotimeLyt, mfromtimeLyt;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes the host is MainActivity; any other host throws ClassCastException
        // here.
        maActivity = (MainActivity) getActivity();
        mTitleTextView1 = maActivity.getmTitleTextView1();
        // The toolbar is looked up among the activity's views, not this fragment's.
        toolbar=(Toolbar)maActivity.findViewById(R.id.toolbar);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        leadView = inflater.inflate(R.layout.fragment_home, container, false);


        return leadView;
    }





    @Override
    public void onResume() {
        super.onResume();
        // getView is null when onCreateView returned no view, so the focus setup is skipped.
        if (getView() == null) {
            return;
        }

        // The root must be focusable and focused for its key listener to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();

        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Returning false marks every key as unhandled, so back and other keys keep their
                // default handling.
                return false;
            }
        });
    }


    @Override
    public void onClick(View v) {
    }



}
