/*
 * Immutable record of one component entry, holding its name, count, start and end values,
 * priority, and course and package subscription ids.
 */
package apps.sellaro.lms.search.model

/**
 * Only grade, countLabel and componentsList may be null, and the generated equality compares every
 * field.
 */
data class UserComponentsList(
    val name : String,
    val displayName : String,
    val grade : String?,
    val count : Long,
    val startDate : Long,
    val endDate : Long,
    val description : String,
    val perMonthLimit : Boolean,
    val producType : String,
    val priority : Int,
    val courseId : String,
    val countLabel : String?,
    val packageSubscriptionId : String,
    val componentsList : String?
)
