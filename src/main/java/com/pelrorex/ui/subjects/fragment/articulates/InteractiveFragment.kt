/*
 * Lists a chapter's stories whose type is "Interactive", reusing ArticulateDataAdapter and its
 * layout, and opens the tapped one in WebViewActivity. The chapter id is read from the arguments,
 * the shared ChaptersViewModel is asked to load articulation data, and getStories for that id is
 * observed for the lifetime of the view. Every emission filters the stories again, toggles the
 * empty-state text and swaps in a new adapter. A click launches the web view, logs an event and
 * reports the item to the view model.
 */
package com.pelrorex.ui.subjects.fragment.articulates

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.databinding.FragmentInteractiveBinding
import com.pelrorex.ui.subjects.WebViewActivity
import com.pelrorex.ui.subjects.adapter.ArticulateDataAdapter
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.utils.AnalyticsEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class InteractiveFragment() : BaseFragment() {

    /**
     * Storing the id in arguments keeps it when the fragment is rebuilt by the framework with the
     * empty constructor.
     */
    constructor(chaptId: Int) : this() {
        arguments = Bundle().apply { putInt("chaptId", chaptId) }
    }

    /**
     * Throws if the fragment has no arguments, and yields 0 when "chaptId" is absent.
     */
    val chaptId: Int get() = requireArguments().getInt("chaptId")
    private var _binding: FragmentInteractiveBinding? = null
    private val binding get() = _binding!!
    /**
     * Shares the activity's ChaptersViewModel with sibling fragments, so the stories loaded there
     * are seen here too.
     */
    private val viewModel: ChaptersViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentInteractiveBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding must not be touched after this point.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested on each view creation, before the observer for this chapter is
        // attached.
        viewModel.loadArticulationData()
        observeData()
    }

    private fun observeData() {
        viewModel.getStories(chaptId).observe(viewLifecycleOwner) { articulationDatas ->
            Log.d("TAG", "observeData: ${articulationDatas?.size}")
            // Nothing is redrawn when the emitted list is null.
            articulationDatas?.let {
                val articulateList = arrayListOf<ArticulationResponse.Data>()
                for (data in it) {
                    // Only an exact "Interactive" match is kept; for example, three stories typed
                    // Articulate, Interactive and Interactive leave two rows.
                    if ("Interactive" == data.storyType) {
                        articulateList.add(data)
                    }
                }
                if (articulateList.isEmpty()) {
                    binding.noContentTextView.text = "No Interactive data found"
                    binding.noContentTextView.visibility = View.VISIBLE
                } else {
                    binding.noContentTextView.visibility = View.GONE
                }

                // The layout manager and adapter are replaced on each emission, not updated in
                // place.
                binding.rvArticulateData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                val adapter = ArticulateDataAdapter(articulateList,object :OnItemClickListener{
                    override fun onItemClick(any: Any) {

                        // Items of any other type are ignored, and a Data item is smart-cast for
                        // the calls below.
                        if (any !is ArticulationResponse.Data) return
                        Log.d("onClicked", "called123")
                        val intent = Intent(activity, WebViewActivity::class.java)
                        // The whole item is passed as a Parcelable extra under the
                        // "INTENT_PAGE_LINK" key.
                        intent.putExtra(
                            "INTENT_PAGE_LINK",
                            any as Parcelable
                        )
                        startActivity(intent)
                        sendArticulateEvent(any.fileName)
                        // Hands the clicked item to the view model's updateStoryStatus.
                        updateStoryStatus(any)

                    }

                }, requireContext())
                binding.rvArticulateData.adapter = adapter
            }
        }

    }

    private fun sendArticulateEvent(fileName : String) {
        // Logs the same articulateSelected event as the articulate list, with the "articulate"
        // label and the clicked file name.
        firebaseHelper.logEvent(
            AnalyticsEvents.articulateSelected(pref,
                viewModel.selectedChapter, "articulate" , fileName )
        )

    }

    private fun updateStoryStatus(storyData: ArticulationResponse.Data) {
        viewModel.updateStoryStatus(storyData)
    }
}
