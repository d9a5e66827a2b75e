package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model

import apps.sellaro.selflearnv21.utils.Resource

/**
 * Each document use case fills one field and leaves the other null.
 */
data class DocumentResult(
    val documentResult: Resource<DocumentsResponse>? = null,
    val documetprogress: Resource<Boolean>? = null
)
