/*
 * Sealed requests to load library data for an admission number, with date parts as strings.
 */
package apps.sellaro.lms.my_library.presentation

sealed class LibraryEvent {
    data class GetLibrary(
        val date: String,
        val month: String,
        val year: String,
        val admissionNumber: String
    ) : LibraryEvent()

    /**
     * Same request narrowed to a list of subjects.
     */
    data class GetLibraryWithFilters(
        val subject: java.util.ArrayList<String>,
        val day: String,
        val month: String,
        val year: String,
        val admissionNumber: String

    ) : LibraryEvent()

}
