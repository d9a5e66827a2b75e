/*
 * Wraps the repository's Resource of the doubts response; result defaults to null.
 */
package apps.sellaro.lms.doubts.domain.model

import apps.sellaro.lms.core.util.Resource

data class MyDoubtsResult(
    val result: Resource<MyDoubtsResponse>? = null
)
