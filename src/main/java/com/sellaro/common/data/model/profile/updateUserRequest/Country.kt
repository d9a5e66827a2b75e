/*
 * Describes a country by code, numeric id and name; Address nests one.
 */
package com.sellaro.common.data.model.profile.updateUserRequest

data class Country(
    val code: String,
    val countryId: Int,
    val name: String
)
