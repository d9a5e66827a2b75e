package com.sellaro.common.data.model.subscription

/**
 * Request model for fetching subscription packages
 */
data class SubscriptionPackagesRequest(
    var examName: String,
    var grade: String,
    var producttype: String,
    var year: String,
    var courseId: String
)
