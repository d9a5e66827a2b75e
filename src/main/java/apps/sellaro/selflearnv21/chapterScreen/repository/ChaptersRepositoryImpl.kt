/*
 * Implements ChaptersRepository. Books come from CMSApis, while chapters and resume items come
 * from PelroRexApi, and each response is wrapped in Resource.Success. Failures are mapped in a
 * fixed order: IOException gives the couldn't-reach-server string resource, retrofit's
 * HttpException gives a literal message, and any other exception gives a generic string resource.
 * The specific catches must stay above the broad Exception clause, or it would absorb them.
 */
package apps.sellaro.selflearnv21.chapterScreen.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.chapterScreen.model.BooksResponse
import apps.sellaro.selflearnv21.chapterScreen.model.ChapterWithProgressResponse
import apps.sellaro.selflearnv21.chapterScreen.model.GetResumeLearningResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import java.util.ArrayList
import retrofit2.HttpException

class ChaptersRepositoryImpl(
    private val cmsApis: CMSApis,
    private val pelroRexApi: PelroRexApi
) : ChaptersRepository {

    override suspend fun getBooks(
        examId: Int,
        subjectId: Int,
        subtenantId: Int
    ): Resource<BooksResponse> {
        Log.d("bookApiCall","called")
        return try {
            val response = cmsApis.getBooks(examId, subjectId, subtenantId)
            Resource.Success(data = response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // HttpException carries the server's status, but only this fixed text reaches the UI,
            // as a DynamicString rather than a string resource.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getChapterWithProgress(
        subjectId: Int,
        examId: Int,
        gradeId: Int,
        bookId: Int,
        videoTypeIds: ArrayList<Int>,
        subtenantId: Int
    ): Resource<ChapterWithProgressResponse> {
        return try {
            // Arguments are forwarded in the same order as this method's parameters, with
            // subjectId first.
            val response = pelroRexApi.getChapterWithProgress(
                subjectId,
                examId,
                gradeId,
                bookId,
                videoTypeIds,
                subtenantId
            )
            Resource.Success(data = response)
        } catch (e: IOException) {
            // Prefixing with an empty string keeps the call valid when localizedMessage is null.
            // That case logs the text "null".
            Log.d("errorMessage2","" + e.localizedMessage )
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {

            Log.d("errorMessage4","" + e.localizedMessage )
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getResumeLearning(
        examId: Int,
        gradeId: Int,
        subjectId: Int,
        limit: Int
    ): Resource<ArrayList<GetResumeLearningResponse>> {
        return try {
            // The API method name getResumeLeaning is used as it stands.
            val response =
                pelroRexApi.getResumeLeaning(
                    examId,
                    gradeId,
                    subjectId,
                    limit
                )
            // The list is passed through unchanged, so an empty list is still a Success.
            Resource.Success(data = response)
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
