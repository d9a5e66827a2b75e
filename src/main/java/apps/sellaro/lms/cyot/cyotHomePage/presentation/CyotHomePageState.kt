/*
 * Holds the home-page loading flag and response, null until a fetch succeeds.
 */
package apps.sellaro.lms.cyot.cyotHomePage.presentation

import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse

data class CyotHomePageState(
    val isCyotHomePageLoading: Boolean = false,
    val cyotHomePageResponse: CyotHomePageResponse? = null
)
