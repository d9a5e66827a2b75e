/*
 * Wraps the repository's Resource in a LibraryResult and passes the filters on unchanged.
 */
package apps.sellaro.lms.my_library.usecase

import apps.sellaro.lms.my_library.modal.LibraryResult
import apps.sellaro.lms.my_library.repository.LibraryRepository

class GetLibraryUseCase(private val libraryRepository: LibraryRepository) {

    /**
     * The day argument is passed as the repository's date, and nulls are left for the repository
     * to replace.
     */
    suspend operator fun invoke(subject: ArrayList<String>?,day: String?, month: String?, year: String?, admissionNumber : String?) : LibraryResult {
        return LibraryResult (
          libraryRepository.getLibrary(subject = subject,date = day, month = month, year =  year,admissionNumber = admissionNumber)
        )
    }
}
