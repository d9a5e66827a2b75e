/*
 * Passes one subscription order, with its nested subscription, invoice, package and payment-plan
 * records, between Android components as a Parcelable. The parcel constructor reads values in
 * exactly the order writeToParcel writes them. Nested objects are written by their own
 * writeToParcel and rebuilt through their CREATOR, so each nested type's field order is part of
 * this layout.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class MySubscriptionResponse(
    val id: Int,
    val userId: Int,
    val orderAmount: Float,
    val targetExam: String,
    val targetYear: Int,
    val packageName: String,
    val userOrderPackageSubscriptionsDto: UserOrderPackageSubscriptionsDto,
    val paymentDate: String,
    val componentsList: List<ComponentsListData>,
    val orderPlanResponseDto: List<OrderPlanResponseDto>,
    val packageId: Int,
    var countLabel: String?,
    val grade: Int,
    val invoicesDTO: InvoicesDTO,
    val packagesDto: PackagesDto
): Parcelable {
    /**
     * Each read must match the type and position of its write; one mismatch shifts every later
     * value. The !! reads throw if null was written, so targetExam, packageName and paymentDate
     * must be non-null. countLabel is read without !! because it may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        UserOrderPackageSubscriptionsDto.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        // Lists are stored as a size followed by the raw elements
        mutableListOf<ComponentsListData>().apply {
            // A count of zero gives an empty list. Elements are rebuilt one by one in write order.
            repeat(parcel.readInt()) { add(ComponentsListData.CREATOR.createFromParcel(parcel)) }
        },
        mutableListOf<OrderPlanResponseDto>().apply {
            repeat(parcel.readInt()) { add(OrderPlanResponseDto.CREATOR.createFromParcel(parcel)) }
        },
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        InvoicesDTO.CREATOR.createFromParcel(parcel),
        PackagesDto.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userId)
        parcel.writeFloat(orderAmount)
        parcel.writeString(targetExam)
        parcel.writeInt(targetYear)
        parcel.writeString(packageName)
        // Nested objects are written with no null marker, so the constructor always reads a full
        // record at this position.
        userOrderPackageSubscriptionsDto.writeToParcel(parcel, flags)
        parcel.writeString(paymentDate)
        // The size goes first so the constructor knows how many elements to read back.
        parcel.writeInt(componentsList.size)
        for (data in componentsList) {
            data.writeToParcel(parcel, flags)
        }
        parcel.writeInt(orderPlanResponseDto.size)
        for (dto in orderPlanResponseDto) {
            dto.writeToParcel(parcel, flags)
        }
        parcel.writeInt(packageId)
        // writeString accepts null, and readString in the constructor returns that null for
        // countLabel.
        parcel.writeString(countLabel)
        parcel.writeInt(grade)
        invoicesDTO.writeToParcel(parcel, flags)
        packagesDto.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object through the CREATOR name. newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<MySubscriptionResponse> {
        override fun createFromParcel(parcel: Parcel): MySubscriptionResponse {
            return MySubscriptionResponse(parcel)
        }

        override fun newArray(size: Int): Array<MySubscriptionResponse?> {
            return arrayOfNulls(size)
        }
    }


}
