/*
 * Passes a click on to the fragment's next-button listener only while the button shows the finish
 * string.
 */
package com.pelrorex.ui.bookSolutions

import com.pelrorex.R
import com.pelrorex.databinding.StoryQuestionsCardItemBinding

private class BookSolutionQuestionAttemptFragmentFinishLabelNextClick(
    private val binding: StoryQuestionsCardItemBinding,
    private val fragment: BookSolutionQuestionAttemptFragment
) :
    () -> Unit {
    override fun invoke() {
        // A detached fragment has a null activity, so the comparison fails.
        if (binding.buttonNext.text == fragment.activity?.getString(R.string.finish)) {
            fragment.onButtonNextClickListener.invoke(binding.buttonNext)
        }


    }
}
