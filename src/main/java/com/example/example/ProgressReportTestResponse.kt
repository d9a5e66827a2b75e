package com.example.example

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * One page of the test progress reports: the reports grouped by month, and whether more pages
 * follow.
 */
data class ProgressReportTestResponse(
    @SerializedName("data")
    var data: ArrayList<ProgressReportsListData>? = null,

    @SerializedName("hasMoreRecords")
    var hasMoreRecords: Boolean? = null
)
