package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.TestsDetialRepository
import apps.sellaro.lms.assessments.data.response.GetTestsUseCaseResponse
import apps.sellaro.lms.assessments.data.response.test.TestRequest

class GetTestUseCase(
    private val testsDetialRepository : TestsDetialRepository
    ) {
        /**
         * With a request, only the result field of GetTestsUseCaseResponse is set.
         */
        suspend operator fun invoke(testRequest: TestRequest): GetTestsUseCaseResponse {

           return GetTestsUseCaseResponse(result = testsDetialRepository.getStudentTestDetails(testRequest))

        }

    /**
     * Without arguments, only result1 is set, so callers must read the field matching the
     * overload they called.
     */
    suspend operator fun invoke(): GetTestsUseCaseResponse {

        return GetTestsUseCaseResponse(result1 = testsDetialRepository.getStudentV1TestDetails())

    }

}
