/*
 * Wraps a list of banners; neither the list nor its elements may be null.
 */
package com.sellaro.common.data.model.firebase.whatsnew

data class WhatsNewBannerData(
    val banners: List<Banner>,
)
