/*
 * Models one learning item and its attached grades, exams, videos, flashcards, stories and
 * documents, as Gson reads it from JSON, and lets Android pass it between components as a
 * Parcelable. writeToParcel emits the fields in a fixed order, and CREATOR.createFromParcel reads
 * them back in exactly that order. Any field that is added, removed or reordered must be changed
 * in both methods. The nested GradeAndExams and Videos objects are written and read by their own
 * parcel code.
 */
package apps.sellaro.lms.assessments.domain.usecase

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class Datas(

    @SerializedName("title")
    var title: String? = null,

    @SerializedName("statusId")
    var statusId: Int? = null,

    @SerializedName("thumbnailUrl")
    var thumbnailUrl: String? = null,

    @SerializedName("status")
    var status: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("gradeAndExams")
    var gradeAndExams: ArrayList<GradeAndExams> = ArrayList(),

    @SerializedName("videos")
    var videos: ArrayList<Videos> = ArrayList(),

    @SerializedName("flashcards")
    var flashcards: ArrayList<String> = ArrayList(),

    @SerializedName("stories")
    var stories: ArrayList<String> = ArrayList(),

    @SerializedName("documents")
    var documents: ArrayList<String> = ArrayList(),

    @SerializedName("totalVideos")
    var totalVideos: Int? = null,

    @SerializedName("totalDurationInSeconds")
    var totalDurationInSeconds: Int? = null,

    @SerializedName("totalFlashcards")
    var totalFlashcards: String? = null,

    @SerializedName("totalStories")
    var totalStories: String? = null,

    @SerializedName("totalDocuments")
    var totalDocuments: String? = null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Nullable ints are written as a presence flag followed by the value
        val statusId = statusId
        if (statusId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(statusId)
        }
        parcel.writeString(thumbnailUrl)
        parcel.writeString(status)
        parcel.writeString(type)
        // Writing the count first tells createFromParcel how many records follow; for example, two
        // exams write 2 and then each exam's own fields.
        parcel.writeInt(gradeAndExams.size)
        gradeAndExams.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(videos.size)
        videos.forEach { it.writeToParcel(parcel, flags) }
        // These calls pair with createStringArrayList on the read side, and an empty list comes
        // back as an empty list.
        parcel.writeStringList(flashcards)
        parcel.writeStringList(stories)
        parcel.writeStringList(documents)
        // Uses the same flag scheme as statusId: a value of 12 writes 1 and then 12, while null
        // writes only 0.
        val totalVideos = totalVideos
        if (totalVideos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalVideos)
        }
        val totalDurationInSeconds = totalDurationInSeconds
        if (totalDurationInSeconds == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalDurationInSeconds)
        }
        // Unlike totalVideos, these totals are Strings, so writeString carries a null without
        // needing a flag.
        parcel.writeString(totalFlashcards)
        parcel.writeString(totalStories)
        parcel.writeString(totalDocuments)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Datas> {
        override fun createFromParcel(parcel: Parcel): Datas {
            // The arguments are positional and must follow the constructor order and the write
            // order above.
            return Datas(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { size ->
                    ArrayList<GradeAndExams>(size).apply {
                        // Each nested creator consumes exactly what that element's writeToParcel
                        // wrote, so the parcel position stays aligned for the following fields.
                        repeat(size) { add(GradeAndExams.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.readInt().let { size ->
                    ArrayList<Videos>(size).apply {
                        repeat(size) { add(Videos.CREATOR.createFromParcel(parcel)) }
                    }
                },
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Parcelable.Creator requires this method, which returns an array of the given size filled
         * with nulls.
         */
        override fun newArray(size: Int): Array<Datas?> {
            return arrayOfNulls(size)
        }
    }
}
