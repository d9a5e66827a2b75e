/*
 * Bundles the outcome of several book-wise operations, such as book lists, chapters, sections,
 * question ids, reports and video solutions, into one value with a separate Resource slot for
 * each.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.model

import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.utils.Resource

import java.util.ArrayList

/**
 * Each slot defaults to null, so a value can carry just the one result that was set, as in
 * BookWiseChapterResult(bsReport = r), which leaves the rest null. Only
 * submitLikeDislikeForQuestion is a var. getLikeIdByQuesId is typed as java.util.ArrayList.
 */
data class BookWiseChapterResult(
    val bookListResult: Resource<SubjectWiseBooksResponse>?=null,
    val bookWise_Chapter_result: Resource<BookWiseChapterResponse>?=null,
    val getSectionsForChapterResult: Resource<SectionForChapterResponse>?=null,
    var submitLikeDislikeForQuestion: Resource<Boolean>? =null,
    val getQuestionIdsResult: Resource<QuestionIdsResponse>?=null,
    val postQueResult: Resource<GetQuestions>? = null,
    val bsReport: Resource<BsReportResponse>? = null,
    val getVideoSolution: Resource<VideoSolutionResponse>? = null,
    val updateExerciseQuestionProgress: Resource<Boolean>? = null,
    val getLikeIdByQuesId: Resource<ArrayList<GetLikeIdByQuesId>>? = null
)
