/*
 * Ignores its flag and opens CongratsActivity, forwarding the host intent's "color" extra, which
 * is null when absent. It then finishes the host activity so back navigation skips the attempt
 * screen.
 */
package com.pelrorex.ui.bookSolutions

import android.content.Intent
import com.pelrorex.ui.CongratsActivity

internal class BookSolutionQuestionAttemptFragmentOnFinishClick(private val fragment: BookSolutionQuestionAttemptFragment) :
    (Boolean) -> Unit {
    override fun invoke(ignoredFinishFlag: Boolean) {

        // sending students to congo screen
        val intent = Intent(fragment.requireActivity(), CongratsActivity::class.java)
        intent.putExtra(
            "color",
            fragment.activity?.intent?.getExtras()?.getString("color")
        )
        fragment.startActivity(intent)
        // Runs after startActivity, so the next screen is already launched when the host closes.
        fragment.activity?.finish()

    }
}
