/*
 * Gson fills these nullable fields from the capitalized JSON keys Location, Bucket, Key and ETag;
 * a missing key leaves its field null.
 */
package apps.sellaro.lms.liveClasses.feedback.domain.modal

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class S3SharedUrl(
        @SerializedName("Location") var Location: String? = null,
        @SerializedName("Bucket") var Bucket: String? = null,
        @SerializedName("Key") var Key: String? = null,
        @SerializedName("ETag") var ETag: String? = null,
) : Serializable
