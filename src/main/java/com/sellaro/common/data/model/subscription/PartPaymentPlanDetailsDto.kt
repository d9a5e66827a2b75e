/*
 * Holds one installment of a part-payment plan and flattens its nine fields into a Parcel. It is
 * written either alone through CREATOR or inline inside PartPaymentDetailsResponse, which calls
 * writeToParcel and CREATOR.createFromParcel directly with no type header between items.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PartPaymentPlanDetailsDto(val planDetailId: Int, val name: String, val description: String, val amount: Int, val percentage: Int, val discountPer: Int, val payDate: Long, val paymentPriority: Int, val daysLimit: Int) : Parcelable {
    /**
     * Values come back in the order writeToParcel writes them: an Int, two Strings, three Ints, a
     * Long, then two Ints. The !! makes reading throw if a string reads back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(planDetailId)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(amount)
        parcel.writeInt(percentage)
        parcel.writeInt(discountPer)
        parcel.writeLong(payDate)
        parcel.writeInt(paymentPriority)
        parcel.writeInt(daysLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartPaymentPlanDetailsDto> {
            override fun createFromParcel(parcel: Parcel): PartPaymentPlanDetailsDto {
                return PartPaymentPlanDetailsDto(parcel)
            }

            override fun newArray(size: Int): Array<PartPaymentPlanDetailsDto?> {
                return arrayOfNulls(size)
            }
        }
    }
}
