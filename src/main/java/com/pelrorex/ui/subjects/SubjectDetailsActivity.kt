/*
 * Shows one subject's detail screen: a coloured header with progress and asset counts, the chapter
 * list, and a pager of book solutions when online. onCreate stores the subject from the intent,
 * loads its chapters once and starts listening for network changes. onResume reloads subjects and
 * chapters. Chapter taps open ChapterDetailActivity directly for subscribers and unlocked
 * chapters. Other taps spend the free-chapter quota and record each unlocked chapter id in a
 * per-user string set in sharedPreferences; every chapter load reads that set back. The selected
 * subject, chapter, book and colour are shared with other screens through helpers and DataHolder.
 */
package com.pelrorex.ui.subjects

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.pelrorex.R
import com.pelrorex.common.base.BaseActivity
import com.pelrorex.common.utils.setImage
import com.pelrorex.common.utils.toast
import com.pelrorex.databinding.ActivitySubjectsBinding
import com.pelrorex.databinding.FreeChapterUnlockedBottomLayoutBinding
import com.pelrorex.databinding.PelrorexTrailExpiredBottomLayoutBinding
import apps.sellaro.selflearnv21.video.model.SubjectBooks
import com.pelrorex.ui.bookSolutions.BookSolutionChapterListActivity
import com.pelrorex.ui.bookSolutions.BookSolutionsData
import com.pelrorex.ui.bookSolutions.BookSolutionsViewModel
import com.pelrorex.ui.bookSolutions.BookSolutionsViewPagerAdapter
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.subjects.adapter.ChaptersAdapter
import com.pelrorex.ui.subjects.model.Chapter
import com.pelrorex.ui.subjects.model.Subject
import com.pelrorex.ui.subjects.model.UpdateChapterUnlockStatusRequest
import com.pelrorex.ui.subjects.viewmodel.SubjectsViewModel
import com.pelrorex.utils.AnalyticsEvents
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getExternalCardDirectory
import com.pelrorex.utils.getFreeChaptersCount
import com.pelrorex.utils.getHasSubscription
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedChapter
import com.pelrorex.utils.setSelectedSubject
import com.pelrorex.utils.setTextContrastColorOf
import com.pelrorex.utils.showToast
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubjectDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivitySubjectsBinding
    /**
     * Theme colour from the COLOR extra; where it is null, each use falls back to
     * Helper.themeColor.
     */
    private var color: String? = null
    /**
     * Must match the "COLOR" key written by getExtras, or onCreate reads no colour.
     */
    private val COLOR = "COLOR"

    companion object {
        /**
         * Builds the extras that onCreate reads: the parcelable subject under INTENT_SUBJECT, the
         * analytics source under FROM and the colour under COLOR.
         */
        fun getExtras(subject: Subject, from: String, color: String): Bundle {
            return bundleOf("INTENT_SUBJECT" to subject, "FROM" to from,"COLOR" to color)
        }
    }

    private val bookSolutionsViewModel : BookSolutionsViewModel by viewModel()
    val viewModel: SubjectsViewModel by viewModel()
    private val dashboardViewModel : DashboardViewModel by viewModel()
    /**
     * Digits taken from the user's grade name in onResume, e.g. "Grade 11" gives 11; stays 0 until
     * then. It picks flashcards over stories in displayData and is passed to ChaptersAdapter.
     */
    var gradeName: Int = 0
    /**
     * Null unless DataHolder.selectedBook is set; it then holds only that book's id, which narrows
     * every chapter load.
     */
    var selectedBookIds: ArrayList<Int>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        color = intent.getStringExtra(COLOR)
        // Saves the colour globally, and overwrites Helper.themeColor only with a non-null extra,
        // so later screens keep this subject's colour.
        DataHolder.selectedSubjectColor = color
        color?.let {
            Helper.themeColor = it
        }

        setThemeColor(color ?: Helper.themeColor)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_subjects)
        // The book id is force-unwrapped, so a selected book must carry a non-null id.
        DataHolder.selectedBook?.let {
            selectedBookIds = arrayListOf()
            selectedBookIds?.add(it.id!!)
        }
        configureToolbar()
        binding.progressLayout.customProgress.visibility = View.INVISIBLE
        // Has to run before any getSelectedSubject call below; the !! throws if the intent has no
        // INTENT_SUBJECT.
        setSelectedSubject(this, intent.getParcelableExtra("INTENT_SUBJECT")!!)

        // The offline load also passes the external card directory, while the online load leaves
        // it out. Both pass the per-user set of chapter ids stored under the user id key.
        if (!isNetworkConnected(this)) {
            viewModel.getChaptersOfSubject(
                getSelectedSubject(this),
                isNetworkConnected(this),
                this.getExternalCardDirectory(),
                sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                selectedBookIds
            ).observe(this) {
                // Chapters render only when non-null, but the analytics event and the header run
                // for every emission, including a null subject.
                if (it?.chapters != null) {
                    displayChapters(it.chapters!!, it)
                }
                firebaseHelper.logEvent(
                    AnalyticsEvents.subjectSelected(
                        sharedPreferences,
                        it,
                        intent.getStringExtra("FROM") ?: "dashboard"
                    )
                )
                displayData(it, DataHolder.selectedBook)
            }
        } else {
            viewModel.getChaptersOfSubject(
                getSelectedSubject(this),
                isNetworkConnected(this),
                unlock = sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                selectedBookIds = selectedBookIds
            ).observe(this) {
                if (it?.chapters != null) {
                    displayChapters(it.chapters!!, it)
                }
                firebaseHelper.logEvent(
                    AnalyticsEvents.subjectSelected(
                        sharedPreferences,
                        it,
                        intent.getStringExtra("FROM") ?: "dashboard"
                    )
                )
                displayData(it, DataHolder.selectedBook)
            }
        }

        // Assumes the loader LiveData never emits null; a null value throws here.
        viewModel.loader.observe(this) {
            showHideLoader(it!!)
        }

        // getContentIfNotHandled gives each error event to this observer only once, so it is not
        // toasted again.
        viewModel.error.observe(this) {
            this.showToast(it?.getContentIfNotHandled())
        }

        // While collapsing, verticalOffset runs from 0 down to minus the total scroll range. With
        // a range of 300 and an offset of -300, abs(-300) - 300 = 0, so the toolbar shows the
        // subject name only when fully collapsed.
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            var scrollRange: Int = Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()
            if (scrollRange == 0) {
                binding.backTextview.text = getSelectedSubject(this).subject
            } else {
                binding.backTextview.text = getString(R.string.back)
            }
        })
        binding.getSubscriptionButton.setOnClickListener {
            openMySubscription()
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The first callback only arms the listener (armed at once with no network at start, as no
        // first callback then comes); later connectivity changes restart the main screen
        viewModel.networkListnereTriggered = connectivityManager.activeNetwork == null
        // The callback is stored in networkCallback. Both overrides act the same way: the first
        // call only arms the flag, and every later call restarts the app.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback(){
            override fun onAvailable(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    // CLEAR_TASK together with NEW_TASK wipes the current task, this screen
                    // included, before starting the class named by string.
                    val launchIntent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setClassName(
                                this@SubjectDetailsActivity,
                                "apps.sellaro.lms.MainActivity"
                            )

                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }

                    startActivity(launchIntent)
                }
                else
                    viewModel.networkListnereTriggered = true
            }

            override fun onLost(network: Network) {
                if (viewModel.networkListnereTriggered) {
                    val launchIntent =
                        Intent(Intent.ACTION_VIEW).apply {
                            setClassName(
                                this@SubjectDetailsActivity,
                                "apps.sellaro.lms.MainActivity"
                            )

                            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        }

                    startActivity(launchIntent)
                }
                else
                    viewModel.networkListnereTriggered = true
            }
        }.also { networkCallback = it })
    }

    /**
     * Runs after onCreate and again on each return to the screen. It refreshes the grade, the
     * subject list and the chapters, so unlock changes made elsewhere appear here.
     */
    override fun onResume() {
        super.onResume()
        // Only digits are kept, e.g. "Class 12A" gives "12" and then 12. A name with no digits, or
        // a null grade, leaves gradeName unchanged.
        viewModel.userDto.grade?.name?.filter { it.isDigit() }?.takeIf { it.isNotEmpty() }?.let {
            gradeName = it.toInt()
        }
        // Offline, book solutions are not fetched, so bookWiseSolutionLayout keeps whatever
        // visibility it had.
        if (!isNetworkConnected(this)) {
            dashboardViewModel.getSubjects(
                getSelectedSubject(this).examId,
                isNetworkConnected(this),
                this.getExternalCardDirectory())
            viewModel.getChaptersOfSubject(
                getSelectedSubject(this),
                isNetworkConnected(this),
                this.getExternalCardDirectory(),
                sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                selectedBookIds
            ).observe(this) {
                if (it?.chapters != null) {
                    displayChapters(it.chapters!!, it)
                }
            }
        } else {
            bookSolutionsViewModel.getBookSolutionListForSubject(getSelectedSubject(this)
                .subjectId).observe(this@SubjectDetailsActivity){
                Log.d("testingBookSolutions", ""+it.message)
                // The pager is built only for a non-empty list; an empty result hides the whole
                // section.
                if(it.bookSolutionsList.isNotEmpty()){
                    binding.bookWiseSolutionLayout.visibility = View.VISIBLE
                    setUpBookSolutionViewPager(it.bookSolutionsList)
                }
                else
                    binding.bookWiseSolutionLayout.visibility = View.GONE
            }

            dashboardViewModel.getSubjects(
                getSelectedSubject(this).examId,
                isNetworkConnected(this),
                this.getExternalCardDirectory())
            viewModel.getChaptersOfSubject(
                getSelectedSubject(this),
                isNetworkConnected(this),
                unlock = sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                selectedBookIds = selectedBookIds
            ).observe(this) {
                if (it?.chapters != null) {
                    displayChapters(it.chapters!!, it)
                }
            }
        }
    }

    /**
     * Fills the header card from the subject, or from the selected book when there is one. Asset
     * counts come from the book when it has them and otherwise from viewModel.chaptersParentNode.
     */
    private fun displayData(subject: Subject?, selectedBook: SubjectBooks? = null) {
        // With a book selected, the title becomes e.g. "Physics ( Algebra I )"; a null subject
        // prints "null".
        val subjectName = if (selectedBook != null)
            "${subject?.subject} ( ${selectedBook.name} )"
        else
            subject?.subject
        binding.progressLayout.customProgress.visibility = View.VISIBLE
        binding.subjectLayout.updateDrawableColor(color ?: Helper.themeColor)
        binding.subjectLayout.visibility = View.VISIBLE
        binding.textviewSubject.text = subjectName
        binding.textviewSubject.setTextContrastColorOf(color ?: Helper.themeColor)
        // Passes the book name, not an image, whenever a book is selected; the subject image is
        // used only without a book.
        binding.transparentIcon.setImage(selectedBook?.name ?: subject?.image)
        binding.progressLayout.key.text = "My subject progress"
        binding.progressLayout.value.text =
            "${subject?.practiceProgress?.toInt() ?: 0}%"
        binding.progressLayout.customProgress.progress =
            subject?.practiceProgress?.toInt() ?: 0

        binding.textviewDetails.setTextContrastColorOf(color ?: Helper.themeColor)
        binding.progressLayout.key.setTextContrastColorOf(color ?: Helper.themeColor)
        binding.progressLayout.value.setTextContrastColorOf(color ?: Helper.themeColor)

        // Hides the whole progress row for a book and shows it for the subject, overriding the
        // VISIBLE set above.
        if (selectedBook != null) {
            binding.progressLayout.customProgress.visibility = View.GONE
            binding.progressLayout.value.visibility = View.GONE
            binding.progressLayout.key.visibility = View.GONE
        } else {
            binding.progressLayout.customProgress.visibility = View.VISIBLE
            binding.progressLayout.value.visibility = View.VISIBLE
            binding.progressLayout.key.visibility = View.VISIBLE
        }

        // Collects "count label" pieces in a fixed order: videos, documents, then flashcards or
        // stories.
        val detailsText = mutableListOf<String>()

        // The run fallback fires only when the book or its count is null. If the book reports 0,
        // nothing is added and the subject totals are not used, because the let block still
        // returns a non-null value.
        selectedBook?.publishedAssetCount?.video?.let {
            if (it > 0) {
                val videoStr = when {
                    it > 1 -> " Videos"
                    else -> " Video"
                }
                // Singular only for exactly 1: 1 gives "1 Video" and 3 gives "3 Videos".
                detailsText.add("${it}${videoStr}")
            }
        } ?: run {
            val videoCount = viewModel.chaptersParentNode?.totalPublishedVideoCount ?: 0
            if (videoCount > 0) {
                val videoStr = when {
                    videoCount > 1 -> " Videos"
                    else -> " Video"
                }
                detailsText.add("${videoCount}${videoStr}")
            }
        }

        selectedBook?.publishedAssetCount?.document?.let {
            if (it > 0) {
                val documentStr = when {
                    it > 1 -> " Documents"
                    else -> " Document"
                }
                detailsText.add("${it}${documentStr}")
            }
        } ?: run {
            val documentCount = viewModel.chaptersParentNode?.totalPublishedDocumentCount ?: 0
            if (documentCount > 0) {
                val documentStr = when {
                    documentCount > 1 -> " Documents"
                    else -> " Document"
                }
                detailsText.add("${documentCount}${documentStr}")
            }
        }
        Log.d("gradeName", "$gradeName ${viewModel.chaptersParentNode?.totalPublishedFlashcardCount}")

        // Grades above 10 show flashcards and the rest show stories. An unparsed grade of 0 falls
        // into the story branch.
        if (gradeName > 10) {
            selectedBook?.publishedAssetCount?.flashcard?.let {
                if (it > 0) {
                    val flashcardStr = when {
                        it > 1 -> " Flashcards"
                        else -> " Flashcard"
                    }
                    detailsText.add("${it}${flashcardStr}")
                }
            }  ?: run {
                val flashcardCount = viewModel.chaptersParentNode?.totalPublishedFlashcardCount ?: 0
                if (flashcardCount > 0) {
                    val flashcardStr = when {
                        flashcardCount > 1 -> " Flashcards"
                        else -> " Flashcard"
                    }
                    detailsText.add("${flashcardCount}${flashcardStr}")
                }
            }
        } else {
            selectedBook?.publishedAssetCount?.story?.let {
                if (it > 0) {
                    val storyStr = when {
                        it > 1 -> " Stories"
                        else -> " Story"
                    }
                    detailsText.add("${it}${storyStr}")
                }
            }?: run {
                val storyCount = viewModel.chaptersParentNode?.totalPublishedStoryCount ?: 0
                if (storyCount > 0) {
                    val storyStr = when {
                        storyCount > 1 -> " Stories"
                        else -> " Story"
                    }
                    detailsText.add("${storyCount}${storyStr}")
                }
            }
        }

        // For example "12 Videos | 1 Document | 4 Stories"; with no pieces the details text is
        // empty.
        val detailsString = detailsText.joinToString(" | ")
        binding.textviewDetails.text = detailsString
    }

    /**
     * Builds a new single-column adapter on every call, so each reload replaces the list. The
     * subscription card shows only for users without a subscription.
     */
    fun displayChapters(chapters: List<Chapter>, subject: Subject) {
        binding.getSubscriptionCard.visibility = if (getHasSubscription(this)) View.GONE
            else View.VISIBLE
        val recyclerView = binding.recyclerView
        recyclerView.layoutManager = GridLayoutManager(this, 1)
        // Subscribers and already unlocked chapters go straight to ChapterDetailActivity. A locked
        // chapter first checks the free-chapter quota.
        recyclerView.adapter = ChaptersAdapter(chapters, { selectedChapter ->
            if (getHasSubscription(this)) {
                setSelectedChapter(this, selectedChapter)
                startActivity(
                    Intent(this, ChapterDetailActivity::class.java)
                        .putExtra("FROM", "subject_details")
                        .putExtra("image_url", subject.image)
                        .putExtra(COLOR, color)
                )
            } else {
                when (selectedChapter.isChapterUnlocked) {
                    true -> {
                        setSelectedChapter(this, selectedChapter)
                        startActivity(
                            Intent(this, ChapterDetailActivity::class.java)
                                .putExtra("FROM", "subject_details")
                                .putExtra("image_url", subject.image)
                                .putExtra(COLOR, color)
                        )
                    }
                    else -> {
                        val freeChaptersUnlockedCount =
                            chapters.filter { it.isChapterUnlocked == true }
                        // The count uses the list shown now. With a quota of 3, three unlocked
                        // chapters open the trial-expired sheet and two go on to unlock this one.
                        if (freeChaptersUnlockedCount.size >= getFreeChaptersCount(this)) {
                            showTrailExpiredDialog()
                        } else {
                            // Sends a fixed packageId of 0 and the exam id converted to Int.
                            // subjectId is force-unwrapped, so the subject must have one.
                            viewModel.updateChapterUnlockStatus(
                                UpdateChapterUnlockStatusRequest(
                                    chapterId = selectedChapter.chapterId,
                                    examId = selectedChapter.examId.toInt(),
                                    gradeId = selectedChapter.gradeId,
                                    isUnlocked = true,
                                    packageId = 0,
                                    subjectId = subject.subjectId!!,
                                    userId = viewModel.userDto.userId.toString()
                                )
                            ).observe(this) {
                                // Offline, the chapters reload whatever the result was; online
                                // they reload only when the result is true. Each reload emission
                                // shows the unlocked dialog and then redraws the list.
                                if (!isNetworkConnected(this)) {
                                    viewModel.getChaptersOfSubject(
                                        getSelectedSubject(this),
                                        isNetworkConnected(this),
                                        this.getExternalCardDirectory(),
                                        sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                                        selectedBookIds
                                    ).observe(this) {
                                        if (it?.chapters != null) {
                                            showFreeChapterUnlockedDialog(it.chapters!!,selectedChapter)
                                            displayChapters(it.chapters!!, it)
                                        }
                                    }
                                } else if (it == true) {
                                    viewModel.getChaptersOfSubject(
                                        getSelectedSubject(this),
                                        isNetworkConnected(this),
                                        unlock = sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(), null),
                                        selectedBookIds = selectedBookIds
                                    ).observe(this) {
                                        if (it?.chapters != null) {
                                            showFreeChapterUnlockedDialog(it.chapters!!, selectedChapter)
                                            displayChapters(it.chapters!!, it)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }, color, getHasSubscription(this), gradeName)
    }

    /**
     * Bottom sheet shown once the free quota is used up. The explore button opens the subscription
     * screen without dismissing the sheet.
     */
    private fun showTrailExpiredDialog(){
        val dialog = BottomSheetDialog(this)
        val binding = PelrorexTrailExpiredBottomLayoutBinding.inflate(layoutInflater)
        binding.copyCouponImage.setOnClickListener {
            val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies a fixed coupon string as plain text; the label is only the clip description.
            val clipData = ClipData.newPlainText("Acme Coupon Code", "INFY10")
            clipboardManager.setPrimaryClip(clipData)
            toast("Coupon code copied to clipboard")
        }
        binding.closeDialog.setOnClickListener {
            dialog.dismiss()
        }

        binding.exploreChapterButton.setOnClickListener {
            openMySubscription()
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Confirms a free unlock. With a quota of 3 and 2 chapters now unlocked, the sheet says "1
     * more"; at 0 or below the hint card is hidden.
     */
    fun showFreeChapterUnlockedDialog(chapters: List<Chapter>, selectedChapter: Chapter){
        val dialog = BottomSheetDialog(this)
        val binding = FreeChapterUnlockedBottomLayoutBinding.inflate(layoutInflater)
        val freeChaptersUnlockedCount =
            chapters.filter { it.isChapterUnlocked == true }
        // Can go negative when more chapters are unlocked than the quota, which the > 0 check
        // below handles.
        val freeChaptersLeft = getFreeChaptersCount(this) - freeChaptersUnlockedCount.size
        binding.youCanUnlockMoreCard.visibility = if(freeChaptersLeft > 0) View.VISIBLE else View.GONE
        binding.youCanUnlockMoreText.text = "You can unlock $freeChaptersLeft more chapter for free"
        Glide.with(this)
            .load(R.raw.lock_to_unlock)
            .into(binding.imageView)

        // Both buttons add the chapter id to the per-user set that later chapter loads read. Using
        // + builds a new set instead of changing the instance that getStringSet returned.
        binding.closeDialog.setOnClickListener {
            var chapterSet = sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(),
                setOf())
            if(chapterSet != null && chapterSet.isNotEmpty())
                chapterSet = chapterSet + selectedChapter.chapterId.toString()
            else
                chapterSet = setOf(selectedChapter.chapterId.toString())
            sharedPreferences.edit().putStringSet(viewModel.userDto.userId?.toString(),
                chapterSet).apply()
            dialog.dismiss()
        }

        // Dismisses the sheet, records the unlock and selects the chapter before opening it. The
        // image URL comes from the stored selected subject.
        binding.exploreChapterButton.setOnClickListener {
            dialog.dismiss()
            setSelectedChapter(this, selectedChapter)
            var chapterSet = sharedPreferences.getStringSet(viewModel.userDto.userId?.toString(),
                setOf())
            if(chapterSet != null && chapterSet.isNotEmpty())
                chapterSet = chapterSet + selectedChapter.chapterId.toString()
            else
                chapterSet = setOf(selectedChapter.chapterId.toString())
            sharedPreferences.edit().putStringSet(viewModel.userDto.userId?.toString(),
                chapterSet).apply()
            startActivity(
                Intent(this, ChapterDetailActivity::class.java)
                    .putExtra("FROM", "subject_details")
                    .putExtra("image_url", getSelectedSubject(this).image)
                    .putExtra(COLOR, color)
            )
        }

        dialog.setContentView(binding.root)
        dialog.show()
    }

    /**
     * Opens an explicit activity in another package by component name, with no data or extras.
     */
    private fun openMySubscription(){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.component = ComponentName(
            "com.sellaro.learn",
            "com.sellaro.subscriptions.activity.SubscriptionDashboardActivity"
        )
        startActivity(intent)
    }

    private fun configureToolbar() {
        setSupportActionBar(binding.toolbar)
        binding.backButton.visibility = View.VISIBLE
        binding.searchIv.visibility = View.GONE
    }

    /**
     * Clears the last error held by the view model, so it is not left for the next observer.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.error.value = null
    }

    /**
     * Sets up the book-solution pager. A tap saves the chosen book through DataHolder and opens
     * its chapter list with the colour and bookSolutionId.
     */
    private fun setUpBookSolutionViewPager(booksList: ArrayList<BookSolutionsData>){
        val adapter = BookSolutionsViewPagerAdapter(this){
            DataHolder.setSelectedBookSolution(
                sharedPreferences,
                it
            )
            val intent = Intent(this, BookSolutionChapterListActivity::class.java)
            intent.putExtra("color", color)
            intent.putExtra("bookSolutionId", it.bookSolutionId)
            startActivity(intent)
        }
        adapter.setItem(booksList)
        binding.bookSolutionViewPager.adapter = adapter
        // The empty tab callback adds one untitled tab per page, which gives the dot indicator.
        TabLayoutMediator(binding.dotsTabLayout, binding.bookSolutionViewPager) { _, _ -> }.attach()
    }
}
