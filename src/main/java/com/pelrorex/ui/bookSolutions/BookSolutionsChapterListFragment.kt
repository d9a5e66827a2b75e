/*
 * Shows the chapters of one book solution. onCreate reads the theme color and book solution id
 * from the arguments, and onCreateView sets up the header, the loader and error observers, and the
 * collapsing-toolbar title. Each onResume redraws the header from the selected subject and the
 * stored book solution, reads the grade number, and asks BookSolutionsViewModel for the chapters.
 * A non-empty list fills a one-column grid whose clicks open the sections fragment, and an empty
 * list shows the null-scenario layout. The fragment shares Helper.themeColor and DataHolder's
 * selected chapter with other screens.
 */
package com.pelrorex.ui.bookSolutions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.utils.setImage
import com.pelrorex.databinding.FragmentBookSolutionsChapterListBinding
import com.pelrorex.ui.dashboard.DashboardViewModel
import com.pelrorex.ui.subjects.viewmodel.SubjectsViewModel
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.hasSubscription
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.showToast
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookSolutionsChapterListFragment : BaseFragment() {
    private lateinit var binding: FragmentBookSolutionsChapterListBinding
    private var color: String? = null
    private var selectedBookIds: ArrayList<Int>? = null
    private var mView: View? = null
    /**
     * Stays 0 until onResume finds digits in the user's grade name, and the adapter receives
     * whatever value it holds when the chapter list arrives.
     */
    var gradeName = 0
    private var bookSolutionId: Int? = null

    private val viewModel by viewModel<SubjectsViewModel>()
    private val dashboardViewModel by viewModel<DashboardViewModel>()
    private val bookSolutionsViewModel by viewModel<BookSolutionsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments.let { bundle ->
            if (bundle != null) {
                color = bundle.getString("color")
                // Bundle.getInt returns 0 for a missing key, so once arguments exist this id is
                // never null, only possibly 0.
                bookSolutionId = bundle.getInt("bookSolutionId")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBookSolutionsChapterListBinding.inflate(inflater, container, false)
        // Writes the shared theme color, so later screens that read Helper.themeColor get this
        // screen's color, and displayData falls back to it when no color argument was passed.
        color?.let { Helper.themeColor = it }

        binding.goBackButton.setOnClickListener {
            activity?.supportFragmentManager?.popBackStack()
        }

        configureToolbar()

        // Only the first state, because displayData runs in onResume and sets this visibility
        // again.
        binding.progressLayout.customProgress.visibility = View.INVISIBLE

        bookSolutionsViewModel.loader.observe(viewLifecycleOwner) {
            showHideLoader(it)
        }
        bookSolutionsViewModel.error.observe(viewLifecycleOwner) {
            requireContext().showToast(it?.getContentIfNotHandled())
        }

        //change the toolbar state based on the appbar scroll
        binding.appbarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
                // The bar is fully collapsed when the offset's size equals the scroll range, for
                // example range 300 and offset -300 give 0, so the subject name replaces the back
                // label; the !! throws if no subject is selected.
                binding.backTextview.text = getSelectedSubject()!!.subject
            } else {
                binding.backTextview.text = getString(R.string.back)
            }
        })
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Fills the header before the chapter request, so it shows even while the list is loading.
        displayData()

        // keep only the digits of the grade name, e.g. "Grade 7" -> 7
        viewModel.userDto.grade?.name?.filter { it.isDigit() }?.toIntOrNull()?.let { gradeName = it }

        // Runs on every resume with the id read in onCreate, and its result drives the visibility
        // switch below.
        bookSolutionsViewModel.getBookSolutionChapterList(bookSolutionId).observe(viewLifecycleOwner) {

            // A null list and an empty list both lead to the null-scenario layout.
            if (!it.bookSolutionsChapterList.isNullOrEmpty()) {
                binding.nullScenarioLayout.visibility = View.GONE
                binding.topLayout1.visibility = View.VISIBLE
                displayChapters(it.bookSolutionsChapterList!!)
            } else {
                binding.topLayout1.visibility = View.GONE
                binding.nullScenarioLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun displayData() {
        val subject = getSelectedSubject()
        val selectedBookSolution = DataHolder.getSelectedBookSolution(pref)
        // A stored book solution's trimmed title takes priority over the subject name, and its
        // thumbnail also wins over the subject image below.
        val subjectName = if (selectedBookSolution != null) {
            selectedBookSolution.title?.trim().toString()
        } else {
            subject?.subject
        }
        binding.progressLayout.customProgress.visibility =
            View.VISIBLE

        binding.appbarLayout.updateDrawableColor(color ?: Helper.themeColor)
        binding.toolbar.updateDrawableColor(color ?: Helper.themeColor)

        binding.subjectLayout.visibility = View.VISIBLE
        binding.textviewSubject.text = subjectName
        binding.transparentIcon.setImage(selectedBookSolution?.thumbnail ?: subject?.image)

        binding.progressLayout.key.text = "My subject progress"
        // Without a subject or a progress value, both the label and the bar show 0.
        binding.progressLayout.value.text = "${subject?.practiceProgress?.toInt() ?: 0}" + "%"
        binding.progressLayout.customProgress.progress = subject?.practiceProgress?.toInt() ?: 0

        // Progress belongs to the subject, so it is hidden whenever a book solution is selected,
        // which overrides the VISIBLE set above.
        if (selectedBookSolution != null) {
            binding.progressLayout.customProgress.visibility = View.GONE
            binding.progressLayout.value.visibility = View.GONE
            binding.progressLayout.key.visibility = View.GONE
        } else {
            binding.progressLayout.customProgress.visibility = View.VISIBLE
            binding.progressLayout.value.visibility = View.VISIBLE
            binding.progressLayout.key.visibility = View.VISIBLE
        }

    }

    private fun displayChapters(it: ArrayList<BookSolutionsChapters>) {
        // Only a count of exactly 1 uses the singular, so 1 gives "1 chapter" and 3 gives "3
        // chapters"; an empty list never reaches here.
        val chaptersCount = if (it.size > 1) "${it.size} chapters" else "${it.size} chapter"
        binding.textviewDetails.text = chaptersCount

        // The subscription prompt appears only for users without a subscription.
        binding.getSubscriptionCard.visibility = if (!hasSubscription) View.VISIBLE else View.GONE

        //bind the adapter here
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)
        // On click the chapter goes into DataHolder, and the sections fragment gets the color,
        // isSectionsAvailable false, the chapter id (0 if null) and the name ("" if null). It
        // replaces frameLayout on the back stack, so the go-back button's popBackStack returns
        // here.
        val adapter = BookSolutionChapterListAdapter(
            it,
            onItemSelectListener = { selectedChapter ->
                DataHolder.selectedBookSolutionChapter = selectedChapter
                val transaction = requireActivity().supportFragmentManager.beginTransaction()
                val sectionsFragment = BookSolutionsSectionsAndExercisesFragment()
                sectionsFragment.arguments = Bundle().apply {
                    putString("color", color)
                    putBoolean("isSectionsAvailable", false)
                    putInt("chapterId", selectedChapter.chapterId ?: 0)
                    putString("chapterName", selectedChapter.chapterName ?: "")
                }
                transaction.addToBackStack(null) //adds the fragment to back stack, so the user can navigate back
                transaction.replace(R.id.frameLayout, sectionsFragment).commit()
            },
            subjectColor = color,
            hasSubscription = hasSubscription,
            gradeName = gradeName
        )
        binding.recyclerView.adapter = adapter
    }

    private fun configureToolbar() {
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.toolbar)
        // Shows the toolbar back button and hides search, since this screen has no search.
        binding.backButton.visibility = View.VISIBLE
        binding.searchIv.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        //clear the pending error of the subjects view model
        viewModel.error.value = null
    }
}
