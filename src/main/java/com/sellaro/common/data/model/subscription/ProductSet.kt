/*
 * Wraps an id and a nullable list of ComponentsList entries for passing through a Parcel, writing
 * a presence flag ahead of the list so that null survives the round trip.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class ProductSet(val id: Int, var componentsList: List<ComponentsList>? = arrayListOf()) : Parcelable {
    /**
     * The flag Int is read first: 0 yields a null list, and anything else is followed by a size
     * and then that many entries.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else arrayListOf<ComponentsList>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ComponentsList.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // For id 7 with two entries, the parcel holds 7, 1, 2 and then the two entries. A null
        // list gives 7, 0. An empty list gives 7, 1, 0 and reads back as empty, not null.
        componentsList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { list ->
                list.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductSet> {
            override fun createFromParcel(parcel: Parcel): ProductSet {
                return ProductSet(parcel)
            }

            override fun newArray(size: Int): Array<ProductSet?> {
                return arrayOfNulls(size)
            }
        }
    }
}
