/*
 * Holds a JSON object read and written by Gson, grouping a list of Subjects with course type,
 * classes, question count, duration, user, phone, verify flag and exam type.
 */
package apps.sellaro.selflearnv21.exercise.exerciseHomeScreen.model.data

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable with null or empty-list defaults, so a missing key keeps its default;
 * counts and duration stay strings.
 */
data class PelrorexCYOTPayload(
    @SerializedName("subjects")
    var subjects: ArrayList<Subjects> = ArrayList(),
    @SerializedName("coursetype")
    var coursetype: String?=null,
    @SerializedName("classes")
    var classes: String?=null,
    @SerializedName("totalquestions")
    var totalquestions: String?=null,
    @SerializedName("duration")
    var duration: String?=null,
    @SerializedName("userid")
    var userid: String?=null,
   @SerializedName("phone")
    var phone: String?=null,
   @SerializedName("verify")
    var verify:Boolean?=null,
    @SerializedName("exam_type")
    var examType: String?=null,
)
