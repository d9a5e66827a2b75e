/*
 * Holds one page of class listings that Gson fills from JSON using the SerializedName keys, and
 * lets that page pass between Android components as a Parcelable. Data wraps a list of Classes
 * plus paging numbers, and each Classes nests Teacher, Meeting, Recording, Media and ChapterMeta
 * values. Each writeToParcel is paired with a reader (a Parcel constructor or a CREATOR), and the
 * two must stay in lockstep: values are read back in the same order and with the same primitive
 * types as they were written. Nullable numbers and objects carry a leading 0/1 presence flag, so
 * adding or reordering a field means changing both sides together.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The top-level payload. isFirstTime is the only non-nullable constructor value, and it goes over
 * the parcel as an int, 1 for true and 0 for false.
 */
data class Data(var classes :  List<Classes>? , var isFirstTime: Boolean,var total : Int?,var page : Int?,var limit :  Int?,var pages : Int?,var utcTime : String?) : Parcelable{
    /**
     * Rebuilds a Data from a parcel written by writeToParcel below. Kotlin evaluates these
     * arguments left to right, so each readInt or readString consumes the next value in exactly
     * the order it was written.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<Classes>().apply {
            repeat(parcel.readInt()){
                add(Classes.createFromParcel(parcel))
            }
        },
        parcel.readInt()!=0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    ) {
    }

    // Nullable values are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only the 0 flag, so the reader must skip the count as well.
        if (classes==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The size is written before the elements so the reader knows how many Classes to pull
            // back out.
            parcel.writeInt(classes!!.size)
            classes!!.forEach {
                // Each element writes itself inline, so its bytes sit between this list's count
                // and the isFirstTime int that follows.
                it.writeToParcel(parcel,flags)
            }
        }
        // The reader turns any nonzero int back into true.
        parcel.writeInt(if (isFirstTime) 1 else 0)
        // With total = 25 this writes 1 then 25. With null it writes only 0, and the reader then
        // yields null without reading a value. page, limit and pages below follow the same
        // pattern.
        if (total==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(total!!)
        }
        if (page==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(page!!)
        }
        if (limit==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(limit!!)
        }
        if (pages==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pages!!)
        }
        // No flag is needed for utcTime, because writeString and readString carry null themselves.
        parcel.writeString(utcTime)
    }

    /**
     * Returns 0 because none of these types writes file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Data a static CREATOR field, which Android looks up when
     * it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One class entry. Every constructor parameter has a default, so Kotlin also generates a
     * no-arg constructor; when Gson uses it, a key missing from the JSON keeps the default shown
     * here. The private properties are set by Gson through reflection and by the CREATOR below.
     */
    data class Classes(@SerializedName("id")  private var id : String? = null,
                       @SerializedName("object")  private var objectName : String? = null,
                       @SerializedName("timezone")private var timezone : String? = null,
                       @SerializedName("teacher")  private var teacherValue : Teacher? = null,
                       @SerializedName("endTime")  private var endTime : Double = 0.0,
                       @SerializedName("startTime")  private var  startTime: Double = 0.0,
                       @SerializedName("duration")   private var duration : Double = 0.0,
                       @SerializedName(value ="hosts")   private var hosts : List<String>? = null,
                       @SerializedName(value ="averageRating")   private var averageRating : Float? = null,
                       @SerializedName("type")  private var type : List<String>? = null,
                       @SerializedName(value ="timeLine")   private var timeLine : List<String>? = null,
                       @SerializedName(value ="chapter")  private var chapter : Boolean = false,
                       @SerializedName(value ="title")  private  var title : String? = null,
                       @SerializedName("notes") private var notes : ArrayList<Notes> = arrayListOf(),
                       @SerializedName(value ="course")  private var course : String? = null,
                       @SerializedName(value ="status")  private var status : Boolean = false,
                       @SerializedName(value ="interval")  private var interval : Double = 0.0,
                       @SerializedName(value ="url")  private var url : String? = null,
                       @SerializedName(value ="meeting" )  private var meeting : Meeting? = null,
                       @SerializedName(value ="topics")   private var topics :  String? = null,
                       @SerializedName(value ="recording")  private var recording : Recording? = null,
                       @SerializedName(value ="country")  private var country : String? = null,
                       @SerializedName(value ="description")   private var description : String? = null,
                       @SerializedName(value ="subject")   private var subject : String? = null,
                       @SerializedName(value ="chapters")   private var chapters : ArrayList<ChapterMeta> = arrayListOf(),
                       @SerializedName("media") private var media : Media? = null,
                       @SerializedName("enquired") private var enquired : Boolean? = null,
                       @SerializedName("classJoinUrl")  private var classJoinUrl : String? = null,
                       @SerializedName("createdAt")  private var createdAt : String? = null,
                       @SerializedName("deleted_at")   private var deletedAt : String? = null,
                       @SerializedName("updated_at") private var updatedAt : String? = null,
                       @SerializedName("class_type")  private var classType : String? = null,
                       @SerializedName("batch")   private var batch : String? = null,
                       @SerializedName("batch_student_limit") private var batchStudentLimit : Int? = null,
                       @SerializedName("batch_end_date") private var batchEndDate : Boolean = false) : Parcelable {

        // Marked transient, so Gson's default exclusion skips it when parsing. writeToParcel does
        // not write it either, so it stays null on a copy rebuilt from a parcel.
        @Transient
        @SerializedName("course")
        var classCourse : ClassCourse? = null

        // Gson can fill this from the classRecordings key, but writeToParcel does not write it, so
        // it is null after a parcel round trip.
        @SerializedName("classRecordings")
        private var classRecordings: List<ClassRecordings>? = null

        // Nullable values are preceded by a 0/1 presence flag
        override fun writeToParcel(parcel: Parcel, flags: Int){
            // Strings go in directly because writeString accepts null and readString returns it.
            parcel.writeString(id)
            parcel.writeString(objectName)
            parcel.writeString(timezone)
            // The flag tells the reader whether a Teacher record follows. Without it, the reader
            // could not tell a missing teacher from the next field's bytes.
            if (teacherValue==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // The flags value is 0 here rather than the caller's flags. The same holds for
                // notes, meeting, recording and chapters below.
                teacherValue?.writeToParcel(parcel,0)
            }
            parcel.writeDouble(endTime)
            parcel.writeDouble(startTime)
            parcel.writeDouble(duration)
            // writeStringList records a null list differently from an empty one, and
            // createStringArrayList returns null or an empty list to match.
            parcel.writeStringList(hosts)
            if (averageRating==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                // Written as a float after a 1 flag. The reader checks the flag before calling
                // readFloat.
                parcel.writeFloat(averageRating!!)
            }
            parcel.writeStringList(type)
            parcel.writeStringList(this.timeLine)
            // Booleans go over as ints. The reader maps 0 to false and anything else to true.
            parcel.writeInt(if(chapter)1 else 0)
            parcel.writeString(title)
            // notes cannot be null, so only the count is written with no presence flag. An empty
            // list writes 0, and the reader then builds an empty list.
            parcel.writeInt(notes.size)
            notes.forEach {
                it.writeToParcel(parcel,0)
            }
            parcel.writeString(course)
            parcel.writeInt(if (status) 1 else 0)
            parcel.writeDouble(interval)
            parcel.writeString(url)
            if (meeting==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                meeting?.writeToParcel(parcel,0)
            }
            parcel.writeString(topics)
            if (recording==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                recording?.writeToParcel(parcel,0)
            }
            parcel.writeString(country)
            parcel.writeString(description)
            parcel.writeString(subject)
            // chapters, like notes, writes a bare count followed by each ChapterMeta.
            parcel.writeInt(chapters.size)
            chapters.forEach {
                it.writeToParcel(parcel,0)
            }
            if (media==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                media?.writeToParcel(parcel,0)
            }
            // enquired has three states. Null writes 0. True writes 1, 1. False writes 1, 0. The
            // reader needs both ints to tell false apart from null.
            if (enquired==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(if (enquired == true) 1 else 0)
            }
            parcel.writeString(classJoinUrl)
            parcel.writeString(createdAt)
            parcel.writeString(deletedAt)
            parcel.writeString(updatedAt)
            parcel.writeString(classType)
            parcel.writeString(batch)
            // Same presence-flag scheme as the paging numbers. A limit of 30 writes 1, 30.
            if (batchStudentLimit==null){
                parcel.writeInt(0)
            }else{
                parcel.writeInt(1)
                parcel.writeInt(batchStudentLimit!!)
            }
            // This is the last value of a Classes record. The next bytes belong to the following
            // list element or to the enclosing Data's isFirstTime.
            parcel.writeInt(if (batchEndDate)1 else 0)
        }

        // Returns 0 because no file descriptors are written.
        override fun describeContents(): Int {
            return 0
        }


        // Teacher fields are all nullable strings, so the 13 values are written and read in the
        // same fixed order with no presence flags.
        data class Teacher(@SerializedName("firstName")var firstName : String? = null,
                           @SerializedName("lastName") var lastName : String? = null,
                           @SerializedName("uml_id")  var umlId : String? = null,
                           @SerializedName("email") var email : String? = null,
                           @SerializedName("phone")  var phone : String? = null,
                           @SerializedName("photo") var photo : String? = null,
                           @SerializedName("description")  var description : String? = null,
                           @SerializedName("tenant")   var tenant : String? = null,
                           @SerializedName("createdAt")   var createdAt : String? = null,
                           @SerializedName("updatedAt")  var updatedAt : String? = null,
                           @SerializedName("__v") var _v : String? = null,
                           @SerializedName("id")  var id : String? = null,
                           @SerializedName("_id")var _Id : String? = null) : Parcelable {
            /**
             * Writing a field out of the order that createFromParcel reads it would shift every
             * later value into the wrong property.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int)  {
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
                    // Named arguments are evaluated in the order they appear at this call, which
                    // matches the write order above, not in declaration order.
                    return Teacher(
                        firstName = parcel.readString(),
                        lastName = parcel.readString(),
                        umlId = parcel.readString(),
                        email = parcel.readString(),
                        phone = parcel.readString(),
                        photo = parcel.readString(),
                        description = parcel.readString(),
                        tenant = parcel.readString(),
                        createdAt = parcel.readString(),
                        updatedAt = parcel.readString(),
                        _v = parcel.readString(),
                        id = parcel.readString(),
                        _Id = parcel.readString()
                        )
                }

                /**
                 * Returns an array of nulls of the requested size.
                 */
                override fun newArray(size: Int): Array<Teacher?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // The properties are non-null strings, so a null read back from the parcel is replaced by
        // an empty string before construction.
        data class Meeting(@SerializedName("agoraToken") var agoraToken : String,
                           @SerializedName("agoraChannelName") var agoraChannelName : String,
                           @SerializedName("agoraUid")  var agoraUid : String,
                           @SerializedName("chatId")  var chatId : String,
                           @SerializedName("meetingId") var meetingId : String,
                           @SerializedName("callStatus") var callStatus : String,
                           @SerializedName("decisionOption") var decisionOption : String,
                           @SerializedName("status") var status : String,
                           @SerializedName("active") var active : Boolean) : Parcelable {
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(agoraToken)
                parcel.writeString(agoraChannelName)
                parcel.writeString(agoraUid)
                parcel.writeString(chatId)
                parcel.writeString(meetingId)
                parcel.writeString(callStatus)
                parcel.writeString(decisionOption)
                parcel.writeString(status)
                // active is the only value written as a byte, so the reader must use readByte for
                // it rather than readInt.
                parcel.writeByte(if (active) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Meeting> {
                override fun createFromParcel(parcel: Parcel): Meeting {
                    // A null string written earlier comes back through readString as null, and
                    // orEmpty turns it into an empty string here.
                    return Meeting(
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readByte() != 0.toByte()
                    )
                }

                /**
                 * Returns an array of nulls of the requested size.
                 */
                override fun newArray(size: Int): Array<Meeting?> {
                    return arrayOfNulls(size)
                }
            }
        }

        // Each of the three values is optional and carries its own presence flag, and each list
        // also carries a count.
        data class Recording(
            @SerializedName("recordingCount") var recordingCount: Int? = null,
            @SerializedName("recordingFiles") var recordingFiles: List<RecordingFiles>? = null,
            @SerializedName("s3SharedUrl")  var s3SharedUrl: List<SharedUrl>? = null
        ) : Parcelable {


            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // A null count writes only 0. A count of 3 writes 1, 3.
                if (recordingCount==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(recordingCount!!)
                }
                if (recordingFiles==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    // The size comes before the elements, so the reader can call repeat with it.
                    parcel.writeInt(recordingFiles!!.size)
                    recordingFiles!!.forEach {
                        it.writeToParcel(parcel,flags)
                    }
                }
                if (s3SharedUrl==null){
                    parcel.writeInt(0)
                }else{
                    parcel.writeInt(1)
                    parcel.writeInt(s3SharedUrl!!.size)
                    s3SharedUrl!!.forEach {
                        it.writeToParcel(parcel,flags)
                    }
                }
            }

            /**
             * Returns 0 because no file descriptors are written.
             */
            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Recording> {
                /**
                 * The flag, count and element reads are nested inside one another in the same
                 * order the writer produced them.
                 */
                override fun createFromParcel(parcel: Parcel): Recording {
                    return Recording(
                        recordingCount = if (parcel.readInt()==0) null else parcel.readInt(),
                        recordingFiles = if (parcel.readInt()==0) null else arrayListOf<RecordingFiles>().apply {
                            repeat(parcel.readInt()){
                                // RecordingFiles(parcel) must consume exactly the bytes its
                                // writeToParcel wrote, or the s3SharedUrl flag after it is
                                // misread.
                                add(RecordingFiles(parcel))
                            }
                        },
                        s3SharedUrl = if (parcel.readInt()==0) null else arrayListOf<SharedUrl>().apply {
                            repeat(parcel.readInt()){
                                add(SharedUrl.createFromParcel(parcel))
                            }
                        },
                    )
                }

                /**
                 * Returns an array of nulls of the requested size.
                 */
                override fun newArray(size: Int): Array<Recording?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Wraps a single nullable Location string, which writeString and readString carry
             * along with its null state.
             */
            data class SharedUrl(@SerializedName("Location") var Location: String? = null) : Parcelable{
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(Location)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<SharedUrl> {
                    override fun createFromParcel(parcel: Parcel): SharedUrl {
                        return SharedUrl(parcel.readString())
                    }

                    /**
                     * Returns an array of nulls of the requested size.
                     */
                    override fun newArray(size: Int): Array<SharedUrl?> {
                        return arrayOfNulls(size)
                    }
                }

            }

        }

        // The reads below mirror Classes.writeToParcel one for one. Any change to one side needs
        // the same change to the other.
        companion object CREATOR : Parcelable.Creator<Classes> {
            override fun createFromParcel(parcel: Parcel): Classes {
                // Named arguments are evaluated in the order written here, so the reads happen top
                // to bottom, matching the writer.
                return Classes(
                    id = parcel.readString(),
                    objectName = parcel.readString(),
                    timezone = parcel.readString(),
                    teacherValue = if (parcel.readInt()==0) null else Teacher.createFromParcel(parcel),
                    endTime = parcel.readDouble(),
                    startTime = parcel.readDouble(),
                    duration = parcel.readDouble(),
                    hosts = parcel.createStringArrayList(),
                    averageRating = if (parcel.readInt()==0) null else parcel.readFloat(),
                    type = parcel.createStringArrayList(),
                    timeLine = parcel.createStringArrayList(),
                    chapter = parcel.readInt() != 0,
                    title = parcel.readString(),
                    notes = arrayListOf<Notes>().apply {
                        // The count is read first. Notes(parcel) must read exactly what
                        // Notes.writeToParcel wrote for the next element to line up.
                        repeat(parcel.readInt()){
                            add(Notes(parcel))
                        }
                    },
                    course = parcel.readString(),
                    status = parcel.readInt() != 0,
                    interval = parcel.readDouble(),
                    url = parcel.readString(),
                    meeting = if (parcel.readInt()==0) null else Meeting.createFromParcel(parcel),
                    topics = parcel.readString(),
                    recording = if (parcel.readInt()==0) null else Recording.createFromParcel(parcel),
                    country = parcel.readString(),
                    description = parcel.readString(),
                    subject = parcel.readString(),
                    chapters = arrayListOf<ChapterMeta>().apply {
                        // Reads the chapter count, then one ChapterMeta per entry through its
                        // Parcel constructor.
                        repeat(parcel.readInt()){
                            add(ChapterMeta(parcel))
                        }
                    },
                    media = if (parcel.readInt() ==0 ) null else Media(parcel),
                    enquired = if (parcel.readInt()==0) null else parcel.readInt() != 0,
                    classJoinUrl = parcel.readString(),
                    createdAt = parcel.readString(),
                    deletedAt = parcel.readString(),
                    updatedAt = parcel.readString(),
                    classType = parcel.readString(),
                    batch = parcel.readString(),
                    batchStudentLimit = if (parcel.readInt()==0) null  else parcel.readInt(),
                    batchEndDate = parcel.readInt() != 0
                )
            }

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<Classes?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Both values default to empty strings and are non-null. A Media is written only when
     * Classes.media is non-null, behind a 1 flag.
     */
    data class Media(@SerializedName("base_id") var baseId : String = "" ,
                     @SerializedName("single") var single : String = ""
    ) : Parcelable{


        /**
         * The companion named CREATOR gives Media the static CREATOR field that Android reads when
         * unparceling.
         */
        companion object CREATOR : Parcelable.Creator<Media> {
            override fun createFromParcel(parcel: Parcel): Media {
                return Media(parcel)
            }

            override fun newArray(size: Int): Array<Media?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the two strings in write order, and orEmpty replaces a null with an empty string
         * to satisfy the non-null properties.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty()
        ) {
        }

        /**
         * baseId is written before single, which is the order the constructor reads them back.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(baseId)
            parcel.writeString(single)
        }

        override fun describeContents(): Int {
            return 0
        }
    }

    /**
     * A chapter title with its topic strings. topics cannot be null, so a null list from the
     * parcel is replaced with an empty one.
     */
    data class ChapterMeta(@SerializedName("title") var title: String = "", @SerializedName("topics") var topics: List<String> = listOf()) : Parcelable{
        /**
         * createStringArrayList returns null when a null list was written, and orEmpty turns that
         * into an empty list.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString().orEmpty(),
            parcel.createStringArrayList().orEmpty()
        ) {
        }

        /**
         * writeStringList stores the count and each string, so the constructor rebuilds the list
         * without a separate size value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeStringList(topics)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion named CREATOR gives ChapterMeta the static CREATOR field that Android
         * reads, and it delegates to the Parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<ChapterMeta> {
            override fun createFromParcel(parcel: Parcel): ChapterMeta {
                return ChapterMeta(parcel)
            }

            /**
             * Returns an array of nulls of the requested size.
             */
            override fun newArray(size: Int): Array<ChapterMeta?> {
                return arrayOfNulls(size)
            }
        }
    }


}
