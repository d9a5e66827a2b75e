/*
 * Hosts the main screen: a toolbar used as the support action bar, a navigation drawer and a
 * fragment container that starts with HomeFragment. Fragments are swapped in through
 * callParticularFragment, which adds no back stack entry, or callParticularFragment1, which adds
 * one. Each swapped-in fragment is appended to fragList, and visible fragments sharing the new tag
 * trigger a posted back press. Back handling funnels into onBackPressed, which closes the drawer
 * or pops, then always hides the secondary action bar and reshows the toolbar.
 */
package com.meldaro.infinity_games_quiz.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.meldaro.infinity_games_quiz.R;
import com.meldaro.infinity_games_quiz.fragments.HomeFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    LinearLayout mBtmNavigationViewContainer;

    public static int navItemIndex;
    private View navHeader;
    ActionBarDrawerToggle toggle;


    private Boolean vi = true;

    private Context context;

    private Button mTitleTextView1;
    private TextView toolbartitle;
    private TextView backbtn;
    private TextView backbtn1;
    private RelativeLayout backbtnlyut;

    private FloatingActionButton qrcodefab;
    private FloatingActionButton Addcodefab;
    private FloatingActionButton makezipifab;
    private FloatingActionButton zipivipfab;
    private FloatingActionButton addleadfab;
    private FloatingActionButton addDistributer;
    private RelativeLayout mfabLyt;

    public LinearLayout mActionbar_with_back;
    public ImageView dashboardImg;
    public LinearLayout back;
    NavigationView navigationView;
    RelativeLayout home, userProfile, shopNow, yourOrders, myPeriodTracker, activateMonthliease, contactUs, about_us, faqs, logout, sendFeedback;
    View background_dimmer;

    /**
     * Every fragment passed to either callParticularFragment method is appended and none is ever
     * removed. getActiveFragments filters it by visibility.
     */
    private List<Fragment> fragList = new ArrayList<>();

    private Toolbar toolbar;
    private DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar must run first, because getSupportActionBar in setActionBar has no
        // bar to return without it.
        setSupportActionBar(toolbar);

        setActionBar("");

        mActionbar_with_back = (LinearLayout) findViewById(R.id.actionbar_with_back);
        // The secondary bar starts hidden, and onBackPressed hides it again after every back.
        mActionbar_with_back.setVisibility(View.GONE);


        mTitleTextView1 = (Button) findViewById(R.id.title_text);
        back = (LinearLayout) findViewById(R.id.back);
        back.setOnClickListener(MainActivity.this);

        callParticularFragment(new HomeFragment(), "v");

        // drawer is assigned only here, after the first fragment call. onKeyUp relies on this
        // field.
        drawer = findViewById(R.id.drawer_layout);

    }

    public void setActionBar(String apptitle) {
        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayShowTitleEnabled(true);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.home_back));
        actionBar.setBackgroundDrawable(colorDrawable);
        actionBar.setTitle(apptitle);
        actionBar.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }


    /**
     * The drawer is looked up again by id. After closing it or calling super, the secondary bar is
     * hidden and the toolbar shown regardless of which branch ran.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }


        mActionbar_with_back.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);

        return true;
    }

    /**
     * Replaces the container content and records an unnamed back stack entry, so Back restores the
     * previous fragment.
     */
    private void loadFragment(Fragment fragment) {
        // load fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }


    public final TextView getmBackButton() {
        return backbtn;
    }

    public final TextView getmToolBarTitle() {
        return toolbartitle;
    }

    public final RelativeLayout getmBackLayout() {
        return backbtnlyut;
    }


    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Pending transactions run first, so visibility in getActiveFragments reflects committed
     * swaps. The replace here adds no back stack entry, so Back does not return to the fragment it
     * removes.
     */
    public void callParticularFragment(Fragment objFragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        showOnClieckedPage(getActiveFragments(), tag);
        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);

        transaction.replace(R.id.fragmentContainer, objFragment, tag);
        transaction.commit();
        fragList.add(objFragment);


    }

    /**
     * Same as callParticularFragment, but the replace is added to the back stack under the tag.
     * Back therefore restores the previous fragment, and onKeyUp sees a nonzero entry count.
     */
    public void callParticularFragment1(Fragment objFragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        manager.executePendingTransactions();
        showOnClieckedPage(getActiveFragments(), tag);

        FragmentTransaction transaction = manager.beginTransaction();
        Fragment fragment = manager.findFragmentByTag(tag);

        transaction.replace(R.id.fragmentContainer, objFragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
        fragList.add(objFragment);

    }


    /**
     * The list is a snapshot taken by the caller, but the check is posted and runs after the
     * caller's commit. It walks from the last entry down to index 1. For example, with [A, B, C]
     * it tests C then B. The first tag matching ignoring case triggers one onBackPressed. An
     * exception, such as one from a null tag, is printed and the loop continues.
     */
    public void showOnClieckedPage(final List<Fragment> fragments, final String tag) {
        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                getFragmentManager();
                for (int i = fragments.size() - 1; i > 0; i--) {
                    try {

                        if (fragments.get(i).getTag().toString().equalsIgnoreCase(tag)) {
                            onBackPressed();
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        handler.post(r);
    }

    /**
     * Keeps only non-null entries that are visible, in insertion order. For example, with [Home
     * (visible), X (replaced)], only Home is returned.
     */
    public List<Fragment> getActiveFragments() {
        ArrayList<Fragment> activeFragments = new ArrayList<Fragment>();
        for (int i = 0; i < fragList.size(); i++) {
            Fragment fmt = fragList.get(i);
            if (fmt != null) {
                if (fmt.isVisible()) {
                    activeFragments.add(fmt);
                }
            }
        }
        return activeFragments;
    }

    public final Button getmTitleTextView1() {
        return mTitleTextView1;
    }

    /**
     * Only the back layout registers this activity as its click listener, so other views never
     * reach this method.
     */
    @Override
    public void onClick(View v) {
        if (back == v) {
            onBackPressed();
        }

    }

    /**
     * When the hardware Back key is released, an open drawer or a back stack entry is handled by
     * onBackPressed; otherwise finishAffinity closes this activity and those below it in the task.
     * Other keys return false without reaching super.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (drawer.isDrawerOpen(GravityCompat.START) || getSupportFragmentManager().getBackStackEntryCount() > 0) {
                onBackPressed();
            } else {
                finishAffinity();
            }
            return true;
        }
        return false;
    }

}
