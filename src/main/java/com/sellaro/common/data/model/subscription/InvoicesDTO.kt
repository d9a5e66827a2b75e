/*
 * Carries a bought subscription's invoice keys through a Parcel so they can pass between Android
 * components.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

/**
 * Invoice keys of a bought subscription. Written to a Parcel field by field, in declaration order.
 */
data class InvoicesDTO(
    val tenantID: String?,
    val studentId: Int,
    val grade: String?,
    val ruleID: String?
) : Parcelable {
    /**
     * Reads string, int, string, string, which is the exact order writeToParcel writes them;
     * changing one side alone shifts every later value into the wrong field without any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tenantID)
        parcel.writeInt(studentId)
        parcel.writeString(grade)
        parcel.writeString(ruleID)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoicesDTO> {
        override fun createFromParcel(parcel: Parcel): InvoicesDTO {
            return InvoicesDTO(parcel)
        }

        /**
         * Gives Parcelable an array of the asked size, with every slot null until filled.
         */
        override fun newArray(size: Int): Array<InvoicesDTO?> {
            return arrayOfNulls(size)
        }
    }
}
