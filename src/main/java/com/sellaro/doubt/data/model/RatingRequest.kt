/*
 * Request body carrying a session rating and a teacher rating as Float, along with the chat
 * session, user, teacher and doubt ids; each value is serialized under its camelCase key.
 */
package com.sellaro.doubt.data.model

import com.google.gson.annotations.SerializedName

data class RatingRequest(

    @SerializedName("chatSessionId")
    val chatSessionId : String,

    @SerializedName("userId")
    val userId : Long,

    @SerializedName("teacherId")
    val teacherId : Int,

    @SerializedName("sessionRating")
    val sessionRating : Float,

    @SerializedName("teacherRating")
    val teacherRating : Float,

    @SerializedName("doubtId")
    val doubtId : Int

)
