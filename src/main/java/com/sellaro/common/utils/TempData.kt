/*
 * Process-wide singleton holding a user, a profile-update flag and a banner list that starts
 * empty.
 */
package com.sellaro.common.utils

import com.sellaro.common.data.model.assessments.BannerData
import com.sellaro.common.data.model.User

import java.util.ArrayList

object TempData {

    var tempUser : User? = null
    var profileUpdate : Boolean = false
    var bannerData : List<BannerData> = ArrayList()
}
