/*
 * Holds one video feedback entry and serialises it to a Parcel, writing a presence flag before
 * each nullable Int so that null survives the round trip.
 */
package com.pelrorex.ui.video.model

import android.os.Parcel
import android.os.Parcelable

data class FeedbackVideo(
    var additionalComments: String? = "",
    var level1Rating: String?,
    var level2Rating: String? = null,
    var userId: Int?,
    var videoId: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(additionalComments)
        parcel.writeString(level1Rating)
        parcel.writeString(level2Rating)
        // A flag of 1 followed by the value means present, and a lone 0 means null; for example,
        // userId 7 writes 1 then 7, while a null userId writes only 0.
        parcel.writeInt(userId?.let { 1 }  ?: 0)
        userId?.let { parcel.writeInt(it) }
        parcel.writeInt(videoId?.let { 1 }  ?: 0)
        videoId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedbackVideo> {
        override fun createFromParcel(parcel: Parcel): FeedbackVideo {
            // Each Int argument reads the flag first and reads a second Int only when that flag is
            // non-zero, mirroring the writes.
            return FeedbackVideo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<FeedbackVideo?> {
            return arrayOfNulls(size)
        }
    }
}
