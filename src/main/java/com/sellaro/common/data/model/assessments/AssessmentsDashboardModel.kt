/*
 * Holds one assessment entry's fields as read-only values, except classes, which starts null and
 * can be assigned after construction.
 */
package com.sellaro.common.data.model.assessments

data class AssessmentsDashboardModel(
    val __v: Int,
    val _id: String,
    val coursetype: String,
    val createdDate: String,
    val description: String,
    val examtype: List<String>,
    val grade: String,
    val image: Any,
    val isactive: Boolean,
    val order: Int,
    val shortname: String,
    val title: String,
    val updatedDate: String,
    var classes: String? = null
)
