/*
 * Moves a choice's nullable id and text through a Parcel. writeToParcel puts a presence flag
 * before the id, and CREATOR reads that flag to decide whether an id follows before it reads the
 * text.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionChoice(
    var choiceid: Int?,
    var choicetext: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id is written as a single 0 flag; otherwise a 1 flag followed by the id
        val id = choiceid
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(choicetext)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuestionChoice> {
            override fun createFromParcel(parcel: Parcel): QuestionChoice {
                var id: Int? = null
                // A 0 flag means no id was written, so the next read is the text. For example, a
                // null id writes the int 0 and then the string.
                if (parcel.readInt() != 0) {
                    id = parcel.readInt()
                }
                return QuestionChoice(id, parcel.readString())
            }

            override fun newArray(size: Int): Array<QuestionChoice?> {
                return arrayOfNulls(size)
            }
        }
    }
}
