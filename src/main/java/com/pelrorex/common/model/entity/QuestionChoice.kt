/*
 * Holds an answer choice with an optional id and its text. It is parcelable, and a presence flag
 * lets a null id survive the round trip.
 */
package com.pelrorex.common.model.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionChoice(
    var choiceid: Int?,
    var choicetext: String?
) : Parcelable {
    /**
     * Returns 0 because this parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A nullable id is written as a presence flag followed by the value
        parcel.writeInt(if(choiceid == null) {0} else {
            // This write runs while the outer argument is evaluated, so the flag 1 lands before
            // the id. For example, id 7 is written as 1, 7, then the text, and a null id as 0,
            // then the text.
            parcel.writeInt(1)
            choiceid!!
        })
        parcel.writeString(choicetext)
    }

    companion object CREATOR : Parcelable.Creator<QuestionChoice> {
        override fun createFromParcel(parcel: Parcel): QuestionChoice {

            return QuestionChoice(
                if(parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                }, parcel.readString()
        )
        }

        override fun newArray(size: Int): Array<QuestionChoice?> {
            return arrayOfNulls(size)
        }
    }
}
