/*
 * Holds the response shapes that Gson fills from the JSON keys named in each @SerializedName, so
 * Kotlin property names can differ from the wire names. Data is one page of results: the classes
 * list plus page, limit, pages and total counts and a utcTime string. Each class entry nests
 * teacher, media, meeting, recording, chapter and note records. Every type is @Parcelize, so a
 * whole tree can be written into a Parcel and rebuilt, which needs each nested type to be
 * Parcelable too.
 */
package com.sellaro.common.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * isFirstTime is the only property here without a default, so code that builds a Data in Kotlin
 * must pass it, while every other field may be left null.
 */
@Parcelize
data class Data(
    @SerializedName("classes")
    val classes: List<Classes>? = null,
    @SerializedName("isFirstTime")
    val isFirstTime: Boolean,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("pages")
    val pages: Int? = null,
    @SerializedName("utcTime")
    val utcTime: String? = null
) : Parcelable {
    /**
     * Properties are var, so an instance can be edited after parsing. Because this is a data
     * class, equals and hashCode read the current values, so changing a field changes how an
     * instance held in a set or used as a map key compares. startDate, startTime, endTime,
     * endDate, global, isFeatured and isRegisteredForClass have no default and must be given when
     * constructing in code.
     */
    @Parcelize
    data class Classes(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("subject")
        var subject: String? = null,
        @SerializedName("name")
        var name: String? = null,
        @SerializedName("teacher")
        var teacher: Teacher? = null,
        @SerializedName("startDate")
        var startDate: Double,
        @SerializedName("startTime")
        var startTime: Double,
        @SerializedName("endTime")
        var endTime: Double,
        @SerializedName("objectives")
        var objectives: List<String> = ArrayList(),
        @SerializedName("timeDuration")
        var timeDuration: Float? = null,
        @SerializedName("exams")
        var exams: List<String> = ArrayList(),
        @SerializedName("boards")
        var boards: List<String> = ArrayList(),
        @SerializedName("global")
        var global: Boolean,
        @SerializedName("status")
        var status: String? = null,
        @SerializedName("notes")
        var notes: ArrayList<Notes> = ArrayList(),
        @SerializedName("featureDescription")
        var featureDescription: String? = null,
        @SerializedName("isFeatured")
        var isFeatured: Boolean,
        @SerializedName("endDate")
        var endDate: Double,
        @SerializedName("subscription")
        var subscription: String? = null,
        @SerializedName("meeting")
        var meeting: Meeting? = null,
        @SerializedName("language")
        var language: String? = null,
        @SerializedName("recording")
        var recording: Recording? = null,
        @SerializedName("meetingStatus")
        var meetingStatus: String? = null,
        @SerializedName("createdBy")
        var createdBy: String? = null,
        @SerializedName("updatedBy")
        var updatedBy: String? = null,
        @SerializedName("chapterMeta")
        var chapterMeta: ArrayList<ChapterMeta> = ArrayList(),
        @SerializedName("media")
        var media: Media? = Media(),
        @SerializedName("isDraft")
        var isDraft: Boolean? = null,
        @SerializedName("createdAt")
        var createdAt: String? = null,
        @SerializedName("classtype")
        var classtype: String? = null,
        @SerializedName("classStatus")
        var classStatus: String? = null,
        @SerializedName("cancelClassReason")
        var cancelClassReason: String? = null,
        @SerializedName("classSubStatus")
        var classSubStatus: String? = null,
        @SerializedName("applicablegrade")
        var applicablegrade: String? = null,
        @SerializedName("classEnrollementCount")
        var classEnrollementCount: Int? = null,
        @SerializedName("isRegisteredForClass")
        var isRegisteredForClass: Boolean,
    ) : Parcelable {
        // Classes defaults media to Media() rather than null, so a class built directly in code
        // gets an object whose banner and thumbnail are both null.
        @Parcelize
        data class Media(
            @SerializedName("banner")
            var banner: String? = null,
            @SerializedName("thumbnail")
            var thumbnail: String? = null
        ) : Parcelable

        // Ties a class to a chapter and its subject by both id and name; one class may carry
        // several of these in chapterMeta.
        @Parcelize
        data class ChapterMeta(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("chapterId")
            var chapterId: String? = null,
            @SerializedName("chapterName")
            var chapterName: String? = null,
            @SerializedName("subjectId")
            var subjectId: String? = null,
            @SerializedName("subjectName")
            var subjectName: String? = null
        ) : Parcelable

        // Carries only the recording id.
        @Parcelize
        data class Recording(
            @SerializedName("recordingId")
            var recordingId: String? = null
        ) : Parcelable

        // Carries only the meeting id.
        @Parcelize
        data class Meeting(
            @SerializedName("id")
            var id: String? = null
        ) : Parcelable

        // links and fileName are separate lists, and nothing here pairs them by index or checks
        // that their sizes match.
        @Parcelize
        data class Notes(
            @SerializedName("chapterName")
            var chapterName: String? = null,
            @SerializedName("links")
            var links: List<String> = listOf(),
            @SerializedName("fileName")
            var fileName: List<String> = listOf()
        ) : Parcelable

        // Reads its id from the "_id" key, unlike Classes, ChapterMeta and Meeting, which read
        // theirs from "id".
        @Parcelize
        data class Teacher(
            @SerializedName("_id")
            var id: String? = null,
            @SerializedName("name")
            var name: String? = null,
        ) : Parcelable
    }
}
