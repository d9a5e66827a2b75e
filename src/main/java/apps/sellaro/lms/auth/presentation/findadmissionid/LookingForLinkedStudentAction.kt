package apps.sellaro.lms.auth.presentation.findadmissionid

// Default no-op callback for the entered value.
internal object LookingForLinkedStudentAction : (String) -> Unit {
    /**
     * Ignores the value, so passing this object triggers nothing on input.
     */
    override fun invoke(
        it: String
    ) {
    }
}
