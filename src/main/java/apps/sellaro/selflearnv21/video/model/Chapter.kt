/*
 * Holds one chapter's fields so the object can be passed between Android components as a
 * Parcelable. writeToParcel writes each property in a fixed order, and the Parcel constructor
 * reads them back in that same order. Nullable ints, doubles, booleans and the two topic lists go
 * through private Parcel extension helpers. Each list element is written inline and rebuilt
 * through the creator passed to the reader.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Most properties are nullable with defaults, so callers can build a partial Chapter with named
 * arguments. As a data class, equals, hashCode and copy cover every one of these constructor
 * properties.
 */
data class Chapter(
    var chapterName: String? = null,
    var topicsCount: Int? = null,
    var examId: Long = 0L,
    var boardId: Int = 0,
    var gradeId: Int = 0,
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
    var totalPublishedDocumentCount: Int? = null,

    var chapterProgress: Double? = null,

    var learnProgress: Int? = null,

    var isUnlockStatus: Boolean? = null,

    var redeemCoinsCount: Int? = null

    ) : Parcelable {
    // Reads must match writeToParcel one for one, because a Parcel has no field names. If a
    // property is inserted or reordered on only one side, every later read takes the wrong bytes.
    // For example, a read of an int where a flag-prefixed value was written shifts the whole
    // remainder.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableList(Topic.CREATOR),
        parcel.readNullableList(PracticeTopic.CREATOR),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readNullableInt(),
        parcel.readNullableDouble(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableDouble(),
        parcel.readNullableInt(),
        parcel.readNullableBoolean(),
        parcel.readNullableInt()
    )

    // The call order here defines the wire layout that the Parcel constructor depends on.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(chapterName)
        parcel.writeNullableInt(topicsCount)
        parcel.writeLong(examId)
        parcel.writeInt(boardId)
        parcel.writeInt(gradeId)
        parcel.writeInt(subjectId)
        parcel.writeInt(chapterId)
        parcel.writeString(chapter)
        parcel.writeString(description)
        parcel.writeNullableInt(numOfFlashcards)
        parcel.writeNullableInt(numOfVideos)
        parcel.writeNullableInt(numofExcercises)
        // The same flags value is passed to each list element's writeToParcel.
        parcel.writeNullableList(topics, flags)
        parcel.writeNullableList(practiceTopics, flags)
        parcel.writeString(image)
        parcel.writeString(subjectName)
        parcel.writeNullableInt(progress)
        parcel.writeNullableDouble(practiceProgress)
        parcel.writeNullableInt(totalFlashcardCount)
        parcel.writeNullableInt(totalExercises)
        parcel.writeNullableInt(totalVideoCount)
        parcel.writeNullableInt(publishedFlashcardCount)
        parcel.writeNullableInt(publishedVideoCount)
        parcel.writeNullableInt(totalPublishedFlashcardCount)
        parcel.writeNullableInt(totalPublishedVideoCount)
        parcel.writeString(color)
        parcel.writeNullableBoolean(isBookmarked)
        parcel.writeNullableBoolean(isCompleted)
        parcel.writeString(completedDate)
        parcel.writeString(bookmarkedDate)
        parcel.writeNullableInt(seqNum)
        parcel.writeNullableInt(orderId)
        parcel.writeNullableBoolean(isChapterUnlocked)
        parcel.writeNullableInt(totalUnlockedChaptersCount)
        parcel.writeNullableInt(totalPublishedStoryCount)
        parcel.writeNullableInt(totalPublishedDocumentCount)
        parcel.writeNullableDouble(chapterProgress)
        parcel.writeNullableInt(learnProgress)
        parcel.writeNullableBoolean(isUnlockStatus)
        parcel.writeNullableInt(redeemCoinsCount)
    }

    // Returning 0 reports that the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class a static CREATOR field, which the platform uses
    // to rebuild Chapter instances.
    companion object CREATOR : Parcelable.Creator<Chapter> {
        override fun createFromParcel(parcel: Parcel): Chapter {
            return Chapter(parcel)
        }

        override fun newArray(size: Int): Array<Chapter?> {
            // The platform fills these slots itself, so the entries start as null.
            return arrayOfNulls(size)
        }
    }
}

// Nullable values are written as a presence flag (0 or 1) followed by the value when present.

private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * The flag int is read first, and the double is read only when the flag is nonzero.
 */
private fun Parcel.readNullableDouble(): Double? = if (readInt() == 0) null else readDouble()

/**
 * A boolean takes two ints: true is stored as 1,1, false as 1,0, and null as a single 0. Any
 * nonzero second int reads back as true.
 */
private fun Parcel.readNullableBoolean(): Boolean? = if (readInt() == 0) null else readInt() != 0

/**
 * The layout is a flag, then a size, then that many elements. For example, two topics give 1, 2,
 * topic A, topic B, while a null list gives just 0.
 */
private fun <T> Parcel.readNullableList(creator: Parcelable.Creator<T>): List<T>? {
    if (readInt() == 0) {
        return null
    }
    val size = readInt()
    // Presizing to the stored count avoids regrowing the list while elements are added.
    val list = ArrayList<T>(size)
    for (i in 0 until size) {
        list.add(creator.createFromParcel(this))
    }
    return list
}

/**
 * The value 5 is written as 1,5 and null as 0, which readNullableInt reverses.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

private fun Parcel.writeNullableDouble(value: Double?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeDouble(value)
    }
}

/**
 * The boolean is stored as an int because the flag-then-value layout uses ints throughout.
 */
private fun Parcel.writeNullableBoolean(value: Boolean?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(if (value) 1 else 0)
    }
}

/**
 * No element class name is written, so the reader must supply the creator for the same type.
 */
private fun Parcel.writeNullableList(list: List<Parcelable>?, flags: Int) {
    if (list == null) {
        writeInt(0)
    } else {
        writeInt(1)
        // The size is written before the elements so readNullableList knows how many to read. An
        // empty list writes 1,0 and reads back as an empty list, not as null.
        writeInt(list.size)
        for (item in list) {
            item.writeToParcel(this, flags)
        }
    }
}
