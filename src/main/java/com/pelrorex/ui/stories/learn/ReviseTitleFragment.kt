/*
 * Shows the revision title card and can hand the user on to QCStoryActivity. The
 * FlashcardViewModel is shared with the host activity, so openReviseScreen reads the subtopic and
 * chapter that other screens in that activity stored.
 */
package com.pelrorex.ui.stories.learn

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelrorex.common.base.BaseFragment
import com.pelrorex.databinding.FragmentReviseTitleBinding
import com.pelrorex.ui.stories.viewmodel.FlashcardViewModel
import com.pelrorex.ui.view.OnSwipeTouchListener
import com.pelrorex.utils.Helper
import com.pelrorex.utils.selectedSubject
import com.pelrorex.utils.selectedTopic
import com.pelrorex.utils.setTintColor
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ReviseTitleFragment : BaseFragment() {
    private lateinit var binding: FragmentReviseTitleBinding
    /**
     * sharedViewModel scopes the model to the host activity, so every fragment in the pager sees
     * one FlashcardViewModel instance.
     */
    private val viewModel: FlashcardViewModel by sharedViewModel()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // onViewCreated reads binding, which is safe because the fragment lifecycle always runs
        // onCreateView first.
        binding = FragmentReviseTitleBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The suppression covers the raw touch listener set on dataLayout below.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setTintColor(Helper.themeColor)

        // Swipes on this card are consumed without any action
        binding.dataLayout.setOnTouchListener(object : OnSwipeTouchListener() {
            override fun onSwipeLeft() {
            }

            override fun onSwipeRight() {
            }
        })
    }

    private fun openReviseScreen() {
        // The extra keys are plain strings, so they must match exactly what QCStoryActivity reads.
        startActivity(
            Intent(requireContext(), QCStoryActivity::class.java).putExtra(
                "INTENT_DATA", viewModel.subtopic
            ).putExtra("INTENT_CHAPTER", viewModel.selectedChapter)
                .putExtra("INTENT_SUBJECT", selectedSubject)
                .putExtra("INTENT_TOPIC", selectedTopic)
        )
        // Finishing the current activity after the start removes it from the back stack, so Back
        // from QCStoryActivity skips this screen.
        requireActivity().finish()
    }
}
