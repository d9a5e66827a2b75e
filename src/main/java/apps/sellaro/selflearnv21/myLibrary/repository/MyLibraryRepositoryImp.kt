/*
 * Implements the library repository by passing each call's arguments unchanged to PelroRexApi. All
 * three methods share one pattern: success becomes Resource.Success, and failures are sorted by
 * exception type into an Error that carries a UiText message.
 */
package apps.sellaro.selflearnv21.myLibrary.repository

import android.util.Log
import apps.sellaro.selflearnv21.R
import apps.sellaro.selflearnv21.api.PelroRexApi
import apps.sellaro.selflearnv21.myLibrary.model.BookMarkResponse
import apps.sellaro.selflearnv21.myLibrary.model.HistoryResponse
import apps.sellaro.selflearnv21.myLibrary.model.LikevideosResponse
import apps.sellaro.selflearnv21.utils.Resource
import apps.sellaro.selflearnv21.utils.UiText
import java.io.IOException
import retrofit2.HttpException

/**
 * Each method wraps one PelroRexApi call and turns any Exception into Resource.Error, so callers
 * check the result instead of catching.
 */
class MyLibraryRepositoryImp(
    private val pelroRexApi: PelroRexApi
): MyLibraryRepository {

    override suspend fun getHistory(examId: Int, gradeId: Int, days: Int, pageNo: Int, pageLimit: Int): Resource<HistoryResponse> {
        return try {
            // A network failure throws IOException, while an HTTP error status surfaces as
            // retrofit's HttpException, which is not an IOException.
            val response = pelroRexApi.getHistory(examId, gradeId, days, pageNo, pageLimit)
            Resource.Success(response)
        }catch (e:IOException){
            // Only the message is logged, and the user sees the server-unreachable string
            // resource.
            Log.d("EX11", e.message.toString())
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException){
            // HTTP error statuses are not logged and map to fixed text held in the code, not to a
            // string resource.
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e:Exception){
            // This catch-all must stay after the narrower clauses, or they would never be reached.
            Log.d("EX13", e.message.toString())
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    override suspend fun getBookMark(subjectId:ArrayList<Int>, type: ArrayList<String>, examId: Long, gradeId: Long, offset: Int, limit: Int): Resource<BookMarkResponse> {
        return try {
            // Uses the same three-way mapping as getHistory, and only the log tags differ.
            val response = pelroRexApi.getBookMark(subjectId,type,examId, gradeId, offset, limit)
            Resource.Success(response)
        }catch (e:IOException){
            // Concatenating with an empty string turns a null message into the text "null", so
            // Log.d never receives null.
            Log.d("exceptionTest",""+e.message)
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e:Exception){
            Log.d("exceptionTest3",""+e.message)
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

    override suspend fun getLikeVideos(examId: Int, gradeId: Int,  pageNo: Int, pageLimit: Int): Resource<ArrayList<LikevideosResponse>> {
        return try {
            val response = pelroRexApi.getLikeVideos(examId, gradeId,pageNo, pageLimit)
            // The list is wrapped as returned, so an empty list is still Success, not Error.
            Resource.Success(response)
        }catch (e:IOException){
            Log.d("exceptionTestLikevideos",""+e.message)
            Resource.Error(
                UiText.StringResource(R.string.error_couldnt_reach_server)
            )
        }catch (e: HttpException){
            Resource.Error(UiText.DynamicString("Oops! Something went wrong"))
        }catch (e:Exception){
            Log.d("exceptionTest3Likevideos",""+e.message)
            Resource.Error(
                UiText.StringResource(R.string.oops_something_went_wrong)
            )
        }
    }

}
