/*
 * Sealed set of analysis events, holding one argument-free object, GetAssignmentAnalysis.
 */
package apps.sellaro.lms.performanceAnalysis.events

sealed class AssignmentAnalysisEvent {
    object GetAssignmentAnalysis : AssignmentAnalysisEvent()
}
