/*
 * Every field has a default, so MyProfileState() describes a screen that is not loading and holds
 * no user data.
 */
package apps.sellaro.lms.profile.presentation

import apps.sellaro.lms.auth.data.remote.response.UserDto
import apps.sellaro.lms.profile.domain.model.MyProfileResponse

data class MyProfileState(
    val isUserDetailsLoading: Boolean = false,
    val userDto: UserDto? = null,
    val userDetailsDto: MyProfileResponse? = null,
)
