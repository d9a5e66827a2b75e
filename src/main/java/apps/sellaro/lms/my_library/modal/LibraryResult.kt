/*
 * Carries a Resource state for a LibraryResponse, null by default.
 */
package apps.sellaro.lms.my_library.modal

import apps.sellaro.lms.core.util.Resource

data class LibraryResult (val result : Resource<LibraryResponse>? = null)
