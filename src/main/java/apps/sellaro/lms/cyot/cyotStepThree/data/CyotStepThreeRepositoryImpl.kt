/*
 * Implements the repository by making one LMSApi call per method and wrapping the result in
 * Resource.Success. Each method maps failures the same way: an IOException becomes the
 * could-not-reach-server string resource, an HttpException goes to Util.handleHttpException, and
 * any other Exception becomes a generic error string. Only getDurationAndQuestionCount treats a
 * 400 status differently, showing the exception's own message. The class holds no state beyond the
 * injected api.
 */
package apps.sellaro.lms.cyot.cyotStepThree.data

import apps.sellaro.lms.R
import apps.sellaro.lms.apis.LMSApi
import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.core.util.UiText
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestRequest
import apps.sellaro.lms.cyot.createTestNow.domain.modal.CreateTestResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.CYOTStepThreeResponse
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestRequest
import apps.sellaro.lms.cyot.cyotStepThree.domain.modal.ValidateStudentOwnTestResponse
import apps.sellaro.lms.utils.Util
import retrofit2.HttpException
import java.io.IOException

/**
 * lmsApi is the only dependency, and each method makes a single call on it with no retry or
 * caching.
 */
class CyotStepThreeRepositoryImpl(
    private val lmsApi: LMSApi,
) : CyotStepThreeRepository {

    override suspend fun getDurationAndQuestionCount(): Resource<CYOTStepThreeResponse> {
        // The try is an expression, so whichever branch runs supplies the returned Resource.
        return try {
            val response = lmsApi.getCyotStepThree()
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )
        } catch (e: HttpException) {
            // For example, a 400 gives an Error carrying e.message, or the fixed fallback text if
            // that message is null, while a 500 goes to Util.handleHttpException.
            when (e.code()) {
                400 -> Resource.Error(
                    UiText.DynamicString(
                        e.message
                            ?: "Oops! Something went wrong. Please try again."
                    )
                )
                else -> Util.handleHttpException(e)
            }
        } catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }
    }

    override suspend fun createOwnStudentTestValidation(
        request: ValidateStudentOwnTestRequest,
    ): Resource<ValidateStudentOwnTestResponse> {
        return try {
            val response = lmsApi.createOwnStudentTestValidation(
                request
            )
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )
        } catch (e: HttpException) {
            // Unlike getDurationAndQuestionCount, no status code is singled out here, so every
            // HTTP error goes to the shared handler.
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }
    }

    override suspend fun createOwnStudentTest(
        request: CreateTestRequest,
    ): Resource<CreateTestResponse> {
        return try {
            val response = lmsApi.createOwnStudentTest(
                request
            )
            Resource.Success(response)
        } catch (e: IOException) {
            Resource.Error(
                UiText.StringResource(
                    R.string.error_couldnt_reach_server
                )
            )
        } catch (e: HttpException) {
            Util.handleHttpException(e)
        } catch (e: Exception) {
            Resource.Error(
                UiText.StringResource(
                    R.string.oops_something_went_wrong
                )
            )
        }
    }

}
