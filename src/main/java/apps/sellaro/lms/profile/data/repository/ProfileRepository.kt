/*
 * Declares one suspending call that loads the student profile, wrapped in a Resource.
 */
package apps.sellaro.lms.profile.data.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.profile.domain.model.MyProfileResponse

@Repository
interface ProfileRepository {
    suspend fun getStudentProfile(): Resource<MyProfileResponse>
}
