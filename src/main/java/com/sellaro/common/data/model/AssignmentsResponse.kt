package com.sellaro.common.data.model

/**
 * Answer of the assignments call. The API layer only passes it through; no caller reads or sets a field of it.
 */
class AssignmentsResponse
