/*
 * Holds an assessment's schedule, course and subject data plus nullable exam-status flags. Every
 * field has a default, so an instance can be built with no arguments, and every field is a var, so
 * it can be changed after creation.
 */
package apps.sellaro.lms.assessments.data

import java.util.ArrayList

data class Assessments(
    var _id: String? = null,
    var rulename: String? = null,
    var scheduleid: String? = null,
    var schedulename: String? = null,
    var subjectsdata: ArrayList<Subjectsdata> = arrayListOf(),
    var examtype: String? = null,
    var coursetype: String? = null,
    var className: String? = null,
    var sectionExists: Boolean? = null,
    var span: String? = null,
    var duration: String? = null,
    var noofpapers: String? = null,
    var isExamTimeExpired: Boolean?=null,
    var isExamInProgress:Boolean?=null,
    var isExamSubmittedByUser:Boolean?=null,
    var status: String? = "",
    var isRegistered:Boolean = false
)
