/*
 * Wraps resumeTest in a parameterless lambda that calls it on each invocation.
 */
package apps.sellaro.lms.assessments.presentation

fun resumeTestAction(
    resumeTest: () -> Unit
) = { resumeTest() }
