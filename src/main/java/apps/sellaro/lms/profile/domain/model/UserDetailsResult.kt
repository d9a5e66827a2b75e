/*
 * Wraps a UserDto Resource in the same nullable, defaulted shape as MyProfileResult.
 */
package apps.sellaro.lms.profile.domain.model

import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.core.util.Resource

data class UserDetailsResult(
    val result: Resource<UserDto>? = null,
)
