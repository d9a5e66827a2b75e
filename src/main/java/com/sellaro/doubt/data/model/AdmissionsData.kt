/*
 * Wraps a list of admission numbers, each kept as a string.
 */
package com.sellaro.doubt.data.model

data class AdmissionsData(
    val admissionNumbers: List<String>
)
