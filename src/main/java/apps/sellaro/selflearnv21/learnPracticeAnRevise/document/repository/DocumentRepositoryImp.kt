/*
 * Implements DocumentRepository over two API clients: documents come from cmsApis and progress
 * goes to pelroRexApi. Each call wraps the API result in Resource.Success and turns caught
 * exceptions into Resource.Error with a UiText message, so callers branch on the Resource rather
 * than catching.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.document.repository

import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentProgress
import apps.sellaro.selflearnv21.learnPracticeAnRevise.document.model.DocumentsResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

class DocumentRepositoryImp(
    private val cmsApis: CMSApis,
    private val pelroRexApi: PelroRexApi
) : DocumentRepository {
    override suspend fun getDocument(
        chapterId: Int,
        subtenantId: Int
    ): Resource<DocumentsResponse> {
        return try {
            val response = cmsApis.getDocument(chapterId,subtenantId)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: HttpException) {
            Resource.Error(
                uiText = UiText.DynamicString(
                    "Oops! Something went wrong"
                )
            )
        } catch (e: Exception) {
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun putDocument(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        chapterId: Int,
        chapterName: String?,
        topicId: Int?,
        topicName: String?,
        documentId: Int
    ): Resource<Boolean> {
        return try {

            // Arguments are positional, so their order must match the DocumentProgress
            // constructor.
            val progress = DocumentProgress(
                examId,
                gradeId,
                subjectId,
                chapterId,
                chapterName,
                topicId,
                topicName,
                documentId
            )

            val response = pelroRexApi.documentProgress(progress)
            Resource.Success(response)

        } catch (e: IOException) {
            Resource.Error(
                uiText = UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        } catch (e: Exception) {
            Resource.Error(uiText = UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
