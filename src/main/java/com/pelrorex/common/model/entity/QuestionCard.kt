/*
 * Tracks a question card's position (index out of size) and whether it has been submitted. It is
 * written to a Parcel as three ints in a fixed order so it can be passed through a Bundle or
 * Intent.
 */
package com.pelrorex.common.model.entity

import apps.sellaro.selflearnv21.video.model.Stories
import android.os.Parcel
import android.os.Parcelable

data class QuestionCard(
    var index: Int,
    var size: Int,
    var isSubmitted: Boolean = false
) : Stories(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeInt(size)
        // The boolean is written as an int, 1 or 0. Reading maps any nonzero value back to true.
        parcel.writeInt(if (isSubmitted) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuestionCard> {
        /**
         * Reads the values in the same order writeToParcel writes them. Changing the order on only
         * one side would shift the values.
         */
        override fun createFromParcel(parcel: Parcel): QuestionCard {
            return QuestionCard(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<QuestionCard?> {
            return arrayOfNulls(size)
        }
    }


}
