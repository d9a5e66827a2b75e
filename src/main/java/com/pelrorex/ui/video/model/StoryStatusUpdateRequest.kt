/*
 * Carries a user's story-attempt status for a chapter, and lets Android pass it between components
 * by writing it to a Parcel and rebuilding it. writeToParcel and the Parcel constructor must use
 * the same field order and types, or every later field is misread.
 */
package com.pelrorex.ui.video.model

import android.os.Parcel
import android.os.Parcelable

data class StoryStatusUpdateRequest(
    val chapterId: Int,
    val examId: Long,
    val gradeId: Int,
    val subjectId: Int,
    val isdCode: String?,
    val phone: String?,
    val tenantId: Int?,
    val userId: Int?,
    val storyId: Int?,
    val storyAttempted: Boolean
) : Parcelable {

    // Nullable ints are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0
    )

    /**
     * The order here mirrors the Parcel constructor: four ints with examId as a long, then the two
     * strings, then three flagged nullable ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chapterId)
        parcel.writeLong(examId)
        parcel.writeInt(gradeId)
        parcel.writeInt(subjectId)
        parcel.writeString(isdCode)
        parcel.writeString(phone)
        // For example, tenantId 5 writes 1 and then 5, while null writes only 0, so the reader
        // knows to skip the value read.
        if (tenantId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tenantId)
        }
        if (userId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(userId)
        }
        if (storyId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(storyId)
        }
        // The boolean is written as 1 or 0, and the reader treats any non-zero value as true.
        parcel.writeInt(if (storyAttempted) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StoryStatusUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): StoryStatusUpdateRequest {
            return StoryStatusUpdateRequest(parcel)
        }

        override fun newArray(size: Int): Array<StoryStatusUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
