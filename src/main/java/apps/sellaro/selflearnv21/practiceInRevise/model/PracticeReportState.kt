/*
 * Report loading state, defaulting to loading with no response yet.
 */
package apps.sellaro.selflearnv21.practiceInRevise.model

data class PracticeReportState(
    val isLoading:Boolean = true,
    val practiceReportResponse:PracticeReportResponse?=null
)
