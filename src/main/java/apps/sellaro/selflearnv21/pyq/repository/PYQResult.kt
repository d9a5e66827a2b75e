/*
 * Holds the results of the PYQ calls in one immutable value, with each call's outcome in its own
 * nullable Resource field.
 */
package apps.sellaro.selflearnv21.pyq.repository

import apps.sellaro.selflearnv21.pyq.modal.GetPyqMappingResponse
import apps.sellaro.selflearnv21.pyq.modal.PreviousQuestionsResponse
import apps.sellaro.selflearnv21.pyq.modal.screens.GetAttemptedPYQResponse
import apps.sellaro.selflearnv21.utils.Resource

/**
 * Every field defaults to null, so an instance can carry only the results at hand, and copy can
 * replace one while keeping the rest.
 */
data class PYQResult(
    val pyqMappingResult: Resource<GetPyqMappingResponse>? = null,
    val previousQuestionsResult: Resource<PreviousQuestionsResponse>? = null,
    val previousQuestionsCountResult: Resource<PreviousQuestionsResponse>? = null,
    val submitPyq: Resource<Boolean>? = null,
    val getAttemptedPYQResult: Resource<GetAttemptedPYQResponse>? = null
)
