/*
 * Holds one installment of an order's payment plan and writes it to a Parcel as twelve flat
 * primitive and string values.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class OrderPlanResponseDto(
    val paidAmount: Float,
    val partAmount: Float,
    val partPlanDetailsId: Int,
    val planMasterId: Int,
    val detailName: String,
    val payDueDate: Long,
    val paymentMadeDate: Long,
    val paymentPriority: Int,
    val planName: String,
    val paymentStatus: String,
    val userOrderId: Int,
    val planCaptureDetailId: Int
) : Parcelable {

    /**
     * Reads mirror writeToParcel position for position. The !! string reads throw if null was
     * written, so detailName, planName and paymentStatus must be non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Changing or inserting a field here needs the same change at the same position in the parcel
     * constructor, or every later value is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(paidAmount)
        parcel.writeFloat(partAmount)
        parcel.writeInt(partPlanDetailsId)
        parcel.writeInt(planMasterId)
        parcel.writeString(detailName)
        parcel.writeLong(payDueDate)
        parcel.writeLong(paymentMadeDate)
        parcel.writeInt(paymentPriority)
        parcel.writeString(planName)
        parcel.writeString(paymentStatus)
        parcel.writeInt(userOrderId)
        parcel.writeInt(planCaptureDetailId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * MySubscriptionResponse rebuilds each element of its plan list through createFromParcel here.
     */
    companion object CREATOR : Parcelable.Creator<OrderPlanResponseDto> {
        override fun createFromParcel(parcel: Parcel): OrderPlanResponseDto {
            return OrderPlanResponseDto(parcel)
        }

        override fun newArray(size: Int): Array<OrderPlanResponseDto?> {
            return arrayOfNulls(size)
        }
    }

}
