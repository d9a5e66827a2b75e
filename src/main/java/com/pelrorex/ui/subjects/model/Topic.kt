/*
 * Topic holds one study topic as parsed from JSON by Gson, where the SerializedName annotations
 * map the keys nodeId, nodeName and completedNodes onto topicId, topicName and levelInfo. It can
 * be passed between Android components as a Parcelable. writeToParcel writes the fields in a fixed
 * order, and CREATOR.createFromParcel reads them back in that same order. Each nullable field is
 * preceded by a 1/0 presence flag, and each list by a flag and then a count. The nested LevelInfo
 * uses the same flag scheme, and the derived level is recomputed from practiceProgress on every
 * read rather than parcelled.
 */
package com.pelrorex.ui.subjects.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pelrorex.ui.video.model.Video

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any field missing from the JSON keeps the default shown here.
 */
data class Topic(
        var examId: Long = 0L,
        var subjectId: Int = 0,
        var chapterId: Int = 0,
        @SerializedName("nodeId")
        var topicId: Int = 0,
        var subtopics: List<Subtopic>? = null,
        @SerializedName("nodeName")
        var topicName: String = "",
        val practiceProgress: Double? = 0.0,
        var topicvalue: String? = null,
        var videos: MutableList<Video>? = null,
        var subjectName: String = "",
        var chapterName: String = "",
        var totalFlashcardCount: Int? = 0,
        var totalExercises: Int? = 0,
        var totalVideoCount: Int? = 0,
        var color: String? = null,
        var isBookmarked: Boolean? = false,
        var isCompleted: Boolean? = false,
        var completedDate: String? = null,
        var bookmarkedDate: String? = null,
        var orderId: Int? = null,
        var totalCompletedFlashcardCount: Int = 0,
        var totalCompletedVideoCount: Int = 0,
        @SerializedName("completedNodes") var levelInfo: LevelInfo? = null,
        var practiceAttempted: Boolean? = false,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            // Arguments are read positionally and must match writeToParcel field for field, so
            // adding, removing or reordering one field shifts every later read. The three non-null
            // strings use !!, which holds because writeToParcel always writes a non-null value for
            // them.
            return Topic(
                    parcel.readLong(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<Subtopic>().apply { repeat(parcel.readInt()) { add(Subtopic.createFromParcel(parcel)) } },
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<Video>().apply { repeat(parcel.readInt()) { add(Video.createFromParcel(parcel)) } },
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else LevelInfo.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Used by the framework to allocate typed arrays; every slot starts as null.
         */
        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    // Each level covers 25 points of practice progress
    val level: Int?
        get() {
            // toInt truncates toward zero, so a progress of 60.0 gives 60/25 = 2.4, which becomes
            // level 2. A progress of 24.9 gives level 0, and 100.0 gives level 4. A null progress
            // gives a null level.
            return if (practiceProgress != null)
                (practiceProgress / 25).toInt()
            else null
        }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(examId)
        dest.writeInt(subjectId)
        dest.writeInt(chapterId)
        dest.writeInt(topicId)
        // A list is written as the flag 1, then its size, then each element inline. On reading,
        // Subtopic.createFromParcel must consume exactly the bytes that Subtopic.writeToParcel
        // produced, or every later field is misread.
        if (subtopics == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(subtopics?.size ?: 0)
            subtopics?.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(topicName)
        // practiceProgress is a val, so the null check smart-casts it and writeDouble can take it
        // without ?: or !!.
        if (practiceProgress == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(practiceProgress)
        }
        dest.writeString(topicvalue)
        // Videos use the same flag, count and inline-element layout as subtopics.
        if (videos == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(videos?.size ?: 0)
            videos?.forEach { video -> video.writeToParcel(dest, flags) }
        }
        dest.writeString(subjectName)
        dest.writeString(chapterName)
        // Nullable ints are written as the flag 1 followed by the value. A stored 0 stays distinct
        // from null, because null writes only the single flag 0.
        if (totalFlashcardCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalFlashcardCount ?: 0)
        }
        if (totalExercises == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalExercises ?: 0)
        }
        if (totalVideoCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(totalVideoCount ?: 0)
        }
        dest.writeString(color)
        // A nullable Boolean has three states on the wire: a single 0 for null, 1 then 1 for true,
        // and 1 then 0 for false. The reader treats any nonzero second int as true.
        if (isBookmarked == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isBookmarked == true) 1 else 0)
        }
        if (isCompleted == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isCompleted == true) 1 else 0)
        }
        dest.writeString(completedDate)
        dest.writeString(bookmarkedDate)
        if (orderId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(orderId ?: 0)
        }
        // These two counts are non-null Ints, so they are written bare with no presence flag, and
        // the reader reads them the same way.
        dest.writeInt(totalCompletedFlashcardCount)
        dest.writeInt(totalCompletedVideoCount)
        // LevelInfo is written inline after its flag, so its four flag-value pairs sit between the
        // completed-video count and the practiceAttempted flag.
        if (levelInfo == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            levelInfo?.writeToParcel(dest, flags)
        }
        if (practiceAttempted == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (practiceAttempted == true) 1 else 0)
        }
    }

    /**
     * Holds the four counts keyed "1" to "4" in the completedNodes JSON object, with each count
     * nullable when its key is absent.
     */
    data class LevelInfo(
            @SerializedName("1") var `1`: Int? = null,
            @SerializedName("2") var `2`: Int? = null,
            @SerializedName("3") var `3`: Int? = null,
            @SerializedName("4") var `4`: Int? = null,
    ) : Parcelable {

        companion object CREATOR : Parcelable.Creator<LevelInfo> {
            override fun createFromParcel(parcel: Parcel): LevelInfo {
                // Reads four flag-prefixed ints in the order 1 to 4, matching writeToParcel below.
                return LevelInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                )
            }

            override fun newArray(size: Int): Array<LevelInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each of the four fields writes the flag 0 when null, or the flag 1 followed by its
         * value.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (`1` == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(`1` ?: 0)
            }
            if (`2` == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(`2` ?: 0)
            }
            if (`3` == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(`3` ?: 0)
            }
            if (`4` == null) dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(`4` ?: 0)
            }
        }

    }

}
