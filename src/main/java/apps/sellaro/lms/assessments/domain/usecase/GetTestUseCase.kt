package apps.sellaro.lms.assessments.domain.usecase

import apps.sellaro.lms.assessments.data.TestsDetialRepository
import apps.sellaro.lms.assessments.data.response.GetTestsUseCaseResponse
import apps.sellaro.lms.assessments.data.response.test.TestRequest

class GetTestUseCase(
    private val testsDetialRepository : TestsDetialRepository
    ) {
        /**
         * With a request, only the response field of GetTestsUseCaseResponse is set; a null
         * request is passed through.
         */
        suspend operator fun invoke(testRequest: TestRequest?): GetTestsUseCaseResponse {

           return GetTestsUseCaseResponse(response = testsDetialRepository.getStudentTestDetails(testRequest))

        }

    /**
     * Without arguments, only v1response is set, so callers must read the field matching the
     * overload they called.
     */
    suspend operator fun invoke(): GetTestsUseCaseResponse {

        return GetTestsUseCaseResponse(v1response = testsDetialRepository.getStudentV1TestDetails())

    }

}
