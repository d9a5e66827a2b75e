/*
 * Defines the data source for a chapter's documents: fetching them by chapter and subtenant, and
 * recording progress on one document.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.utils.Resource

interface DocumentRepository {
    suspend fun getDocument(
        chapterId: Int,
        subtenantId: Int
    ): Resource<DocumentsResponse>

    /**
     * The topic id and topic name are nullable, so progress can be recorded at chapter level.
     */
    suspend fun putDocument(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        chapterName: String?,
        topicId: Int?,
        topicName: String?,
        documentId: Int
    ): Resource<Boolean>
}
