/*
 * Wraps a checkbox change callback as a one-argument function object, passing each new checked
 * value straight through.
 */
package apps.sellaro.lms.assessments.presentation

import kotlin.jvm.internal.Lambda

private class CheckBoxChangeHandler(
    private val checkBoxChange: (Boolean) -> Unit
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override operator fun invoke(`it`: Boolean) {
        checkBoxChange(`it`)
    }
}
