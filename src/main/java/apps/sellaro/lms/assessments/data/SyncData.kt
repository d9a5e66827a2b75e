/*
 * Wraps one nullable flag that defaults to false when omitted.
 */
package apps.sellaro.lms.assessments.data

data class SyncData(
    val studentResponseSyncStatus: Boolean? = false,
)
