/*
 * Immutable holder for one Long timestamp value, with data-class equality and copy.
 */
package com.sellaro.common.data.model.assessments

data class TimeStampResponse(
    val timestamp: Long
)
