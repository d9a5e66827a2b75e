/*
 * Packs one subject's catalogue data, counts and user state into a mutable data class that Android
 * components can pass to each other through a Parcel. writeToParcel writes the fields in
 * constructor order, and CREATOR.createFromParcel reads them back by position into the
 * constructor. Each nullable non-string value is preceded by an int presence flag: 0 for null, or
 * 1 followed by the value. Booleans are stored as 1 or 0 ints. No field names travel in the
 * stream, so the reader and writer must keep exactly the same order, including the Chapter entries
 * nested inside.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The non-null fields examId, subjectlevelscompleted and subjectprogress are written without a
 * presence flag, so the reader consumes them with a bare readLong or readInt.
 */
data class Subject(
    var isChaptersAvailable: Boolean? = false,
    var examId: Long = 0,
    var boardId: Int? = 0,
    var gradeId: Int? = 0,
    var subjectId: Int? = 0,
    var chapters: List<Chapter>? = null,
    var totalExercises: Int? = 0,
    var totalFlashcardCount: Int? = 0,
    var totalVideoCount: Int? = 0,
    var publishedFlashcardCount: Int? = null,
    var publishedVideoCount: Int? = null,
    var totalPublishedFlashcardCount: Int? = null,
    var totalPublishedVideoCount: Int? = null,
    var subject: String? = "",
    var description: String? = "",
    var practiceProgress: Double? = null,
    var image: String? = "",
    var subjectName: String? = "",
    var subjectlevelscompleted: Int = 0,
    var subjectprogress: Int = 0,
    var tenantId: Int? = 0,
    var color: String? = null,
    var isBookmarked: Boolean? = false,
    var isCompleted: Boolean? = false,
    var completedDate: String? = null,
    var bookmarkedDate: String? = null,
    var orderId : Int? = null,
    var totalPublishedStoryCount : String? = "",
    var totalPublishedDocumentCount : Int? = null


) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Subject> {
            // Each readInt().let first consumes the presence flag and reads a value only when the
            // flag is non-zero. For example, boardId = 5 is written as 1, 5 and read back as 5,
            // while a null boardId is written as a single 0 and read as null with nothing further
            // consumed.
            override fun createFromParcel(parcel: Parcel): Subject {
                return Subject(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readLong(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    if (parcel.readInt() != 0) {
                        // The chapter count comes right after the presence flag, and each Chapter
                        // is then rebuilt in place from the same parcel. A list written as empty
                        // (1, 0) reads back as an empty list, not as null.
                        mutableListOf<Chapter>().apply {
                            repeat(parcel.readInt()) {
                                add(Chapter.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<Subject?> {
                // Required by Parcelable.Creator so the framework can allocate typed arrays of
                // Subject.
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel carries no special objects such as file
        // descriptors.
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value becomes 0, true becomes 1, 1 and false becomes 1, 0. The reader turns a
        // non-zero second int back into true.
        isChaptersAvailable.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        // examId has no flag and must remain the second value written to match the reader's
        // readLong in second position.
        parcel.writeLong(examId)
        boardId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        gradeId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        subjectId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        chapters.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The size is written before the elements so the reader knows how many Chapter
                // entries to read. Each Chapter writes itself inline, so if Chapter's own writer
                // and CREATOR do not match, every field after this one would be read at the wrong
                // position.
                parcel.writeInt(it.size)
                it.forEach { subjectChapter -> subjectChapter.writeToParcel(parcel, flags) }
            }
        }
        totalExercises.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalFlashcardCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalVideoCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        publishedFlashcardCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        publishedVideoCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalPublishedFlashcardCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        totalPublishedVideoCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // writeString encodes null by itself, so strings need no presence flag, and readString
        // returns null for them on the other side.
        parcel.writeString(subject)
        parcel.writeString(description)
        // This is the only floating-point field. After the flag it uses writeDouble, which the
        // reader's readDouble must match.
        practiceProgress.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeDouble(it)
            }
        }
        parcel.writeString(image)
        parcel.writeString(subjectName)
        // These two non-null ints are written bare, in the same position as the two plain readInt
        // calls in createFromParcel.
        parcel.writeInt(subjectlevelscompleted)
        parcel.writeInt(subjectprogress)
        tenantId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // color is a nullable String, so like the other strings it goes through writeString with
        // no flag.
        parcel.writeString(color)
        isBookmarked.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        isCompleted.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (it) 1 else 0)
            }
        }
        parcel.writeString(completedDate)
        parcel.writeString(bookmarkedDate)
        orderId.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        // totalPublishedStoryCount is declared as a String, so it is written with writeString
        // between orderId and totalPublishedDocumentCount, matching the readString in that slot.
        parcel.writeString(totalPublishedStoryCount)
        // This is the last field in the stream. A new field has to be added at the same position
        // in both the writer and createFromParcel, or every later read will shift.
        totalPublishedDocumentCount.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }



}
