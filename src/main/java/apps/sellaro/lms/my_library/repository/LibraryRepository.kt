/*
 * Declares the single suspend call for loading the library, returning a Resource instead of
 * throwing.
 */
package apps.sellaro.lms.my_library.repository

import apps.sellaro.lms.core.util.Resource
import apps.sellaro.lms.di.annotations.Repository
import apps.sellaro.lms.my_library.modal.LibraryResponse

@Repository
interface LibraryRepository {
    suspend fun getLibrary(subject :ArrayList<String>?,date: String?, month: String?, year: String?,admissionNumber: String?) : Resource<LibraryResponse>
}
