/*
 * Describes a subscription package and lets it be passed through an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in exactly the same order, because a Parcel
 * is read back positionally with no field names. The nullable Long travels behind a presence flag,
 * the Boolean as an int, and the list as a count followed by its entries. The nested ProductSet
 * and each PackageSubscriptionList entry are written and read by their own parcel methods, inline
 * in the same stream.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionPackageListResponse(
    val id: Int,
    val name: String,
    val productId: Int,
    val productName: String,
    val moreDetails: String?,
    val packageValidity: Long?,
    val productSet: ProductSet,
    val examName: String,
    val courseId: String,
    val imageUrl: String?,
    val packageImageUrl: String?,
    val partPaymentApplicable: Boolean,
    val payRemark: String?,
    val packageSubscriptionList: List<PackageSubscriptionList> = arrayListOf()
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeInt(productId)
            writeString(productName)
            writeString(moreDetails)
            // Parcel has no nullable long, so a 0 or 1 flag comes first and the reader only reads
            // a long when the flag is not 0.
            if (packageValidity == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(packageValidity)
            }
            // Written inline, so the reader must call ProductSet.CREATOR at this same position, or
            // every later field is misread.
            productSet.writeToParcel(this, flags)
            writeString(examName)
            writeString(courseId)
            writeString(imageUrl)
            writeString(packageImageUrl)
            // The reader takes any non-zero int as true.
            writeInt(if (partPaymentApplicable) 1 else 0)
            writeString(payRemark)
            // The count comes first so the reader knows how many entries follow. For example, two
            // entries write 2 and then each entry's fields in turn.
            writeInt(packageSubscriptionList.size)
            packageSubscriptionList.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPackageListResponse> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPackageListResponse {
            // Each argument reads the next value in write order, and readString()!! throws if a
            // non-null field comes back null.
            return SubscriptionPackageListResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                ProductSet.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                // Size prefix followed by each entry
                ArrayList<PackageSubscriptionList>().apply {
                    repeat(parcel.readInt()) {
                        add(PackageSubscriptionList.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPackageListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
