package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * One component of a subscription package (for example a number of live classes or tests), with
 * its count and display order. Written to a Parcel field by field, in declaration order.
 */
data class ComponentsList(
    val name: String?,
    val displayName: String?,
    val count: Int,
    val description: String?,
    val perMonthLimit: Boolean,
    val producType: String?,
    val priority: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeInt(count)
        parcel.writeString(description)
        parcel.writeInt(if (perMonthLimit) 1 else 0)
        parcel.writeString(producType)
        parcel.writeInt(priority)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentsList> {
        override fun createFromParcel(parcel: Parcel): ComponentsList {
            return ComponentsList(parcel)
        }

        override fun newArray(size: Int): Array<ComponentsList?> {
            return arrayOfNulls(size)
        }
    }
}
