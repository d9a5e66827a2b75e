/*
 * Carries one mutable string field, test, as a data class.
 */
package apps.sellaro.lms.liveClasses.rewatch.domain.model

data class VideoProgressResponse(var test:String)
