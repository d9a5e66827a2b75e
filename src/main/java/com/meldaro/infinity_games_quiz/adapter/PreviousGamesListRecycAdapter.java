/*
 * Feeds a RecyclerView with one card per User in a list of past games. onCreateViewHolder inflates
 * the row layout, MyViewHolder looks up the row's views once, and onBindViewHolder fills them from
 * the User at that position and sets a tap handler. Constructing the adapter also shows a
 * non-cancellable progress dialog on the given context, so that context must be an Activity.
 * Tapping a card opens GameResultActivity with that game's identifiers and the avatar value passed
 * to the constructor.
 */
package com.meldaro.infinity_games_quiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.meldaro.infinity_games_quiz.Application.AppDelegate;
import com.meldaro.infinity_games_quiz.CustomViews.CustomProgressDialog;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.activity.GameResultActivity;
import com.meldaro.infinity_games_quiz.constant.ApiConstant;
import com.meldaro.infinity_games_quiz.constant.User;

import java.util.ArrayList;

public class PreviousGamesListRecycAdapter extends RecyclerView.Adapter<PreviousGamesListRecycAdapter.MyViewHolder> {

    /**
     * Backing list, read by position for binding and for the item count; being public, changes
     * made to it from outside appear only once the adapter is notified.
     */
    public ArrayList<User> previousGamehistoryList;
    Context context;
    /**
     * Passed unchanged to every result screen opened from a row, under the "student_avator" extra.
     */
    int student_avator;
    private CustomProgressDialog pDialog = null;
    String Tag = "";

    public PreviousGamesListRecycAdapter(Context context,  int student_avator,ArrayList<User> previousGamehistoryList) {
        this.previousGamehistoryList = previousGamehistoryList;
        this.context = context;
        this.student_avator = student_avator;
        // The cast throws ClassCastException if the context is not an Activity; the dialog is
        // shown here, before any row is bound.
        pDialog = new CustomProgressDialog((Activity) context);
        pDialog.setCancellable(false);
        pDialog.setMessage("Processing...");
        pDialog.showProgress();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.privious_game_history_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Declared final so the click listener below captures the record bound at this moment; a
        // rebind of the holder installs a new listener with its own record.
        final User user = previousGamehistoryList.get(position);
        holder.txt_quiz_name.setText(user.quizName);
        holder.txt_opponent_name.setText(user.vs_name);
        holder.date.setText(user.game_date);
        holder.quiz_marks.setText(user.my_score);

        // Only an exact, case-sensitive "WON" gives green text; any other status, such as "won" or
        // "LOST", uses the history color.
        if(user.result_status.equals("WON")) {
            holder.quiz_marks.setTextColor(context.getResources().getColor(R.color.green));
        }
        else
        {
            holder.quiz_marks.setTextColor(context.getResources().getColor(R.color.history));
        }

        // only the file name of the trophy image is kept and resolved against the server's upload folder
        String[] image = user.trophyimage.split("/");
        // For "img/trophies/gold.png" the last piece is "gold.png", giving BASEURL +
        // "uploads/image/gold.png"; a value with no "/" is used whole.
        String pic= ApiConstant.BASEURL+"uploads/image/"+image[image.length-1];
        AppDelegate.getInstance().loadImageFromURLInImageView(pic,holder.trophy_img);

        // The position tag is set on the card, but the listener below reads the captured user
        // rather than this tag.
        holder.previous_game_card_ll.setTag(position);
        holder.previous_game_card_ll.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Log.e("q_name",""+user.quizName+" "+user.student_id+" game_id "+user.game_id+" bot_id "+user.bot_id);
                Intent intent = new Intent(context,GameResultActivity.class);
                intent.putExtra("quiz_id",user.quiz_id);
                intent.putExtra("student_id",user.student_id);
                intent.putExtra("bot_id",user.bot_id);
                intent.putExtra("quiz_name",user.quizName);
                intent.putExtra("game_id",user.game_id);
                intent.putExtra("student_avator",student_avator);
                // These two extras are fixed strings, the same for every row.
                intent.putExtra("history","history");
                intent.putExtra("onPause","0");
                context.startActivity(intent);
                ((Activity)context).overridePendingTransition(R.anim.slide_left, R.anim.slide_right);
            }
        });
    }

    @Override
    public int getItemCount() {
        return previousGamehistoryList.size();
    }

    /**
     * Keeps the row's views so findViewById runs once per inflated row rather than on every bind.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView txt_quiz_name;
        private TextView txt_opponent_name;
        private TextView date,quiz_marks;
        ImageView trophy_img;
        CardView previous_game_card_ll;

        public MyViewHolder(View view) {
            super(view);

            trophy_img = (ImageView) view.findViewById(R.id.trophy_img);
            previous_game_card_ll = (CardView) view.findViewById(R.id.previous_game_card_ll);

            txt_quiz_name = (TextView) view.findViewById(R.id.txt_quiz_name);
            txt_opponent_name = (TextView) view.findViewById(R.id.txt_opponent_name);
            date = (TextView) view.findViewById(R.id.date);
            quiz_marks = (TextView) view.findViewById(R.id.quiz_marks);
        }
    }



}
