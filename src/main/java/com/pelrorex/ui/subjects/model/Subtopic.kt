/*
 * Holds one flashcard deck under a topic as a mutable data class and flattens it to a Parcel by
 * hand. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in the same order, so the two must change together. Non-null numbers are written bare.
 * Each nullable Boolean, Int or Long is preceded by a presence flag: 1 followed by the value, or a
 * lone 0 for null. @JvmOverloads gives Java callers constructors that leave out trailing
 * arguments.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A flashcard deck under a topic; stored as a row of the Flashcardsdeck table (see
 * FlashcarddeckDao_Impl, which calls this constructor with the columns in this order).
 */
data class Subtopic @JvmOverloads constructor(
    var examId: Long = 0L,
    var subjectId: Int = 0,
    var chapterId: Int = 0,
    var topicId: Int = 0,
    var subtopicId: Int = 0,
    var subjectName: String = "",
    var chapterName: String = "",
    var flashCards: String? = null,
    var topic: String = "",
    var subtopicName: String? = null,
    var active: Boolean? = null,
    var isCompleted: Boolean? = false,
    var completedDate: Long? = null,
    var isBookmarked: Boolean? = false,
    var bookmarkedDate: String? = null,
    var description: String? = null,
    var icon: String? = null,
    var color: String? = null,
    var orderId: Int? = null,
    var practiceProgress: Int? = null,
    var totalFlashcardCount: Int? = 0,
    var totalExercises: Int? = 0,
    var totalVideoCount: Int = 0,
    var topicName: String? = null,
    var numofcards: Int = 0,
    var title: String? = null,
    var seqNum: Int? = null,
    var completeddate: Long? = null,
) : Parcelable {

    /**
     * Named CREATOR so that Android finds it as the static CREATOR field that unparcelling looks
     * up.
     */
    companion object CREATOR : Parcelable.Creator<Subtopic> {
        /**
         * Kotlin evaluates constructor arguments left to right, so each read consumes the Parcel
         * in field order. Example: isCompleted = false was written as 1 then 0, which reads back
         * as flag 1 and then readInt() != 0, giving false. A null was written as a lone 0 and
         * reads back as null without a second read. Null strings for the non-null name fields come
         * back as empty strings.
         */
        override fun createFromParcel(parcel: Parcel): Subtopic {
            // Same order as writeToParcel; a nullable value follows a 1/0 presence flag.
            return Subtopic(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * An array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Subtopic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(examId)
        dest.writeInt(subjectId)
        dest.writeInt(chapterId)
        dest.writeInt(topicId)
        dest.writeInt(subtopicId)
        dest.writeString(subjectName)
        dest.writeString(chapterName)
        dest.writeString(flashCards)
        dest.writeString(topic)
        dest.writeString(subtopicName)
        // Booleans go through writeFlagged as 1 for true and 0 for false, placed after the
        // presence flag.
        writeFlagged(dest, active?.let { if (it) 1 else 0 })
        writeFlagged(dest, isCompleted?.let { if (it) 1 else 0 })
        // Long values need their own flag-then-value branch, because writeFlagged takes only Int?.
        // The ?: 0L only satisfies the type check on this mutable property.
        if (completedDate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(completedDate ?: 0L)
        }
        writeFlagged(dest, isBookmarked?.let { if (it) 1 else 0 })
        dest.writeString(bookmarkedDate)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(color)
        // Nullable Int fields use the same 0, or 1-plus-value, layout.
        writeFlagged(dest, orderId)
        writeFlagged(dest, practiceProgress)
        writeFlagged(dest, totalFlashcardCount)
        writeFlagged(dest, totalExercises)
        dest.writeInt(totalVideoCount)
        dest.writeString(topicName)
        dest.writeInt(numofcards)
        dest.writeString(title)
        writeFlagged(dest, seqNum)
        if (completeddate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(completeddate ?: 0L)
        }
    }

    /**
     * Writes 0 for null, or 1 followed by the value, which is the layout createFromParcel expects
     * for its nullable Int and Boolean fields.
     */
    private fun writeFlagged(dest: Parcel, value: Int?) {
        if (value == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(value)
        }
    }
}
