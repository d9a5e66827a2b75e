/*
 * Immutable loading flag and nullable range response, not loading and empty by default.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.assessments.data.NumericalRangeDataResponse

data class NumericalRangeUIState(
    val isLoading: Boolean = false,
    val result: NumericalRangeDataResponse? = null
)
