package apps.sellaro.lms.assessments.presentation

// Click handler of the resume button.
internal fun resumeButtonOnClick(resume: () -> Unit): () -> Unit = {
    resume()
}
