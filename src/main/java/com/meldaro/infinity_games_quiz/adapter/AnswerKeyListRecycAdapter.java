/*
 * Renders an answer-key review in which each row shows one question, its up to four options, and
 * coloured labels marking which option the opponent picked, which the player picked, and the right
 * one. For each row the RecyclerView calls onCreateViewHolder, which inflates answar_key_row and
 * caches its views in MyViewHolder. It then calls onBindViewHolder, which reads the User at that
 * position and applies four marking passes in a fixed order. A later pass overwrites the
 * background, label and colours of any option an earlier pass already touched. The list given to
 * the constructor is stored by reference, not copied, and creating the adapter also shows a
 * blocking progress dialog.
 */
package com.meldaro.infinity_games_quiz.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meldaro.infinity_games_quiz.CustomViews.CustomProgressDialog;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.User;

import java.util.ArrayList;

public class AnswerKeyListRecycAdapter extends RecyclerView.Adapter<AnswerKeyListRecycAdapter.MyViewHolder> {
    /**
     * Rows in display order: position i binds element i, and getItemCount reads its size on every
     * call, so changes to this list appear only once the RecyclerView is told of them.
     */
    public ArrayList<User> answarKeyList;
    /**
     * Used during binding to resolve colour resources; the constructor also requires it to be an
     * Activity.
     */
    Context context;
    /**
     * Non-cancellable dialog built and shown in the constructor; no other method of this class
     * refers to it.
     */
    private CustomProgressDialog pDialog = null;
    String Tag = "";


    /**
     * The id is simply the position, so an item's id shifts if rows are inserted or removed ahead
     * of it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    // Each position gets its own view type, so row holders are not shared between items.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Looks up the row's views once, when the holder is created, so binding does not search the
     * view tree again. Each of the four options has a container, an option text, and a small label
     * that names who picked it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Index one to four matches the answer codes "1" to "4" that binding switches on; the
         * container's background and the texts' colours carry the right or wrong marking.
         */
        private RelativeLayout option_one_rl, option_two_rl, option_three_rl, option_four_rl;
        private TextView option_one_txt, option_two_txt, option_three_txt, option_four_txt,
                option_one_given_select_txt,option_two_given_select_txt ,
                option_three_given_select_txt ,option_four_given_select_txt;
        /**
         * Row header views: the answer number, the text held in questiontxt, and the question
         * itself.
         */
        TextView mQuestion, mquiz_type,mAns_number_txt;

        public MyViewHolder(View view) {
            super(view);
            option_one_rl = (RelativeLayout) view.findViewById(R.id.option_one_rl);
            option_two_rl = (RelativeLayout) view.findViewById(R.id.option_two_rl);
            option_three_rl = (RelativeLayout) view.findViewById(R.id.option_three_rl);
            option_four_rl = (RelativeLayout) view.findViewById(R.id.option_four_rl);
            mAns_number_txt = (TextView) view.findViewById(R.id.ans_number_txt);
            mquiz_type = (TextView) view.findViewById(R.id.quiz_type);
            mQuestion = (TextView) view.findViewById(R.id.quistion);

            option_one_txt = (TextView) view.findViewById(R.id.option_one);
            option_two_txt = (TextView) view.findViewById(R.id.option_two);
            option_three_txt = (TextView) view.findViewById(R.id.option_three);
            option_four_txt = (TextView) view.findViewById(R.id.option_four);
            option_one_given_select_txt = (TextView) view.findViewById(R.id.option_given_by_one);
            option_two_given_select_txt = (TextView) view.findViewById(R.id.option_given_by_two);
            option_three_given_select_txt = (TextView) view.findViewById(R.id.option_given_by_three);
            option_four_given_select_txt = (TextView) view.findViewById(R.id.option_given_by_four);

        }

    }


    /**
     * Stores the list and context, then builds and shows the progress dialog at once, so it
     * appears as soon as the adapter exists, before any row is bound.
     */
    public AnswerKeyListRecycAdapter(Context context, ArrayList<User> answarKeyList) {
        this.answarKeyList = answarKeyList;
        this.context = context;
        // This cast throws ClassCastException if the context passed in is not an Activity, for
        // example an application context.
        pDialog = new CustomProgressDialog((Activity) context);
        pDialog.setCancellable(false);
        pDialog.setMessage("Processing...");
        pDialog.showProgress();


    }

    /**
     * viewType is ignored and every position gets the same layout. Because getItemViewType returns
     * the position, a fresh holder is inflated for any position that has no cached holder of its
     * own type.
     */
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.answar_key_row, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Binding only ever makes views visible and sets colours and labels; it never hides or resets
     * them, which is why the passes below must run in this order. Answer fields are compared as
     * strings, "1" to "4" naming an option; any other value matches no case and marks nothing.
     * Every answer field and option text must be non-null, or the equals calls throw
     * NullPointerException.
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        User answarkey = answarKeyList.get(position);
        // An option row is made visible only when its text is non-empty; for an empty option this
        // code leaves the row at whatever visibility the layout gives it.
        if (!answarkey.option_a.equals("")) {
            holder.option_one_rl.setVisibility(View.VISIBLE);
            holder.option_one_txt.setText(answarkey.option_a);
        }
        if (!answarkey.option_b.equals("")) {
            holder.option_two_rl.setVisibility(View.VISIBLE);
            holder.option_two_txt.setText(answarkey.option_b);
        }
        if (!answarkey.option_c.equals("")) {
            holder.option_three_rl.setVisibility(View.VISIBLE);
            holder.option_three_txt.setText(answarkey.option_c);
        }
        if (!answarkey.option_d.equals("")) {
            holder.option_four_rl.setVisibility(View.VISIBLE);
            holder.option_four_txt.setText(answarkey.option_d);
        }


        // The header texts are set on every bind, unlike the option rows, so they always show this
        // item's values.
        holder.mAns_number_txt.setText(answarkey.question_no);
        holder.mquiz_type.setText(answarkey.questiontxt);
        holder.mQuestion.setText(answarkey.question);

        // First pass, the opponent's choice: green with the label "Opponent" when it equals
        // correct_answer, red otherwise.
        if (answarkey.bot_answer.equals(answarkey.correct_answer)){


            // Each case touches only the views of one option; the four cases differ in nothing
            // else.
            switch (answarkey.bot_answer){
                case "1":
                    holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_one_given_select_txt.setText("Opponent");
                    holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                case "2":
                    holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_two_given_select_txt.setText("Opponent");
                    holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                case "3":
                    holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_three_given_select_txt.setText("Opponent");
                    holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                    case "4":
                    holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_four_given_select_txt.setText("Opponent");
                    holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
            }



        }else {

            // The opponent's wrong code is logged under the tag else_enter before it is marked.
            Log.e("else_enter",answarkey.bot_answer);
            switch (answarkey.bot_answer){
                case "1":
                    holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                    holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_one_given_select_txt.setText("Opponent");
                    holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                    holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                    break;
                case "2":
                    holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                    holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_two_given_select_txt.setText("Opponent");
                    holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                    holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                    break;
                case "3":
                    holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                    holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_three_given_select_txt.setText("Opponent");
                    holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                    holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                    break;
                case "4":
                    holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                    holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_four_given_select_txt.setText("Opponent");
                    holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                    holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                    break;
            }

        }

        // Second pass, the player's choice, skipped entirely when student_answer is "0". It uses
        // the same green or red test and labels the option "You". If both sides picked the same
        // option, this overwrites the opponent's label until the next pass replaces it.
        if (!answarkey.student_answer.equals("0")){
            // Example: correct "1", opponent "1", player "4" leaves option one green "Opponent"
            // and option four red "You". The opponent was right, so the last pass adds nothing.
            if(answarkey.student_answer.equals(answarkey.correct_answer)){
                switch (answarkey.student_answer){
                    case "1":
                        holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_one_given_select_txt.setText("You");
                        holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "2":
                        holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_two_given_select_txt.setText("You");
                        holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "3":
                        holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_three_given_select_txt.setText("You");
                        holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "4":
                        holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_four_given_select_txt.setText("You");
                        holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;

                }

            }else {
                Log.e("else_student_answer",answarkey.student_answer);
                switch (answarkey.student_answer){
                    case "1":
                        holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_one_given_select_txt.setText("You");
                        holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "2":
                        holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_two_given_select_txt.setText("You");
                        holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "3":
                        holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_three_given_select_txt.setText("You");
                        holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "4":
                        holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_four_given_select_txt.setText("You");
                        holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;

                }

            }



        }

        // Third pass: when opponent and player chose the same code, that option's label becomes
        // "Both", replacing the "You" set above. Example: correct "2", opponent "3", player "3"
        // turns option three red "Opponent", then red "You", then red "Both".
        if (answarkey.bot_answer.equals(answarkey.student_answer)){
            Log.e("equals","equals_b_s");
            // Given the equality just tested, this holds exactly when the shared answer is right,
            // and switching on correct_answer then marks that same option.
            if (answarkey.bot_answer.equals(answarkey.correct_answer) && answarkey.student_answer.equals(answarkey.correct_answer)){
                Log.e("stu_bot_both_correct",answarkey.correct_answer);

                switch (answarkey.correct_answer){
                    case "1":
                        holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_one_given_select_txt.setText("Both");
                        holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "2":
                        holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_two_given_select_txt.setText("Both");
                        holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "3":
                        holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_three_given_select_txt.setText("Both");
                        holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;
                    case "4":
                        holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                        holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_four_given_select_txt.setText("Both");
                        holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                        holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                        break;

                }



            }else {

                Log.e("st_bot_both_wrong",answarkey.correct_answer);

                // Wrong shared answer: bot_answer equals student_answer here, so this marks the
                // option both chose. If both are "0", no case matches and nothing changes.
                switch (answarkey.bot_answer){
                    case "1":
                        holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_one_given_select_txt.setText("Both");
                        holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "2":
                        holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_two_given_select_txt.setText("Both");
                        holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "3":
                        holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_three_given_select_txt.setText("Both");
                        holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;
                    case "4":
                        holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_red);
                        holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                        holder.option_four_given_select_txt.setText("Both");
                        holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));

                        holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_red));
                        break;

                }

            }
        }

        // Last pass: when neither side chose the right answer, the correct option is labelled
        // "Correct" in green. Nobody picked that option, so it carries no earlier label to
        // overwrite. When at least one side was right, the right option already turned green in an
        // earlier pass. Continuing the "Both" example above, option two turns green with
        // "Correct".
        if (!answarkey.bot_answer.equals(answarkey.correct_answer) && !answarkey.student_answer.equals(answarkey.correct_answer)){
            Log.e("correct_enter_time_only",answarkey.correct_answer);

            switch (answarkey.correct_answer){
                case "1":
                    holder.option_one_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_one_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_one_given_select_txt.setText("Correct");
                    holder.option_one_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_one_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                case "2":
                    holder.option_two_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_two_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_two_given_select_txt.setText("Correct");
                    holder.option_two_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_two_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                case "3":
                    holder.option_three_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_three_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_three_given_select_txt.setText("Correct");
                    holder.option_three_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_three_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;
                case "4":
                    holder.option_four_rl.setBackgroundResource(R.drawable.backgrounds_light_green);
                    holder.option_four_given_select_txt.setVisibility(View.VISIBLE);
                    holder.option_four_given_select_txt.setText("Correct");
                    holder.option_four_given_select_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));

                    holder.option_four_txt.setTextColor(context.getResources().getColor(R.color.border_color_green));
                    break;

            }


        }



    }

    /**
     * The row count comes straight from the stored list, which therefore must not be null.
     */
    @Override
    public int getItemCount() {
        return answarKeyList.size();
    }

}
