/*
 * Bundles course types and classes; token and studentid start null and can be set later.
 */
package com.sellaro.common.data.model.assessments

import java.util.ArrayList

data class AssessmentsRequest(
    private val coursetype: List<String>,
    private val classes: ArrayList<String>,
    var token: String? = null,
    var studentid: String? = null

)
