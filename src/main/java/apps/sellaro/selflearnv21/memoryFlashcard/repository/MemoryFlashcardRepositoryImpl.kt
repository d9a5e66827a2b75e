/*
 * Wraps four network calls, split between the CMS client and the PelroRex client, so that each
 * returns a Resource instead of throwing. Every method follows the same pattern: call the API,
 * wrap the result in Resource.Success, and map any failure to a Resource.Error that carries a
 * UiText message. Connection failures map to the unreachable-server string, HTTP error responses
 * to a fixed literal, and anything else to the generic resource string. The class holds no state
 * beyond the two injected clients, so its methods can be called in any order.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.CMSApis
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.memoryFlashcard.model.BookMarkedMemoryCardResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.CODResponse
import apps.sellaro.selflearnv21.memoryFlashcard.model.MemoryFlashcardResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * CMS calls serve chapter flashcards and lookups by id. The other client serves bookmarked cards.
 */
class MemoryFlashcardRepositoryImpl(
    private val cmsApis: CMSApis,
    private val pelroRexApi: PelroRexApi
) : MemoryFlashcardRepository {
    override suspend fun getMemoryFlashcard(
        chapterId: Int,
        examId: Int,
        subtenantId: Int
    ): Resource<MemoryFlashcardResponse> {
        // The catch order matters only for the last branch: if Exception came first, it would
        // swallow both specific cases and give them the generic message.
        return try {
            val response = cmsApis.getMemoryFlashcards(chapterId, examId, subtenantId)
            Resource.Success(response)
        } catch (e: IOException) {
            // Network failures are logged under a debug tag before they are mapped. HTTP errors
            // are not logged.
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            // HTTP error responses get a literal message instead of a string resource, so this
            // message is not localised.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getBookmarkedMemoryCards(
        gradeId: Int,
        examId: Int
    ): Resource<BookMarkedMemoryCardResponse> {
        return try {
            // The arguments go to the API exam first, then grade, which is the reverse of this
            // method's parameter order.
            val response = pelroRexApi.getBookmarkedMemoryCards(examId, gradeId)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getBookmarkedMemoryCardsByChapter(
        gradeId: Int,
        examId: Int,
        chapterId: Int
    ): Resource<BookMarkedMemoryCardResponse> {
        return try {
            val response =
                pelroRexApi.getBookmarkedMemoryCardsByChapter(examId, gradeId, chapterId)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    override suspend fun getCodFlashcard(flashcardIds: String): Resource<CODResponse> {
        return try {
            // flashcardIds is forwarded unchanged. This method neither builds the string nor
            // checks its format.
            val response = cmsApis.getFlashcardByFlashcardIds(flashcardIds)
            Resource.Success(response)
        } catch (e: IOException) {
            Log.d("exceptionTest", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        } catch (e: Exception) {
            Log.d("exceptionTest2", e.message.toString())
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }
}
