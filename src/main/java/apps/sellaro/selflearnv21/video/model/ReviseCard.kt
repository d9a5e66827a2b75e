/*
 * Wraps a name as a parcelable Stories subtype. Its parcel holds only the name string, because
 * writeToParcel does not call the Stories version that writes the marker int.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class ReviseCard(var name: String) :Stories(),Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviseCard> {
            override fun createFromParcel(parcel: Parcel): ReviseCard {
                // The !! throws if the parcel held a null string.
                return ReviseCard(parcel.readString()!!);
            }

            override fun newArray(size: Int): Array<ReviseCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(out:Parcel,flags:Int){
    out.apply {
        writeString(name)
    }
    }
}
