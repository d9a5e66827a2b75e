/*
 * Carries the same kind of subscription offer as the plain package model, plus a nested list of
 * components, and round-trips it through an Android Parcel. The parcel constructor mirrors
 * writeToParcel field by field, and the component list sits between numOfDays and
 * repeatApplicable. That list is framed by a presence flag and a size, and each item is written by
 * ComponentsList and read back through its CREATOR.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageSubscriptionList(
    val id: Int,
    val numOfMonths: Int,
    val amount: Int,
    val active: Boolean,
    val displayDiscountPercentage: Int,
    val tags: String?,
    val amountPreDiscount: Int,
    val numOfDays: Int,
    var componentsList: List<ComponentsList>? = arrayListOf(),
    val repeatApplicable: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) {
            null
        } else {
            // The size presets the list capacity and sets how many items are read. For example,
            // written data of 1, 2, item, item yields two components. An empty list writes 1 and
            // 0, so it comes back empty, not null.
            val size = parcel.readInt()
            ArrayList<ComponentsList>(size).apply {
                repeat(size) {
                    add(ComponentsList.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(numOfMonths)
        parcel.writeInt(amount)
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(displayDiscountPercentage)
        parcel.writeString(tags)
        parcel.writeInt(amountPreDiscount)
        parcel.writeInt(numOfDays)
        // componentsList is a var, so it is copied to a local first; the null check and the loop
        // then see the same list.
        val components = componentsList
        if (components == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(components.size)
            for (component in components) {
                // Items are written one after another with no separators, so the reader must
                // consume exactly size of them before it reads repeatApplicable.
                component.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (repeatApplicable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageSubscriptionList> {
        override fun createFromParcel(parcel: Parcel): PackageSubscriptionList {
            return PackageSubscriptionList(parcel)
        }

        override fun newArray(size: Int): Array<PackageSubscriptionList?> {
            return arrayOfNulls(size)
        }
    }
}
