/*
 * Parcelable feedback categories, each with a numeric id from 1 to 3.
 */
package com.sellaro.common.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Feedback(val id: Int) : Parcelable {

    ISSUES(1), FEATURES(2), OTHERS(3);
}
