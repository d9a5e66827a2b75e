/*
 * Converts one UserResponse to a JSON string and back with Gson, returning null for null in both
 * directions and building a new Gson on every call.
 */
package com.sellaro.common.data.model.converts

import com.google.gson.Gson
import com.sellaro.common.data.model.assessments.UserResponse

object UserResponseConverter {
    @JvmStatic
    fun fromUserResponse(userResponse: UserResponse?): String? {
        if (userResponse == null) {
            return null
        }
        val gson = Gson()
        return gson.toJson(userResponse)
    }

    @JvmStatic
    fun toUserResponse(userResponse: String?): UserResponse? {
        if (userResponse == null) {
            return null
        }
        val gson = Gson()
        return gson.fromJson(userResponse, UserResponse::class.java)
    }
}
