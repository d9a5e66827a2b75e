package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation

import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.utils.Resource

/**
 * The chapter's documents and the reply to the last progress update.
 */
data class DocumentState(
    val isLoading: Boolean = false,
    val getDocument: DocumentsResponse? = null,
    val putDocumentResponse: Resource<Boolean>? = null
)
