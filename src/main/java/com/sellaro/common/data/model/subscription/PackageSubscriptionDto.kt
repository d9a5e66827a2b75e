/*
 * Holds one subscription package offer (ids, prices, duration, discount, tags and flags) and
 * flattens it into an Android Parcel so it can be passed between components and rebuilt. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them. The CREATOR
 * companion is the entry point the platform calls to rebuild single instances and arrays.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageSubscriptionDto(
    val id: Int,
    val numOfMonths: Int,
    val amount: Int,
    val active: Boolean,
    val displayDiscountPercentage: Int,
    val tags: String?,
    val packagesDto: String?,
    val amountPreDiscount: Int,
    val numOfDays: Int,
    val repeatApplicable: Boolean
) : Parcelable {
    /**
     * Nullable strings may come back as null here, matching the nullable tags and packagesDto
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(numOfMonths)
        parcel.writeInt(amount)
        // A Boolean goes out as the int 1 or 0; the constructor reads any nonzero int back as
        // true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(displayDiscountPercentage)
        parcel.writeString(tags)
        parcel.writeString(packagesDto)
        parcel.writeInt(amountPreDiscount)
        parcel.writeInt(numOfDays)
        parcel.writeInt(if (repeatApplicable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageSubscriptionDto> {
        override fun createFromParcel(parcel: Parcel): PackageSubscriptionDto {
            return PackageSubscriptionDto(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the caller to populate.
         */
        override fun newArray(size: Int): Array<PackageSubscriptionDto?> {
            return arrayOfNulls(size)
        }
    }
}
