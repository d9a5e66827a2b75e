/*
 * Wraps a single Int id and parcels it as one int, which CREATOR reads back.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageSubscription(
    val id: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackageSubscription> {
        override fun createFromParcel(parcel: Parcel): PackageSubscription {
            // The read order must match writeToParcel, which writes only the id.
            return PackageSubscription(parcel.readInt())
        }

        override fun newArray(size: Int): Array<PackageSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
