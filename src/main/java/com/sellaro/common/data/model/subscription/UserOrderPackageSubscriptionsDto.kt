/*
 * Carries one subscription record from a user's order and makes it Parcelable by hand.
 * writeToParcel writes the seven fields in declaration order, with each Boolean stored as 1 or 0.
 * The nested Creator, published as CREATOR, reads them back in that same order.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class UserOrderPackageSubscriptionsDto(
    val id: Int,
    val packageSubscriptionId: Int,
    val active: Boolean,
    val effectiveDate: String,
    val expiryDate: String,
    val subExpired: Boolean,
    val quantity: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(packageSubscriptionId)
        out.writeInt(if (active) 1 else 0)
        out.writeString(effectiveDate)
        out.writeString(expiryDate)
        out.writeInt(if (subExpired) 1 else 0)
        out.writeInt(quantity)
    }

    class Creator : Parcelable.Creator<UserOrderPackageSubscriptionsDto> {
        /**
         * Reads follow the write order exactly, because parcel values carry no names; any nonzero
         * Int reads back as true.
         */
        override fun createFromParcel(source: Parcel): UserOrderPackageSubscriptionsDto {
            return UserOrderPackageSubscriptionsDto(
                source.readInt(),
                source.readInt(),
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readInt(),
            )
        }

        override fun newArray(size: Int): Array<UserOrderPackageSubscriptionsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserOrderPackageSubscriptionsDto> = Creator()
    }
}
