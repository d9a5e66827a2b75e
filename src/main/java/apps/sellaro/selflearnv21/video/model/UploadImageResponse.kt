/*
 * Response model holding only the URL of an uploaded photo.
 */
package apps.sellaro.selflearnv21.video.model

data class UploadImageResponse(val photoUrl: String)
