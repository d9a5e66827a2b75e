/*
 * Shows bookmarked subjects as tabs over a ViewPager2, or a no-bookmarks card when there are none.
 * onCreate binds the layout and toolbar, then setUpTabs observes the view model's subject list,
 * and every emission replaces the pager adapter, tab mediator and selection listener. A default
 * network callback, stored in networkCallback, shares the networkListnereTriggered flag across its
 * two methods to decide when a connectivity change relaunches the main screen.
 */
package com.pelrorex.ui.bookmark

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.databinding.DataBindingUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityBookmarkBinding
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.utils.Helper

class BookmarkActivity : BaseActivity() {
    private val viewModel by viewModel<BookmarkViewModel>()
    /**
     * Kept so the next emission can detach the old mediator before a new one binds the same tabs
     * and pager.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Kept so a rebuild can remove the previous listener instead of stacking one more per
     * emission.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Once true it is never reset here, so every later onAvailable or onLost relaunches.
     */
    var networkListnereTriggered = false
    lateinit var binding: ActivityBookmarkBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bookmark)
        binding.toolbarLayout.backTextview.text = getText(R.string.my_bookmark)
        setSupportActionBar(binding.toolbarLayout.toolbar)
        // Runs after binding is set because the observer writes to its views.
        setUpTabs()

        // After the first callback, any connectivity change restarts the main screen in a fresh task
        val connectivityManager =
            this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no network at start no callback comes at registration, so the first one is real.
        networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(object :
            ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // With a network up at launch the flag starts false, the immediate onAvailable
                // only sets it, and a later onLost relaunches.
                if (networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@BookmarkActivity!!, "apps.sellaro.lms.MainActivity")
                    // Together these flags finish this task, including this activity, before the
                    // main screen starts.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    networkListnereTriggered = true
                }
            }

            override fun onLost(network: Network) {

                if (networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@BookmarkActivity!!, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else {
                    networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
    }

    private fun setUpTabs() {
        // getSubjects may return null, in which case nothing is observed and no visibility is
        // changed here.
        viewModel.getSubjects()?.observe(this) { subject ->
            if (subject.isNullOrEmpty()) {
                binding.noBookmarksCardView.visibility = VISIBLE
                binding.tabsLayout.visibility = GONE

            } else {
                binding.noBookmarksCardView.visibility = GONE
                binding.tabsLayout.visibility = VISIBLE
                tabMediator?.detach()
                tabSelectedListener?.let { binding.tabsLayout.removeOnTabSelectedListener(it) }
                // Positions in this filtered list line up with the pager pages and the tab labels.
                val subjects = subject.filterNotNull()
                val pagerAdapter = BookmarkSubjectAdapter(this, subjects)
                binding.viewPager.adapter = pagerAdapter
                // Swiping is off, so pages change only through the tabs.
                binding.viewPager.isUserInputEnabled = false
                tabMediator = TabLayoutMediator(
                    binding.tabsLayout,
                    binding.viewPager
                )
                { tab: TabLayout.Tab, position: Int ->
                    tab.text = subjects[position].subjectName
                }.apply { attach() }
                // Tint the tab indicator and theme with the selected subject's color
                val listener = object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Matched by displayed name, so if two subjects share a name the first
                        // one's color wins.
                        val selectedSubject = subject.firstOrNull { it?.subjectName == tab?.text }
                        // Color.parseColor accepts strings such as "#RRGGBB" and throws
                        // IllegalArgumentException on anything it cannot parse.
                        binding.tabsLayout.setSelectedTabIndicatorColor(Color.parseColor(selectedSubject?.color));
                        Helper.themeColor = selectedSubject?.color!!
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                }
                tabSelectedListener = listener
                // Added after attach, so it only reacts to selections made from this point on.
                binding.tabsLayout.addOnTabSelectedListener(listener)
            }
        }

    }
}
