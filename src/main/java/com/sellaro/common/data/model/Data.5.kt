/*
 * Models an API response that holds an AgoraResource with conversion settings and a list of
 * scenes, where each scene has optional slide size and URLs, and lets it pass through Android
 * Parcels. Gson fills the private fields by their serialized names. Each class writes its fields
 * in a fixed order, and its Parcel constructor reads them back in that same order, so both sides
 * must change together. Nullable nested objects and nullable Int or Boolean values are preceded by
 * an int flag, 0 for absent and 1 for present. Converters turns string lists into JSON text and
 * back for Room columns.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 *  Api Response Data model
 */

data class Data(
    @SerializedName("agora_resource")
    private var agora_resource: Classes.Notes.AgoraResource?=null,
) : Parcelable {
    /**
     * Reads what writeToParcel below wrote with writeParcelable, a class name followed by the
     * body, so the AgoraResource class loader is supplied to resolve it; a written null comes back
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(Classes.Notes.AgoraResource::class.java.classLoader)
    ) {
    }

    /**
     * Parcels only its name, so the nested Notes and AgoraResource types are never written by a
     * Classes instance.
     */
    data class Classes(
        @SerializedName("name")
        private var name: String?,
    ) : Parcelable {
        /**
         * Reads the single string that writeToParcel writes.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()
        ) {
        }


        /**
         * Like Classes, parcels only its own string field and nothing from its nested types.
         */
        data class Notes(
            @SerializedName("title")
            private var title: String?=null,
        ) : Parcelable {
            constructor(parcel: Parcel) : this(
                parcel.readString()
            ) {
            }

            /**
             * scenes has no default, so code that builds one directly must pass a list or null.
             */
            data class AgoraResource(
                @SerializedName("conversion")
                private var conversion: Conversion?=null,
                @SerializedName("scenes")
                private var scenes: ArrayList<Scenes>?
            ) : Parcelable {
                /**
                 * Reads the flag and then the Conversion body in place through its CREATOR, with
                 * no class name in the stream, followed by the scene list, which is null when
                 * writeTypedList was given null.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else Conversion.CREATOR.createFromParcel(parcel),
                    parcel.createTypedArrayList(Scenes)
                ) {
                }

                data class Conversion(
                    @SerializedName("type")
                    var type: String?=null,
                    @SerializedName("preview")
                    var preview: Boolean?=null
                ) : Parcelable {
                    // A presence flag precedes the nullable preview value
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0
                    ) {
                    }

                    /**
                     * The flag lets null be told apart from false; for example, preview false
                     * writes 1 then 0, and null writes only 0.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(type)
                        val preview = this.preview
                        if (preview == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(if (preview) 1 else 0)
                        }
                    }

                    /**
                     * No file descriptors are written, so the flags are zero; the same holds for
                     * every class here.
                     */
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


                /**
                 * Describes one slide: its pixel size and two URL strings.
                 */
                data class Ppt(
                    @SerializedName("width")
                    var width: Int?=null,
                    @SerializedName("height")
                    var height: Int?=null,
                    @SerializedName("src")
                    var src: String?=null,
                    @SerializedName("previewURL")
                    var previewURL: String?=null
                ) : Parcelable {
                    // Each nullable Int is preceded by a presence flag
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString()
                    ) {
                    }

                    /**
                     * Example: width 800 and height null write 1, 800, then 0, then src and
                     * previewURL, and the constructor above reads the same sequence.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        val width = this.width
                        if (width == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(width)
                        }
                        val height = this.height
                        if (height == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            parcel.writeInt(height)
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
                 * ppt defaults to an empty Ppt rather than null, so a scene built without one
                 * still parcels flag 1 followed by an all-absent Ppt.
                 */
                data class Scenes(
                    @SerializedName("name")
                    var name: String?=null,
                    @SerializedName("ppt")
                    var ppt: Ppt?=Ppt(),
                ) : Parcelable {
                    constructor(parcel: Parcel) : this(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else Ppt.CREATOR.createFromParcel(parcel)
                    ) {
                    }

                    /**
                     * ppt is written inline through its own writeToParcel instead of
                     * writeParcelable, which matches the constructor reading it through
                     * Ppt.CREATOR.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(name)
                        val ppt = this.ppt
                        if (ppt == null) {
                            parcel.writeInt(0)
                        } else {
                            parcel.writeInt(1)
                            ppt.writeToParcel(parcel, flags)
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
                 * The order here, a flag, the conversion, then the typed list, must match the
                 * AgoraResource Parcel constructor exactly, or later reads shift onto the wrong
                 * bytes.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    val conversion = this.conversion
                    if (conversion == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        conversion.writeToParcel(parcel, flags)
                    }
                    // writeTypedList writes a count and then each Scenes body without class names,
                    // and a null list is written as count -1.
                    parcel.writeTypedList(scenes)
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
            }

            /**
             * Only the title travels; the nested types are not included.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion must be named CREATOR so Android can find it as the static creator
             * field when unparcelling.
             */
            companion object CREATOR : Parcelable.Creator<Notes> {
                override fun createFromParcel(parcel: Parcel): Notes {
                    return Notes(parcel)
                }

                override fun newArray(size: Int): Array<Notes?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                return Classes(parcel)
            }

            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Room calls these two methods to store a list of strings as one text column and rebuild it on
     * read.
     */
    class Converters {

        @TypeConverter
        fun fromString(value: String?): ArrayList<String>? {
            // The TypeToken keeps the generic element type, which would otherwise be erased, so
            // Gson builds an ArrayList of strings instead of raw objects.
            val listType: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            // A null column value yields null; text such as ["a","b"] yields a two-element list.
            return Gson().fromJson(value, listType)
        }

        @TypeConverter
        fun fromList(list: ArrayList<String?>?): String? {
            val gson = Gson()
            // A null list serializes to the JSON literal null, which fromString turns back into
            // null.
            return gson.toJson(list)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the class name and then the body, or a null marker when agora_resource is null.
        parcel.writeParcelable(agora_resource, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Entry point Android uses to rebuild a Data and to allocate arrays of it.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }
}
