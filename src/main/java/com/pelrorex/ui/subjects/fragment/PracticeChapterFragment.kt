/*
 * Lists the practice topics of the chapter held in the activity-shared ChaptersViewModel. On each
 * onResume it checks the network: when offline it hides the title and shows the empty layout, and
 * when online it observes the topic data, copies the topics onto viewModel.selectedChapter and
 * submits them to the adapter. Tapping a topic records it with setSelectedPracticeTopic and opens
 * PracticeQuestionsActivity. The binding exists only from onCreateView to onDestroyView, and the
 * adapter must be built in onViewCreated before onResume loads data.
 */
package com.pelrorex.ui.subjects.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.sellaro.common.utils.ConnectionLiveData
import com.sellaro.common.utils.NavigateToPelroRex
import com.pelrorex.R
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.common.base.OnItemSelectListener
import com.pelrorex.databinding.FragmentPracticeChapterBinding
import com.pelrorex.ui.dashboard.model.PracticeTopic
import com.pelrorex.ui.dashboard.model.SubjectResponse
import com.pelrorex.ui.stories.PracticeQuestionsActivity
import com.pelrorex.ui.subjects.SubjectDetailsActivity
import com.pelrorex.ui.subjects.adapter.OnTopicSelectListener
import com.pelrorex.ui.subjects.adapter.PracticeChaptersAdapter
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.common.utils.MarginItemDecorationGrid
import com.pelrorex.utils.isNetworkConnected
import com.pelrorex.utils.setSelectedPracticeTopic
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PracticeChapterFragment : BaseFragment(), OnItemSelectListener {

    /**
     * Scoped to the host activity through Koin, so selectedChapter is the same object that other
     * screens of that activity see.
     */
    private val viewModel: ChaptersViewModel by sharedViewModel()

    private var _binding: FragmentPracticeChapterBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    /**
     * Set in onViewCreated; displayTopics throws if data arrives before that.
     */
    private lateinit var adapter: PracticeChaptersAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPracticeChapterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.recyclerViewRec.apply {
            this.layoutManager =
                LinearLayoutManager(requireContext())

            val spacing = resources.getDimensionPixelSize(R.dimen.margin)
            addItemDecoration(
                MarginItemDecorationGrid(
                    spacing
                )
            )
        }


        val listener = object : OnTopicSelectListener {
            override fun onItemSelect(any: PracticeTopic) {

                // The topic is recorded before the activity starts, and getExtras() receives no
                // topic argument.
                this@PracticeChapterFragment.setSelectedPracticeTopic(any)
                startActivity(
                    Intent(
                        requireContext(),
                        PracticeQuestionsActivity::class.java
                    ).putExtras(
                        PracticeQuestionsActivity.getExtras()
                    )
                )
            }
        }
        adapter = PracticeChaptersAdapter(emptyList(), listener)

        binding.recyclerViewRec.adapter = adapter



        // Every non-null connectivity emission asks the static NavigateToPelroRex listener, if one
        // is set, to navigate with the "SELF LEARN" key; null emissions are ignored.
        ConnectionLiveData(requireContext()).observe(viewLifecycleOwner) {

            if (it == null) {
                return@observe
            }
            NavigateToPelroRex.thisListener?.onNavigate("SELF LEARN")
        }


    }

    override fun onResume() {
        super.onResume()


        // The ?. calls leave the views alone when no view is currently bound.
        if (!isNetworkConnected()) {
            _binding?.textViewTitleRec?.visibility = View.GONE
            _binding?.nullLayout?.visibility = View.VISIBLE
        } else {
            _binding?.textViewTitleRec?.visibility = View.VISIBLE
            _binding?.nullLayout?.visibility = View.GONE
            getChapterData()
        }


    }

    private fun getChapterData() {
        // The observer is tied to viewLifecycleOwner, so it stops after onDestroyView; null
        // results are skipped.
        viewModel.getTopicsDataForPractice().observe(viewLifecycleOwner) {
            if (it == null) return@observe

            // If selectedChapter is null, nothing is stored here, but the list is still shown.
            viewModel.selectedChapter?.practiceTopics = it.data.practiceTopics

            displayTopics(it.data.practiceTopics)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The argument must be a SubjectResponse.SubjectResponseItem; any other value, or null, makes
     * the cast throw before the activity starts.
     */
    override fun onItemSelect(any: Any?) {
        startActivity(
            Intent(
                requireContext(),
                SubjectDetailsActivity::class.java
            ).putExtra("FROM", "practice")
                .putExtra("INTENT_DATA", any as SubjectResponse.SubjectResponseItem)
        )
    }

    private fun displayTopics(practiceTopics: List<PracticeTopic>?) {


        // A null list leaves the adapter's current items unchanged.
        practiceTopics?.let {
            adapter.submitList(it)
        }

    }

}
