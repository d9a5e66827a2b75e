/*
 * Holds the Gson-mapped model of a class session and passes it between Android components as a
 * Parcel. Gson fills Classes and its nested ReferringEntity, ChapterMeta, Topics, SubTopics and
 * Media types from the JSON keys named in each @SerializedName. Each type's writeToParcel flattens
 * it field by field. Its Parcel constructor, reached through its CREATOR, reads the same fields
 * back in the same order. Nested objects go either through writeParcelable, which records their
 * class, or inline as a count followed by each element's own output. The outer Data type carries
 * no state of its own.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Writes and reads nothing, so a parcel round trip gives a new, empty Data; Classes is nested here
 * only by name and is not part of Data's payload.
 */
class Data() : Parcelable {

    constructor(parcel: Parcel) : this()

    /**
     * Left empty to match the Parcel constructor above, which reads nothing; a field added here
     * needs a matching read there at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Zero means the payload holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR; naming the companion object
     * CREATOR makes Kotlin emit that field on Data.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Lets the framework allocate typed arrays of Data; slots start as null and are filled by
         * createFromParcel.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One class record: identifiers and time strings kept as plain strings, plus nested notes,
     * media, referring chapter and chapter metadata. Every property is nullable and starts null,
     * so a JSON object missing a key leaves that property null.
     */
    class Classes(): Parcelable {

        companion object CREATOR : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                return Classes(parcel)
            }

            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }

        @SerializedName("_id")
        var _id: String? = null

        @SerializedName("student")
        var student: String? = null

        @SerializedName("teacher")
        var teacher: String? = null

        @SerializedName("classEnd")
        var classEnd:String?=null

        @SerializedName("classStart")
        var classStart: String? = null

        @SerializedName("classNumber")
        var classNumber:String? = null

        /**
         * Private, so only Gson or the Parcel constructor sets it; a null list is written by
         * writeTypedList as a -1 length and comes back as null from createTypedArrayList.
         */
        @SerializedName("notes")
        private var notes: ArrayList<Notes>? = null

        @SerializedName("media")
        private var media:Media? = null

        @SerializedName("referringEntity")
        var referringEntity: ReferringEntity? = null

        @SerializedName("isDeleted")
        var isDeleted: Boolean? = null

        @SerializedName("createdAt")
        var createdAt: String? = null

        @SerializedName("updatedAt")
        var updatedAt: String? = null

        /**
         * Filled from the JSON key _v, not v.
         */
        @SerializedName("_v")
        var v: Long?= null

        @SerializedName("chapterID")
        var chapterID:String? = null

        @SerializedName("learnTimeSpent")
        var learnTimeSpent:Long? = null

        @SerializedName("chapterStartedAt")
        var chapterStartedAt:String? = null

        @SerializedName("chapterReachedAt")
        var chapterReachedAt:String? = null

        /**
         * A second identifier, from the key id, separate from _id above; both are parceled.
         */
        @SerializedName("id")
        private var id:String? = null

        @SerializedName("chapterMeta")
        var chapterMeta:ChapterMeta? = null


        /**
         * The chapter the class refers to; its parcel form is just the two strings in declared
         * order.
         */
        data class ReferringEntity(@SerializedName("chapterName")
                                   var chapterName: String? = null,
                                   @SerializedName("chapterID")
                                   var chapterID: String? = null

        ):Parcelable{
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString()) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(chapterName)
                parcel.writeString(chapterID)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ReferringEntity> {
                override fun createFromParcel(parcel: Parcel): ReferringEntity {
                    return ReferringEntity(parcel)
                }

                override fun newArray(size: Int): Array<ReferringEntity?> {
                    return arrayOfNulls(size)
                }
            }

        }

        /**
         * Reads fields in exactly the order writeToParcel writes them. A Parcel has no field
         * names, so swapping two lines in either method shifts every later read onto the wrong
         * data.
         */
        constructor(parcel: Parcel) : this() {
            _id = parcel.readString()
            student = parcel.readString()
            teacher = parcel.readString()
            classEnd = parcel.readString()
            classStart = parcel.readString()
            classNumber = parcel.readString()
            notes = parcel.createTypedArrayList(Notes.CREATOR)
            // readParcelable reads the class name that writeParcelable stored and loads its
            // creator with this loader; a media written as null comes back as null.
            media = parcel.readParcelable(Media::class.java.classLoader)
            referringEntity = parcel.readParcelable(ReferringEntity::class.java.classLoader)
            // readValue returns the boxed value written by writeValue, or null when null was
            // written; the safe cast keeps that null instead of throwing.
            isDeleted = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            createdAt = parcel.readString()
            updatedAt = parcel.readString()
            // Same nullable boxing as isDeleted; a stored 3L comes back as a Long 3.
            v = parcel.readValue(Long::class.java.classLoader) as? Long
            chapterID = parcel.readString()
            learnTimeSpent = parcel.readValue(Long::class.java.classLoader) as? Long
            chapterStartedAt = parcel.readString()
            chapterReachedAt = parcel.readString()
            id = parcel.readString()
            chapterMeta = parcel.readParcelable(ChapterMeta::class.java.classLoader)
        }

        /**
         * Must mirror the Parcel constructor's read order one to one. Nested Parcelables written
         * here carry their class name, unlike the inlined lists in Media and ChapterMeta.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(student)
            parcel.writeString(teacher)
            parcel.writeString(classEnd)
            parcel.writeString(classStart)
            parcel.writeString(classNumber)
            // Writes a length prefix and then each Notes item without its class name, so the
            // reader must call Notes.CREATOR directly, as createTypedArrayList does.
            parcel.writeTypedList(notes)
            parcel.writeParcelable(media, flags)
            parcel.writeParcelable(referringEntity, flags)
            // writeValue tags the value with its type, so a null Boolean survives the round trip,
            // which writeInt could not express.
            parcel.writeValue(isDeleted)
            parcel.writeString(createdAt)
            parcel.writeString(updatedAt)
            parcel.writeValue(v)
            parcel.writeString(chapterID)
            parcel.writeValue(learnTimeSpent)
            parcel.writeString(chapterStartedAt)
            parcel.writeString(chapterReachedAt)
            parcel.writeString(id)
            parcel.writeParcelable(chapterMeta, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Chapter details with subject, exam and a topic tree. topics defaults to an empty list
         * and is written as a count, so it must be non-null whenever writeToParcel runs.
         */
        data class ChapterMeta(@SerializedName("_id")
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
                               @SerializedName("topics")
                               var topics: ArrayList<Topics> = ArrayList()):Parcelable{

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                arrayListOf<Topics>().apply {
                    // Count written by writeToParcel. For two topics this reads 2, and the loop
                    // then consumes two Topics payloads laid out back to back; zero gives an empty
                    // list.
                    val size = parcel.readInt()
                    for (i in 0 until size) add(Topics.CREATOR.createFromParcel(parcel))
                }) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Id)
                parcel.writeString(chapterID)
                parcel.writeString(chapterName)
                parcel.writeString(subjectId)
                parcel.writeString(subjectname)
                parcel.writeString(examName)
                parcel.writeString(examGrade)
                // The count goes first so the reader knows how many Topics payloads follow; they
                // are written inline without class names.
                parcel.writeInt(topics.size)
                topics.forEach{ it.writeToParcel(parcel, flags)}
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ChapterMeta> {
                override fun createFromParcel(parcel: Parcel): ChapterMeta {
                    return ChapterMeta(parcel)
                }

                override fun newArray(size: Int): Array<ChapterMeta?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * One topic and its subtopics, parceled the same way as ChapterMeta: strings, then a
             * count, then the items.
             */
            data class Topics(@SerializedName("_id")
                              var Id: String? = null,
                              @SerializedName("topicID")
                              var topicID: String? = null,
                              @SerializedName("topicName")
                              var topicName: String? = null,
                              @SerializedName("subTopics")
                              var subTopics: ArrayList<SubTopics> = ArrayList()):Parcelable{
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    arrayListOf<SubTopics>().apply{
                        // A topic with three subtopics writes 3 and then three string triples;
                        // this loop reads them back through SubTopics.CREATOR.
                        val size= parcel.readInt()
                        for(i in 0 until size) add(SubTopics.CREATOR.createFromParcel(parcel))
                    }) {
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(Id)
                    parcel.writeString(topicID)
                    parcel.writeString(topicName)
                    parcel.writeInt(subTopics.size)
                    subTopics.forEach{it.writeToParcel(parcel, flags)}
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
                 * Leaf of the topic tree; parceled as three strings in declared order.
                 */
                data class SubTopics(@SerializedName("_id")
                                     var Id: String? = null,
                                     @SerializedName("subTopicID")
                                     var subTopicID: String? = null,
                                     @SerializedName("subTopicName")
                                     var subTopicName: String? = null):Parcelable{
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()) {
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
         * Media attached to a class: a list of Notes and an id. The list comes before the id in
         * both parcel methods, and that order has to stay matched.
         */
        data class Media (@SerializedName("notes")
                          var notes: ArrayList<Notes> = ArrayList(),
                          @SerializedName("id")
                          var id: String? = null):Parcelable{
            constructor(parcel: Parcel) : this(
                arrayListOf<Notes>().apply{
                    // Reads the count written first; with 0 the loop is skipped and the next read
                    // string is id.
                    val size= parcel.readInt()
                    for(i in 0 until size) add(Notes.CREATOR.createFromParcel(parcel))
                },
                parcel.readString()
            ) {
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Unlike Classes.notes, which uses writeTypedList, this list is written as a plain
                // count followed by each Notes item's own writeToParcel output, so the two lists
                // are read back by different code.
                parcel.writeInt(notes.size)
                notes.forEach{it.writeToParcel(parcel, flags)}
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

    }
}
