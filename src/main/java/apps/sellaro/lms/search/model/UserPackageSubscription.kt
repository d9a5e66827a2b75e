/*
 * Holds one subscription record as a read-only Kotlin data class, so equality, hashing and copy()
 * use all eighteen properties.
 */
package apps.sellaro.lms.search.model

/**
 * Only tags, createdBy and modifiedBy may be null; the subscription start and end dates are Float
 * while the audit dates are Long.
 */
data class UserPackageSubscription(
        val id: Int,
        val numOfMonths: Int,
        val numOfDays: Int,
        val amount: Float,
        val active: Boolean,
        val displayDiscountPercentage: Float,
        val tags: String?,
        val packages: Packages,
        val createdDate: Long,
        val createdBy: String?,
        val modifiedDate: Long,
        val modifiedBy: String?,
        val amountPreDiscount: Float,
        val subscriptionStartDate: Float,
        val subscriptionEndDate: Float,
        val subscriptionValidity: Float,
        val quantity: Float,
        val repeatApplicable: Boolean

)
