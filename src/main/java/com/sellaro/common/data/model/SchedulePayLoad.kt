/*
 * Holds a list of rule strings; each instance gets its own empty list by default.
 */
package com.sellaro.common.data.model

import java.util.ArrayList

data class SchedulePayLoad(
    var rules: ArrayList<String> = arrayListOf<String>()
)
