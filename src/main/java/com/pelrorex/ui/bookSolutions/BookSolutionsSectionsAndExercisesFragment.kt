/*
 * Shows one chapter's book-solution sections or exercises, depending on what the view model
 * returns, and opens the questions screen for a tapped exercise. onCreate reads color,
 * isSectionsAvailable, chapterId and chapterName from the arguments, and onCreateView then uses
 * the first two. Each onResume observes getSectionsAndExercises for the chapter and the selected
 * subject. The fragment then fills either the expandable section list or the flat exercise
 * recycler view, or it shows the null-scenario layout. A click stores the chosen exercise, and for
 * sections also the section, in DataHolder before it starts BSQuestionsActivity with chapterId and
 * color extras.
 */
package com.pelrorex.ui.bookSolutions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.databinding.FragmentBookSolutionsSectionsAndExcercisesFragemntBinding
import com.pelrorex.utils.DataHolder
import com.pelrorex.utils.Helper
import com.pelrorex.utils.getHasSubscription
import com.pelrorex.utils.getSelectedSubject
import com.pelrorex.utils.updateDrawableColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookSolutionsSectionsAndExercisesFragment : BaseFragment() {

    private lateinit var binding: FragmentBookSolutionsSectionsAndExcercisesFragemntBinding
    private var adapter: SectionsExpandableListAdapter? = null
    private var exercisesAdapter: ExercisesListAdapter? = null
    private var color: String? = null
    private var sectionTitleList: ArrayList<String> = ArrayList()
    /**
     * Nullable, but getBoolean returns false when the key is missing, so a null value only comes
     * from code that sets it directly.
     */
    private var isSectionsAvailable: Boolean? = false
    private val bookSolutionsViewModel by viewModel<BookSolutionsViewModel>()
    /**
     * getInt gives 0 if the argument is absent, so a missing chapter is requested as chapter 0.
     */
    private var chapterId : Int? = 0
    private var chapterName : String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            color = getString("color")
            isSectionsAvailable = getBoolean("isSectionsAvailable")
            chapterId = getInt("chapterId")
            chapterName = getString("chapterName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBookSolutionsSectionsAndExcercisesFragemntBinding.inflate(
            inflater, container, false
        )
        // A null color argument falls back to Helper.themeColor for both the app bar and the
        // toolbar.
        binding.appbarLayout.updateDrawableColor(color ?: Helper.themeColor)
        binding.toolbar.updateDrawableColor(color ?: Helper.themeColor)
        // The check against true also hides nothing for null, so the recycler view stays visible
        // unless sections were flagged as available.
        binding.recyclerView.isVisible = isSectionsAvailable != true
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The request and the observer are set up on every resume, not once in onCreateView.
        bookSolutionsViewModel.getSectionsAndExercises(
            chapterId,
            getSelectedSubject().subjectId
        ).observe(viewLifecycleOwner) {
            binding.topLayout1.isVisible = true
            binding.nullScenarioLayout.isVisible = false
            // Sections win over chapter exercises. Exercises are used only when there are no
            // sections, and the null layout is shown only when both are empty.
            if (it.sectionForChapter.isNotEmpty()) {
                binding.textviewSectionsOrExercises.text = "Sections and Exercises"
                // The label is singular only for a count of exactly one. Three sections give "3
                // Sections" and one gives "1 Section".
                binding.textviewDetails.text = if(it.sectionForChapter.size>1) "${it.sectionForChapter.size} Sections" else "${it.sectionForChapter.size} Section"
                setupExpandableListView(it.sectionForChapter)
            }else if(it.chapterExercise.isNotEmpty()){
                binding.textviewSectionsOrExercises.text = "Exercises"
                binding.textviewDetails.text = if(it.chapterExercise.size>1) "${it.chapterExercise.size} Exercises" else "${it.chapterExercise.size} Exercise"
                setupRecyclerView(it.chapterExercise)
            }else{
                binding.topLayout1.isVisible = false
                binding.nullScenarioLayout.isVisible = true
            }
        }
    }

    private fun setupExpandableListView(chapterSections: ArrayList<SectionForChapter>) {
        val expandableListView = binding.sectionsAndExercisesExpandableListView

        // mutableMapOf keeps insertion order, so groups follow the section order. A repeated
        // section name gets trailing zero-width spaces so each section keeps its own group.
        val listData: MutableMap<String, java.util.ArrayList<Exercises>> = mutableMapOf()

        for (data in chapterSections) {
            var key = data.sectionName.orEmpty()
            while (listData.containsKey(key)) key += "\u200B"
            listData[key] = data.exercises
        }
        // The titles come from the map keys in insertion order, so titleList[groupPosition] finds
        // that group's exercises in listData.
        sectionTitleList = ArrayList(listData.keys)

        adapter = SectionsExpandableListAdapter(
            requireContext(),
            color.orEmpty(),
            sectionTitleList,
            listData
        )
        expandableListView.setAdapter(adapter)

        expandableListView.setOnGroupExpandListener { groupPosition -> }
        expandableListView.setOnGroupCollapseListener { groupPosition -> }

        // callback for sub item click
        expandableListView.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            val selectedTopic: Exercises =
                listData[sectionTitleList[groupPosition]]!![childPosition]
            // The group position also indexes the raw section list, since each section has its
            // own group.
            val selectedSectionId = chapterSections[groupPosition].sectionId
            DataHolder.selectedExercise = selectedTopic

            DataHolder.selectedSection = chapterSections[groupPosition]

            val intent = Intent(requireActivity(), BSQuestionsActivity::class.java)
            intent.putExtra("isFromBookSolutions",true)
            intent
                .putExtra("chapterId", chapterId)
                .putExtra("sectionId", selectedSectionId)
                .putExtra("color",color)
            startActivity(intent)
            // Returning false reports the child click as not handled.
            false
        }

    }

    private fun setupRecyclerView(exercisesList: ArrayList<Exercises>){
        // A span count of 1 lays the exercises out in a single column.
        binding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), 1)
        // Subscription status is read once, when the list is built, and handed to the adapter.
        val hasSubscription = getHasSubscription()
        exercisesAdapter =
            ExercisesListAdapter(exercisesList, {
                    chapter: Exercises ->
                DataHolder.selectedExercise = chapter
                // This path sends no sectionId, unlike the section click, because these exercises
                // belong to the chapter directly.
                startActivity(Intent(requireActivity(), BSQuestionsActivity::class.java)
                    .putExtra("isFromBookSolutions", true).putExtra("chapterId", chapterId).putExtra("color", color))
            }, color, hasSubscription)
        binding.recyclerView.adapter = exercisesAdapter

    }


}
