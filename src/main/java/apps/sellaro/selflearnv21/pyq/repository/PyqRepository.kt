/*
 * Declares the suspending operations behind PYQ screens: loading questions and their count, the
 * exam and grade mapping, attempted questions, and submission, each returning its response wrapped
 * in a Resource.
 */
package apps.sellaro.selflearnv21.pyq.repository

import apps.sellaro.selflearnv21.pyq.modal.GetAllPYQPayload
import apps.sellaro.selflearnv21.pyq.modal.GetPyqMappingResponse
import apps.sellaro.selflearnv21.pyq.modal.PreviousQuestionsResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.PyqMappingBody
import apps.sellaro.selflearnv21.pyq.modal.screens.SubmitPYQPayload
import apps.sellaro.selflearnv21.utils.Resource

interface PyqRepository {
    suspend fun getAllQuestions(getAllPYQPayload: GetAllPYQPayload): Resource<PreviousQuestionsResponse>
    /**
     * Takes the same payload and returns the same response type as getAllQuestions.
     */
    suspend fun getAllQuestionsCount(getAllPYQPayload: GetAllPYQPayload): Resource<PreviousQuestionsResponse>
    suspend fun getPyqMapping(
        examId: Int,
        gradeId: Int,
        pyqMappingBody: PyqMappingBody
    ): Resource<GetPyqMappingResponse>

    /**
     * All five ids are plain Ints, so callers must keep their order: exam, grade, subject,
     * chapter, target exam.
     */
    suspend fun getAttemptedQuestion(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        targetExamId: Int
    ): Resource<GetAttemptedPYQResponse>

    /**
     * Yields only a Resource of Boolean, not a response body.
     */
    suspend fun submitPYQ(
        submitPYQPayload: SubmitPYQPayload
    ): Resource<Boolean>
}
