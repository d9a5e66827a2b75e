/*
 * Holds a fetch outcome; result stays null until a Resource is stored.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import apps.sellaro.lms.core.util.Resource

data class CyotHomePageResult(
    val result: Resource<CyotHomePageResponse>? = null
)
