/*
 * Holds a user's report about a video and moves it across Android Parcels: three problem flags, an
 * optional message, and the user and video ids. writeToParcel and CREATOR must handle the fields
 * in the same order. Each nullable flag or id is written as a presence int followed by its value.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class ReportVideo(
    var isIncorrectConcept: Boolean? = false,
    var isUnabletoPlay: Boolean? = false,
    var isUnclearAudio: Boolean? = false,
    var userId: Int?,
    var userMessage: String? = "",
    var videoId: Int?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportVideo> {
            // Reads in exactly the order writeToParcel wrote. For example, a null userId was
            // written as a single 0, so the reader takes that 0 and reads no value int after it.
            override fun createFromParcel(parcel: Parcel): ReportVideo {
                // Each nullable field is preceded by a presence flag (0 = null)
                return ReportVideo(
                    isIncorrectConcept = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                    isUnabletoPlay = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                    isUnclearAudio = parcel.readInt().let { if(it == 0) null else parcel.readInt() != 0 },
                    userId = parcel.readInt().let { if(it == 0) null else parcel.readInt() },
                    userMessage = parcel.readString(),
                    videoId = parcel.readInt().let{ if(it == 0) null else parcel.readInt() },
                )
            }

            override fun newArray(size: Int): Array<ReportVideo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // True becomes the pair 1, 1, false becomes 1, 0, and null becomes a single 0.
            isIncorrectConcept?.let {
                writeInt(1)
                writeInt(if(it) 1 else 0)
            } ?: writeInt(0)

            isUnabletoPlay?.let {
                writeInt(1)
                writeInt(if(it) 1 else 0)
            } ?: writeInt(0)


            isUnclearAudio?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)

            userId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)

            // The message has no presence flag because Parcel.writeString stores null itself and
            // readString returns it as null.
            writeString(userMessage)

            videoId?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
        }
    }
}
