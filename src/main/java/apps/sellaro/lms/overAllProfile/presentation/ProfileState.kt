/*
 * Profile screen state: a loading flag plus the response, which is null when none is held.
 */
package apps.sellaro.lms.overAllProfile.presentation

import apps.sellaro.lms.overAllProfile.domain.model.OverAllProfileResponse

data class ProfileState(
    val isLoading:Boolean = false,
    val overAllProfileResponse: OverAllProfileResponse? = null
   )
