/*
 * Status payload; both flags are nullable, so a field missing from the payload stays null rather
 * than false.
 */
package apps.sellaro.lms.cq.response

data class CompeteQuotientResponse(
    val previousReportsExist: Boolean? = null,
    val isTestUnfinished: Boolean? = null
)
