/*
 * Parcelable model that maps the JSON keys exam_id and difficulty_level to Kotlin properties
 * through Gson.
 */
package com.pelrorex.common.model.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Etoc(
    @SerializedName("exam_id")
    val examId: String,
    @SerializedName("difficulty_level")
    val difficultyLevel: String
) : Parcelable
