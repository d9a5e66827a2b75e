/*
 * Holds two Long values, startedAt and endedAt, describing one watched span.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.model

data class VideoWatchDurationRequest(
		val startedAt:Long,
		val endedAt:Long
)
