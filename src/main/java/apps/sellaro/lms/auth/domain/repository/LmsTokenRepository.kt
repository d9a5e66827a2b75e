/*
 * Declares three suspending token and credential calls, each taking no arguments and returning a
 * Resource of GenericResponse.
 */
package apps.sellaro.lms.auth.domain.repository

import apps.sellaro.lms.auth.data.remote.response.GenericResponse
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository

@Repository
interface LmsTokenRepository {
    suspend fun saveToken():Resource<GenericResponse>
    suspend fun deleteToken():Resource<GenericResponse>
    suspend fun getSqsCredentials():Resource<GenericResponse>
}
