/*
 * Carries a question card's index, size and submitted state through a Parcel: writeToParcel writes
 * three ints, and CREATOR reads them back in that same order to rebuild the card.
 */
package apps.sellaro.selflearnv21.video.model

import android.os.Parcel
import android.os.Parcelable

data class QuestionCard(
    var index: Int,
    var size: Int,
    var isSubmitted: Boolean = false
) : Stories(),
    Parcelable {
    companion object CREATOR : Parcelable.Creator<QuestionCard> {
        override fun createFromParcel(parcel: Parcel): QuestionCard {
            return QuestionCard(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(size)
        parcel.writeInt(if (isSubmitted) 1 else 0)
    }
}
