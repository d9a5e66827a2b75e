/*
 * Models a class-session record that Gson fills from the JSON keys named in the @SerializedName
 * annotations, and that Android can pass between components as a Parcelable. The outer Data type
 * has no fields and writes nothing to a parcel; the payload is the nested Classes data class.
 * Classes is rebuilt by its secondary constructor, which must read values in exactly the order
 * writeToParcel writes them. A Parcel has no field names, so any mismatch shifts every later read.
 * Nested model types are written and read through their own writeToParcel and CREATOR, so their
 * layouts become part of this one.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Holds no state: writeToParcel adds no bytes, and describeContents reports no special contents.
 */
class Data() : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Double fields startDate, startTime, endTime and endDate go through the parcel unchanged.
     * The three String lists and the two object lists are non-null, so only the nullable
     * properties carry a presence flag.
     */
    data class Classes(
        @SerializedName("id") var id: String?,
        @SerializedName("subject") var subject: String?,
        @SerializedName("name") var name: String?,
        @SerializedName("teacher") var teacher: Teacher?,
        @SerializedName("startDate") var startDate: Double,
        @SerializedName("startTime") var startTime: Double,
        @SerializedName("endTime") var endTime: Double,
        @SerializedName("objectives") var objectives: List<String>,
        @SerializedName("timeDuration") var timeDuration: Float?,
        @SerializedName("exams") var exams: List<String>,
        @SerializedName("boards") var boards: List<String>,
        @SerializedName("global") var global: Boolean,
        @SerializedName("status") var status: String?,
        @SerializedName("notes") var notes: ArrayList<Notes>,
        @SerializedName("featureDescription") var featureDescription: String?,
        @SerializedName("isFeatured") var isFeatured: Boolean,
        @SerializedName("endDate") var endDate: Double,
        @SerializedName("subscription") var subscription: String?,
        @SerializedName("meeting") var meeting: Meeting?,
        @SerializedName("language") var language: String?,
        @SerializedName("recording") var recording: Recording?,
        @SerializedName("meetingStatus") var meetingStatus: String?,
        @SerializedName("createdBy") var createdBy: String?,
        @SerializedName("updatedBy") var updatedBy: String?,
        @SerializedName("chapterMeta") var chapterMeta: ArrayList<ChapterMeta>,
        @SerializedName("media") var media: Media?,
        @SerializedName("isDraft") var isDraft: Boolean?,
        @SerializedName("createdAt") var createdAt: String?,
        @SerializedName("classtype") var classtype: String?,
        @SerializedName("classStatus") var classStatus: String?,
        @SerializedName("cancelClassReason") var cancelClassReason: String?,
        @SerializedName("classSubStatus") var classSubStatus: String?,
        @SerializedName("applicablegrade") var applicablegrade: String?,
        @SerializedName("classEnrollementCount") var classEnrollementCount: Int?,
        @SerializedName("isRegisteredForClass") var isRegisteredForClass: Boolean
    ) : Parcelable {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present).
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Teacher.CREATOR.createFromParcel(parcel),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.createStringArrayList() as List<String>,
            if (parcel.readInt() == 0) null else parcel.readFloat(),
            parcel.createStringArrayList() as List<String>,
            parcel.createStringArrayList() as List<String>,
            parcel.readInt() != 0,
            parcel.readString(),
            ArrayList<Notes>().also { list ->
                repeat(parcel.readInt()) {
                    // Each Notes entry is read by its own CREATOR, which must consume exactly the
                    // bytes Notes.writeToParcel wrote, or the next field is misread.
                    list.add(Notes.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Meeting.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Recording.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            ArrayList<ChapterMeta>().also { list ->
                repeat(parcel.readInt()) {
                    // Same pattern as notes: the count written in writeToParcel decides how many
                    // ChapterMeta entries are read, and a count of 0 gives an empty list, not
                    // null.
                    list.add(ChapterMeta.CREATOR.createFromParcel(parcel))
                }
            },
            if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readInt() != 0
        )

        // Writes fields in declaration order, which the parcel constructor mirrors read for read.
        // Adding, removing or reordering a field means changing both in step.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(subject)
            parcel.writeString(name)
            // Copied into a local val so the null check can smart-cast it, since a mutable var
            // property cannot be smart-cast directly.
            val teacher = this.teacher
            if (teacher == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                teacher.writeToParcel(parcel, flags)
            }
            parcel.writeDouble(startDate)
            parcel.writeDouble(startTime)
            parcel.writeDouble(endTime)
            // writeStringList stores the size and then each string, which matches
            // createStringArrayList on the read side.
            parcel.writeStringList(objectives)
            // A null timeDuration writes only the flag 0. For 1.5 the parcel gets 1 and then 1.5,
            // and the reader takes the float only after seeing 1.
            val timeDuration = this.timeDuration
            if (timeDuration == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeFloat(timeDuration)
            }
            parcel.writeStringList(exams)
            parcel.writeStringList(boards)
            // Booleans travel as ints, 1 for true and 0 for false, and are read back with
            // readInt() != 0.
            parcel.writeInt(if (global) 1 else 0)
            parcel.writeString(status)
            // The size goes first so the reader knows how many Notes to create; an empty list
            // writes just 0.
            parcel.writeInt(notes.size)
            for (note in notes) {
                note.writeToParcel(parcel, flags)
            }
            parcel.writeString(featureDescription)
            parcel.writeInt(if (isFeatured) 1 else 0)
            parcel.writeDouble(endDate)
            parcel.writeString(subscription)
            val meeting = this.meeting
            if (meeting == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                meeting.writeToParcel(parcel, flags)
            }
            parcel.writeString(language)
            val recording = this.recording
            if (recording == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                recording.writeToParcel(parcel, flags)
            }
            parcel.writeString(meetingStatus)
            parcel.writeString(createdBy)
            parcel.writeString(updatedBy)
            parcel.writeInt(chapterMeta.size)
            for (meta in chapterMeta) {
                meta.writeToParcel(parcel, flags)
            }
            val media = this.media
            if (media == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                media.writeToParcel(parcel, flags)
            }
            // A nullable Boolean uses up to two ints. Null writes 0, false writes 1 then 0, and
            // true writes 1 then 1; the reader maps these back to null, false and true.
            val isDraft = this.isDraft
            if (isDraft == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (isDraft) 1 else 0)
            }
            parcel.writeString(createdAt)
            parcel.writeString(classtype)
            parcel.writeString(classStatus)
            parcel.writeString(cancelClassReason)
            parcel.writeString(classSubStatus)
            parcel.writeString(applicablegrade)
            // For a count of 25 the parcel gets 1 then 25, and for null it gets only 0, so a real
            // count of 0 stays distinct from null.
            val classEnrollementCount = this.classEnrollementCount
            if (classEnrollementCount == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(classEnrollementCount)
            }
            // This is the last value written and the last value read; nothing follows it in the
            // layout.
            parcel.writeInt(if (isRegisteredForClass) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        // Named CREATOR because the Android Parcelable framework looks up a static field of that
        // name to rebuild instances.
        companion object CREATOR : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                return Classes(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, for the framework to fill.
             */
            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }

        // Holds a single optional id, which defaults to null when the class is constructed without
        // arguments.
        data class Assignment(@SerializedName("id") var id: String? = null) : Parcelable {
            /**
             * readString returns the value that writeToParcel wrote, including null when id was
             * null.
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

            companion object CREATOR : Parcelable.Creator<Assignment> {
                override fun createFromParcel(parcel: Parcel): Assignment {
                    return Assignment(parcel)
                }

                override fun newArray(size: Int): Array<Assignment?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
