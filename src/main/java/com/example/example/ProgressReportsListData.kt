/*
 * Gson-mapped group of one month's test progress reports; the list starts empty and may hold null
 * entries.
 */
package com.example.example

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class ProgressReportsListData(
    @SerializedName("monthAndYear")
    var monthAndYear: String? = null,

    @SerializedName("testProgressReportData")
    var testProgressReportData: ArrayList<TestProgressReportData?> = arrayListOf()
)
