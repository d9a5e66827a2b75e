package apps.sellaro.lms.assessments.presentation

/**
 * The browse screens' form of the compulsory-quota check: true when the section has no
 * compulsory questions or the responses have not gone past the compulsory count.
 */
fun isBrowseCompulsoryAttempted(compulsoryQuestions: Int, respondedQuestionsCount: Int) =
    compulsoryQuestions == 0 || respondedQuestionsCount <= compulsoryQuestions
