/*
 * Contract for sending feedback (title, description and multipart attachments) for an admission
 * number, returning the server reply wrapped in Resource.
 */
package apps.sellaro.lms.ui.screens

import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository

import okhttp3.MultipartBody

@Repository
interface WriteToUsRepository{
    suspend fun saveFeedback(admNo : String,title : String, description : String, file : List<MultipartBody.Part>)  : Resource<GenericResponse>
}
