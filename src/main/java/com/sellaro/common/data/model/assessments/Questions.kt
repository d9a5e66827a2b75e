/*
 * Ties one schedule id to a mutable subject list that starts empty when no list is passed.
 */
package com.sellaro.common.data.model.assessments

data class Questions(
    val examschedule_id: String,
    var subjects: ArrayList<Subject> = ArrayList()
)
