/*
 * Wraps three LMS calls so each returns a Resource instead of throwing. Success holds the API
 * result, and an IOException gives the couldn't-reach-server message. An HttpException gives
 * whatever Util.handleHttpException returns. Any other exception passes on to the caller.
 */
package apps.sellaro.lms.auth.data.repository

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.auth.domain.repository.LmsTokenRepository
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.utils.Util
import java.io.IOException
import retrofit2.HttpException

/**
 * Registers and removes the session token with the LMS (v1/auth/saveToken, v1/auth/deleteToken)
 * and fetches the encrypted SQS credentials.
 */
class LmsTokenRepositoryImpl(private val lmsApi: LMSApi) : LmsTokenRepository {

    override suspend fun saveToken(): Resource<GenericResponse> {
        return try {
            Resource.Success(lmsApi.saveToken())
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    override suspend fun deleteToken(): Resource<GenericResponse> {
        return try {
            Resource.Success(lmsApi.deleteToken())
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }

    /**
     * Calls getAwsCredentials and wraps its result in the same way as the token calls.
     */
    override suspend fun getSqsCredentials(): Resource<GenericResponse> {
        return try {
            Resource.Success(lmsApi.getAwsCredentials())
        } catch (e: IOException) {
            Resource.Error(UiText.StringResource(R.string.error_couldnt_reach_server))
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        }
    }
}
