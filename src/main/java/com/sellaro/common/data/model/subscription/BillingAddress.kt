/*
 * Holds billing contact and address fields as read-only values.
 */
package com.sellaro.common.data.model.subscription

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can be put into a Bundle or Intent.
 */
@Parcelize
data class BillingAddress(
    val address: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val statecode: String,
    val zipcode: String,
    val stateName: String
):Parcelable
