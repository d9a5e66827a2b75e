/*
 * Holds one user's billing contact and address, with creation and modification stamps.
 */
package apps.sellaro.lms.search.model

/**
 * Every property is a non-null val without a default, so each one must be supplied.
 */
data class UserBillingAddress(
    val id: Long,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val statecode: String,
    val stateName: String,
    val zipcode: String,
    val address: String,
    val createdDate: Long,
    val createdBy: String,
    val modifiedDate: Long,
    val modifiedBy: String,
)
