/*
 * Holds a subscription package's details and carries them, with their nested objects, across an
 * Android Parcel. writeToParcel writes the scalar fields, hands the same parcel to productSet and
 * packageSubscriptionDto, then writes the list as a count followed by each element. The private
 * constructor reads everything back in exactly this order, using each nested type's CREATOR. A
 * parcel carries no field names, so reads and writes must stay aligned field for field.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackageDetailsResponse(
        val id: Int,
        val name: String,
        val productId: Int,
        val productName: String,
        val moreDetails: String,
        val packageValidity: String,
        val productSet: PackageProductSet,
        val packageSubscriptionDto: PackageDetailsSubscriptionDto,
        val examName: String,
        val isRepeat: String,
        val courseId: String,
        val partPaymentApplicable: Boolean,
        val packageSubscriptionList: List<PackageDetailsSubscriptionList>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PackageDetailsResponse> {
        override fun createFromParcel(
                parcel: Parcel
        ): PackageDetailsResponse {
            return PackageDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PackageDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(
            parcel: Parcel
    ) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            PackageProductSet.CREATOR.createFromParcel(parcel),
            PackageDetailsSubscriptionDto.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            mutableListOf<PackageDetailsSubscriptionList>().apply {
                // The count written ahead of the elements decides how many items are read. A count
                // of 3 reads three PackageDetailsSubscriptionList objects in order, and a count of
                // 0 gives an empty list.
                repeat(parcel.readInt()) {
                    add(PackageDetailsSubscriptionList.CREATOR.createFromParcel(parcel))
                }
            }
    )

    override fun writeToParcel(
            destination: Parcel,
            flags: Int
    ) {
        destination.writeInt(id)
        destination.writeString(name)
        destination.writeInt(productId)
        destination.writeString(productName)
        destination.writeString(moreDetails)
        destination.writeString(packageValidity)
        // The nested objects write straight into this parcel rather than as separate parcelables.
        // Their CREATOR reads at the matching spot in the constructor consume exactly these bytes.
        productSet.writeToParcel(destination, flags)
        packageSubscriptionDto.writeToParcel(destination, flags)
        destination.writeString(examName)
        destination.writeString(isRepeat)
        destination.writeString(courseId)
        destination.writeInt(if (partPaymentApplicable) 1 else 0)
        destination.writeInt(packageSubscriptionList.size)
        packageSubscriptionList.forEach { it.writeToParcel(destination, flags) }
    }

    override fun describeContents() = 0
}
