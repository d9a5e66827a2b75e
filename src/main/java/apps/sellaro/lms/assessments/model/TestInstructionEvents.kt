/*
 * Events for the instructions handler. GetInstructions carries a nullable network flag that
 * defaults to false.
 */
package apps.sellaro.lms.assessments.model

sealed class TestInstructionEvents {
    data class GetInstructions(val isNetworkAvailable:Boolean?=false): TestInstructionEvents()
}
