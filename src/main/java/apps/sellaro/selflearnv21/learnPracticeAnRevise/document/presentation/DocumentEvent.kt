/*
 * Two requests: GetDocument carries nothing, and PutDocumentProgress carries the nullable chapter
 * and document ids for a progress update.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation

/**
 * What the document screen asks of DocumentViewModel.
 */
sealed class DocumentEvent {
    object GetDocument : DocumentEvent()
    data class PutDocumentProgress(
        val chapterName: String?,
        val examId: Int?,
        val gradeId: Int?,
        val subjectId: Int?,
        val chapterId: Int?,
        val documentId: Int?
    ) : DocumentEvent()
}
