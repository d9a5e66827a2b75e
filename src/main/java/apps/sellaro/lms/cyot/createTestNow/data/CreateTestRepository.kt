/*
 * Contract for sending a create-your-own test request and getting back the created test, wrapped
 * in a Resource.
 */
package apps.sellaro.lms.cyot.createTestNow.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse

interface CreateTestRepository {
    suspend fun createOwnStudentTest(request: CreateTestRequest): Resource<CreateTestResponse>
}
