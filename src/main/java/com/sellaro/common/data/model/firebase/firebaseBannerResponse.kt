/*
 * Keeps one process-wide mutable mob_url, null until something assigns it.
 */
package com.sellaro.common.data.model.firebase

object firebaseBannerResponse {

    var mob_url: String? = null

}
