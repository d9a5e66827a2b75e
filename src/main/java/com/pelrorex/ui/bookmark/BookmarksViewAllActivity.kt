/*
 * Shows one subject's bookmarks in a tabbed pager and restarts the main screen by class name when
 * the default network changes. onCreate registers the connectivity callback first, then reads the
 * subject and tab from the intent, derives the grade number, and builds the toolbar, pager, tab
 * titles and starting page in that order. The arming flag is kept in the Koin-provided view model,
 * so it outlives rotation.
 */
package com.pelrorex.ui.bookmark

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityBookmarksViewAllBinding
import com.pelrorex.ui.subjects.model.Subject

import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarksViewAllActivity : BaseActivity() {
    private lateinit var binding: ActivityBookmarksViewAllBinding
    private lateinit var subject: Subject
    private var gradeName: Int = 0
    private var itemCount: Int = 4
    private lateinit var whichTabToOpen: String

    private val viewModel: BookmarkViewModel by viewModel()

    companion object {
        // Builds the extras that loadArguments reads back; both keys must be present, because
        // loadArguments asserts each one is non-null.
        fun getExtras(subject: Subject, whichTabToOpen: String) = bundleOf(
            "INTENT_SUBJECT" to subject,
            "INTENT_TAB_TO_OPEN" to whichTabToOpen
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookmarksViewAllBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The first callback only arms the listener; later connectivity changes restart the main screen
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // The flag lives in the view model and is cleared before registering (set when
                // there is no network, as no callback then comes at once), so the first callback
                // after a rotation re-arms it too.
                if (viewModel.networkListnereTriggered) {
                    // NEW_TASK with CLEAR_TASK drops this screen and the rest of the back stack,
                    // so the main screen starts fresh with the "SELF-LEARN" body extra.
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@BookmarksViewAllActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(intent)
                }else {
                    viewModel.networkListnereTriggered = true
                }
            }
            // Losing the network restarts the main screen the same way as gaining one, under the
            // same arming flag.
            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@BookmarksViewAllActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    intent.putExtra("notificationBody", "SELF-LEARN")
                    startActivity(intent)
                }else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
        // The callback is kept on the activity's networkCallback property, so other code can reach
        // the registered instance.
        this.networkCallback = networkCallback
        // Must run before any use of subject or whichTabToOpen below, since both are lateinit and
        // throw if read unset.
        loadArguments()
        // Only the digits of the grade name count, e.g. "Grade 9" gives 9, so itemCount becomes 2.
        // With no grade or no digits in its name, gradeName stays 0 and itemCount stays 4.
        val gradeDigits = viewModel.userDto.grade?.name?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
        if (gradeDigits != null) {
            gradeName = gradeDigits.toInt()
            // The cut-off is inclusive: grade 10 gives itemCount 2, while grade 12 gives 4.
            if (gradeName <= 10) {
                itemCount = 2
            } else {
                itemCount = 4
            }
        }

        // A null colour leaves the default theme untouched.
        subject.color?.let { setThemeColor(it) }
        binding.toolbarLayout.searchIv.visibility = View.GONE
        binding.toolbarLayout.backTextview.text = subject.subjectName
        // The adapter receives gradeName, which is 0 when the grade name has no digits.
        binding.viewPager.adapter = Adapter(subject, this, gradeName)
        // Swiping is turned off, so the pages change only through the tabs or currentItem.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse,
                // and the indicator is recoloured on every selection.
                subject.color?.let { binding.tabLayout.setSelectedTabIndicatorColor(Color.parseColor(it)) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // The titles must match the strings in the when block below, because that block maps
        // whichTabToOpen back to these positions.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "Videos"
                1 -> tab.text = "Flashcards"
                2 -> tab.text = "Practice Questions"
                3 -> tab.text = "Flashcard Questions"
                else -> tab.text = "Videos"
            }
        }.attach()

        // Only the tab views for positions 1 and 3 are hidden, and only when digits were found. A
        // grade with no digits keeps all four tabs.
        if (gradeDigits != null && (gradeName) <= 10) {
            binding.tabLayout.getTabAt(1)?.view?.visibility = View.GONE
            binding.tabLayout.getTabAt(3)?.view?.visibility = View.GONE
        }
        // Any other string matches no branch, so the pager stays on page 0.
        when(whichTabToOpen) {
            "Videos" -> binding.viewPager.currentItem = 0
            "Practice Questions" -> binding.viewPager.currentItem = 2
            "Flashcards" -> binding.viewPager.currentItem = 1
            "Flashcard Questions" -> binding.viewPager.currentItem = 3
        }
    }

    private fun loadArguments() {
        // The !! throws NullPointerException if the activity was started without the extras that
        // getExtras supplies.
        subject = intent.getParcelableExtra("INTENT_SUBJECT")!!
        whichTabToOpen = intent.getStringExtra("INTENT_TAB_TO_OPEN")!!
    }
}
