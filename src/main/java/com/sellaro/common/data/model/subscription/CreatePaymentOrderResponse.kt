/*
 * Carries the result of creating a payment order through a Parcel as an order id, a created flag
 * and an optional gateway order id, in a fixed order.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class CreatePaymentOrderResponse(
    val orderId: Int,
    val orderCreated: Boolean,
    val gatewayOrderId: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<CreatePaymentOrderResponse> {
        override fun createFromParcel(parcel: Parcel): CreatePaymentOrderResponse {
            val orderId = parcel.readInt()
            // The Boolean travels as an int, 1 or 0, and any nonzero value reads back as true.
            val orderCreated = parcel.readInt() != 0
            // gatewayOrderId is nullable, so it is read without !! and a written null comes back
            // as null.
            val gatewayOrderId = parcel.readString()

            return CreatePaymentOrderResponse(
                orderId, orderCreated, gatewayOrderId
            )
        }
        override fun newArray(size: Int): Array<CreatePaymentOrderResponse?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(orderId)
        out.writeInt(if (orderCreated) 1 else 0)
        out.writeString(gatewayOrderId)
    }


}
