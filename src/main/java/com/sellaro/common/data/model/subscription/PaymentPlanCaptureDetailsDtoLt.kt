/*
 * Holds the captured payment for one plan installment and writes its five fields to a Parcel so it
 * can be passed between Android components. The amounts are Floats, and the due date stays a
 * String.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PaymentPlanCaptureDetailsDtoLt(val paidAmount: Float, val applicableAmount: Float, val partPlanDetailsId: Int, val dueDate: String, val planName: String) : Parcelable {
    /**
     * Reads float, float, int, string, string in the same order writeToParcel writes them, and
     * reading a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(paidAmount)
        parcel.writeFloat(applicableAmount)
        parcel.writeInt(partPlanDetailsId)
        parcel.writeString(dueDate)
        parcel.writeString(planName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentPlanCaptureDetailsDtoLt> {
            override fun createFromParcel(parcel: Parcel): PaymentPlanCaptureDetailsDtoLt {
                return PaymentPlanCaptureDetailsDtoLt(parcel)
            }

            override fun newArray(size: Int): Array<PaymentPlanCaptureDetailsDtoLt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
