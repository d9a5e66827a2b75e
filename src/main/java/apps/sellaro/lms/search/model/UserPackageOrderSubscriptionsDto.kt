/*
 * Carries one package subscription on a user's order, with dates kept both as Long values and as
 * strings, plus the subscription it points to.
 */
package apps.sellaro.lms.search.model

import java.util.ArrayList

/**
 * courseId and recordedCourseList get defaults when omitted but remain nullable, so readers must
 * still handle null.
 */
data class UserPackageOrderSubscriptionsDto(
    val id: Long,
    val packageSubscriptionId: Long,
    val subscriptionExpiryDate: Long,
    val active: Boolean,
    val effectiveDate: String,
    val expiryDate: String,
    val subExpired: Boolean,
    val quantity: Long,
    val unitPrice: Float,
    val batchId: String?,
    val courseId: String? = "",
    val recordedCourseList: ArrayList<RecordedCourseList>? = arrayListOf(),
    val productType: String?,
    val grade: String?,
    val startDate: Long,
    val endDate: Long,
    val scoreId: String?,
    val enrolled: Boolean?,
    val expired: Boolean,
    val recordedCourse: Boolean,
    val packageSubscription: UserPackageSubscription
)
