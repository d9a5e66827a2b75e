/*
 * Describes a package's catalogue details (names, description, tags, images, validity and grade)
 * and writes them to and reads them from an Android Parcel. Every string property is non-null, so
 * the parcel constructor asserts each readString with !!, and a null in the parcel throws instead
 * of being stored. The read order must match writeToParcel exactly.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcel
import android.os.Parcelable

data class PackagesDto(
    val id: Int,
    val targetExamDto: String,
    val name: String,
    val displayName: String,
    val description: String,
    val tags: String,
    val packageValidity: Long,
    val grade: Int,
    val imageUrl: String,
    val packageImageUrl: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(targetExamDto)
        parcel.writeString(name)
        parcel.writeString(displayName)
        parcel.writeString(description)
        parcel.writeString(tags)
        // Written between tags and grade, so the constructor must read it at this same point.
        parcel.writeLong(packageValidity)
        parcel.writeInt(grade)
        parcel.writeString(imageUrl)
        parcel.writeString(packageImageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PackagesDto> {
        override fun createFromParcel(parcel: Parcel): PackagesDto {
            return PackagesDto(parcel)
        }

        override fun newArray(size: Int): Array<PackagesDto?> {
            return arrayOfNulls(size)
        }
    }
}
