/*
 * Describes a practice topic that Gson fills from JSON, with some JSON keys renamed through
 * SerializedName, and that Android Parcels carry between components. Each nullable field is
 * written as a presence flag (1 or 0), followed by the value only when the flag is 1. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so any field added,
 * removed or reordered must change in both places. The nested LevelInfo uses the same flag scheme
 * and writes its values inline in the topic's parcel.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PracticeTopic(
    var active: Boolean,
    var description: String? = "",
    var icon: String = "",
    var color: String? = "",
    @SerializedName("nodeId") var topicId: Int,
    @SerializedName("nodeName") var topicName: String? = null,
    var orderId: Int,
    var seqNum: Int? = null,
    @SerializedName("completedNodes") var levelInfo: LevelInfo? = null,
    var practiceProgress: Double? = null,
    var totalFlashcardCount: Int = 0,
    var totalVideoCount: Int = 0,
    var totalExercises: Int = 0,
    var isCompleted: Boolean? = false,
    var completedDate: Long? = null,
    var isBookmarked: Boolean? = null,
    var bookmarkedDate: Long? = null,
    var totalCompletedVideoCount: Int? = null,
    var totalCompletedFlashcardCount: Int? = null,
    @SerializedName("totalChildNodeCount") var subTopicCount: Int? = null
) : Parcelable {

    /**
     * Buckets progress by 25 and truncates toward zero, so 60.0 gives 2.4, then 2, and 100.0 gives
     * 4. A null practiceProgress gives a null level.
     */
    val level: Int?
        get() = practiceProgress?.let { (it / 25).toInt() }

    /**
     * Holds four optional ints read from JSON keys "1" to "4". They are backquoted because Kotlin
     * names cannot start with a digit.
     */
    data class LevelInfo(
        @SerializedName("1") var `1`: Int? = null,
        @SerializedName("2") var `2`: Int? = null,
        @SerializedName("3") var `3`: Int? = null,
        @SerializedName("4") var `4`: Int? = null
    ) : Parcelable {
        /**
         * Each takeIf reads a flag int. A flag of 0 yields null and skips reading a value. So a
         * null entry takes one int in the parcel and a set entry takes two. The four reads must
         * stay in the same order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        )

        /**
         * Writes 1 and then the value for each non-null entry, or just 0 for a null one, in the
         * order `1`, `2`, `3`, `4`.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            `1`?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            `2`?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            `3`?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            `4`?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR lets Android rebuild LevelInfo when it is parcelled on its
         * own. PracticeTopic bypasses it and calls the Parcel constructor directly.
         */
        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                return LevelInfo(parcel)
            }

            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reverses writeToParcel step by step. active comes back as true for any nonzero int. icon
     * uses !! because it was written from a non-null String. After a levelInfo flag of 1,
     * LevelInfo(parcel) consumes its own four flagged entries from the same position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { LevelInfo(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
    )


    /**
     * Non-null fields are written bare. Each nullable field gets a leading flag so the reader
     * knows whether a value follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeInt(topicId)
        parcel.writeString(topicName)
        parcel.writeInt(orderId)

        seqNum?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        // The nested write goes into the same parcel right after the flag, with no length prefix,
        // so the reader must parse LevelInfo at exactly this point.
        levelInfo?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        practiceProgress?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)

        parcel.writeInt(totalFlashcardCount)
        parcel.writeInt(totalVideoCount)
        parcel.writeInt(totalExercises)

        // Stores three states: flag 0 for null, otherwise flag 1 followed by 1 for true or 0 for
        // false.
        isCompleted?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        completedDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        isBookmarked?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        bookmarkedDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: parcel.writeInt(0)

        totalCompletedVideoCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        totalCompletedFlashcardCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        subTopicCount?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets Android rebuild PracticeTopic instances from bundles and intents through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<PracticeTopic> {
        override fun createFromParcel(parcel: Parcel): PracticeTopic {
            return PracticeTopic(parcel)
        }

        override fun newArray(size: Int): Array<PracticeTopic?> {
            return arrayOfNulls(size)
        }
    }
}
