/*
 * Holds the same ten fields as PackageDetailsSubscriptionDto and uses the same parcel layout. It
 * writes the fields in declaration order with a length-prefixed component list, and CREATOR reads
 * them back positionally. The two classes are separate types, so a parcel from one is rebuilt
 * through its own CREATOR.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageDetailsSubscriptionList(
    val id: Int,
    val numOfMonths: Int,
    val amount: Int,
    val active: Boolean,
    val displayDiscountPercentage: Int,
    val tags: String,
    val amountPreDiscount: Int,
    val numOfDays: Int,
    val componentsList: List<PackageDetailsComponentsList>,
    val repeatApplicable: Boolean
) : Parcelable {

    /**
     * Every read in createFromParcel must match this sequence. A write moved here without moving
     * the matching read corrupts all later fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(numOfMonths)
        parcel.writeInt(amount)
        // The flag is stored as 1 or 0. On read, any nonzero value becomes true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(displayDiscountPercentage)
        parcel.writeString(tags)
        parcel.writeInt(amountPreDiscount)
        parcel.writeInt(numOfDays)
        // This size tells the reader how many component blocks follow before the final flag. For
        // example, 0 means the next int read is repeatApplicable.
        parcel.writeInt(componentsList.size)
        componentsList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (repeatApplicable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageDetailsSubscriptionList> {
        override fun createFromParcel(parcel: Parcel): PackageDetailsSubscriptionList {
            return PackageDetailsSubscriptionList(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<PackageDetailsComponentsList>().apply {
                    // This reads back the count written just before the elements. Each element is
                    // then rebuilt in order by the component CREATOR.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(PackageDetailsComponentsList.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageDetailsSubscriptionList?> {
            return arrayOfNulls(size)
        }
    }
}
