/*
 * Holds billing fields as mutable vars that can be reassigned after creation, unlike the
 * Parcelable BillingAddress.
 */
package com.sellaro.common.data.model.subscription

data class BillingAddressData(
    var firstName: String,
    var lastName: String,
    var phoneNo: String,
    var email: String,
    var billingAddress: String,
    var stateName: String,
    var stateCode : String,
    var pinCode: String,
)
