/*
 * Carries one subtopic's ids, names, flashcard and exercise counts and bookmark state between
 * screens as an Android Parcel, and from JSON, where the keys nodeId and nodeName fill subtopicId
 * and subtopicName. A parcel stores no field names, so the Parcel constructor and writeToParcel
 * must handle all seventeen fields in the same order with matching read and write calls. Adding,
 * removing or reordering a field in one place without the other shifts every later value.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A flashcard deck under a topic. Written field by field, so Topic and Bookmark can read it back
 * through CREATOR.
 */
data class Subtopic(
    var examId: Long = 0,
    var subjectId: Int = 0,
    var chapterId: Int = 0,
    var topicId: Int = 0,
    var subjectName: String = "",
    var chapterName: String = "",
    var topic: String = "",
    @SerializedName("nodeId")
    var subtopicId: Int = 0,
    var orderId: Int = 0,
    @SerializedName("nodeName")
    var subtopicName: String? = null,
    var flashCards: String? = null,
    var totalFlashcardCount: Int? = 0,
    var totalExercises: Int? = 0,
    var color: String? = null,
    var isCompleted: Boolean? = false,
    var isBookmarked: Boolean? = false,
    var bookmarkedDate: String? = null
) : Parcelable {

    /**
     * Reads back in exactly the order writeToParcel writes. The ?: "" fallback gives the three
     * non-null name fields an empty string should the parcel hold null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString()
    )

    /**
     * Field order here is the parcel's layout, mirrored by the constructor above.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(examId)
        parcel.writeInt(subjectId)
        parcel.writeInt(chapterId)
        parcel.writeInt(topicId)
        parcel.writeString(subjectName)
        parcel.writeString(chapterName)
        parcel.writeString(topic)
        parcel.writeInt(subtopicId)
        parcel.writeInt(orderId)
        parcel.writeString(subtopicName)
        parcel.writeString(flashCards)
        // writeValue tags each value with its type, so a nullable Int or Boolean keeps null apart
        // from a real value. For example, totalFlashcardCount null comes back null and 12 comes
        // back 12, which a plain writeInt could not tell apart.
        parcel.writeValue(totalFlashcardCount)
        parcel.writeValue(totalExercises)
        parcel.writeString(color)
        parcel.writeValue(isCompleted)
        parcel.writeValue(isBookmarked)
        parcel.writeString(bookmarkedDate)
    }

    /**
     * Zero because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where the
     * Parcelable machinery looks for the factory.
     */
    companion object CREATOR : Parcelable.Creator<Subtopic> {
        override fun createFromParcel(parcel: Parcel): Subtopic = Subtopic(parcel)
        /**
         * The array starts all null, and the framework fills it.
         */
        override fun newArray(size: Int): Array<Subtopic?> = arrayOfNulls(size)
    }
}
