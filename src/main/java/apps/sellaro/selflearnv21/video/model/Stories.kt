/*
 * Base parcelable type with no fields of its own. Its parcel holds one marker int written as 1,
 * which CREATOR reads past before returning a new Stories.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

open class Stories() : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Stories> {
            override fun createFromParcel(parcel: Parcel): Stories {
                parcel.readInt();
                return Stories();
            }

            override fun newArray(size: Int): Array<Stories?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeInt(1);
        }
    }


}
