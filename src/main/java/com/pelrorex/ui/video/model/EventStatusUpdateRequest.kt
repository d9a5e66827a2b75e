/*
 * Carries a set of integer ids, an event type and a trigger flag, and flattens them into an
 * Android Parcel so the request can be passed between components. A Parcel stores no field names,
 * so values are read back purely by position. writeToParcel and createFromParcel must therefore
 * keep exactly the same field order.
 */
package com.pelrorex.ui.video.model

import android.os.Parcel
import android.os.Parcelable

data class EventStatusUpdateRequest(
    var chapterId:Int,
    var eventTriggerStatus:Boolean,
    var eventType:String,
    var examId:Int,
    var gradeId:Int,
    var objectId:Int,
    var subjectId:Int,
    var subtopicId:Int,
    var topicId:Int,
    var userId:Int,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chapterId)
        // The flag is stored as 1 or 0, and createFromParcel turns any non-zero value back into
        // true.
        parcel.writeInt(if (eventTriggerStatus) 1 else 0)
        parcel.writeString(eventType)
        parcel.writeInt(examId)
        parcel.writeInt(gradeId)
        parcel.writeInt(objectId)
        parcel.writeInt(subjectId)
        parcel.writeInt(subtopicId)
        parcel.writeInt(topicId)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EventStatusUpdateRequest> {
        override fun createFromParcel(parcel: Parcel): EventStatusUpdateRequest {
            // Kotlin evaluates arguments left to right, so each read matches the write order
            // above. eventType is non-null, so a null string in the parcel throws at the !! check.
            return EventStatusUpdateRequest(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<EventStatusUpdateRequest?> {
            return arrayOfNulls(size)
        }
    }
}
