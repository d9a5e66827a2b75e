/*
 * Supplies the pages of a swipeable bot avatar picker. Each page inflates
 * avatar_selection_spin_row and uses Picasso to load the bot_image of the User at that position,
 * showing a progress bar until the image arrives. The page's root view is also the key object the
 * ViewPager tracks, so instantiateItem, isViewFromObject and destroyItem all work on that same
 * view.
 */
package com.meldaro.infinity_games_quiz.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.constant.User;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BotSliderAdapter extends PagerAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private ArrayList<User> botSpinList;



    public BotSliderAdapter(Context context, ArrayList<User> botSpinList) {
        this.context = context;
        this.botSpinList = botSpinList;
    }

    @Override
    public int getCount() {
        return botSpinList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        User modal = botSpinList.get(position);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflater.inflate(R.layout.avatar_selection_spin_row, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.bot_img);
        ProgressBar progressbar = (ProgressBar) view.findViewById(R.id.progressbar);

        // The progress bar is hidden only on success; after a load error it stays visible and the
        // exception message is logged.
        Picasso.get()
                .load(modal.bot_image)
                .into(imageView, new Callback() {
                    @Override
                    public void onSuccess() {
                        progressbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Exception e) {
                        Log.d("Error : ", e.getMessage());
                    }
                });
        // Adding the page to the container is this method's job, and destroyItem later removes
        // that same view.
        ViewPager vp = (ViewPager) container;
        vp.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }


}
