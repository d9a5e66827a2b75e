/*
 * Defines Gson-mapped models that can also be written to and rebuilt from an Android Parcel.
 * Recording, RecordingFiles and RecordDetails each write their fields in a fixed order in
 * writeToParcel, and their CREATOR reads them back in exactly that order. Nullable numbers are
 * written as a 0/1 presence flag followed by the value. Nullable lists are written as a flag, then
 * the size, then each element through the element's own writeToParcel. Any change to one side's
 * field order must be made on the other side too, or every later read gets shifted.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Data : Parcelable {

    /**
     * Android rebuilds instances through this static CREATOR; reading the parcel itself is handed
     * to the Data(parcel) constructor.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            // The returned slots are all null until the caller fills them.
            return arrayOfNulls(size)
        }
    }

    class Classes : Parcelable {
        /**
         * Works like Data's CREATOR, handing the parcel to the Classes(parcel) constructor.
         */
        companion object CREATOR : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                return Classes(parcel)
            }

            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }

        @SerializedName("startTime")
        private var startTime: Double = 0.0

        @SerializedName("endTime")
        private var endTime: Double = 0.0

        @SerializedName("status")
        private var status: String? = null

        /**
         * The list defaults are empty lists, but the parcel format keeps null and empty apart, so
         * either state can come back after a round trip.
         */
        data class Recording(
            @SerializedName("recording_count")
            var recordingCount: Int? = null,
            @SerializedName("recording_files")
            var recordingFiles: List<RecordingFiles>? = mutableListOf(),
            @SerializedName("s3_shared_url")
            var s3SharedUrl: List<SharedUrl>? = mutableListOf()
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Recording> {
                override fun createFromParcel(parcel: Parcel): Recording {
                    // The second readInt runs only when the flag is non-zero; a count of 3 is
                    // stored as 1, 3, and null is stored as a single 0.
                    val recordingCount = if (parcel.readInt() == 0) null else parcel.readInt()
                    // Lists are written as a presence flag, then the size, then the items
                    val recordingFiles = if (parcel.readInt() != 0) {
                        // The size comes from writeToParcel; a list written as 1, 0 comes back as
                        // an empty list, not null.
                        val len = parcel.readInt()
                        mutableListOf<RecordingFiles>().apply {
                            repeat(len) {
                                // The companion object is named CREATOR, so its method can be
                                // called through the class name.
                                add(RecordingFiles.createFromParcel(parcel))
                            }
                        }
                    } else null
                    val s3SharedUrl = if (parcel.readInt() != 0) {
                        val len = parcel.readInt()
                        mutableListOf<SharedUrl>().apply {
                            repeat(len) {
                                // SharedUrl's creator must read exactly the fields SharedUrl
                                // writes, or the next element starts at the wrong place.
                                add(SharedUrl.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else null
                    return Recording(recordingCount, recordingFiles, s3SharedUrl)
                }

                override fun newArray(size: Int): Array<Recording?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                // Zero means the parcel holds no file descriptors.
                return 0
            }

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // The let block ends with writeInt, which returns Unit rather than null, so the
                // elvis branch runs only when the field itself is null.
                recordingCount?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it)
                } ?: parcel.writeInt(0)

                // A list of two files is written as 1, 2, the first file's fields, then the second
                // file's fields; null is written as just 0.
                recordingFiles?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for (file in it) {
                        file.writeToParcel(parcel, flags)
                    }
                } ?: parcel.writeInt(0)

                s3SharedUrl?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    for (shared in it) {
                        shared.writeToParcel(parcel, flags)
                    }
                } ?: parcel.writeInt(0)
            }

            data class RecordingFiles(
                @SerializedName("recordId")
                var recordId: String? = null,

                @SerializedName("appId")
                var appId: String? = null,

                @SerializedName("roomUuid")
                var roomUuid: String? = null,

                @SerializedName("startTime")
                var startTime: Long? = null,

                @SerializedName("endTime")
                var endTime: Long? = null,

                @SerializedName("resourceId")
                var resourceId: String? = null,

                @SerializedName("sid")
                var sid: String? = null,

                @SerializedName("recordUid")
                var recordUid: String? = null,

                @SerializedName("type")
                var type: Int? = null,

                @SerializedName("status")
                var status: String? = null,

                @SerializedName("url")
                var url: String? = null,

                @SerializedName("recordDetails")
                var recordDetails: List<RecordDetails>? = mutableListOf(),

                @SerializedName("webRecordUrlQuery")
                var webRecordUrlQuery: String? = null
            ) : Parcelable {

                /**
                 * The write order is three strings, two flagged Longs, three strings, a flagged
                 * Int, two strings, the flagged details list, then one last string.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // writeString accepts null, so string fields need no presence flag.
                    parcel.writeString(recordId)
                    parcel.writeString(appId)
                    parcel.writeString(roomUuid)
                    // A startTime of 5000 is written as Int 1 followed by Long 5000; null writes
                    // only the 0 flag.
                    startTime?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                    } ?: parcel.writeInt(0)
                    endTime?.let {
                        parcel.writeInt(1)
                        parcel.writeLong(it)
                    } ?: parcel.writeInt(0)
                    parcel.writeString(resourceId)
                    parcel.writeString(sid)
                    parcel.writeString(recordUid)
                    type?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it)
                    } ?: parcel.writeInt(0)
                    parcel.writeString(status)
                    parcel.writeString(url)
                    // Each detail writes only its url, so a list of n details adds n strings after
                    // the flag and size.
                    recordDetails?.let {
                        parcel.writeInt(1)
                        parcel.writeInt(it.size)
                        for (details in it) {
                            details.writeToParcel(parcel, flags)
                        }
                    } ?: parcel.writeInt(0)
                    // Because this comes after the variable-length list, it is read correctly only
                    // if the list was fully consumed.
                    parcel.writeString(webRecordUrlQuery)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<RecordingFiles> {
                    override fun createFromParcel(parcel: Parcel): RecordingFiles {
                        // Kotlin evaluates the arguments left to right, so their order must match
                        // the order of the writes in writeToParcel.
                        return RecordingFiles(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            if (parcel.readInt() == 0) null else parcel.readLong(),
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() != 0) {
                                // Reads exactly the number of RecordDetails that was written,
                                // leaving the parcel at the final webRecordUrlQuery string.
                                val len = parcel.readInt()
                                mutableListOf<RecordDetails>().apply {
                                    repeat(len) {
                                        add(RecordDetails.createFromParcel(parcel))
                                    }
                                }
                            } else null,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<RecordingFiles?> {
                        // Returns slots for the framework to fill.
                        return arrayOfNulls(size)
                    }
                }

                data class RecordDetails(
                    @SerializedName("url")
                    var url: String? = null
                ) : Parcelable {
                    companion object CREATOR : Parcelable.Creator<RecordDetails> {
                        override fun createFromParcel(parcel: Parcel): RecordDetails {
                            // Reads the single string written by writeToParcel below; it may be
                            // null.
                            return RecordDetails(parcel.readString())
                        }

                        override fun newArray(size: Int): Array<RecordDetails?> {
                            return arrayOfNulls(size)
                        }
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        // This string is the whole parcel form of a RecordDetails.
                        parcel.writeString(url)
                    }
                }
            }

        }

    }
}
