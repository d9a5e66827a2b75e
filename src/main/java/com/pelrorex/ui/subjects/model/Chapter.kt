/*
 * Chapter holds one chapter's identifiers, content counts, progress and bookmark, completion and
 * unlock state, and implements Parcelable by hand so it can travel between Android components.
 * writeToParcel emits the fields in declaration order and the Parcel constructor reads them back
 * in exactly that order, so adding, removing or reordering a field means changing both in step.
 * Nullable numbers and Booleans are written as a 1 or 0 presence flag followed by the value, and
 * nullable lists as a flag, a size and then each element. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcel
import android.os.Parcelable
import com.pelrorex.ui.dashboard.model.PracticeTopic

data class Chapter(
    var examId: Long = 0,
    var boardId: Int = 0,
    @JvmField var gradeId: Int = 0,
    var subjectId: Int = 0,
    var chapterId: Int = 0,
    var chapter: String? = null,
    var description: String? = null,
    var numOfFlashcards: Int? = 0,
    var numOfVideos: Int? = 0,
    var numofExcercises: Int? = 0,
    var topics: List<Topic>? = null,
    var practiceTopics: List<PracticeTopic>? = null,
    var image: String? = null,
    var subjectName: String = "",
    var progress: Int? = 0,
    var practiceProgress: Double? = null,
    var totalFlashcardCount: Int? = 0,
    var totalExercises: Int? = 0,
    var totalVideoCount: Int? = 0,
    var publishedFlashcardCount: Int? = null,
    var publishedVideoCount: Int? = null,
    var totalPublishedFlashcardCount: Int? = null,
    var totalPublishedVideoCount: Int? = null,
    var color: String? = null,
    var isBookmarked: Boolean? = false,
    var isCompleted: Boolean? = false,
    var completedDate: String? = null,
    var bookmarkedDate: String? = null,
    var seqNum: Int? = 0,
    var orderId: Int? = null,
    var isChapterUnlocked: Boolean? = null,
    var totalUnlockedChaptersCount: Int? = null,
    var totalPublishedStoryCount: Int? = null,
    var totalPublishedDocumentCount: Int? = null
) : Parcelable {
    /**
     * Each ternary-style read first takes the presence flag and reads the value only when the flag
     * is nonzero. For example, numOfVideos = 5 is written as 1, 5 and read back as 5, while null
     * is written as a single 0, so the next field starts right after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            // presence flag, then size, then the items
            if (parcel.readInt() == 0) null else {
                // The size comes straight after the presence flag, matching the order in
                // writeToParcel.
                val size = parcel.readInt()
                val list = ArrayList<Topic>(size)
                // This depends on each Topic reading back exactly the bytes its own writeToParcel
                // wrote, or every field after the list is read misaligned.
                repeat(size) { list.add(Topic.CREATOR.createFromParcel(parcel)) }
                list
            },
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<PracticeTopic>(size)
                // The same rule applies to PracticeTopic: its read and write must consume the same
                // number of values.
                repeat(size) { list.add(PracticeTopic.CREATOR.createFromParcel(parcel)) }
                list
            },
            parcel.readString(),
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readDouble(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()) {
    }

    /**
     * Every branch here must mirror a read in the Parcel constructor, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(examId)
        parcel.writeInt(boardId)
        parcel.writeInt(gradeId)
        parcel.writeInt(subjectId)
        parcel.writeInt(chapterId)
        parcel.writeString(chapter)
        parcel.writeString(description)
        // Smart casts do not apply to these mutable properties, so each value is unwrapped with !!
        // after the null check.
        if (numOfFlashcards == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numOfFlashcards!!)
        }
        if (numOfVideos == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numOfVideos!!)
        }
        if (numofExcercises == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(numofExcercises!!)
        }
        // Two topics are written as 1, 2 and then the two topic payloads, while an empty list is
        // written as 1, 0. Only a null list is written as a lone 0, so empty and null survive the
        // round trip as different values.
        if (topics == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(topics!!.size)
            for (topic in topics!!)
                topic.writeToParcel(parcel, flags)
        }
        if (practiceTopics == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(practiceTopics!!.size)
            for (topic in practiceTopics!!)
                topic.writeToParcel(parcel, flags)
        }
        parcel.writeString(image)
        // subjectName is non-nullable, so a null is never written here, and the constructor's !!
        // on this read relies on that.
        parcel.writeString(subjectName)
        if (progress == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(progress!!)
        }
        // This is the only Double field, so the constructor must use readDouble at this position.
        if (practiceProgress == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeDouble(practiceProgress!!)
        }
        if (totalFlashcardCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalFlashcardCount!!)
        }
        if (totalExercises == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalExercises!!)
        }
        if (totalVideoCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalVideoCount!!)
        }
        if (publishedFlashcardCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(publishedFlashcardCount!!)
        }
        if (publishedVideoCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(publishedVideoCount!!)
        }
        if (totalPublishedFlashcardCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalPublishedFlashcardCount!!)
        }
        if (totalPublishedVideoCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalPublishedVideoCount!!)
        }
        parcel.writeString(color)
        // Booleans become a flag plus 1 or 0. False is written as 1, 0 and read back through
        // readInt() != 0 as false, and null is written as 0.
        if (isBookmarked == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked!!) 1 else 0)
        }
        if (isCompleted == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCompleted!!) 1 else 0)
        }
        // writeString accepts null itself, so the String fields need no presence flag.
        parcel.writeString(completedDate)
        parcel.writeString(bookmarkedDate)
        if (seqNum == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(seqNum!!)
        }
        if (orderId == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(orderId!!)
        }
        if (isChapterUnlocked == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChapterUnlocked!!) 1 else 0)
        }
        if (totalUnlockedChaptersCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalUnlockedChaptersCount!!)
        }
        if (totalPublishedStoryCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalPublishedStoryCount!!)
        }
        if (totalPublishedDocumentCount == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(totalPublishedDocumentCount!!)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR produces the static CREATOR field that the Android framework
     * looks up when it unparcels a Chapter.
     */
    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        /**
         * The framework fills the slots of this array after creating it.
         */
        override fun newArray(size: Int): Array<Chapter?> {
            return arrayOfNulls(size)
        }
    }
}
