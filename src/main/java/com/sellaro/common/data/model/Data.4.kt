/*
 * Declares Gson-mapped models that also implement Android's Parcelable, so parsed JSON objects can
 * be passed through a Parcel. Each Parcelable writes its fields in a fixed order in writeToParcel,
 * and its companion CREATOR reads them back in that same order. Nullable numbers, booleans and
 * nested objects get an int presence flag first, so a reader knows whether a value follows. Nested
 * objects are written inline inside their parent's stream, so each parent's read order depends on
 * its children's write order. Data itself has no fields, so its round trip writes and reads
 * nothing.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data declares no properties, so writeToParcel has nothing to write and its Creator returns a
 * fresh instance without reading.
 */
class Data() : Parcelable {

    /**
     * Returning 0 means no file descriptors are held in the parcelled content.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    /**
     * Stream layout is status, id, then an int flag, followed by Meeting's four strings only when
     * the flag is 1.
     */
    class Classes() : Parcelable {

        @SerializedName("status")
        private var status: String? = null

        @SerializedName("id")
        private var id: String? = null

        @SerializedName("meeting")
        private var meeting: Meeting? = null

        /**
         * All four properties are nullable strings, and Parcel.writeString/readString handle null
         * directly, so no presence flags are needed here.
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

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(uuid)
                parcel.writeString(type)
                parcel.writeString(status)
            }

            /**
             * Arguments are read positionally into the constructor, matching the write order id,
             * uuid, type, status; reordering the properties means changing both sides.
             */
            class Creator : Parcelable.Creator<Meeting> {
                override fun createFromParcel(parcel: Parcel): Meeting {
                    return Meeting(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<Meeting?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Meeting> = Creator()
            }
        }

        /**
         * The JSON key is "_id" while the Kotlin property is Id; the parcel carries just this one
         * string.
         */
        data class Notes(
            @SerializedName("_id")
            var Id: String? = null
        ) : Parcelable {

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(Id)
            }

            /**
             * Hashes only Id, so a null Id hashes to 0.
             */
            override fun hashCode(): Int {
                var result = Id?.hashCode() ?: 0
                return result
            }

            /**
             * Every property has a default, so this() builds an instance with conversion and
             * taskProgress set to new objects, scenes set to an empty list, and everything else
             * null.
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

                // this() runs first so scenes already exists as an empty list to append to; every
                // field is then overwritten in exactly the order writeToParcel emits, so the
                // default conversion and taskProgress become null when their flag is 0.
                private constructor(parcel: Parcel) : this() {
                    // A present size of 42 arrives as the ints 1, 42; the 1 is non-zero, so the
                    // second read yields 42. A null size arrives as a single 0, and no second int
                    // is consumed.
                    size = if (parcel.readInt() == 0) null else parcel.readInt()
                    ext = parcel.readString()
                    resourceName = parcel.readString()
                    resourceUuid = parcel.readString()
                    // Booleans take two ints: the presence flag, then 1 for true or 0 for false.
                    converting = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    // When the flag is set, Conversion's fields follow inline and are consumed by
                    // its CREATOR before roomUuid is read.
                    conversion = if (parcel.readInt() == 0) null else Conversion.CREATOR.createFromParcel(parcel)
                    roomUuid = parcel.readString()
                    // The count comes first, and exactly that many Scenes are decoded; a count of
                    // 0 leaves the list empty.
                    repeat(parcel.readInt()) {
                        scenes.add(Scenes.CREATOR.createFromParcel(parcel))
                    }
                    url = parcel.readString()
                    previewUrl = parcel.readString()
                    updateTime = if (parcel.readInt() == 0) null else parcel.readInt()
                    convert = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    taskToken = parcel.readString()
                    taskUuid = parcel.readString()
                    taskProgress = if (parcel.readInt() == 0) null else TaskProgress.CREATOR.createFromParcel(parcel)
                    failedReason = parcel.readString()
                }

                // Nullable values are preceded by a presence flag: 0 for null, 1 for a value.
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The property is copied into a local val so Kotlin can smart-cast it to
                    // non-null; a mutable property cannot be smart-cast.
                    val size = this.size
                    if (size == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(size)
                    }
                    parcel.writeString(ext)
                    parcel.writeString(resourceName)
                    parcel.writeString(resourceUuid)
                    val converting = this.converting
                    if (converting == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (converting) 1 else 0)
                    }
                    val conversion = this.conversion
                    if (conversion == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        // Conversion writes its own fields directly into this parcel, so its
                        // layout must match what Conversion.CREATOR reads at the matching point in
                        // the constructor.
                        conversion.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(roomUuid)
                    // The list has no presence flag because scenes is non-null; only its length
                    // precedes the elements.
                    parcel.writeInt(scenes.size)
                    for (scene in scenes) {
                        scene.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(url)
                    parcel.writeString(previewUrl)
                    val updateTime = this.updateTime
                    if (updateTime == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(updateTime)
                    }
                    val convert = this.convert
                    if (convert == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (convert) 1 else 0)
                    }
                    parcel.writeString(taskToken)
                    parcel.writeString(taskUuid)
                    // The flag pattern matches conversion: 0 alone for null, or 1 followed by
                    // TaskProgress's inline fields.
                    val taskProgress = this.taskProgress
                    if (taskProgress == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        taskProgress.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(failedReason)
                }

                override fun describeContents(): Int {
                    return 0
                }

                // Delegates to the private Parcel constructor, which only code inside this class
                // can call.
                class Creator : Parcelable.Creator<AgoraResource> {
                    override fun createFromParcel(parcel: Parcel): AgoraResource {
                        return AgoraResource(parcel)
                    }

                    override fun newArray(size: Int): Array<AgoraResource?> {
                        return arrayOfNulls(size)
                    }
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<AgoraResource> = Creator()
                }
            }

            class Creator : Parcelable.Creator<Notes> {
                override fun createFromParcel(parcel: Parcel): Notes {
                    return Notes(parcel.readString())
                }

                override fun newArray(size: Int): Array<Notes?> {
                    return arrayOfNulls(size)
                }
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Notes> = Creator()
            }
        }

        /**
         * meeting stays null from this() unless the flag read here equals 1, mirroring the 0/1
         * flag written in writeToParcel.
         */
        private constructor(parcel: Parcel) : this() {
            status = parcel.readString()
            id = parcel.readString()
            if (parcel.readInt() == 1)
                meeting = Meeting.CREATOR.createFromParcel(parcel)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(status)
            parcel.writeString(id)

            // The local copy allows a smart cast, and the flag tells the reader whether Meeting's
            // four strings follow.
            val meeting = this.meeting
            if (meeting == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                meeting.writeToParcel(parcel, flags)
            }
        }

        class Creator : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                return Classes(parcel)
            }

            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Classes> = Creator()
        }
    }

    /**
     * Nothing is read because Data's writeToParcel writes nothing, so the stream stays aligned for
     * whatever comes after.
     */
    class Creator : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data()
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Data> = Creator()
    }
}
