/*
 * Holds a status flag, a message and a nested Datas payload that Gson fills from the keys status,
 * message and data, and lets the whole object pass through an Android Parcel. The secondary
 * constructor reads values in exactly the order writeToParcel writes them, so a change to either
 * must be mirrored in the other.
 */
package apps.sellaro.lms.assessments.domain.usecase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoPlaylistResponse(
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("message")
    var message: String? = null,
    @SerializedName("data")
    var data: Datas? = Datas()
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) Datas.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val status = status
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag, so true writes 1, 1 and false writes
            // 1, 0, while a null status writes only 0.
            parcel.writeInt(if (status) 1 else 0)
        }
        parcel.writeString(message)
        val data = data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Datas writes its fields inline into this same parcel, and the constructor hands the
            // parcel to Datas.CREATOR at this same position.
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VideoPlaylistResponse> {
        override fun createFromParcel(parcel: Parcel): VideoPlaylistResponse {
            return VideoPlaylistResponse(parcel)
        }

        override fun newArray(size: Int): Array<VideoPlaylistResponse?> {
            return arrayOfNulls(size)
        }
    }
}
