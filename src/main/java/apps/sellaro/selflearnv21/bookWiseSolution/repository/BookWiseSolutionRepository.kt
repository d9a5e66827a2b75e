/*
 * Declares the suspend data operations behind the book-wise solution feature: chapters, sections,
 * question IDs and questions, like records, progress updates, books per subject, video solutions
 * and the report. Every method wraps its result in Resource, so callers branch on success or error
 * from the return value. The interface fixes only parameters and result types, and implementations
 * choose the data source.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.repository

import apps.sellaro.selflearnv21.bookWiseSolution.model.BookWiseChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.BsReportResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.ExerciseLikeDislikeApiBody
import apps.sellaro.selflearnv21.bookWiseSolution.model.QuestionIdsResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.SectionForChapterResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.SubjectWiseBooksResponse
import apps.sellaro.selflearnv21.bookWiseSolution.model.UpdateQuestionProgressForBookExercise
import apps.sellaro.selflearnv21.bookWiseSolution.model.VideoSolutionResponse
import apps.sellaro.selflearnv21.feedbackReport.modal.GetLikeIdByQuesId
import apps.sellaro.selflearnv21.flashcard.model.QuestionIds
import apps.sellaro.selflearnv21.flashcard.model.questionsPayload.GetQuestions
import apps.sellaro.selflearnv21.utils.Resource

import java.util.ArrayList

import retrofit2.http.Body

interface BookWiseSolutionRepository {

    //book wise solution chapters
    suspend fun getBookWiseSolutionChapters(book_solution_id: Int):
            Resource<BookWiseChapterResponse>

    suspend fun getSectionsForChapter(chapterId: Int, gradeId: Int, examId: Int):
            Resource<SectionForChapterResponse>

    suspend fun getQuestionIds(exercise_id: Int):
            Resource<QuestionIdsResponse>


    suspend fun getQuestion(questionIds: QuestionIds):
            Resource<GetQuestions>

    /**
     * Question IDs go in as strings, and exam and grade narrow the lookup.
     */
    suspend fun getLikeIdByQuesId(
        questionIds: ArrayList<String>, examId: Int, gradeId: Int
    ): Resource<ArrayList<GetLikeIdByQuesId>>


    suspend fun submitLikeDislikeForQuestion(
        @Body exerciseLikeDislikeApiBody: ExerciseLikeDislikeApiBody
    ): Resource<Boolean>

    /**
     * Writes like this one and submitLikeDislikeForQuestion return only a Boolean inside Resource,
     * so callers get no payload back.
     */
    suspend fun updateBookwiseExerciseQuestion(
        updateQuestionProgressForBookExercise: UpdateQuestionProgressForBookExercise
    ):Resource<Boolean>

    suspend fun getSubjectWiseBooks(
        examId: Int,
        subjectId: Int,
        subtenantId: Int
    ):Resource<SubjectWiseBooksResponse>

    /**
     * Unlike the other methods, the IDs here are Long and a module string selects the context, so
     * callers must widen Int IDs.
     */
    suspend fun getVideoSolution(
        videoSolutionId:Long,
        examId: Long,
        gradeId: Long,
        module:String
    ):Resource<VideoSolutionResponse>

    /**
     * All five parameters are Int, in the order exam, grade, subject, chapter, exercise. A swapped
     * argument still compiles, so callers must keep this order.
     */
    suspend fun getBsReport(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        exerciseId:Int
    ):Resource<BsReportResponse>


}
