/*
 * Moves a payment order request through an Android Parcel by writing each field in a fixed order
 * and reading the fields back in that same order. The billing address, each package subscription
 * and each payment plan capture entry write themselves into the same parcel between the plain
 * fields. Each list is preceded by its size, so the reader knows how many items to read.
 * createFromParcel and writeToParcel must stay in lockstep: adding, removing or reordering a field
 * on only one side makes every later field read the wrong bytes.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreatePaymentOrderRequest(
    val amountAfterDiscount: Float,
    val batchId: String,
    val billingAddress: BillingAddress,
    val discountAmount: Float,
    val discountCode: String,
    val notes: String,
    val orderAmount: Float,
    val packageSubscriptions: List<PackageSubscription>,
    val isdCode: String,
    val phone: String,
    val payConditionDiscountAmount: Float,
    val payConditionDiscountper: Int,
    val paymentGatewayCode: String,
    val userId: Int,
    val userOrderMasterId: Int,
    val userOrderPaymentPlanCaptureDetailsId: Long,
    val quantity: Int,
    val unitPrice: Float,
    val paymentPlanCaptureDetailsDtoLt: List<PaymentPlanCaptureDetailsDtoLt>


):Parcelable{
    /**
     * The companion is named CREATOR so Android can find the creator it needs to rebuild this type
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CreatePaymentOrderRequest> {
        override fun createFromParcel(parcel: Parcel): CreatePaymentOrderRequest {
            val amountAfterDiscount = parcel.readFloat()
            // readString can return null, but every string field here is non-null, so !! turns
            // that case into a NullPointerException.
            val batchId           = parcel.readString()!!
            // The address is read in place from the same parcel, right after batchId, where
            // writeToParcel put it.
            val billingAddress      = parcelableCreator<BillingAddress>().createFromParcel(parcel)
            val discountAmount      = parcel.readFloat()
            val discountCode  = parcel.readString()!!
            val notes        = parcel.readString()!!
            val orderAmount  = parcel.readFloat()
            // This count comes from the size written before the subscriptions; a count of zero
            // gives an empty list.
            val packageSubscriptionCount = parcel.readInt()
            val packageSubscriptions = ArrayList<PackageSubscription>(packageSubscriptionCount)
            repeat(packageSubscriptionCount) {
                packageSubscriptions.add(PackageSubscription.CREATOR.createFromParcel(parcel))
            }
            val isdCode        = parcel.readString()!!
            val phone      = parcel.readString()!!
            val payConditionDiscountAmount = parcel.readFloat()
            val payConditionDiscountper        = parcel.readInt()
            val paymentGatewayCode       = parcel.readString()!!
            val userId= parcel.readInt()
            val userOrderMasterId = parcel.readInt()
            // This field is read as a long to match writeLong; reading it as an int would shift
            // every later field.
            val userOrderPaymentPlanCaptureDetailsId     = parcel.readLong()
            val quantity           = parcel.readInt()
            val unitPrice     = parcel.readFloat()
            // The second list uses the same layout of a count followed by that many entries.
            val paymentPlanCaptureDetailsDtoLtCount = parcel.readInt()
            val paymentPlanCaptureDetailsDtoLt = ArrayList<PaymentPlanCaptureDetailsDtoLt>(paymentPlanCaptureDetailsDtoLtCount)
            repeat(paymentPlanCaptureDetailsDtoLtCount) {
                paymentPlanCaptureDetailsDtoLt.add(PaymentPlanCaptureDetailsDtoLt.CREATOR.createFromParcel(parcel))
            }
            // The values are passed in constructor order, which here matches the read order.
            return CreatePaymentOrderRequest(amountAfterDiscount,
                batchId,
            billingAddress,
            discountAmount,
            discountCode,
            notes,
            orderAmount,
                packageSubscriptions,
            isdCode,
            phone,
            payConditionDiscountAmount,
            payConditionDiscountper,
            paymentGatewayCode,
            userId,
            userOrderMasterId,
            userOrderPaymentPlanCaptureDetailsId,
            quantity,
            unitPrice,
                paymentPlanCaptureDetailsDtoLt)
        }
        override fun newArray(size: Int): Array<CreatePaymentOrderRequest?> = arrayOfNulls(size)
    }

    /**
     * Returning 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must mirror the read order in createFromParcel, field by field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeFloat(amountAfterDiscount)
        out.writeString(batchId)
        // The flags are passed on so the nested address writes with the same options.
        billingAddress.writeToParcel(out,flags)
        out.writeFloat(discountAmount)
        out.writeString(discountCode)
        out.writeString(notes)
        out.writeFloat(orderAmount)
        // The size is written first so the reader can size its list and loop that many times.
        out.writeInt(packageSubscriptions.size)
        packageSubscriptions.forEach { packageSubscription ->
            packageSubscription.writeToParcel(out,flags)
        }
        out.writeString(isdCode)
        out.writeString(phone)
        out.writeFloat(payConditionDiscountAmount)
        out.writeInt(payConditionDiscountper)
        out.writeString(paymentGatewayCode)
        out.writeInt(userId)
        out.writeInt(userOrderMasterId)
        out.writeLong(userOrderPaymentPlanCaptureDetailsId)
        out.writeInt(quantity)
        out.writeFloat(unitPrice)
        out.writeInt(paymentPlanCaptureDetailsDtoLt.size)
        paymentPlanCaptureDetailsDtoLt.forEach { paymentPlanCaptureDetailsDtoLt ->
            paymentPlanCaptureDetailsDtoLt.writeToParcel(out,flags)
        }

    }


}
