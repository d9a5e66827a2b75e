/*
 * Describes a practice topic that Gson fills from JSON, with `@SerializedName` mapping the JSON
 * names `nodeId`, `nodeName`, `completedNodes` and `totalChildNodeCount` onto differently named
 * properties. It can be passed between Android components as a `Parcelable`. `writeToParcel` and
 * the `Parcel` constructor must handle fields in the same order. Each nullable field takes an int
 * flag (1 = present, 0 = null) followed by its value only when present. The nested `LevelInfo` is
 * written inline into the same parcel.
 */
package com.pelrorex.ui.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PracticeTopic(
    var active: Boolean,
    var description: String? = "",
    var icon: String = "",
    var color: String? = "",
    @SerializedName("nodeId")
    var topicId: Int,
    @SerializedName("nodeName")
    var topicName: String? = null,
    var orderId: Int,
    var seqNum: Int? = null,
    @SerializedName("completedNodes")
    var levelInfo: LevelInfo? = null,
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
    @SerializedName("totalChildNodeCount")
    var subTopicCount: Int? = null
) : Parcelable {
    /**
     * Reads values in exactly the order `writeToParcel` writes them, so any reordering on either
     * side shifts every later read. `icon` is read with `!!` because the non-null property is
     * always written as a string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else LevelInfo.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Holds the integers found under the keys "1" to "4" of the JSON `completedNodes` object.
     * Backticks are needed because the property names are digits.
     */
    data class LevelInfo(
        @SerializedName("1")
        var `1`: Int? = null,
        @SerializedName("2")
        var `2`: Int? = null,
        @SerializedName("3")
        var `3`: Int? = null,
        @SerializedName("4")
        var `4`: Int? = null
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        ) {
        }

        /**
         * Writes a flag and, when present, the value for each key in the order 1 to 4, matching
         * the secondary constructor. All four null take exactly four ints.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            `1`?.run {
                parcel.writeInt(1); parcel.writeInt(this)
            } ?: parcel.writeInt(0)
            `2`?.run {
                parcel.writeInt(1); parcel.writeInt(this)
            } ?: parcel.writeInt(0)
            `3`?.run {
                parcel.writeInt(1); parcel.writeInt(this)
            } ?: parcel.writeInt(0)
            `4`?.run {
                parcel.writeInt(1); parcel.writeInt(this)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion `CREATOR` gives the static `CREATOR` field that Android looks up
         * when unparcelling.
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
     * Divides `practiceProgress` by 25 and truncates toward zero. For example, 60.0 gives 2.4 and
     * then 2, 100.0 gives 4, and 99.9 gives 3. A null progress yields null.
     */
    val level: Int?
        get() {
            return practiceProgress?.let { progress ->
                (progress / 25).toInt()
            }
        }

    /**
     * Adding a property requires a matching write here and a matching read in the `Parcel`
     * constructor, in the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(icon)
        parcel.writeString(color)
        parcel.writeInt(topicId)
        parcel.writeString(topicName)
        parcel.writeInt(orderId)
        seqNum?.run {
            parcel.writeInt(1); parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        // Only the presence flag is written here. `LevelInfo.writeToParcel` then appends its own
        // slots to the same parcel rather than nesting a separate parcelable.
        levelInfo?.run {
            parcel.writeInt(1); this.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        practiceProgress?.run {
            parcel.writeInt(1); parcel.writeDouble(this)
        } ?: parcel.writeInt(0)
        parcel.writeInt(totalFlashcardCount)
        parcel.writeInt(totalVideoCount)
        parcel.writeInt(totalExercises)
        // A nullable Boolean takes two ints, the presence flag and then 1 or 0. Null takes only
        // the single 0.
        isCompleted?.run {
            parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        completedDate?.run {
            parcel.writeInt(1); parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        isBookmarked?.run {
            parcel.writeInt(1); parcel.writeInt(if (this) 1 else 0)
        } ?: parcel.writeInt(0)
        bookmarkedDate?.run {
            parcel.writeInt(1); parcel.writeLong(this)
        } ?: parcel.writeInt(0)
        totalCompletedVideoCount?.run {
            parcel.writeInt(1); parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        totalCompletedFlashcardCount?.run {
            parcel.writeInt(1); parcel.writeInt(this)
        } ?: parcel.writeInt(0)
        subTopicCount?.run {
            parcel.writeInt(1); parcel.writeInt(this)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the static `CREATOR` field that results from its name.
     * `newArray` returns an all-null array for the framework to fill.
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
