package com.sellaro.common.data.model

/**
 * Answer of the class schedule call. The API layer only passes it through; no caller reads or sets a field of it.
 */
class ScheduleResponse
