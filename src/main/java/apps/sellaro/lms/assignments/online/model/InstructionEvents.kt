/*
 * Instruction-screen events; GetInstructions, a singleton object, is the only one.
 */
package apps.sellaro.lms.assignments.online.model

sealed class InstructionEvents {
     object GetInstructions:InstructionEvents()
}
