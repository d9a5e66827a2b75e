package com.pelrorex.ui.bookSolutions

private object BookSolutionReviseQuestionFragmentSubmitExerciseQuestion : (Boolean) -> Unit {
    /**
     * Stateless and ignores the flag, so a single object serves every call.
     */
    override fun invoke(ignoredSubmitFlag: Boolean) {
        // nothing to do after the exercise question is submitted
    }
}
