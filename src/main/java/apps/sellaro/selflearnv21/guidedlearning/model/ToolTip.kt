/*
 * Closed set of six singleton tooltip kinds, so when expressions over them can omit an else
 * branch.
 */
package apps.sellaro.selflearnv21.guidedlearning.model

sealed class ToolTip {
    object START : ToolTip()
    object RESUME : ToolTip()
    object JUMP : ToolTip()
    object REVIEW : ToolTip()
    object START_COUNTDOWN : ToolTip()
    object RESUME_COUNTDOWN : ToolTip()
}
