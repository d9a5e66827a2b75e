/*
 * Carries a subject and its chapter names, mapped by Gson from JSON, in a form that can also be
 * passed through an Android Parcel. The Parcel constructor and writeToParcel handle the two fields
 * in the same order.
 */
package apps.sellaro.lms.cyot.cyotHomePage.domain.modal

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SyllabusDao(
    @SerializedName("SUBJECT")
    var SUBJECT: String? = null,

    @SerializedName("CHAPTERS")
    var CHAPTERS: ArrayList<String>? = ArrayList()
) : Parcelable {
    /**
     * Reads SUBJECT first and CHAPTERS second, the same order writeToParcel writes them; if one
     * order changes without the other, values are read into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(SUBJECT)
        parcel.writeStringList(CHAPTERS)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds single instances and arrays
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<SyllabusDao> {
        override fun createFromParcel(parcel: Parcel): SyllabusDao {
            return SyllabusDao(parcel)
        }

        override fun newArray(size: Int): Array<SyllabusDao?> {
            return arrayOfNulls(size)
        }
    }
}
