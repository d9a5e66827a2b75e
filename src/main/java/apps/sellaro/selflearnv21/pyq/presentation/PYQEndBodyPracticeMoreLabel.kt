/*
 * Returns a fixed label string, the same on every call.
 */
package apps.sellaro.selflearnv21.pyq.presentation

 internal fun PYQEndBodyPracticeMoreLabel() = "Practice more"
