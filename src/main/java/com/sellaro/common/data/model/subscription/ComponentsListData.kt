package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * A component of a bought subscription: the fields of ComponentsList plus countLabel, the count as
 * shown to the user. Written to a Parcel field by field, in declaration order.
 */
data class ComponentsListData(
    val name: String?,
    val displayName: String?,
    val count: Int,
    val description: String?,
    val perMonthLimit: Boolean,
    val producType: String?,
    val priority: Int,
    var countLabel: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeInt(count)
        parcel.writeString(description)
        parcel.writeInt(if (perMonthLimit) 1 else 0)
        parcel.writeString(producType)
        parcel.writeInt(priority)
        parcel.writeString(countLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComponentsListData> {
        override fun createFromParcel(parcel: Parcel): ComponentsListData {
            return ComponentsListData(parcel)
        }

        override fun newArray(size: Int): Array<ComponentsListData?> {
            return arrayOfNulls(size)
        }
    }
}
