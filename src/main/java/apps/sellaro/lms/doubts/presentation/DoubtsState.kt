/*
 * Screen state: a loading flag and the last fetched response, null until loaded.
 */
package apps.sellaro.lms.doubts.presentation

import apps.sellaro.lms.doubts.domain.model.MyDoubtsResponse

data class DoubtsState(
    val isDoubtsLoading: Boolean = false,
    val doubtsList: MyDoubtsResponse? = null
)
