/*
 * Holds a user's feedback on a video (two rating levels, optional comments, and nullable user and
 * video ids) and makes it Parcelable. Each nullable Int is written as a presence flag, followed by
 * the value only when it is present. The Parcel constructor reads the flag to decide whether a
 * value follows.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackVideo(
    var additionalComments:String ?="",
    var level1Rating: String?,
    var level2Rating : String ?=null,
    var userId : Int?,
    var videoId : Int?=null
):Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalComments)
        parcel.writeString(level1Rating)
        parcel.writeString(level2Rating)
        // For userId 7 the parcel gets 1 and then 7, but for null it gets only 0. The reader
        // therefore skips the second readInt when the flag is 0.
        parcel.writeInt(userId?.let { 1 } ?: 0)
        userId?.let { parcel.writeInt(it) }
        parcel.writeInt(videoId?.let { 1 } ?: 0)
        videoId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedbackVideo> {
            override fun createFromParcel(parcel: Parcel): FeedbackVideo {
                return FeedbackVideo(parcel)
            }

            override fun newArray(size: Int): Array<FeedbackVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
