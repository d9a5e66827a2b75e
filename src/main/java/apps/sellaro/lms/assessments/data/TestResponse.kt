/*
 * Wraps an optional Resource of student test lists, defaulting null.
 */
package apps.sellaro.lms.assessments.data

import apps.sellaro.lms.core.util.Resource

data class TestResponse(
    val result: Resource<ArrayList<StudentTestResponse>>? = null,
)
