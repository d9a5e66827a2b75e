/*
 * Groups the library use cases so they can be injected together.
 */
package apps.sellaro.lms.my_library.usecase

data class LibraryUseCase(
    val getLibraryUseCase: GetLibraryUseCase
)
