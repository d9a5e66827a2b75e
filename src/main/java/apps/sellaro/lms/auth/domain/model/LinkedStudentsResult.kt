/*
 * Holds an optional Resource wrapping a list of LinkedStudentsResponse; result defaults to null.
 */
package apps.sellaro.lms.auth.domain.model

import apps.sellaro.lms.core.util.Resource

data class LinkedStudentsResult(
    val result: Resource<List<LinkedStudentsResponse>>? = null
)
