/*
 * Holds one live-class entry from search results, filled from JSON by Gson through the
 * @SerializedName keys, and lets it pass between Android components as a Parcelable. Data is the
 * root; its nested types (Teacher, Meeting, Media, Notes, ChapterMeta with Topics and SubTopics,
 * ClassSource, and the resource types nested under Notes) each write their own fields in
 * writeToParcel and read them back in a secondary constructor that their CREATOR calls. A Parcel
 * stores no field names, so each reader must take values in exactly the order and form its writer
 * produced them. Nested objects are written inline inside the parent's stream and read back at the
 * same position, except recording, which goes through writeParcelable. Nullable objects and
 * nullable numbers are preceded by a 0/1 presence int, and lists of objects are preceded by their
 * size.
 */
package apps.sellaro.lms.search.model.searchliveclass

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.sellaro.common.data.model.Data.Classes.Recording

/**
 * A data class for holding search class list and its details
 *
 * @property id
 * @property subject
 * @property name
 * @property teacher
 * @property startDate
 * @property startTime
 * @property endTime
 * @property objectives
 * @property timeDuration
 * @property exams
 * @property boards
 * @property global
 * @property status
 * @property subscription
 * @property meeting
 * @property language
 * @property notes
 * @property featureDescription
 * @property media
 * @property isFeatured
 * @property endDate
 * @property chapterMeta
 * @property createdAt
 */
data class Data(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("teacher")
    var teacher: Teacher? = null,
    @SerializedName("startDate")
    var startDate: Long,
    @SerializedName("startTime")
    var startTime: Long,
    @SerializedName("endTime")
    var endTime: Long,
    @SerializedName("objectives")
    var objectives: List<String> = arrayListOf(),
    @SerializedName("timeDuration")
    var timeDuration: Float? = null,
    @SerializedName("exams")
    var exams: List<String> = arrayListOf(),
    @SerializedName("boards")
    var boards: List<String> = arrayListOf(),
    @SerializedName("global")
    var global: Boolean,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("notes")
    var notes: ArrayList<Notes> = arrayListOf(),
    @SerializedName("featureDescription")
    var featureDescription: String? = null,
    @SerializedName("isFeatured")
    var isFeatured: Boolean,
    @SerializedName("endDate")
    var endDate: Double,
    @SerializedName("subscription")
    var subscription: String? = null,
    @SerializedName("meeting")
    var meeting: Meeting? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("recording")
    var recording: Recording? = null,
    @SerializedName("meetingStatus")
    var meetingStatus: String? = null,
    @SerializedName("chapterMeta")
    var chapterMeta: ArrayList<ChapterMeta> = arrayListOf(),
    @SerializedName("media")
    var media: Media? = Media(),
    @SerializedName("isDraft")
    var isDraft: Boolean? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null,
    @SerializedName("classtype")
    var classtype: String? = null,
    @SerializedName("classStatus")
    var classStatus: String? = null,
    @SerializedName("cancelClassReason")
    var cancelClassReason: String? = null,
    @SerializedName("classSubStatus")
    var classSubStatus: String? = null,
    @SerializedName("applicablegrade")
    var applicablegrade: String? = null,
    @SerializedName("classEnrollementCount")
    var classEnrollementCount: Int? = null,
    @SerializedName("isRegisteredForClass")
    var isRegisteredForClass: Boolean,
    @SerializedName("feedbackValue")
    var feedbackValue: Int,
    @SerializedName("classSource")
    var classSource: ClassSource? = null,
    @SerializedName("chatChannelName")
    var chatChannelName: String? = ""
) : Parcelable {
    // Rebuilds a Data from a Parcel written by writeToParcel below. Kotlin evaluates the arguments
    // left to right, so each argument takes the next value from the stream. The primary
    // constructor's parameter order therefore has to match the write order one for one. Nullable
    // parts first read a presence int: for a null teacher the 0 turns into null through takeIf, no
    // Teacher bytes are read, and the next readLong yields startDate. Any missing or extra read
    // shifts every later field.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Teacher.CREATOR.createFromParcel(parcel) },
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.createStringArrayList(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<Notes>(size).apply { repeat(size) { add(Notes.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { Meeting.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readParcelable(Data::class.java.classLoader),
        parcel.readString(),
        parcel.readInt().let { size ->
            ArrayList<ChapterMeta>(size).apply { repeat(size) { add(ChapterMeta.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.readInt().takeIf { it != 0 }?.let { Media.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt().takeIf { it != 0 }?.let { ClassSource.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    ) {
    }

    // Writes the fields in primary-constructor order, which the Parcel constructor above reads
    // back by position. A new field needs a write here and a read there at the same position, or
    // every field after it comes back from the wrong bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(subject)
        parcel.writeString(name)
        // Writes a presence flag and then the teacher inline only when it is set, so a null
        // teacher takes up a single int. The reader checks this flag before it calls
        // Teacher.CREATOR.
        parcel.writeInt(if (teacher == null) 0 else 1)
        teacher?.let {
            it.writeToParcel(parcel, flags)
        }
        // The three non-null Long fields are written raw with no presence flag, and the reader
        // takes them with readLong in the same order.
        parcel.writeLong(startDate)
        parcel.writeLong(startTime)
        parcel.writeLong(endTime)
        // The String lists are written with writeStringList and read back with
        // createStringArrayList, which gives the reader a fresh ArrayList.
        parcel.writeStringList(objectives)
        // timeDuration becomes a flag and then a float. For example, 1.5f writes 1 and then 1.5f,
        // while null writes only 0, so the reader reads a float only after a non-zero flag.
        parcel.writeInt(if (timeDuration == null) 0 else 1)
        timeDuration?.let {
            parcel.writeFloat(it)
        }
        parcel.writeStringList(exams)
        parcel.writeStringList(boards)
        // Non-null Booleans are stored as ints 1 or 0, and the reader treats any non-zero int as
        // true.
        parcel.writeInt(if (global) 1 else 0)
        parcel.writeString(status)
        // Writes the count first so the reader knows how many Notes to rebuild. With two notes the
        // stream holds 2 and then each note's id string. An empty list writes only 0, and the
        // reader then builds an empty ArrayList.
        parcel.writeInt(notes.size)
        for (note in notes) {
            note.writeToParcel(parcel, flags)
        }
        parcel.writeString(featureDescription)
        parcel.writeInt(if (isFeatured) 1 else 0)
        // endDate is a Double, unlike the Long start fields, so it must be read with readDouble at
        // this position.
        parcel.writeDouble(endDate)
        parcel.writeString(subscription)
        parcel.writeInt(if (meeting == null) 0 else 1)
        meeting?.let {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(language)
        // writeParcelable records the object's class together with its contents and handles null
        // on its own, so no separate presence int comes before it. The reader passes Data's class
        // loader so readParcelable can find the Recording class.
        parcel.writeParcelable(recording, flags)
        parcel.writeString(meetingStatus)
        // chapterMeta follows the same count-then-items layout as notes, and each ChapterMeta
        // writes its own nested topics inside this stream.
        parcel.writeInt(chapterMeta.size)
        for (meta in chapterMeta) {
            meta.writeToParcel(parcel, flags)
        }
        // media defaults to Media() but can still be set to null. The flag lets null survive the
        // round trip, while a non-null Media is rebuilt through Media.CREATOR.
        parcel.writeInt(if (media == null) 0 else 1)
        media?.let {
            it.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes two ints: presence, then 1 or 0. false writes 1 then 0, true
        // writes 1 then 1, and null writes only 0. This keeps false and null apart after reading.
        parcel.writeInt(if (isDraft == null) 0 else 1)
        isDraft?.let {
            parcel.writeInt(if (it) 1 else 0)
        }
        parcel.writeString(createdAt)
        parcel.writeString(classtype)
        parcel.writeString(classStatus)
        parcel.writeString(cancelClassReason)
        parcel.writeString(classSubStatus)
        parcel.writeString(applicablegrade)
        // The presence flag is kept separate from the value so that zero is not mistaken for null.
        // A count of 0 writes 1 then 0; the reader sees the non-zero flag, reads 0 and returns 0.
        // A null count writes only 0, which the reader turns into null.
        parcel.writeInt(if (classEnrollementCount == null) 0 else 1)
        classEnrollementCount?.let {
            parcel.writeInt(it)
        }
        // isRegisteredForClass and feedbackValue are non-null, so they are written with no
        // presence flag: one int as a 1/0 boolean and one raw int.
        parcel.writeInt(if (isRegisteredForClass) 1 else 0)
        parcel.writeInt(feedbackValue)
        // classSource uses the same flag-then-inline layout as teacher and meeting, and is rebuilt
        // through ClassSource.CREATOR.
        parcel.writeInt(if (classSource == null) 0 else 1)
        classSource?.let {
            it.writeToParcel(parcel, flags)
        }
        // chatChannelName is the last value written and the last argument the Parcel constructor
        // reads. New fields must be added to both lists at the same place.
        parcel.writeString(chatChannelName)
    }

    // Returns 0 because none of the contents hold file descriptors; the nested types do the same.
    override fun describeContents(): Int {
        return 0
    }

    /**
     *
     * A data class for holding class source
     *
     * @property type
     * @property url
     */
    data class ClassSource(
        @SerializedName("type") var type: String? = "",
        @SerializedName("url") var url: String? = "",
        @SerializedName("meetingType") var meetingType: String? = ""
    ) : Parcelable {
        /**
         * Reads type, url and meetingType in the order writeToParcel writes them. The "" defaults
         * apply only when the class is built in Kotlin, so a null that was written comes back as
         * null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Writes three strings in declaration order so the reader can take them by position.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(url)
            parcel.writeString(meetingType)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The Data Parcel constructor calls createFromParcel to read a ClassSource inline after
         * its presence flag. newArray returns an array of the requested size filled with nulls.
         */
        companion object CREATOR : Parcelable.Creator<ClassSource> {
            override fun createFromParcel(parcel: Parcel): ClassSource {
                return ClassSource(parcel)
            }

            override fun newArray(size: Int): Array<ClassSource?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     *
     * A data class for holding an assignment id
     *
     * @property id
     */
    data class Assignment(@SerializedName("id") var id: String? = null) : Parcelable {
        /**
         * Reads the single id string that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Rebuilds an Assignment from its single string through the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Assignment> {
            override fun createFromParcel(parcel: Parcel): Assignment {
                return Assignment(parcel)
            }

            override fun newArray(size: Int): Array<Assignment?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class for holding chapter data
     *
     * @property chapterID
     * @property chapterName
     * @property subjectId
     * @property subjectname
     * @property examName
     * @property examGrade
     * @property topics
     */
    data class ChapterMeta(
        @SerializedName("_id")
        var Id: String? = null,
        @SerializedName("chapterID")
        var chapterID: String? = null,
        @SerializedName("chapterName")
        var chapterName: String? = null,
        @SerializedName("subjectId")
        var subjectId: String? = null,
        @SerializedName("subjectname")
        var subjectname: String? = null,
        @SerializedName("examName")
        var examName: String? = null,
        @SerializedName("examGrade")
        var examGrade: String? = null,
        @SerializedName("topis")
        var topics: ArrayList<Topics> = arrayListOf()
    ) : Parcelable {
        /**
         * Reads Id, chapterID, chapterName, subjectId, subjectname, examName and examGrade as
         * seven strings in writer order, then a topic count, then that many Topics. The topics are
         * read recursively, so each Topics also reads its own SubTopics before the next topic
         * begins.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<Topics>(size).apply { repeat(size) { add(Topics.CREATOR.createFromParcel(parcel)) } }
            }
        ) {
        }

        /**
         * Writes the same seven strings in the same order as the Parcel constructor reads them.
         * topics is read from the JSON key "topis", so renaming the Kotlin property leaves the
         * JSON mapping unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Id)
            parcel.writeString(chapterID)
            parcel.writeString(chapterName)
            parcel.writeString(subjectId)
            parcel.writeString(subjectname)
            parcel.writeString(examName)
            parcel.writeString(examGrade)
            // The count has to come before the topics, because the reader sizes its loop from it.
            // Two topics write 2, then each topic's strings and its nested subTopics block.
            parcel.writeInt(topics.size)
            for (topic in topics) {
                topic.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parent Data constructor and Android both use this CREATOR to rebuild a ChapterMeta
         * from the stream.
         */
        companion object CREATOR : Parcelable.Creator<ChapterMeta> {
            override fun createFromParcel(parcel: Parcel): ChapterMeta {
                return ChapterMeta(parcel)
            }

            override fun newArray(size: Int): Array<ChapterMeta?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A data class for holding topic data
         *
         * @property topicID
         * @property topicName
         * @property subTopics
         */
        data class Topics(
            @SerializedName("_id")
            var Id: String? = null,
            @SerializedName("topicID")
            var topicID: String? = null,
            @SerializedName("topicName")
            var topicName: String? = null,
            @SerializedName("subTopics")
            var subTopics: ArrayList<SubTopics> = arrayListOf()
        ) : Parcelable {
            /**
             * Reads three strings, then a subtopic count, then that many SubTopics, in the order
             * writeToParcel below writes them.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<SubTopics>(size).apply { repeat(size) { add(SubTopics.CREATOR.createFromParcel(parcel)) } }
                }
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Id)
                parcel.writeString(topicID)
                parcel.writeString(topicName)
                // With no subtopics only 0 is written, and the reader then builds an empty list
                // and reads nothing more for this topic.
                parcel.writeInt(subTopics.size)
                for (subTopic in subTopics) {
                    subTopic.writeToParcel(parcel, flags)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Topics> {
                override fun createFromParcel(parcel: Parcel): Topics {
                    return Topics(parcel)
                }

                override fun newArray(size: Int): Array<Topics?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A data class for holding sub topic data
             *
             * @property subTopicID
             * @property subTopicName
             */
            data class SubTopics(
                @SerializedName("_id")
                var Id: String? = null,
                @SerializedName("subTopicID")
                var subTopicID: String? = null,
                @SerializedName("subTopicName")
                var subTopicName: String? = null
            ) : Parcelable {
                /**
                 * Reads Id, subTopicID and subTopicName as three strings in writer order.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(Id)
                    parcel.writeString(subTopicID)
                    parcel.writeString(subTopicName)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SubTopics> {
                    override fun createFromParcel(parcel: Parcel): SubTopics {
                        return SubTopics(parcel)
                    }

                    override fun newArray(size: Int): Array<SubTopics?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }


    /**
     * A data class for meeting
     * @property id
     * @property uuid
     * @property type
     * @property status
     */
    data class Meeting(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("uuid")
        var uuid: String? = null,
        @SerializedName("type")
        var type: String? = null,
        @SerializedName("status")
        var status: String? = null
    ) : Parcelable {
        /**
         * Reads id, uuid, type and status as four strings. Data writes a presence flag before any
         * of them, so this runs only for a non-null meeting.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(uuid)
            parcel.writeString(type)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Meeting> {
            override fun createFromParcel(parcel: Parcel): Meeting {
                return Meeting(parcel)
            }

            override fun newArray(size: Int): Array<Meeting?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class for holding media data
     *
     * @property notes
     * @property id
     */
    data class Media(
        @SerializedName("notes")
        var notes: ArrayList<Notes> = arrayListOf(),
        @SerializedName("id")
        var id: String? = null
    ) : Parcelable {
        /**
         * Reads the note count and that many Notes first, then the id string, which is the same
         * order writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt().let { size ->
                ArrayList<Notes>(size).apply { repeat(size) { add(Notes.CREATOR.createFromParcel(parcel)) } }
            },
            parcel.readString()
        ) {
        }

        /**
         * Writes the notes block first and id last. Changing this order here means changing it in
         * the constructor above as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(notes.size)
            for (note in notes) {
                note.writeToParcel(parcel, flags)
            }
            parcel.writeString(id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel)
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A data class for holding notes data
     *
     * @property Id
     */
    data class Notes(
        @SerializedName("_id")
        var Id: String? = null
    ) : Parcelable {
        /**
         * Reads one id string. Data.notes and Media.notes both call this through Notes.CREATOR,
         * once per list entry.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(Id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Notes> {
            override fun createFromParcel(parcel: Parcel): Notes {
                return Notes(parcel)
            }

            override fun newArray(size: Int): Array<Notes?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * A data class for holding data
         *
         * @property Bucket
         * @property Location
         * @property ETag
         * @property key
         */
        data class ThumbnailS3LocationDetails(
            @SerializedName("ETag")
            var ETag: String? = null,
            @SerializedName("Location")
            var Location: String? = null,
            @SerializedName("key")
            var key: String? = null,
            @SerializedName("Bucket")
            var Bucket: String? = null
        ) : Parcelable {
            /**
             * Reads ETag, Location, key and Bucket in property-declaration order, which is the
             * order the writer uses and not the order listed in the KDoc.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(ETag)
                parcel.writeString(Location)
                parcel.writeString(key)
                parcel.writeString(Bucket)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ThumbnailS3LocationDetails> {
                override fun createFromParcel(parcel: Parcel): ThumbnailS3LocationDetails {
                    return ThumbnailS3LocationDetails(parcel)
                }

                override fun newArray(size: Int): Array<ThumbnailS3LocationDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * A data class for holding an Agora resource
         *
         */
        data class AgoraResource(
            @SerializedName("size")
            var size: Int? = null,
            @SerializedName("ext")
            var ext: String? = null,
            @SerializedName("resourceName")
            var resourceName: String? = null,
            @SerializedName("resourceUuid")
            var resourceUuid: String? = null,
            @SerializedName("converting")
            var converting: Boolean? = null,
            @SerializedName("conversion")
            var conversion: Conversion? = Conversion(),
            @SerializedName("roomUuid")
            var roomUuid: String? = null,
            @SerializedName("scenes")
            var scenes: ArrayList<Scenes> = arrayListOf(),
            @SerializedName("url")
            var url: String? = null,
            @SerializedName("previewUrl")
            var previewUrl: String? = null,
            @SerializedName("updateTime")
            var updateTime: Int? = null,
            @SerializedName("convert")
            var convert: Boolean? = null,
            @SerializedName("taskToken")
            var taskToken: String? = null,
            @SerializedName("taskUuid")
            var taskUuid: String? = null,
            @SerializedName("taskProgress")
            var taskProgress: TaskProgress? = TaskProgress(),
            @SerializedName("failedReason")
            var failedReason: String? = null
        ) : Parcelable {
            /**
             * Reads sixteen values in writer order. Nullable Ints and Booleans come as a flag
             * followed by a value; conversion and taskProgress come as a flag followed by an
             * inline object built with its Parcel constructor; scenes comes as a count followed by
             * that many Scenes. For example, updateTime 0 arrives as 1 then 0 and is restored as
             * 0, not null.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readInt().takeIf { it != 0 }?.let { Conversion(parcel) },
                parcel.readString(),
                parcel.readInt().let { count ->
                    ArrayList<Scenes>(count).apply { repeat(count) { add(Scenes.CREATOR.createFromParcel(parcel)) } }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { TaskProgress(parcel) },
                parcel.readString()
            ) {
            }

            /**
             * Writes the same sixteen fields in the same order. Every nullable number and Boolean
             * gets a presence int first, so the reader knows whether a value follows.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if (size == null) 0 else 1)
                size?.let {
                    parcel.writeInt(it)
                }

                parcel.writeString(ext)
                parcel.writeString(resourceName)
                parcel.writeString(resourceUuid)
                parcel.writeInt(if (converting == null) 0 else 1)
                converting?.let {
                    parcel.writeInt(if (it) 1 else 0)
                }

                // conversion defaults to Conversion() but may be null. The flag records which case
                // holds, and the reader builds Conversion(parcel) only after a non-zero flag.
                parcel.writeInt(if (conversion == null) 0 else 1)
                conversion?.let {
                    it.writeToParcel(parcel, flags)
                }
                parcel.writeString(roomUuid)
                // Writes the scene count and then each Scenes inline, and each Scenes writes its
                // own ppt with a flag.
                parcel.writeInt(scenes.size)
                for (scene in scenes) {
                    scene.writeToParcel(parcel, flags)
                }
                parcel.writeString(url)
                parcel.writeString(previewUrl)
                parcel.writeInt(if (updateTime == null) 0 else 1)
                updateTime?.let {
                    parcel.writeInt(it)
                }

                parcel.writeInt(if (convert == null) 0 else 1)
                convert?.let {
                    parcel.writeInt(if (it) 1 else 0)
                }

                parcel.writeString(taskToken)
                parcel.writeString(taskUuid)
                // taskProgress is written inline after its flag, including its own nested
                // convertedFileList block, so everything after it depends on TaskProgress reading
                // back exactly what it wrote.
                parcel.writeInt(if (taskProgress == null) 0 else 1)
                taskProgress?.let {
                    it.writeToParcel(parcel, flags)
                }

                parcel.writeString(failedReason)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AgoraResource> {
                override fun createFromParcel(parcel: Parcel): AgoraResource {
                    return AgoraResource(parcel)
                }

                override fun newArray(size: Int): Array<AgoraResource?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Carries page counts, a percentage, a list of converted files, a step string and a
             * prefix. Its stream layout is nested inside AgoraResource's, right after the
             * taskProgress presence flag.
             */
            data class TaskProgress(
                @SerializedName("totalPageSize")
                var totalPageSize: Int? = null,
                @SerializedName("convertedPageSize")
                var convertedPageSize: Int? = null,
                @SerializedName("convertedPercentage")
                var convertedPercentage: Int? = null,
                @SerializedName("convertedFileList")
                var convertedFileList: ArrayList<ConvertedFileList> = arrayListOf(),
                @SerializedName("currentStep")
                var currentStep: String? = null,
                @SerializedName("prefix")
                var prefix: String? = null
            ) : Parcelable {
                /**
                 * Reads three flagged Ints, then a file count and that many ConvertedFileList
                 * entries, then currentStep and prefix. For example, convertedPercentage 100
                 * arrives as 1 then 100, and a null one arrives as a lone 0.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().let { count ->
                        ArrayList<ConvertedFileList>(count).apply {
                            repeat(count) { add(ConvertedFileList.CREATOR.createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(if (totalPageSize == null) 0 else 1)
                    totalPageSize?.let {
                        parcel.writeInt(it)
                    }

                    parcel.writeInt(if (convertedPageSize == null) 0 else 1)
                    convertedPageSize?.let {
                        parcel.writeInt(it)
                    }

                    parcel.writeInt(if (convertedPercentage == null) 0 else 1)
                    convertedPercentage?.let {
                        parcel.writeInt(it)
                    }

                    // The count comes before the files because the reader uses it to decide how
                    // many ConvertedFileList entries to rebuild.
                    parcel.writeInt(convertedFileList.size)
                    for (file in convertedFileList) {
                        file.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(currentStep)
                    parcel.writeString(prefix)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<TaskProgress> {
                    override fun createFromParcel(parcel: Parcel): TaskProgress {
                        return TaskProgress(parcel)
                    }

                    override fun newArray(size: Int): Array<TaskProgress?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Holds one converted file's size, preview, URL and optional ppt. Its stream sits
                 * inside TaskProgress's file list.
                 */
                data class ConvertedFileList(
                    @SerializedName("height")
                    var height: Int? = null,
                    @SerializedName("width")
                    var width: Int? = null,
                    @SerializedName("preview")
                    var preview: String? = null,
                    @SerializedName("conversionFileUrl")
                    var conversionFileUrl: String? = null,
                    @SerializedName("ppt")
                    var ppt: Ppt? = Ppt()
                ) : Parcelable {
                    /**
                     * Reads height and width as flagged Ints, then two strings, then a flagged
                     * inline Ppt, matching the writer field for field.
                     */
                    constructor(parcel: Parcel) : this(
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { Ppt(parcel) }
                    ) {
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeInt(if (height == null) 0 else 1)
                        height?.let {
                            parcel.writeInt(it)
                        }

                        parcel.writeInt(if (width == null) 0 else 1)
                        width?.let {
                            parcel.writeInt(it)
                        }

                        parcel.writeString(preview)
                        parcel.writeString(conversionFileUrl)
                        // ppt defaults to Ppt() but may be null, so a flag comes before the inline
                        // Ppt and the reader builds one only after a non-zero flag.
                        parcel.writeInt(if (ppt == null) 0 else 1)
                        ppt?.let {
                            it.writeToParcel(parcel, flags)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<ConvertedFileList> {
                        override fun createFromParcel(parcel: Parcel): ConvertedFileList {
                            return ConvertedFileList(parcel)
                        }

                        override fun newArray(size: Int): Array<ConvertedFileList?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * Holds a scene name and an optional Ppt, and is written inside AgoraResource's scenes
             * block.
             */
            data class Scenes(
                @SerializedName("name")
                var name: String? = null,
                @SerializedName("ppt")
                var ppt: Ppt? = Ppt()
            ) : Parcelable {
                /**
                 * Reads the name, then a presence int, then a Ppt only if that int is non-zero.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { Ppt(parcel) }
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    parcel.writeInt(if (ppt == null) 0 else 1)
                    ppt?.let {
                        it.writeToParcel(parcel, flags)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Scenes> {
                    override fun createFromParcel(parcel: Parcel): Scenes {
                        return Scenes(parcel)
                    }

                    override fun newArray(size: Int): Array<Scenes?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * ConvertedFileList and Scenes both write this type inline after their own presence
             * flag, so any change to its layout affects both readers.
             */
            data class Ppt(
                @SerializedName("width")
                var width: Int? = null,
                @SerializedName("height")
                var height: Int? = null,
                @SerializedName("src")
                var src: String? = null,
                @SerializedName("previewURL")
                var previewURL: String? = null
            ) : Parcelable {
                /**
                 * Reads width and height as flag-then-value Ints, then src and previewURL. For
                 * example, width 1024 arrives as 1 then 1024.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString()
                ) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(if (width == null) 0 else 1)
                    width?.let {
                        parcel.writeInt(it)
                    }

                    parcel.writeInt(if (height == null) 0 else 1)
                    height?.let {
                        parcel.writeInt(it)
                    }

                    parcel.writeString(src)
                    parcel.writeString(previewURL)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Ppt> {
                    override fun createFromParcel(parcel: Parcel): Ppt {
                        return Ppt(parcel)
                    }

                    override fun newArray(size: Int): Array<Ppt?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * Holds a conversion type and a nullable preview Boolean, and is written inline in
             * AgoraResource after the conversion flag.
             */
            data class Conversion(
                @SerializedName("type")
                var type: String? = null,
                @SerializedName("preview")
                var preview: Boolean? = null
            ) : Parcelable {
                /**
                 * Reads type, then the preview flag; only when that flag is non-zero does it read
                 * the 1/0 value, so null, false and true all survive.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
                ) {
                }

                /**
                 * Writes preview as presence then value, so false becomes 1 then 0 and null
                 * becomes a lone 0.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(type)
                    parcel.writeInt(if (preview == null) 0 else 1)
                    preview?.let {
                        parcel.writeInt(if (it) 1 else 0)
                    }
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<Conversion> {
                    override fun createFromParcel(parcel: Parcel): Conversion {
                        return Conversion(parcel)
                    }

                    override fun newArray(size: Int): Array<Conversion?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * A data class for holding teacher data
     *
     * @property firstName
     * @property lastName
     * @property umlId
     * @property email
     * @property phone
     * @property photo
     * @property description
     * @property tenant
     * @property createdAt
     * @property updatedAt
     * @property _v
     * @property id
     * @property _Id
     */
    data class Teacher(
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("uml_id")
        var umlId: String? = null,
        @SerializedName("email")
        var email: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("photo")
        var photo: String? = null,
        @SerializedName("description")
        var description: String? = null,
        @SerializedName("tenant")
        var tenant: String? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("updatedAt")
        var updatedAt: String? = null,
        @SerializedName("__v")
        var _v: String? = null,
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("_id")
        var _Id: String? = null
    ) : Parcelable {
        /**
         * Reads thirteen strings in writer order, firstName through _Id. No values are flagged,
         * because writeString already keeps nulls. Data reads these only after a non-zero teacher
         * presence flag.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        ) {
        }

        /**
         * Writes the thirteen strings in declaration order. umlId and _v take their JSON values
         * from the keys "uml_id" and "__v", so renaming either property does not change the JSON
         * mapping.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(firstName)
            parcel.writeString(lastName)
            parcel.writeString(umlId)
            parcel.writeString(email)
            parcel.writeString(phone)
            parcel.writeString(photo)
            parcel.writeString(description)
            parcel.writeString(tenant)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeString(_v)
            parcel.writeString(id)
            parcel.writeString(_Id)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Teacher> {
            override fun createFromParcel(parcel: Parcel): Teacher {
                return Teacher(parcel)
            }

            override fun newArray(size: Int): Array<Teacher?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Android uses this CREATOR to rebuild a Data that was placed in a Parcel, going through the
    // Parcel constructor above. newArray gives a null-filled array of the requested size.
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
