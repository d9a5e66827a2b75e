/*
 * Holds three optional course-filter strings and lets Android pass them between components through
 * a Parcel, writing and reading them back in one fixed order.
 */
package com.sellaro.common.data.model

import android.os.Parcel
import android.os.Parcelable

data class FilterCourses(
    var subjectsData: String? = null,
    var languagesData: String? = null,
    var courseData: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subjectsData)
        parcel.writeString(languagesData)
        parcel.writeString(courseData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterCourses> {
        override fun createFromParcel(parcel: Parcel): FilterCourses {
            // The reads must follow the order used in writeToParcel (subjects, languages, then
            // course), or values would land in the wrong fields.
            return FilterCourses(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FilterCourses?> {
            return arrayOfNulls(size)
        }
    }
}
