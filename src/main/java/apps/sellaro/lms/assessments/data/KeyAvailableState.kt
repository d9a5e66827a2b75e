/*
 * Pairs a loading flag, false by default, with an optional key-availability response.
 */
package apps.sellaro.lms.assessments.data

data class KeyAvailableState(
    val isKeyAvailableLoading : Boolean = false,
    val getKeyAvailabilityResponse: GetKeyAvailabilityResponse? =null)
