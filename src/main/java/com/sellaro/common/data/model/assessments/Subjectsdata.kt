/*
 * Holds two strings and makes them Parcelable; writeToParcel and createFromParcel must keep the
 * same order, subjectname then subjectquestions.
 */
package com.sellaro.common.data.model.assessments

import android.os.Parcel
import android.os.Parcelable

data class Subjectsdata(
    val subjectname: String,
    val subjectquestions: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectname)
        parcel.writeString(subjectquestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Subjectsdata> {
        override fun createFromParcel(parcel: Parcel): Subjectsdata {
            // Reads in write order, and the non-null assertions throw if either string comes back
            // null.
            return Subjectsdata(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Subjectsdata?> {
            return arrayOfNulls(size)
        }
    }
}
