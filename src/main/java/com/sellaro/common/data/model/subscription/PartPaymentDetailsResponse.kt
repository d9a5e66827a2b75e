/*
 * Carries a part-payment package and its plan installments across Android Parcels. The installment
 * list is stored as a count followed by each PartPaymentPlanDetailsDto written inline, so the
 * reader and the writer must change together.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class PartPaymentDetailsResponse(val name: String, val description: String, val packageId: Int, val remark: String, val priority: Int, val validity: Long, val partPaymentPlanDetailsDto: ArrayList<PartPaymentPlanDetailsDto>, val planMasterId: Int) : Parcelable {
    /**
     * Reads must follow writeToParcel field for field, because any reordering shifts every later
     * value. Each !! makes reading throw if a stored string comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readLong(),
        arrayListOf<PartPaymentPlanDetailsDto>().apply {
            // The count written ahead of the items says how many installments to read, and a count
            // of 0 gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(PartPaymentPlanDetailsDto.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeInt(packageId)
        parcel.writeString(remark)
        parcel.writeInt(priority)
        parcel.writeLong(validity)
        // Writing the size first lets the reader know where the list ends and planMasterId begins.
        parcel.writeInt(partPaymentPlanDetailsDto.size)
        partPaymentPlanDetailsDto.forEach { part ->
            part.writeToParcel(parcel, flags)
        }
        parcel.writeInt(planMasterId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PartPaymentDetailsResponse> {
            override fun createFromParcel(parcel: Parcel): PartPaymentDetailsResponse {
                return PartPaymentDetailsResponse(parcel)
            }

            override fun newArray(size: Int): Array<PartPaymentDetailsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
