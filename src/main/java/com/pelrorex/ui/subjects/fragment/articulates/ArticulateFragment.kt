/*
 * Lists a chapter's stories whose type is "Articulate" and opens the tapped one in
 * WebViewActivity. The chapter id comes from the arguments, and the activity-scoped
 * ChaptersViewModel is asked to load articulation data before getStories for that id is observed.
 * Each emission rebuilds the filtered list, the empty-state text and a fresh adapter. A click
 * starts the web view with the item as an extra, logs an analytics event and hands the item back
 * to the view model to update its status.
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
import com.pelrorex.databinding.FragmentArticulateBinding
import com.pelrorex.ui.subjects.WebViewActivity
import com.pelrorex.ui.subjects.adapter.ArticulateDataAdapter
import com.pelrorex.ui.subjects.adapter.OnItemClickListener
import com.pelrorex.ui.subjects.model.ArticulationResponse
import com.pelrorex.ui.subjects.viewmodel.ChaptersViewModel
import com.pelrorex.utils.AnalyticsEvents
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ArticulateFragment() : BaseFragment() {

    /**
     * Putting the id in arguments rather than a field keeps it when the system recreates the
     * fragment through the no-arg constructor.
     */
    constructor(chaptId: Int) : this() {
        arguments = Bundle().apply { putInt("chaptId", chaptId) }
    }

    /**
     * Read on every access: this throws if no arguments were set, and yields 0 if the key is
     * missing.
     */
    val chaptId: Int get() = requireArguments().getInt("chaptId")

    private var _binding: FragmentArticulateBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so sibling fragments share this instance, its loaded stories and
     * selectedChapter.
     */
    private val viewModel: ChaptersViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentArticulateBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view be collected while the fragment itself stays
        // alive, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so each new view registers a fresh one and
        // the old one is removed with its view.
        viewModel.loadArticulationData()
        observeData()
    }

    private fun observeData() {
        viewModel.getStories(chaptId).observe(viewLifecycleOwner) { articulationDatas ->
            Log.d("TAG", "observeData: ${articulationDatas?.size}")
            // A null emission leaves the list and the empty-state text unchanged.
            articulationDatas?.let {
                val articulateList = arrayListOf<ArticulationResponse.Data>()
                for (data in it) {
                    // Exact, case-sensitive match: a storyType of "articulate" or "Interactive" is
                    // left out.
                    if ("Articulate" == data.storyType) {
                        articulateList.add(data)
                    }
                }
                if (articulateList.isEmpty()) {
                    binding.noContentTextView.text = "No Articulation data found"
                    binding.noContentTextView.visibility = View.VISIBLE
                } else {
                    binding.noContentTextView.visibility = View.GONE
                }

                // A new layout manager and adapter are set on every emission, so the list is
                // rebuilt from the top each time.
                binding.rvArticulateData.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                val adapter = ArticulateDataAdapter(articulateList,object :OnItemClickListener{
                    override fun onItemClick(any: Any) {

                        // After this guard the smart cast lets the item be used as Data for
                        // fileName and the status update.
                        if (any !is ArticulationResponse.Data) return
                        Log.d("onClicked", "called123")
                        val intent = Intent(activity, WebViewActivity::class.java)
                        intent.putExtra(
                            "INTENT_PAGE_LINK",
                            any as Parcelable
                        )
                        startActivity(intent)
                        // The analytics and status update run right after the activity is
                        // launched, while this fragment is still attached.
                        sendArticulateEvent(any.fileName)
                        updateStoryStatus(any)

                    }

                }, requireContext())
                binding.rvArticulateData.adapter = adapter
            }
        }
    }

    private fun sendArticulateEvent(fileName : String) {
        // firebaseHelper and pref come from BaseFragment, and the chapter is read from the shared
        // view model at click time.
        firebaseHelper.logEvent(
            AnalyticsEvents.articulateSelected(pref,
                viewModel.selectedChapter, "articulate" , fileName )
        )

    }

    private fun updateStoryStatus(storyData: ArticulationResponse.Data) {
        viewModel.updateStoryStatus(storyData)
    }
}
