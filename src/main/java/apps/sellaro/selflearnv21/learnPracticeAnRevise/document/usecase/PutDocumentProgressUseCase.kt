package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepository

/**
 * Records that a document was opened. The parameters stand in the repository's order (exam,
 * grade, subject, chapter, chapter name, topic, topic name, document), under the names its
 * callers use; the reply goes into documetprogress.
 */
class PutDocumentProgressUseCase(private val documentRepository: DocumentRepository) {
    suspend operator fun invoke(
        tenantId: Int,
        classId: Int,
        subjectId: Int,
        topicId: Int,
        topicName: String?,
        pageNo: Int?,
        timeSpent: String?,
        lastCompletedStepId: Int
    ): DocumentResult {
        return DocumentResult(
            documetprogress = documentRepository.putDocument(
                tenantId, classId, subjectId, topicId, topicName, pageNo, timeSpent, lastCompletedStepId
            )
        )
    }
}
