/*
 * Packages one document's click handling as an object that implements () -> Unit, so it can be
 * passed directly as a composable onClick. Invoking it reads the chapter name from the view model
 * and the exam, grade, subject and chapter ids from SLSharedPreference, sends them with the
 * document id as a progress event, and then starts an activity.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.screen

import android.content.Context
import android.content.Intent
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentEvent
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.presentation.DocumentViewModel
import apps.sellaro.selflearnv21.utils.SLSharedPreference

// Records progress for the document, then opens it in the PDF viewer.
internal class DocumentOpenAction(
    private val documentViewModel: DocumentViewModel,
    private val document: DocumentsResponse.Data,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // The progress event is sent before the activity starts, so the event is issued even if
        // the viewer later fails to load the link.
        documentViewModel.onEvent(
            DocumentEvent.PutDocumentProgress(
                chapterName = documentViewModel.chapterName,
                examId = SLSharedPreference.cmsExamId(),
                gradeId = SLSharedPreference.cmsGradeId(),
                subjectId = SLSharedPreference.slSubjectId.toInt(),
                chapterId = SLSharedPreference.slChapterId.toInt(),
                documentId = document.documentId
            )
        )
        val intent = Intent(context, PDFViewActivity::class.java)
        // The link travels under the "URL" extra key, so renaming it needs the same change where
        // PDFViewActivity reads its extras.
        intent.putExtra("URL", document.contentURL)
        context.startActivity(intent)
    }
}
