/*
 * Carries one event-status update (a trigger flag, an event type, and the chapter, exam, grade,
 * object, subject, subtopic, topic and user ids) and makes it Parcelable. CREATOR hands each
 * Parcel to the secondary constructor. That constructor reads the fields in exactly the order
 * writeToParcel writes them, so adding or reordering a field means changing both together.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class EventStatusUpdateRequest(
    var chapterId: Int,
    var eventTriggerStatus: Boolean,
    var eventType: String,
    var examId: Int,
    var gradeId: Int,
    var objectId: Int,
    var subjectId: Int,
    var subtopicId: Int,
    var topicId: Int,
    var userId: Int
) : Parcelable {
    /**
     * The Boolean comes back as an int, so any nonzero value becomes true. A null eventType makes
     * the !! throw instead of building the object.
     */
    constructor(parcel: Parcel) : this(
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
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chapterId)
        // The flag is stored as 1 or 0 to match the != 0 check on the read side.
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventStatusUpdateRequest> {
            override fun createFromParcel(parcel: Parcel): EventStatusUpdateRequest {
                return EventStatusUpdateRequest(parcel)
            }

            override fun newArray(size: Int): Array<EventStatusUpdateRequest?> {
                return arrayOfNulls(size)
            }
        }
    }

}
