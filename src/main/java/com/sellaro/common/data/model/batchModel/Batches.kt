/*
 * Converts one enrollable batch to and from an Android Parcel. writeToParcel and
 * Creator.createFromParcel handle all thirteen constructor fields in the same order, so adding,
 * removing or reordering a field means changing both methods together. A Batches record carries no
 * length or tag in the stream, which is why BatchDetails can write several back to back and read
 * them again with CREATOR.
 */
package com.sellaro.common.data.model.batchModel

import android.os.Parcel
import android.os.Parcelable

data class Batches(
    val batchEnrollmentLimit: Int,
    val batchTimings: String,
    val canEnrollToBatch: Boolean,
    val endDate: Long,
    val enrollEndDate: Long,
    val enrollStartDate: Long,
    val id: String,
    val isBatchFull: Boolean,
    val name: String,
    val startDate: Long,
    val subscription: String,
    val tillDateEnrolled: Long,
    val teacherDetails: List<String>,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(batchEnrollmentLimit)
        parcel.writeString(batchTimings)
        // Booleans are written as 1 or 0 ints, and the reader treats any nonzero value as true, so
        // the two sides must keep this pairing.
        parcel.writeInt(if (canEnrollToBatch) 1 else 0)
        parcel.writeLong(endDate)
        parcel.writeLong(enrollEndDate)
        parcel.writeLong(enrollStartDate)
        parcel.writeString(id)
        parcel.writeInt(if (isBatchFull) 1 else 0)
        parcel.writeString(name)
        parcel.writeLong(startDate)
        parcel.writeString(subscription)
        parcel.writeLong(tillDateEnrolled)
        // The list is written with a size prefix and read back by createStringArrayList; a
        // non-null list never comes back null, which is why the reader can assert it.
        parcel.writeStringList(teacherDetails)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Batches> {
        override fun createFromParcel(parcel: Parcel): Batches {
            return Batches(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<Batches?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Batches> = Creator()
    }
}
