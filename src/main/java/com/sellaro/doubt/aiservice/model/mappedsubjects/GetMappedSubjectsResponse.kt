/*
 * Gson models for a JSON array of subject mappings, where each item carries per-grade and
 * per-tenant feature flags plus a nested subject. isSelected has no SerializedName, so it starts
 * false and serves as local selection state.
 */
package com.sellaro.doubt.aiservice.model.mappedsubjects

import com.google.gson.annotations.SerializedName

/**
 * Extending ArrayList with a fixed element type lets Gson read a top-level JSON array directly
 * into this class.
 */
class GetMappedSubjectsResponse : ArrayList<GetMappedSubjectsResponse.GetMappedSubjectsResponseItem>() {
    data class GetMappedSubjectsResponseItem(
        @SerializedName("aiEnabled")
        val aiEnabled: Boolean,
        @SerializedName("drsEnabled")
        val drsEnabled: Boolean,
        @SerializedName("tutorEnabled")
        val tutorEnabled: Boolean,
        @SerializedName("gradeId")
        val gradeId: Int,
        @SerializedName("id")
        val id: Int,
        @SerializedName("personaId")
        val personaId: String,
        @SerializedName("subject")
        val subject: Subject,
        @SerializedName("tenantId")
        val tenantId: Int
    ) {
        /**
         * description is typed Any, so Gson accepts whatever JSON value appears there, and callers
         * must check its runtime type.
         */
        data class Subject(
            @SerializedName("aiEnabled")
            val aiEnabled: Boolean,
            @SerializedName("description")
            val description: Any,
            @SerializedName("id")
            val id: Int,
            @SerializedName("image")
            val image: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("personaId")
            val personaId: String,
            var isSelected: Boolean = false
        )
    }
}
