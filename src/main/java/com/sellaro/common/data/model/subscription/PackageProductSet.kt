/*
 * Pairs an id with a list of nested components and parcels them as the id followed by a
 * length-prefixed list. CREATOR rebuilds the list element by element in the same order.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * componentsList is a var, so writeToParcel writes whatever list is assigned at the time of
 * writing.
 */
data class PackageProductSet(
    val id: Int,
    var componentsList: List<PackageDetailsComponentsList> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The size prefix is needed because the reader has no other way to tell where the list
        // ends.
        parcel.writeInt(componentsList.size)
        componentsList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PackageProductSet> {
        override fun createFromParcel(parcel: Parcel): PackageProductSet {
            return PackageProductSet(
                parcel.readInt(),
                mutableListOf<PackageDetailsComponentsList>().apply {
                    // A count of 0 rebuilds an empty mutable list.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(PackageDetailsComponentsList.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PackageProductSet?> {
            return arrayOfNulls(size)
        }
    }
}
