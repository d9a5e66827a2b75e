/*
 * Wraps a list of SolutionStep values under one data field.
 */
package com.sellaro.doubt.presentation.aiservice.model

data class APIResponse(val data: List<SolutionStep>)
