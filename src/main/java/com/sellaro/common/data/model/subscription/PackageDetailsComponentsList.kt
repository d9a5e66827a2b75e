/*
 * Holds one component of a subscription package and carries it between Android components in a
 * Parcel. writeToParcel writes its eight fields in a fixed order, and the private Parcel
 * constructor, reached through the CREATOR companion, reads them back in that same order. Any
 * field that is added or moved must change in both places together.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageDetailsComponentsList(
        val name: String,
        val displayName: String,
        val count: Int,
        val description: String,
        val perMonthLimit: Boolean,
        val producType: String,
        val priority: Int,
        val packageSubscriptionId: Int
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageDetailsComponentsList> {
        override fun createFromParcel(
                parcel: Parcel
        ): PackageDetailsComponentsList {
            return PackageDetailsComponentsList(parcel)
        }

        override fun newArray(size: Int): Array<PackageDetailsComponentsList?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each readString()!! throws if the parcel holds a null string at that position, and
     * perMonthLimit comes back true for any nonzero int.
     */
    private constructor(
            parcel: Parcel
    ) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt()
    )

    override fun writeToParcel(
            destination: Parcel,
            flags: Int
    ) {
        destination.writeString(name)
        destination.writeString(displayName)
        destination.writeInt(count)
        destination.writeString(description)
        destination.writeInt(if (perMonthLimit) 1 else 0)
        destination.writeString(producType)
        destination.writeInt(priority)
        destination.writeInt(packageSubscriptionId)
    }

    override fun describeContents() = 0
}
