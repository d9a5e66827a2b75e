/*
 * Holds one video item's details and viewing progress, and carries them between Android components
 * as a Parcelable. Progress comes from parsing the free-text duration into seconds and dividing
 * the watched seconds by it. The parcel constructor and writeToParcel must read and write fields
 * in the same order, with a presence flag before each nullable value.
 */
package com.pelrorex.model.dao

import android.os.Parcel
import android.os.Parcelable
import java.io.IOException

data class Data(
    var bookmarkedDate: Long?,
    var chapterId: Int,
    var completeddate: Any?,
    val description: String,
    val duration: String,
    var isBookmarked: Boolean?,
    var isCompleted: Boolean?,
    var subjectId: Int,
    val subtopicId: Int,
    val thumbnail: String,
    val title: String,
    var topicId: Int,
    val videoId: Int,
    val videoURL: String,
    var watchedContentInSecs: Int
) :Parcelable{
     /**
      * Not written to the parcel, so a copy rebuilt from a parcel always starts with false.
      */
     var isPlaying=false

    // Nullable values are preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        parcel.readValue(Data::class.java.classLoader),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }


    @Throws(IOException::class)
    fun getDurationinsecs():Int
    {
        return  try {
            // Keeps only the digits, so "12 minutes" becomes 720 seconds; an input with no digits
            // throws and falls to the catch.
            val durationInt=duration.replace(Regex("[^0-9]"), "")
            // "minutes" is checked before "hours", so a text containing both is scaled by 60; "2
            // hours" gives 7200.
            if(duration.contains("minutes")){
               durationInt.toInt() * 60

            }
            else  if(duration.contains("hours")){
                durationInt.toInt() * 60 * 60

            }
            else
            durationInt.toInt()

        }
        catch (e:Exception)
        {
            // Fallback path: the literal text "null" yields 0; otherwise the first space-separated
            // token is tried, then all digits, then 0, so "abc" gives 0.
            var durationstr="0"

            if (duration != "null") {
                try {
                    val item = duration.split(" ").first()
                    durationstr=item.toInt().toString()
                }
                catch (e1:Exception)
                {
                    duration.filter { x -> Character.isDigit(x) }.apply {
                        durationstr=(this.toIntOrNull() ?: 0).toString()
                    }

                }

            }
            durationstr.toInt()
        }
    }

    /**
     * Treats the argument as seconds: 3725 gives "1: 2: 5" and 125 gives "2 : 5 sec".
     */
    fun convertTime(milliseconds: Int): String {
        val hours=milliseconds/3600
        val minutes=(milliseconds % 3600)/60
        val second=(milliseconds % 3600)%60

        return  if (hours>0) "$hours: $minutes: $second" else "$minutes : $second sec"
    }

    @Throws(IOException::class)
    fun getProgressInPercentage(): Int {

        var per=0
        // Guards the division below against a zero duration, which is parsed again for the
        // division. Integer division truncates, so 30 watched of 120 seconds gives 25.
        if (getDurationinsecs() != 0) {

            try {
                per = ((watchedContentInSecs * 100) / getDurationinsecs())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return per;
    }

    /**
     * Must mirror the parcel constructor step for step; reordering or dropping a write shifts
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val bookmarkedDate = bookmarkedDate
        if (bookmarkedDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(bookmarkedDate)
        }
        parcel.writeInt(chapterId)
        parcel.writeValue(completeddate)
        parcel.writeString(description)
        parcel.writeString(duration)
        val isBookmarked = isBookmarked
        if (isBookmarked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isBookmarked) 1 else 0)
        }
        val isCompleted = isCompleted
        if (isCompleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCompleted) 1 else 0)
        }
        parcel.writeInt(subjectId)
        parcel.writeInt(subtopicId)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeInt(topicId)
        parcel.writeInt(videoId)
        parcel.writeString(videoURL)
        parcel.writeInt(watchedContentInSecs)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this to rebuild Data from a parcel; newArray supplies arrays of nulls of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }


}
