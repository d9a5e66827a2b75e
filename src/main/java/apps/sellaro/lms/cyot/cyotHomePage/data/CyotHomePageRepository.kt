/*
 * Declares one suspending fetch of the home page summary, which callers receive wrapped in a
 * Resource.
 */
package apps.sellaro.lms.cyot.cyotHomePage.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.cyot.cyotHomePage.domain.modal.CyotHomePageResponse

interface CyotHomePageRepository {
    suspend fun getCreateOwnTestDetails(studentId: String): Resource<CyotHomePageResponse>
}
