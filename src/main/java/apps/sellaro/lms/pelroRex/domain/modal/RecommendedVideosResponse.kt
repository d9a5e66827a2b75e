/*
 * Wraps a list of RecommendedVideo items with a message and status flag.
 */
package apps.sellaro.lms.pelroRex.domain.modal

data class RecommendedVideosResponse(
    var data: List<RecommendedVideo>?,
    var message: String?,
    var status: Boolean?
)
