/*
 * Models a Gson-mapped JSON response and makes every part of it Parcelable so it can move between
 * Android components. Data holds one Classes record, and Classes holds chapter and subject strings
 * plus an optional Notes. The types nested in Notes (Conversion with its Ppt pages, Scenes with
 * Streams and Stream, AgoraResource with TaskProgress and ConvertedFileList, and
 * ThumbnailS3LocationDetails) are separate types; Notes itself holds only one string. Each type
 * writes its fields in a fixed order and reads them back in that same order, so a type's writer
 * and reader must always change together. Nullable values use one of three encodings: a 0/1 int
 * flag before the value, Parcel.writeValue type tags, or writeParcelable class names. Each field
 * must be read with the same encoding it was written with.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Root of the response. The JSON key "class" is a reserved word in Kotlin, so SerializedName maps
 * it onto the property classes.
 */
data class Data(
    @SerializedName("class")
    val classes: Classes?
) : Parcelable {
    /**
     * Returns 0 because no type here writes file descriptors. Every describeContents below returns
     * 0 for the same reason.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable writes the runtime class name and then the fields, or only a null
        // marker, so a null classes comes back as null.
        parcel.writeParcelable(classes, flags)
    }

    /**
     * Naming the companion CREATOR gives Data a static CREATOR field. The framework looks this
     * field up by reflection when it rebuilds a Data from its class name.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            // The class loader must be able to resolve Classes, because readParcelable loads the
            // class by the name that writeParcelable stored.
            return Data(parcel.readParcelable(Classes::class.java.classLoader))
        }

        /**
         * Only allocates an empty array of the requested size. The framework fills it when it
         * reads typed arrays.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One class or chapter record: seven optional strings followed by optional notes.
     */
    data class Classes(
        @SerializedName("examGroups")
        val examGroups: String?,
        @SerializedName("contentLink")
        val contentLink: String?,

        @SerializedName("chapterId")
        val chapterId: String?,
        @SerializedName("chapterName")
        val chapterName: String?,

        @SerializedName("name")
        val name: String?,
        @SerializedName("subject")
        val subject: String?,
        @SerializedName("displaySubject")
        val displaySubject: String?,
        @SerializedName("notes")
        val notes: Notes?,
    ) : Parcelable {
        /**
         * Reads the seven strings in declaration order, then an int flag. A flag of 0 means notes
         * was null; any other value means a Notes body follows inline, with no class name, and is
         * decoded directly by Notes.CREATOR.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Notes.CREATOR.createFromParcel(parcel)
        )

        /**
         * Mirrors the Parcel constructor. All seven fields are strings, so reordering any two
         * writes would not fail; it would silently swap their values on read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(examGroups)
            parcel.writeString(contentLink)
            parcel.writeString(chapterId)
            parcel.writeString(chapterName)
            parcel.writeString(name)
            parcel.writeString(subject)
            parcel.writeString(displaySubject)
            // A 1 flag is followed by Notes' own fields written inline. This pairs with the flag
            // check on the last argument of the Parcel constructor.
            if (notes == null) parcel.writeInt(0) else {
                parcel.writeInt(1)
                notes.writeToParcel(parcel, flags)
            }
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

        /**
         * Holds a single private string. Kotlin nested classes keep no reference to the outer
         * instance, so every type declared inside Notes can exist without a Notes object.
         */
        data class Notes(
            @SerializedName("conversionFileUrl")
            private var conversionFileUrl: String? = null
        ) : Parcelable {

            /**
             * Writes exactly one string, and createFromParcel reads exactly one string back.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(conversionFileUrl)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Notes> {
                override fun createFromParcel(parcel: Parcel): Notes {
                    return Notes(parcel.readString())
                }

                override fun newArray(size: Int): Array<Notes?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * A list of converted pages plus an optional total. It has mutable private fields that
             * are filled either by Gson or by the Parcel constructor.
             */
            class Conversion : Parcelable {

                @SerializedName("pptResult")
                    private var pptResult: ArrayList<Ppt> = arrayListOf()
                @SerializedName("pptTotal")
                    private var pptTotal: Int? = null

                /**
                 * Returns the pptResult field itself, not a copy, so any change a caller makes to
                 * the list also changes what later writeToParcel calls write.
                 */
                fun getPdfResult(): ArrayList<Ppt> {
                    return pptResult
                }

                /**
                 * Starts with an empty list and a null total. The Parcel constructor delegates
                 * here first and then overwrites both fields.
                 */
                constructor()

                constructor(parcel: Parcel) : this() {
                    pptResult = arrayListOf()
                    // readTypedList expects the layout that writeTypedList produces: a count, then
                    // for each item a presence int followed by the item's fields. It fills the
                    // list that is passed in.
                    parcel.readTypedList(pptResult, Ppt.CREATOR)
                    // Example: a null total is written as a single 0 and read back as null. A
                    // total of 12 is written as 1 then 12; the first readInt returns 1, so the
                    // second readInt returns 12.
                    pptTotal = if (parcel.readInt() == 0) null else parcel.readInt()
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // writeTypedList calls each Ppt's writeToParcel, so the Ppt layout sits nested
                    // inside this one.
                    parcel.writeTypedList(pptResult)
                    if (pptTotal == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(pptTotal!!)
                    }
                }

                /**
                 * One converted page. Its ppt field can hold another Ppt, which forms a chain that
                 * is written and read recursively.
                 */
                class Ppt : Parcelable {

                    @SerializedName("width")
                    var width: Int? = null

                    @SerializedName("height")
                    var height: Int? = null

                    @SerializedName("conversionFileUrl")
                    var conversionFileUrl: String? = null

                    @SerializedName("preview")
                    var preview: String? = null

                    @SerializedName("ppt")
                    var ppt: Ppt? = null

                    constructor()

                    /**
                     * Reads in the exact order writeToParcel writes. Example: width 1920, height
                     * null and ppt null appear as ints 1, 1920, 0, then two strings, then 0.
                     */
                    constructor(parcel: Parcel) : this() {
                        width = if (parcel.readInt() == 0) null else parcel.readInt()
                        height = if (parcel.readInt() == 0) null else parcel.readInt()
                        conversionFileUrl = parcel.readString()
                        preview = parcel.readString()
                        // The nested Ppt is decoded through CREATOR with no class name, so the
                        // recursion goes as deep as the chain is long.
                        ppt = if (parcel.readInt() == 0) null else (Ppt.CREATOR.createFromParcel(parcel))
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (width == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(width!!)
                        }

                        if (height == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(height!!)
                        }
                        parcel.writeString(conversionFileUrl)
                        parcel.writeString(preview)
                        // The nested page is written inline after a 1 flag, matching the flag
                        // check in the Parcel constructor.
                        if (ppt == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            ppt?.writeToParcel(parcel, flags)
                        }
                    }

                    override fun describeContents() = 0

                    /**
                     * Used by readTypedList in Conversion, by the nested ppt read, and by
                     * ConvertedFileList.
                     */
                    companion object CREATOR : Parcelable.Creator<Ppt> {
                        override fun createFromParcel(parcel: Parcel): Ppt {

                            return Ppt(parcel)
                        }

                        override fun newArray(size: Int): Array<Ppt?> {
                            return arrayOfNulls(size)
                        }
                    }

                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * AgoraResource calls this creator directly after reading its presence flag for
                 * conversion.
                 */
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
             * A scene: a name, a list of Streams, a type, an optional nested Scenes and a prefix.
             */
            class Scenes : Parcelable {

                @SerializedName("name")
                var name: String? = null

                @SerializedName("streams")
                var streams: ArrayList<Streams> = arrayListOf()

                @SerializedName("sceneType")
                var sceneType: String? = null

                @SerializedName("scenes")
                var scenes: Scenes? = null

                @SerializedName("prefix")
                var prefix: String? = null


                constructor()

                constructor(parcel: Parcel) : this() {
                    name = parcel.readString()
                    // Builds a fresh list and fills it from the count-and-marker layout that
                    // writeTypedList writes for streams.
                    streams = arrayListOf<Streams>().apply {
                        parcel.readTypedList(this, Streams.CREATOR) }
                    sceneType = parcel.readString()
                    // readValue first reads a type tag. For a Parcelable it then reads the class
                    // name and the fields; for the null tag it returns null. The as? cast keeps
                    // the result typed as Scenes.
                    scenes = parcel.readValue(Scenes::class.java.classLoader) as? Scenes
                    prefix = parcel.readString()
                }

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(name)
                    // Each Streams item is written through its own writeToParcel, after a presence
                    // marker.
                    parcel.writeTypedList(streams)
                    parcel.writeString(sceneType)
                    // Unlike the 0/1 flags used elsewhere, writeValue stores a type tag and the
                    // class name. Reading it back therefore depends on Scenes' static CREATOR
                    // field.
                    parcel.writeValue(scenes)
                    parcel.writeString(prefix)
                }

                companion object CREATOR : Parcelable.Creator<Scenes> {
                    override fun createFromParcel(parcel: Parcel): Scenes {
                        return Scenes(parcel)
                    }

                    override fun newArray(size: Int): Array<Scenes?> {
                        return arrayOfNulls(size)
                    }
                }


              /**
               * Frame rate plus one Stream. Both fields are private and are set only by Gson or by
               * the Parcel constructor.
               */
              class Streams : Parcelable {

                    @SerializedName("fps")
                    private var fps: Int? = null

                    @SerializedName("stream")
                    private var stream: Stream? = null

                    constructor()

                    constructor(parcel: Parcel) : this() {
                        // readValue returns a boxed Integer or null, matching writeValue in
                        // writeToParcel. A flag-style readInt here would misread the type tag as
                        // the value.
                        fps = parcel.readValue(Int::class.java.classLoader) as? Int
                        // Decoded by class name through Stream's CREATOR. A null written by
                        // writeParcelable reads back as null.
                        stream = parcel.readParcelable(Stream::class.java.classLoader)
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeValue(fps)
                        parcel.writeParcelable(stream, flags)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Streams> {

                        override fun createFromParcel(parcel: Parcel): Streams {
                            return Streams(parcel)
                        }

                        override fun newArray(size: Int): Array<Streams?> {
                            return arrayOfNulls(size)
                        }
                    }

                }

                /**
                 * A media stream: a URL, optional dimensions and optional thumbnail location
                 * details.
                 */
                class Stream : Parcelable {


                    @SerializedName("url")
                    var url: String? = null

                    @SerializedName("width")
                    var width: Int? = null

                    @SerializedName("height")
                    var height: Int? = null

                    @SerializedName("thumbnailS3Location")
                    var thumbnailS3Location: ThumbnailS3LocationDetails? = null

                    constructor()

                    /**
                     * Fields are read in write order: url, width, height, thumbnail. The two sizes
                     * use tagged values, not flags.
                     */
                    constructor(parcel: Parcel) : this() {
                        url = parcel.readString()
                        width = parcel.readValue(Int::class.java.classLoader) as? Int
                        height = parcel.readValue(Int::class.java.classLoader) as? Int
                        // ThumbnailS3LocationDetails is resolved by name through its static
                        // CREATOR field.
                        thumbnailS3Location = parcel.readParcelable(ThumbnailS3LocationDetails::class.java.classLoader)
                    }

                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        parcel.writeString(url)
                        parcel.writeValue(width)
                        parcel.writeValue(height)
                        parcel.writeParcelable(thumbnailS3Location, flags)
                    }

                    override fun describeContents(): Int {
                        return 0
                    }

                    companion object CREATOR : Parcelable.Creator<Stream> {
                        override fun createFromParcel(parcel: Parcel): Stream {
                            return Stream(parcel)
                        }

                        override fun newArray(size: Int): Array<Stream?> {
                            return arrayOfNulls(size)
                        }
                    }

                }
            }

            /**
             * A resource record with sixteen properties. All are read-only, and scenes is a
             * non-null list.
             */
            data class AgoraResource(

                @SerializedName("pages")
                val pages: Int?, @SerializedName("title") val title: String?,
                @SerializedName("subject") val subject: String?, @SerializedName("type") val type: String?,
                @SerializedName("isDownloadable") val isDownloadable: Boolean?,
                @SerializedName("conversion") val conversion: Conversion?,
                @SerializedName("sourceUrl") val sourceUrl: String?, @SerializedName("scenes") val scenes: ArrayList<Scenes>,
                @SerializedName("fileName") val fileName: String?, @SerializedName("fileUrl") val fileUrl: String?,
                @SerializedName("duration") val duration: Int?, @SerializedName("isVissible") val isVisible: Boolean?,
                @SerializedName("thumbnailUrl") val thumbnailUrl: String?, @SerializedName("mimeType") val mimeType: String?,
                @SerializedName("taskProgress") val taskProgress: TaskProgress?,
                @SerializedName("status") val status: String?
            ) : Parcelable {
                /**
                 * Arguments are read in the same order that writeToParcel, at the end of this
                 * class, writes them. Optional ints and Booleans are read as a flag and then a
                 * value, and any nonzero stored value becomes true. Example: isDownloadable true
                 * is stored as 1, 1 and read as true; null is stored as 0 and read as null.
                 */
                constructor(parcel: Parcel) : this(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else Conversion.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    // The list is stored as a count followed by the items, without per-item null markers
                    parcel.readInt().let { size ->
                        ArrayList<Scenes>(size).apply { repeat(size) { add(Scenes.CREATOR.createFromParcel(parcel)) } }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else TaskProgress.CREATOR.createFromParcel(parcel),
                    parcel.readString()
                )

                /**
                 * Lets AgoraResource be rebuilt by class name. The Parcel constructor also calls
                 * it directly.
                 */
                companion object CREATOR : Parcelable.Creator<AgoraResource> {
                    override fun createFromParcel(parcel: Parcel): AgoraResource {
                        return AgoraResource(parcel)
                    }

                    override fun newArray(size: Int): Array<AgoraResource?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * Conversion progress: three optional counters, a list of converted files, the
                 * current step and a prefix. Every property has a default value.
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
                     * Reads in the order writeToParcel writes. The list is stored as a count
                     * followed by each item's body, so a count of 0 produces an empty list, never
                     * null.
                     */
                    constructor(parcel: Parcel) : this(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt().let { size ->
                            ArrayList<ConvertedFileList>(size).apply {
                                // Each item is decoded straight through its creator, because the
                                // writer stores no class name or marker per item.
                                repeat(size) { add(ConvertedFileList.CREATOR.createFromParcel(parcel)) }
                            }
                        },
                        parcel.readString(),
                        parcel.readString()
                    )

                    /**
                     * Writes the three counters as a flag and then a value, then the list, then
                     * the two strings.
                     */
                    override fun writeToParcel(parcel: Parcel, flags: Int) {
                        if (totalPageSize == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(totalPageSize!!)
                        }
                        if (convertedPageSize == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(convertedPageSize!!)
                        }
                        if (convertedPercentage == null) parcel.writeInt(0) else {
                            parcel.writeInt(1)
                            parcel.writeInt(convertedPercentage!!)
                        }
                        // Writes the size first so the reader knows how many bodies follow. The
                        // list's element type is non-null, so no per-item null marker is needed.
                        parcel.writeInt(convertedFileList.size)
                        convertedFileList.forEach {
                            it.writeToParcel(parcel, flags)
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
                     * One converted file. Unlike the other nullable fields, ppt defaults to a new
                     * empty Ppt rather than null.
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
                        var ppt: Conversion.Ppt? = Conversion.Ppt()
                    ) : Parcelable {
                        /**
                         * Reads height, width, preview, conversionFileUrl and then the optional
                         * Ppt, in the same order the writer uses.
                         */
                        constructor(parcel: Parcel) : this(
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            if (parcel.readInt() == 0) null else parcel.readInt(),
                            parcel.readString(),
                            parcel.readString(),
                            if (parcel.readInt() == 0) null else Conversion.Ppt.CREATOR.createFromParcel(parcel)
                        )

                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            if (height == null) parcel.writeInt(0) else {
                                parcel.writeInt(1)
                                parcel.writeInt(height!!)
                            }
                            if (width == null) parcel.writeInt(0) else {
                                parcel.writeInt(1)
                                parcel.writeInt(width!!)
                            }
                            parcel.writeString(preview)
                            parcel.writeString(conversionFileUrl)
                            // A default Ppt() is non-null, so it is written as flag 1 followed by
                            // ints 0, 0, two null strings and 0. It reads back as a Ppt whose
                            // fields are all null. Only an explicit null ppt is stored as flag 0.
                            if (ppt == null) parcel.writeInt(0) else {
                                parcel.writeInt(1)
                                ppt?.writeToParcel(parcel, flags)
                            }
                        }

                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Called directly, once per item, by TaskProgress's Parcel constructor.
                         */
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

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Writes the sixteen properties in constructor order. Adding a property means
                 * adding a write here and a read in the Parcel constructor at the same position.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    if (pages == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(pages)
                    }
                    parcel.writeString(title)
                    parcel.writeString(subject)
                    parcel.writeString(type)
                    // A Boolean takes two ints: the presence flag, then 1 or 0 for its value.
                    if (isDownloadable == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isDownloadable) 1 else 0)
                    }
                    // conversion is written inline after a 1 flag, through Conversion's own
                    // writeToParcel.
                    if (conversion == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        conversion.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(sourceUrl)
                    // Writes the count and then each Scenes body directly. Each body includes its
                    // own writeValue-encoded nested scene.
                    parcel.writeInt(scenes.size)
                    scenes.forEach {
                        it.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(fileName)
                    parcel.writeString(fileUrl)
                    if (duration == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(duration)
                    }
                    // This property maps from the JSON key "isVissible", so renaming that key
                    // string would stop Gson from filling the property.
                    if (isVisible == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        parcel.writeInt(if (isVisible) 1 else 0)
                    }
                    parcel.writeString(thumbnailUrl)
                    parcel.writeString(mimeType)
                    // taskProgress is written inline after a 1 flag, and the Parcel constructor
                    // reads it back through TaskProgress.CREATOR.
                    if (taskProgress == null) parcel.writeInt(0) else {
                        parcel.writeInt(1)
                        taskProgress.writeToParcel(parcel, flags)
                    }
                    parcel.writeString(status)
                }
            }

            /**
             * Storage location details for a thumbnail. The property names follow the JSON keys'
             * capitalization exactly, and each property defaults to null.
             */
            data class ThumbnailS3LocationDetails(
                @SerializedName("ETag") var ETag: String? = null, @SerializedName("Location") var Location: String? = null,
                @SerializedName("key") var key: String? = null, @SerializedName("Bucket") var Bucket: String? = null
            ) : Parcelable {
                /**
                 * Reads ETag, Location, key and Bucket in that order. All four are strings, so
                 * changing the order in the writer would silently swap values.
                 */
                constructor(parcel: Parcel) : this(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )

                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(ETag)
                    parcel.writeString(Location)
                    parcel.writeString(key)
                    parcel.writeString(Bucket)
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Stream relies on this static CREATOR field when it reads its thumbnail by class
                 * name.
                 */
                companion object CREATOR : Parcelable.Creator<ThumbnailS3LocationDetails> {
                    override fun createFromParcel(parcel: Parcel): ThumbnailS3LocationDetails {
                        return ThumbnailS3LocationDetails(parcel)
                    }

                    override fun newArray(size: Int): Array<ThumbnailS3LocationDetails?> {
                        return arrayOfNulls(size)
                    }
                }

            }

        }
    }
}
