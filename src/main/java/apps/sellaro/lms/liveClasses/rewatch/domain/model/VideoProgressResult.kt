/*
 * Wraps the repository's progress-update Resource, which defaults to null when omitted.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.model

import apps.sellaro.lms.core.util.Resource

import kotlin.Unit

data class VideoProgressResult(
		val result:Resource<Unit>? = null
)
