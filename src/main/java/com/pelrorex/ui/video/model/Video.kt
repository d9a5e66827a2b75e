/*
 * Carries one video and the viewer's progress on it between Android components by flattening it
 * into a Parcel and rebuilding it. writeToParcel writes the properties in declaration order.
 * CREATOR.createFromParcel reads them back in that same order into the constructor. The two must
 * therefore change together whenever a property is added, removed or reordered.
 */
package com.pelrorex.ui.video.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A video of a topic as the content API sends it, with the viewer's progress on it. isPlaying is
 * set by the lists while the video runs in the player.
 */
data class Video(
    var videoId: Int? = null,
    var title: String? = null,
    var description: String? = null,
    var thumbnail: String? = null,
    var videoURL: String? = null,
    var duration: String? = null,
    var durationinsecs: Long = 0L,
    var watchedContentInSecs: Long = 0L,
    var progressInPercentage: Int = 0,
    var subjectId: Int = 0,
    var chapterId: Int = 0,
    var topicId: Int = 0,
    var subtopicId: Int = 0,
    var isCompleted: Boolean = false,
    var completeddate: Long? = null,
    var isBookmarked: Boolean? = false,
    var bookmarkedDate: Long? = null,
    var isPlaying: Boolean = false,
) : Parcelable {

    /**
     * Android finds the rebuilder through a static field called CREATOR, and naming the companion
     * object CREATOR gives the class that field.
     */
    companion object CREATOR : Parcelable.Creator<Video> {
        override fun createFromParcel(parcel: Parcel): Video {
            // Same order as writeToParcel; a nullable value follows a 1/0 presence flag.
            return Video(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        /**
         * Gives Parcel an empty array of the requested size when it reads arrays of videos.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null id is written as a single 0, and a set id as 1 followed by the value. For
        // example, 42 becomes 1, 42, which is what lets the reader skip its second read on null.
        if (videoId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(videoId ?: 0)
        }
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(thumbnail)
        dest.writeString(videoURL)
        dest.writeString(duration)
        dest.writeLong(durationinsecs)
        dest.writeLong(watchedContentInSecs)
        dest.writeInt(progressInPercentage)
        dest.writeInt(subjectId)
        dest.writeInt(chapterId)
        dest.writeInt(topicId)
        dest.writeInt(subtopicId)
        dest.writeInt(if (isCompleted) 1 else 0)
        if (completeddate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(completeddate ?: 0L)
        }
        // isBookmarked has three states: null writes 0, false writes 1, 0 and true writes 1, 1.
        if (isBookmarked == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isBookmarked == true) 1 else 0)
        }
        if (bookmarkedDate == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(bookmarkedDate ?: 0L)
        }
        // isPlaying is written with the rest, so a rebuilt copy keeps the list's playing mark.
        dest.writeInt(if (isPlaying) 1 else 0)
    }
}
