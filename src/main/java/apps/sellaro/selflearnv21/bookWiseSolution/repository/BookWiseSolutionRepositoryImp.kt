/*
 * Wraps the book-wise solution feature's network calls behind suspend methods and turns each
 * outcome into a Resource, so callers get either Success with the parsed response or Error with a
 * UiText message. Every method follows the same path: it calls one injected client (cmsApis,
 * newQbApi or pelroRexApi) and returns its result. Any thrown exception is mapped to an Error
 * instead of escaping. The class holds no mutable state beyond the three clients and imposes no
 * call order of its own.
 */
package apps.sellaro.selflearnv21.bookWiseSolution.repository

import android.util.Log

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.NewQbApi
import apps.sellaro.selflearnv21.api.PelroRexApi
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
import apps.sellaro.selflearnv21.utils.UiText

import java.io.IOException

import retrofit2.HttpException

/**
 * The three clients are constructor-injected and never reassigned, so every method here reads the
 * same instances and the class can be built with substitutes for testing.
 */
class BookWiseSolutionRepositoryImp(
    private val cmsApis: CMSApis,
    private val newQbApi: NewQbApi,
    private val pelroRexApi: PelroRexApi
) : BookWiseSolutionRepository {
    /**
     * Fetches the books for an exam, subject and subtenant from cmsApis and returns the response
     * unchanged inside Success.
     */
    override suspend fun getSubjectWiseBooks(
        examId: Int,
        subjectId: Int,
        subtenantId: Int
    ): Resource<SubjectWiseBooksResponse> {
        // The catch order matters: IOException and HttpException are matched first, and Exception
        // must stay last or it would capture both of them and hide the network-specific message.
        return try {
            val response = cmsApis.getBookForBookWiseSolution(examId, subjectId, subtenantId)
            Resource.Success(response)
        } catch (e: IOException) {
            // An IOException from the call maps to the "couldn't reach server" string resource,
            // keeping connectivity failures distinct from server replies.
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // An HttpException carries a fixed English DynamicString rather than a string
            // resource, so this text is not resolved through app resources like the other two
            // branches.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            // Any other exception, such as a parsing failure, falls through to the generic
            // resource message; the exception itself is not logged in this method.
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Looks up a video solution on pelroRexApi by solution id, exam, grade and module name. The
     * IOException and generic branches log e.message before mapping; when the message is null,
     * toString() logs the text "null".
     */
    override suspend fun getVideoSolution(
        videoSolutionId: Long,
        examId: Long,
        gradeId: Long,
        module: String
    ): Resource<VideoSolutionResponse> {
        return try {
            val response = pelroRexApi.getVideoSolution(videoSolutionId, examId, gradeId, module)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("excep1",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("excep3",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Same mapping as getSubjectWiseBooks, keyed only by the book solution chapter id passed to
     * cmsApis.
     */
    override suspend fun getBookWiseSolutionChapters(book_solution_chapter_id: Int): Resource<BookWiseChapterResponse> {
        return try {
            val response = cmsApis.getChapterBookWiseSolution(book_solution_chapter_id)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Requests the sections of a chapter for a grade and exam from pelroRexApi, logging the
     * IOException and generic-exception messages under the tags shown.
     */
    override suspend fun getSectionsForChapter(chapterId: Int,
        gradeId: Int,
        examId: Int): Resource<SectionForChapterResponse> {
        return try {
            val response = pelroRexApi.getSectionsForChapter(chapterId, gradeId, examId)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTestABCD",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTestAB",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Asks cmsApis for the question ids of one exercise; no validation of exercise_id happens
     * here, so any value is sent as given.
     */
    override suspend fun getQuestionIds(exercise_id: Int): Resource<QuestionIdsResponse> {
        return try {
            val response = cmsApis.getQuestionIds(exercise_id)
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Sends a QuestionIds payload to newQbApi and wraps the returned GetQuestions in Success.
     */
    override suspend fun getQuestion(questionIds: QuestionIds): Resource<GetQuestions> {
        return try {
            val questions = newQbApi.getQuestions(questionIds)
            Resource.Success(questions)
        } catch (e: IOException) {
            Log.d("exceptionTest1",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest3",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Posts question progress for a book exercise to pelroRexApi and reports the result as a
     * Boolean.
     */
    override suspend fun updateBookwiseExerciseQuestion(updateQuestionProgressForBookExercise: UpdateQuestionProgressForBookExercise): Resource<Boolean> {
        return try {
            val response = pelroRexApi.updateExerciseQueProgress(updateQuestionProgressForBookExercise)
            // The API result is cast to Boolean. If it is not a Boolean, the cast throws
            // ClassCastException, which the final Exception branch turns into the generic error.
            val questions : Boolean = response as Boolean
            Resource.Success(questions)
        } catch (e: IOException) {
            Log.d("exceptionTest",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Requests the report for one exercise, identified by exam, grade, subject, chapter and
     * exercise ids, from pelroRexApi.
     */
    override suspend fun getBsReport(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        exerciseId: Int
    ): Resource<BsReportResponse> {
        return try {
            // The five ids are forwarded in the same order as this method's parameters, so
            // reordering either list changes which id the API receives in each position.
            val response = pelroRexApi.getBookWiseSolutionReport(
                examId,
                gradeId,
                subjectId,
                chapterId,
                exerciseId
            )
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Fetches like records for a list of question ids within an exam and grade; the list is passed
     * to pelroRexApi as received, including when it is empty.
     */
    override suspend fun getLikeIdByQuesId(
        questionIds: ArrayList<String>,
        examId: Int,
        gradeId: Int
    ): Resource<ArrayList<GetLikeIdByQuesId>> {
        return try {
            val response = pelroRexApi.getLikeIdByQuesId(questionIds, examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2",e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Submits a like or dislike body to pelroRexApi and returns whether it succeeded.
     */
    override suspend fun submitLikeDislikeForQuestion(exerciseLikeDislikeApiBody: ExerciseLikeDislikeApiBody): Resource<Boolean> {
        return try {
            val response = pelroRexApi.submitLikeDislikeForQuestion(exerciseLikeDislikeApiBody)
            // As in updateBookwiseExerciseQuestion, a non-Boolean response makes the cast throw,
            // and the failure ends in the generic Exception branch instead of a Success.
            val responseBool : Boolean = response as Boolean
            Resource.Success(responseBool)
        }catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
