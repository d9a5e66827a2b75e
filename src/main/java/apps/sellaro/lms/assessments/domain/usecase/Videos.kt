/*
 * Describes one video entry (ids, title, URLs, duration text, order and subject strings) that Gson
 * fills from JSON and that can be passed between Android components as a Parcelable. writeToParcel
 * and the secondary constructor must agree on the layout: two flagged nullable ints, four strings,
 * a third flagged int, then the subject list. Any field added or reordered has to change both
 * sides in step, or every later read lands on the wrong value.
 */
package apps.sellaro.lms.assessments.domain.usecase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Videos(
    @SerializedName("videoMappingId")
    var videoMappingId: Int? = null,
    @SerializedName("videoId")
    var videoId: Int? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("videoURL")
    var videoURL: String? = null,
    @SerializedName("thumbnailURL")
    var thumbnailURL: String? = null,
    @SerializedName("duration")
    var duration: String? = null,
    @SerializedName("orderId")
    var orderId: Int? = null,
    @SerializedName("subjects")
    var subjects: ArrayList<String> = ArrayList()
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList() as ArrayList<String>
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val videoMappingId = videoMappingId
        if (videoMappingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, videoMappingId 7 writes 1 then 7, while null writes only 0, so the
            // reader checks the flag before taking the value.
            parcel.writeInt(videoMappingId)
        }
        val videoId = videoId
        if (videoId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videoId)
        }
        // Strings need no presence flag because writeString and readString carry null themselves.
        parcel.writeString(title)
        parcel.writeString(videoURL)
        parcel.writeString(thumbnailURL)
        parcel.writeString(duration)
        val orderId = orderId
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        // Written last to match the constructor, which rebuilds the list with
        // createStringArrayList as its final read.
        parcel.writeStringList(subjects)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild Videos instances, or arrays of them, from a parcel; newArray returns
     * empty slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Videos> {
        override fun createFromParcel(parcel: Parcel): Videos {
            return Videos(parcel)
        }

        override fun newArray(size: Int): Array<Videos?> {
            return arrayOfNulls(size)
        }
    }
}
