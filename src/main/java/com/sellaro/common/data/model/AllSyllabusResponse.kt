/*
 * Gson-mapped Parcelable model of a syllabus rule, made of an id, a name and a span plus a list of
 * subjects, each holding chapters by code and name. Parcelize generates the parcel code. The
 * subject list defaults to an empty non-null list, while a subject's chapter list may be null.
 */
package com.sellaro.common.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllSyllabusResponse(
    @SerializedName("ruleid") var ruleid: String? = null,
    @SerializedName("rulename") var rulename: String? = null,
    @SerializedName("span") var span: String? = null,
    @SerializedName("syllabus") var syllabus: ArrayList<Syllabus> = arrayListOf()
) : Parcelable {

    @Parcelize
    data class Syllabus(
        @SerializedName("subjectname") var subjectname: String? = null,
        @SerializedName("chapters") var chapters: ArrayList<Chapters>? = arrayListOf()
    ) : Parcelable {

        @Parcelize
        data class Chapters(
            @SerializedName("chaptercode") var chaptercode: String? = null,
            @SerializedName("chaptername") var chaptername: String? = null
        ) : Parcelable
    }
}
