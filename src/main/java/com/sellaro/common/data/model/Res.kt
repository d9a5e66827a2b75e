/*
 * Bundles one student's questions with a title, tenant, status and integer timestamps.
 */
package com.sellaro.common.data.model

data class Res(
    @get:JvmName("getClass_2") val `class`: String,
    val createdAt: Int,
    val id: String,
    val questions: List<Ques>,
    val status: String,
    val student: Student,
    val tenant: String,
    val title: String,
    val updatedAt: Int
)
