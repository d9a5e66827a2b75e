/*
 * Library screen state: loading starts true, the library response starts null.
 */
package apps.sellaro.lms.my_library.presentation

import apps.sellaro.lms.my_library.modal.LibraryResponse

data class LibraryState(
    val isLoading: Boolean = true,
    val library: LibraryResponse? = null
)
