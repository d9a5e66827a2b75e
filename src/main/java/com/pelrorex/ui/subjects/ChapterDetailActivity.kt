/*
 * Shows one chapter's detail screen: a collapsing header with the chapter's practice progress and
 * content counts, above a two-tab pager for learning and practice. onCreate builds the pager,
 * tabs, header listener and network listeners, and logs the chapter-selection analytics event.
 * onResume reloads the subject's chapters and repaints the header from the entry whose chapterId
 * matches the selected chapter; offline it also passes local storage inputs. showChapterData is
 * the one place that paints header text and colors, always from the shared Helper.themeColor. A
 * default network callback and viewModel.networkListnereTriggered decide when a connectivity
 * change relaunches the main screen in a fresh task.
 */
package com.pelrorex.ui.subjects

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import com.sellaro.common.utils.ConnectionLiveData
import com.sellaro.common.utils.NavigateToPelroRex
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.databinding.ActivityChapterDetailsBinding
import com.pelrorex.ui.subjects.adapter.LiveClassesGenericFragmentAdapter
import com.pelrorex.ui.subjects.fragment.LearnChapterFragment
import com.pelrorex.ui.subjects.fragment.PracticeChapterFragment
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.ui.subjects.viewmodel.SubjectsViewModel
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getSelectedChapter
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class ChapterDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityChapterDetailsBinding
    private val viewModel: ChaptersViewModel by viewModel()
    private val subjectsViewModel: SubjectsViewModel by viewModel()
    /**
     * Set to a one-element list holding the selected book's id only when DataHolder.selectedBook
     * exists; otherwise it stays null and is passed as null to getChaptersOfSubject.
     */
    private var selectedBookIds: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chapter_details)
        setSupportActionBar(binding.toolbarLayout1)
        binding.searchIv.visibility = View.GONE
        // A "COLOR" extra overwrites the shared Helper.themeColor, which every later painting step
        // reads; without the extra the previous theme color is kept.
        Helper.themeColor = intent.getStringExtra("COLOR") ?: Helper.themeColor
        setThemeColor(Helper.themeColor)
        viewModel.selectedChapter = getSelectedChapter()
		DataHolder.selectedBook?.let {
            selectedBookIds = ArrayList<Int>()
            // The !! means a selected book with a null id ends onCreate with a
            // NullPointerException.
            selectedBookIds?.add(it.id!!)
		}
        val fragmentList: ArrayList<Fragment> = ArrayList()
        // Insertion order fixes the pager positions: 0 is learn and 1 is practice, matching the
        // tab titles set by the mediator below.
        fragmentList.add(LearnChapterFragment())
        fragmentList.add(PracticeChapterFragment())
        val viewPagerAdapter = LiveClassesGenericFragmentAdapter(this, fragmentList)
        binding.viewPager.adapter = viewPagerAdapter
        binding.textviewChapter.text = "${getSelectedChapter()?.seqNum}. ${getSelectedChapter()?.chapter}"
        // The first paint uses the chapter as getSelectedChapter returns it; onResume repaints it
        // from the freshly loaded chapter list.
        showChapterData(getSelectedChapter())

        // Swiping is turned off, so pages change only through the tabs.
        binding.viewPager.setUserInputEnabled(false)

        TabLayoutMediator(binding.tabsLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.title_learn)
                1 -> tab.text = getString(R.string.practice)
            }
        }.attach()

        binding.appbarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            // Fully collapsed: hide the header and show the chapter title in the toolbar
            if (abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                binding.headerLayout.visibility = View.GONE
                binding.backTextview.text = "${getSelectedChapter()?.seqNum}. ${getSelectedChapter()?.chapter}"
            } else {
                binding.backTextview.text = getString(R.string.back)
                binding.headerLayout.visibility = View.VISIBLE
            }
        }

        // The event's source is the "FROM" extra, or "subject_details" when it is absent.
        sendAnalyticsEvent(getSelectedChapter())

        val networkLiveData = ConnectionLiveData(this)
        networkLiveData.observe(this,
                Observer { isConnected: Boolean? ->
                    run {
                        // Any non-null emission, whether true or false, calls onNavigate("SELF
                        // LEARN"); only a null value is ignored.
                        if (isConnected != null) {
                            NavigateToPelroRex.thisListener?.onNavigate("SELF LEARN")
                        }
                    }
                })
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The flag starts true only when there is no active network at creation time.
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        // Besides being registered, the callback object is also kept in networkCallback through
        // also.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@ChapterDetailActivity, "apps.sellaro.lms.MainActivity")
                    // Together the clear-task and new-task flags start MainActivity as the root of
                    // a new task, dropping this activity and its back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } else viewModel.networkListnereTriggered = true
            }

            override fun onLost(network: Network) {
                // The first callback (onAvailable or onLost) is only recorded; later ones restart the main screen.
                // With no network at start no first callback comes, so the flag starts set.
                if (viewModel.networkListnereTriggered) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setClassName(this@ChapterDetailActivity, "apps.sellaro.lms.MainActivity")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)

                } else {
                    viewModel.networkListnereTriggered = true
                }
            }
        }.also { networkCallback = it })
    }

    override fun onResume() {
        super.onResume()
        // Offline, the request also carries the external card directory and the string set stored
        // under the user's id as key, or null if none is stored; online, both of these are null.
        if (!isNetworkConnected()) {
            subjectsViewModel.getChaptersOfSubject(getSelectedSubject(), isNetworkConnected(),
                    getExternalCardDirectory(),
                    sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(),
                            null),
                    selectedBookIds).observe(this, Observer { subject ->
                subject.chapters?.firstOrNull { it.chapterId == viewModel.selectedChapter?.chapterId }?.let {
                    // Only a chapter whose chapterId matches the selected one repaints the header;
                    // if chapters is null or nothing matches, the header keeps its previous
                    // values.
                    showChapterData(it)
                }
            })

        } else {
            subjectsViewModel.getChaptersOfSubject(getSelectedSubject(), isNetworkConnected(),
                    null, null, selectedBookIds).observe(this, Observer { subject ->
                subject.chapters?.firstOrNull { it.chapterId == viewModel.selectedChapter?.chapterId }?.let {
                    showChapterData(it)

                }
            })

        }
    }

    private fun showChapterData(shownChapter: Chapter?) {
        // Each call re-applies the current Helper.themeColor to the toolbar and app bar, so a
        // color changed after onCreate shows up on the next refresh.
        binding.collapseToolbar.updateDrawableColor(Helper.themeColor)
        setThemeColor(Helper.themeColor)
        binding.appbarLayout.updateDrawableColor(Helper.themeColor)
        binding.key.text = resources.getString(R.string.my_chapter_progress)
        binding.key.setTextContrastColorOf(Helper.themeColor)
        // toInt drops any fraction, so a progress of 67.8 shows "67%" and fills the bar to 67; a
        // null chapter or progress shows 0%.
        binding.value.text = "${shownChapter?.practiceProgress?.toInt() ?: 0}%"
        binding.value.setTextContrastColorOf(Helper.themeColor)
        binding.customProgress.progress = shownChapter?.practiceProgress?.toInt() ?: 0
        binding.textviewChapter.setTextContrastColorOf(Helper.themeColor)
        // Only the digits of the grade name are kept, so "Grade 11" gives 11. A null grade, or a
        // name without digits, leaves the details line unchanged.
        val gradeNumber = viewModel.userDto.grade?.name?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }
        gradeNumber?.let { number ->
            if (number.toInt() > 10) {
                binding.textviewDetails.text =
                    "${shownChapter?.totalPublishedVideoCount ?: shownChapter?.publishedVideoCount ?: 0} Videos | ${shownChapter?.totalPublishedFlashcardCount ?: shownChapter?.publishedFlashcardCount ?: 0} Flashcards | ${shownChapter?.totalPublishedDocumentCount ?: 0} Documents"
            } else {
                binding.textviewDetails.text =
                    "${shownChapter?.totalPublishedVideoCount ?: shownChapter?.publishedVideoCount ?: 0} Videos | ${shownChapter?.totalPublishedStoryCount ?: 0} Stories | ${shownChapter?.totalPublishedDocumentCount ?: 0} Documents"
            }
        }
        binding.textviewDetails.setTextContrastColorOf(Helper.themeColor)
    }

    private fun sendAnalyticsEvent(chapter: Chapter?) {
        firebaseHelper.logEvent(
            AnalyticsEvents.chapterSelected(
                sharedPreferences,
                chapter,
                intent.getStringExtra("FROM") ?: "subject_details"
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.error.value = null
    }

}
