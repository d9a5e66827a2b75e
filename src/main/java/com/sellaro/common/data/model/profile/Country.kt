/*
 * Pairs a country's code and name with its integer id, and every field is required.
 */
package com.sellaro.common.data.model.profile

data class Country(
    val code: String,
    val countryId: Int,
    val name: String
)
