/*
 * Creates LibraryViewModel objects from a LibraryUseCase provider and a SharedPreferences
 * provider. create stores the providers once. Each later get pulls one value from each provider
 * and hands them to newInstance, which alone calls the LibraryViewModel constructor.
 */
package apps.sellaro.lms.my_library.presentation;

import android.content.SharedPreferences;

import apps.sellaro.lms.my_library.usecase.LibraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LibraryViewModel_Factory implements Factory<LibraryViewModel> {
  private final Provider<LibraryUseCase> libraryUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public LibraryViewModel_Factory(Provider<LibraryUseCase> libraryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.libraryUseCaseProvider = libraryUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public LibraryViewModel get() {
    // The use case is requested before the preferences, in constructor argument order. Every call
    // returns a new LibraryViewModel.
    return newInstance(libraryUseCaseProvider.get(), sharedPreferencesProvider.get());
  }

  public static LibraryViewModel_Factory create(Provider<LibraryUseCase> libraryUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new LibraryViewModel_Factory(libraryUseCaseProvider, sharedPreferencesProvider);
  }

  /**
   * Builds directly from resolved dependencies, without going through providers.
   */
  public static LibraryViewModel newInstance(LibraryUseCase libraryUseCase,
      SharedPreferences sharedPreferences) {
    return new LibraryViewModel(libraryUseCase, sharedPreferences);
  }
}
