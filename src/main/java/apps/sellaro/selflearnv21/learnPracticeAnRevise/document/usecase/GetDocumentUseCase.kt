package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.usecase

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentResult
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository.DocumentRepository

/**
 * The documents of a chapter for the sub-tenant; the reply goes into documentResult.
 */
class GetDocumentUseCase(private val documentRepository: DocumentRepository) {
    suspend operator fun invoke(chapterId: Int, subTenantId: Int): DocumentResult {
        return DocumentResult(documentResult = documentRepository.getDocument(chapterId, subTenantId))
    }
}
