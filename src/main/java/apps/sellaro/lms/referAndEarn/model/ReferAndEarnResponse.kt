package apps.sellaro.lms.referAndEarn.model

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each JSON key to the property named in its SerializedName, and because every property
 * has a null default, Kotlin generates a no-argument constructor, so any key absent from the
 * response stays null rather than failing.
 */
data class ReferAndEarnResponse(
    @SerializedName("userReferralId")
    var userReferralId: Int? = null,
    @SerializedName("userId")
    var userId: Int? = null,
    @SerializedName("referralCode")
    var referralCode: String? = null,
    @SerializedName("deepLink")
    var deepLink: String? = null,
    @SerializedName("status")
    var status: Boolean? = null,
    @SerializedName("noOfShares")
    var noOfShares: Int? = null,
    @SerializedName("noOfClicks")
    var noOfClicks: Int? = null,
    @SerializedName("noOfSignedUp")
    var noOfSignedUp: Int? = null,
    @SerializedName("noOfTransactionCompled")
    var noOfTransactionCompled: Int? = null,
    @SerializedName("noOfCoinsEarned")
    var noOfCoinsEarned: Int? = null,
    @SerializedName("createDate")
    var createDate: String? = null,
    @SerializedName("updateDate")
    var updateDate: String? = null,
    @SerializedName("badgeRewardDescription")
    var badgeRewardDescription: String? = null,
    @SerializedName("discountCode")
    var discountCode: String? = null,
    @SerializedName("amountPercentage")
    var amountPercentage: String? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null
)
