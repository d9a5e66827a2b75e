/*
 * Topic holds one study topic that Gson fills from JSON and that Android passes between components
 * as a Parcelable. Gson maps the JSON keys nodeId, nodeName and completedNodes onto topicId,
 * topicName and levelInfo. writeToParcel and the Parcel constructor must handle the fields in the
 * same order. Each nullable field goes out as an int flag (0 for null, 1 for present), followed by
 * the value only when present. Nested Subtopic and LevelInfo objects are written inline through
 * their own writeToParcel. The level property is derived from practiceProgress.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable
import apps.sellaro.selflearnv21.home.model.Video
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also creates a no-argument constructor, and
 * any field missing from the JSON or left unset keeps the default shown here.
 */
data class Topic(
    var examId: Long= 0,
    var subjectId: Int = 0,
    var chapterId: Int = 0,

    @SerializedName("nodeId")
    var topicId: Int = 0,
    var subtopics: List<Subtopic>? = null,
    @SerializedName("nodeName")
    var topicName: String = "",
    val practiceProgress: Double? = 0.0,
    var topicvalue: String ? = null,
    var videos: List<Video>? = null,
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
    @SerializedName("completedNodes")
    var levelInfo: LevelInfo? = null,
    var practiceAttempted:Boolean? = false
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them. One extra or missing read
     * shifts every later field. The !! on topicName, subjectName and chapterName throws if the
     * parcel held a null string in those slots.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let {
            // After a nonzero flag comes the list size, then each Subtopic's raw data with no
            // class-name header, because the write side calls Subtopic.writeToParcel directly.
            val size = parcel.readInt()
            val list = ArrayList<Subtopic>(size)
            repeat(size) { list.add(Subtopic.CREATOR.createFromParcel(parcel)) }
            list
        },
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
            val size = parcel.readInt()
            val list = ArrayList<Video?>(size)
            // readParcelable expects the class name that writeParcelable puts before each Video,
            // and it resolves that class through Topic's class loader.
            repeat(size) { list.add(parcel.readParcelable(Topic::class.java.classLoader)) }
            list as List<Video>
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { LevelInfo.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
    ) {
    }

    /**
     * Every nullable field costs one flag int, plus its value when present. Non-null fields are
     * written bare. Any new field must be added here and in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(examId)
        parcel.writeInt(subjectId)
        parcel.writeInt(chapterId)
        parcel.writeInt(topicId)
        // Null subtopics writes a single 0. A list of two subtopics writes 1, then 2, then both
        // subtopics in list order.
        if (subtopics == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subtopics!!.size)
            subtopics!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(topicName)
        if (practiceProgress == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(practiceProgress)
        }
        parcel.writeString(topicvalue)
        if (videos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(videos!!.size)
            // writeParcelable stores each Video's class name ahead of its data, which is what
            // readParcelable needs on the way back.
            videos!!.forEach { parcel.writeParcelable(it, flags) }
        }
        parcel.writeString(subjectName)
        parcel.writeString(chapterName)
        if (totalFlashcardCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalFlashcardCount!!)
        }
        if (totalExercises == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalExercises!!)
        }
        if (totalVideoCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalVideoCount!!)
        }
        parcel.writeString(color)
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
            // false. The constructor turns the second int back with readInt() != 0.
            parcel.writeInt(if (isBookmarked!!) 1 else 0)
        }
        if (isCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCompleted!!) 1 else 0)
        }
        parcel.writeString(completedDate)
        parcel.writeString(bookmarkedDate)
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId!!)
        }
        // These two counts are non-null, so they are written with no flag, matching the plain
        // readInt calls in the constructor.
        parcel.writeInt(totalCompletedFlashcardCount)
        parcel.writeInt(totalCompletedVideoCount)
        if (levelInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // LevelInfo is written inline without a class name, so the read side must use
            // LevelInfo.CREATOR directly and not readParcelable.
            levelInfo!!.writeToParcel(parcel,flags)
        }
        if (practiceAttempted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (practiceAttempted!!) 1 else 0)
        }

    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // One level per 25 points of practice progress
    val level: Int?
        get() {
            // For example, a progress of 60.0 gives 2.4, which truncates to 2. A progress of 100.0
            // gives 4. A null progress gives a null level.
            return practiceProgress?.div(25)?.let { it.toInt() }
        }

    /**
     * Naming the companion CREATOR makes Kotlin emit the static CREATOR field that Android's
     * Parcel machinery looks up on Topic.
     */
    companion object CREATOR : Parcelable.Creator<Topic> {
        override fun createFromParcel(parcel: Parcel): Topic {
            return Topic(parcel)
        }

        override fun newArray(size: Int): Array<Topic?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Holds the four values that Gson reads from the completedNodes object under the keys "1" to
     * "4". Any of them may be null when its key is absent.
     */
    data class LevelInfo(
        @SerializedName("1")
        private var _1: Int? = null,
        @SerializedName("2")
        private var _2: Int? = null,
        @SerializedName("3")
        private var _3: Int? = null,
        @SerializedName("4")
        private var _4: Int? = null
    ) : Parcelable {
        /**
         * These getter and setter pairs are the only access to the private backing fields from
         * outside LevelInfo.
         */
        fun get1(): Int? {
            return _1
        }

        fun set1(_1: Int?) {
            this._1 = _1
        }

        fun get2(): Int? {
            return _2
        }

        fun set2(_2: Int?) {
            this._2 = _2
        }

        fun get3(): Int? {
            return _3
        }

        fun set3(_3: Int?) {
            this._3 = _3
        }

        fun get4(): Int? {
            return _4
        }

        fun set4(_4: Int?) {
            this._4 = _4
        }

        override fun describeContents(): Int {
            return 0
        }
        /**
         * Reads four flag and value pairs in the order _1 to _4, mirroring writeToParcel below.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
            parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
        ) {
        }


        /**
         * For example, _1 = 3 with the other three null writes 1, 3, 0, 0, 0. The output is always
         * four flags, each followed by a value only when its field is present.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (_1 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_1!!)
            }
            if (_2 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_2!!)
            }
            if (_3 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_3!!)
            }
            if (_4 == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(_4!!)
            }
        }

        /**
         * Topic's Parcel constructor calls this creator directly to rebuild the nested levelInfo.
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

}
