/*
 * Holds a video problem report with three optional issue flags, a user message and ids, and
 * serialises it to a Parcel by position. Each nullable Boolean and Int goes out as a presence flag
 * followed, when present, by its value. The reader must consume exactly the same sequence.
 */
package com.pelrorex.ui.video.model

import android.os.Parcel
import android.os.Parcelable

data class ReportVideo(
    var isIncorrectConcept: Boolean? = false,
    var isUnabletoPlay: Boolean? = false,
    var isUnclearAudio: Boolean? = false,
    var userId: Int?,
    var userMessage: String? = "",
    var videoId: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isIncorrectConcept?.let { 1 }  ?: 0)
        // A present Boolean takes two Ints, 1 for presence and then 1 or 0; for example, false
        // writes 1 then 0, while null writes only 0.
        isIncorrectConcept?.let { (if (it) 1 else 0) }?.let { parcel.writeInt(it) }
        parcel.writeInt(isUnabletoPlay?.let { 1 }  ?: 0)
        isUnabletoPlay?.let { (if (it) 1 else 0) }?.let { parcel.writeInt(it) }
        parcel.writeInt(isUnclearAudio?.let { 1 }  ?: 0)
        isUnclearAudio?.let { (if (it) 1 else 0) }?.let { parcel.writeInt(it) }
        parcel.writeInt(userId?.let { 1 }  ?: 0)
        userId?.let { parcel.writeInt(it) }
        parcel.writeString(userMessage)
        parcel.writeInt(videoId?.let { 1 }  ?: 0)
        videoId?.let { parcel.writeInt(it) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportVideo> {
        override fun createFromParcel(parcel: Parcel): ReportVideo {
            // Arguments are evaluated left to right, so each flag read comes before its value
            // read, matching the order used in writeToParcel.
            return ReportVideo(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ReportVideo?> {
            return arrayOfNulls(size)
        }
    }
}
