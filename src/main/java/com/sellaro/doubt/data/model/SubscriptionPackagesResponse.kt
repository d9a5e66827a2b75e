/*
 * Describes one subscription package with its product, validity, images, payment remark and the
 * subscriptions it contains.
 */
package com.sellaro.doubt.data.model

/**
 * Only qty is a var, so it alone can change after construction.
 */
data class SubscriptionPackagesResponse
    (
        val id: Int,
        val name: String,
        val productId : Int,
        val productName : String,
        val moreDetails : String,
        val packageValidity : Long,
        val productSet : ProductSet,
        val packageSubscriptionList : List<PackageSubscriptionDto>,
        val examName : String,
        val isRepeat : String,
        val courseId : Int,
        val imageUrl : String,
        val packageImageUrl : String,
        val partPaymentApplicable: Boolean,
        val payRemark : String,
        var qty:Int
    )
