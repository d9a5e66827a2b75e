/*
 * Wraps the profile Resource, and result stays null until one is supplied.
 */
package apps.sellaro.lms.profile.domain.model

import apps.sellaro.lms.core.util.Resource

data class MyProfileResult(
    val result: Resource<MyProfileResponse>? = null,
)
