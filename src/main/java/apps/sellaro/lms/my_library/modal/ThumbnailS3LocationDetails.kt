/*
 * Gson model of an S3 thumbnail location whose fields stay null when absent; "key" and "Key" fill
 * separate properties because names match case-sensitively.
 */
package apps.sellaro.lms.my_library.modal

import com.google.gson.annotations.SerializedName

data class ThumbnailS3LocationDetails(
    @SerializedName("ETag")
     var ETag: String? = null,
    @SerializedName("Location")
    var Location:String? = null,
    @SerializedName("key")
     var keysOne:String? = null,
    @SerializedName("Key")
     var KeysTwo:String? = null,
    @SerializedName("Bucket")
     var Bucket:String? = null
)
