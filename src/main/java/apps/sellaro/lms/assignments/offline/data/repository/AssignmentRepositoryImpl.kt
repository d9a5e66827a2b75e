/*
 * Wraps the homework calls of LMSApi (list, upload, edit and file location) so each returns a
 * Resource, turning server flags and exceptions into UiText errors instead of throwing. The two
 * read calls trust only response.status == true. Upload and edit return Success for any response
 * that does not throw. Before each upload or edit, the admission number is read from
 * SharedPreferences under "adm_no". For HTTP failures other than 500, 502 and 503, upload and edit
 * try to read the server's JSON error body through Gson so its own message reaches the user.
 */
package apps.sellaro.lms.assignments.offline.data.repository

import android.content.SharedPreferences

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.assignments.offline.domain.model.AssignmentFileLocationResponse
import apps.sellaro.lms.assignments.offline.domain.model.HomeWorkModel
import apps.sellaro.lms.assignments.offline.domain.model.UploadHomeWorkResponse
import apps.sellaro.lms.assignments.offline.domain.model.request.HomeWorkRequest
import apps.sellaro.lms.assignments.offline.domain.repository.AssignmentRepository
import apps.sellaro.lms.auth.data.remote.response.ErrorResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.IOException

import okhttp3.MultipartBody

import retrofit2.HttpException

class AssignmentRepositoryImpl(
    private val lmsApi: LMSApi,
    private val sharedPreferences: SharedPreferences
) : AssignmentRepository {
    /**
     * status is compared to true, so a null or false flag both become error_unknown. Only
     * HttpException and IOException are caught here, so any other exception reaches the caller.
     */
    override suspend fun getAssignments(homeWorkRequest: HomeWorkRequest): Resource<HomeWorkModel> {
        return try {
            val response = lmsApi.getStudentHomeworkList(
                homeWorkRequest
            )
            if (response.status == true) {
                Resource.Success(response)
            } else {
                Resource.Error(UiText.StringResource(R.string.error_unknown))
            }
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
    }

    /**
     * No status check is made, so any response that arrives without an exception counts as
     * success; studentAssignFiles may be null and is passed through by name.
     */
    override suspend fun uploadAssignments(
        stuAssignmentId: Int,
        isEdit: Boolean,
        studentAssignFiles: List<Int>?,
        files: List<MultipartBody.Part>
    ): Resource<UploadHomeWorkResponse> {
        try {
            val admNumber = sharedPreferences.getString("adm_no", "")!!

            // the third parameter of uploadHomeWork keeps its default value
            val response = lmsApi.uploadHomeWork(
                admNumber, stuAssignmentId,
                studentAssignFiles = studentAssignFiles,
                isEdit = isEdit,
                file = files.toMutableList<MultipartBody.Part?>()
            )

            return Resource.Success(response)
        } catch (e: HttpException) {
            // The status code is compared as text; for example 502 becomes "502", matches, and
            // returns the generic string. A missing response gives "null", matches nothing, and
            // moves on to body parsing.
            if (e.response()?.code().toString() == "500" || e.response()?.code()
                    .toString() == "502" || e.response()?.code()
                    .toString() == "503"
            ) {
                return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }
            //reading the error message from the error body
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try {
                // A missing response or error body makes the non-null assertion throw, and the
                // catch below turns that into null just like malformed JSON, so control still
                // reaches the fallback message.
                gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type)
            } catch (parseError: Exception) {
                null
            }
            // error takes priority over message; a body of {"message":"File too large"} with no
            // error field yields "File too large". When neither is present, fixed English text is
            // used rather than a string resource.
            val errorMessage = errorResponse?.error ?: errorResponse?.message
            ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(UiText.DynamicString(errorMessage))
        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Uses the same error mapping as uploadAssignments, but targets one stored file through
     * stuAssignmentFileId, with all arguments passed by position in the API's order.
     */
    override suspend fun editAssignments(
        stuAssignmentFileId: Int,
        stuAssignmentId: Int,
        isEdit: Boolean,
        files: List<MultipartBody.Part>
    ): Resource<UploadHomeWorkResponse> {
        try {
            val admNumber = sharedPreferences.getString("adm_no", "")!!

            val response = lmsApi.editHomeWork(
                admNumber,
                stuAssignmentId,
                stuAssignmentFileId,
                isEdit,
                files.toMutableList<MultipartBody.Part?>()
            )

            return Resource.Success(response)

        } catch (e: HttpException) {
            if (e.response()?.code().toString() == "500" || e.response()?.code()
                    .toString() == "502" || e.response()?.code()
                    .toString() == "503"
            ) {
                return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
            }

            //reading the error message from the error body
            val gson = Gson()
            val type = object : TypeToken<ErrorResponse>() {}.type
            val errorResponse: ErrorResponse? = try {
                gson.fromJson<ErrorResponse>(e.response()?.errorBody()!!.charStream(), type)
            } catch (parseError: Exception) {
                null
            }
            val errorMessage = errorResponse?.error ?: errorResponse?.message
            ?: "Oops! Something went wrong. Please try again."
            return Resource.Error(UiText.DynamicString(errorMessage))

        } catch (e: IOException) {
            return Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: Exception) {
            return Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        }
    }

    /**
     * Checks the status flag the same way getAssignments does and passes fileId through unchanged.
     */
    override suspend fun getAssignmentFileLocation(fileId: Int): Resource<AssignmentFileLocationResponse> {
        return try {
            val response = lmsApi.getAssignmentFileLocation(fileId)
            if (response.status == true) {
                Resource.Success(response)
            } else {
                Resource.Error(UiText.StringResource(R.string.error_unknown))
            }
        } catch (e: HttpException) {
            Resource.Error(UiText.StringResource(R.string.oops_something_went_wrong))
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        }
    }

}
