/*
 * Flattens a package record with prices, discount, durations, tags, nested components and two
 * flags into an Android Parcel and rebuilds it from one. writeToParcel emits the fields in a fixed
 * sequence, and CREATOR.createFromParcel reads them back in that same sequence. Each nested
 * component is written and read by PackageDetailsComponentsList's own parcel methods.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageDetailsSubscriptionDto(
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
     * The write order is the wire format, because each read in createFromParcel takes the next
     * slot. Adding, removing or reordering a write without the matching read change shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(numOfMonths)
        parcel.writeInt(amount)
        // Booleans are stored as ints, 1 for true and 0 for false. The reader treats any nonzero
        // int as true.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeInt(displayDiscountPercentage)
        parcel.writeString(tags)
        parcel.writeInt(amountPreDiscount)
        parcel.writeInt(numOfDays)
        // The count comes before the elements so the reader knows how many to read. For example, 2
        // components write 2, then two component blocks, then the repeatApplicable int.
        parcel.writeInt(componentsList.size)
        componentsList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (repeatApplicable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageDetailsSubscriptionDto> {
        /**
         * readString()!! throws if the tags slot holds null. writeToParcel always writes the
         * non-null tags.
         */
        override fun createFromParcel(parcel: Parcel): PackageDetailsSubscriptionDto {
            return PackageDetailsSubscriptionDto(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                mutableListOf<PackageDetailsComponentsList>().apply {
                    // This consumes the count written by writeToParcel. A count of 0 gives an
                    // empty list, and reading goes straight on to repeatApplicable.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(PackageDetailsComponentsList.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PackageDetailsSubscriptionDto?> {
            return arrayOfNulls(size)
        }
    }
}
