/*
 * Parcelable Gson model of one test's details and its syllabus entries, so an instance can be
 * passed between Android components. The parcel constructor and writeToParcel must handle the
 * fields in the same sequence and with matching types, or values land in the wrong properties.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class CyotSyllabusDao(@SerializedName("testId")var testId:Int? =null,
                      @SerializedName("testName")var testName:String? =null,
                      @SerializedName("startDateInMillis")var startDateInMillis:String? =null,
                      @SerializedName("testDuration")var testDuration:String? =null,
                      @SerializedName("questionCount")var questionCount:Int? =null,
                      @SerializedName("testScore")var testScore:String? =null,
                      @SerializedName("totalMarks")var totalMarks:String? =null,
                      @SerializedName("syllabus")var syllabus:ArrayList<SyllabusDao> = arrayListOf(),
                      @SerializedName("timeSpent")var timeSpent:String? =null,
) : Parcelable {
    /**
     * Rebuilds an instance from a parcel. A testId or questionCount that was null when written
     * comes back as 0, because writeToParcel writes nulls as 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(SyllabusDao.CREATOR) as ArrayList<SyllabusDao>,
        parcel.readString()
    ) {
    }

    // Written in the same order the parcel constructor reads
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(testId ?: 0)
        parcel.writeString(testName)
        parcel.writeString(startDateInMillis)
        parcel.writeString(testDuration)
        parcel.writeInt(questionCount ?: 0)
        parcel.writeString(testScore)
        parcel.writeString(totalMarks)
        // Syllabus entries are written with their own writeToParcel and read back through
        // SyllabusDao.CREATOR, so SyllabusDao must stay Parcelable.
        parcel.writeTypedList(syllabus)
        parcel.writeString(timeSpent)
    }

    /**
     * Returns 0 because no file descriptors are stored in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds Parcelables through a static field named CREATOR, and naming the companion
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<CyotSyllabusDao> {
        override fun createFromParcel(parcel: Parcel): CyotSyllabusDao {
            return CyotSyllabusDao(parcel)
        }

        override fun newArray(size: Int): Array<CyotSyllabusDao?> {
            return arrayOfNulls(size)
        }
    }


}
