/*
 * Pairs a subject name with a selection flag, defaulting to empty and unselected.
 */
package apps.sellaro.lms.my_library.modal

data class SubjectsDataClass(
    var subjectName: String? = "",
    var isSelected: Boolean? = false
)
