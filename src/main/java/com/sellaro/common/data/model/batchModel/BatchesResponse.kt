/*
 * Wraps a BatchDetails payload with status fields so it can pass through an Android Parcel. The
 * nested BatchDetails is written inline between code and message, and Creator reads it back at the
 * same point through BatchDetails.CREATOR, so the three Parcelable classes form one chained
 * layout.
 */
package com.sellaro.common.data.model.batchModel

import android.os.Parcel
import android.os.Parcelable

data class BatchesResponse(
    val code: String,
    val data: BatchDetails,
    val message: String,
    val statusCode: Int,
    val success: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
        parcel.writeInt(statusCode)
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatchesResponse> {
        override fun createFromParcel(parcel: Parcel): BatchesResponse {
            return BatchesResponse(
                parcel.readString()!!,
                BatchDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BatchesResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchesResponse> = Creator()
    }
}
