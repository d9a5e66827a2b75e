/*
 * Declares the three suspending calls for this step of building a student's own test: fetch the
 * duration and question count, validate a request, then create the test. Each returns a Resource
 * instead of throwing.
 */
package apps.sellaro.lms.cyot.cyotStepThree.data

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestResponse

interface CyotStepThreeRepository {

    suspend fun getDurationAndQuestionCount(): Resource<CYOTStepThreeResponse>

    /**
     * Takes its own validation request type, separate from the CreateTestRequest used by
     * createOwnStudentTest.
     */
    suspend fun createOwnStudentTestValidation(
        request: ValidateStudentOwnTestRequest
    ): Resource<ValidateStudentOwnTestResponse>

    suspend fun createOwnStudentTest(
        request: CreateTestRequest
    ): Resource<CreateTestResponse>

}
