/*
 * Loads a student's notices and reports success or failure through a Resource.
 */
package apps.sellaro.lms.notices.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.notices.model.NoticesResponse

interface NoticesRepository {
    suspend fun geNotices(studentId:String): Resource<NoticesResponse>
}
