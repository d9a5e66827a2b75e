/*
 * Moves a named, date-bounded set of Batches through an Android Parcel. writeToParcel writes a
 * count, then each batch inline, then the scalar fields; Creator reads them back in the same order
 * and uses the count to know how many records to pull through Batches.CREATOR. The parcel holds no
 * field names or type tags, so both sides must stay in step.
 */
package com.sellaro.common.data.model.batchModel

import android.os.Parcel
import android.os.Parcelable

data class BatchDetails(
    val batches: ArrayList<Batches>,
    val description: String,
    val endDate: Long,
    val id: String,
    val name: String,
    val startDate: Long
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Batch count followed by each batch written inline
        parcel.writeInt(batches.size)
        for (batch in batches) {
            batch.writeToParcel(parcel, flags)
        }
        parcel.writeString(description)
        parcel.writeLong(endDate)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeLong(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BatchDetails> {
        override fun createFromParcel(parcel: Parcel): BatchDetails {
            val count = parcel.readInt()
            val batches = ArrayList<Batches>(count)
            var i = 0
            // Reads exactly count records; a negative count would already have thrown in the
            // ArrayList constructor above, so the loop is never reached in that case.
            while (i != count) {
                batches.add(Batches.CREATOR.createFromParcel(parcel))
                i++
            }
            return BatchDetails(
                batches,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<BatchDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BatchDetails> = Creator()
    }
}
