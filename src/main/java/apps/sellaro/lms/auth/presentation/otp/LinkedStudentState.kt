/*
 * Mutable holder that starts out loading with a null student list; its fields can be reassigned in
 * place.
 */
package apps.sellaro.lms.auth.presentation.otp

import apps.sellaro.lms.auth.domain.model.LinkedStudentsResponse

data class LinkedStudentState(

    var isLoading: Boolean =true,
    var result: List<LinkedStudentsResponse>? = null
)
