/*
 * Supplies MemoryFlashcardViewModel instances to Dagger. The constructor stores five providers,
 * and each get() call resolves all of them and passes the results to newInstance, which invokes
 * the constructor with the same argument order. create() builds a factory from providers.
 * newInstance lets a caller that already holds the five dependencies build the view model
 * directly.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase;
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemoryFlashcardViewModel_Factory implements Factory<MemoryFlashcardViewModel> {
  /**
   * The fields are providers, so no dependency is resolved until get() runs.
   */
  private final Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * Like the other providers, this one is queried again on every get() call, because this factory
   * keeps no fetched values.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FlashCardsUseCase> flashcardUseCaseProvider;

  public MemoryFlashcardViewModel_Factory(
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FlashCardsUseCase> flashcardUseCaseProvider) {
    this.getMemoryFlashcardUseCaseProvider = getMemoryFlashcardUseCaseProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.flashcardUseCaseProvider = flashcardUseCaseProvider;
  }

  @Override
  public MemoryFlashcardViewModel get() {
    // The providers are queried left to right in field order. An exception from any provider stops
    // the later ones from being queried and no view model is returned.
    return newInstance(getMemoryFlashcardUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), flashcardUseCaseProvider.get());
  }

  public static MemoryFlashcardViewModel_Factory create(
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FlashCardsUseCase> flashcardUseCaseProvider) {
    return new MemoryFlashcardViewModel_Factory(getMemoryFlashcardUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, flashcardUseCaseProvider);
  }

  /**
   * Parameters follow the order used in get(). The two use-case types differ, so an accidental
   * swap fails at compile time.
   */
  public static MemoryFlashcardViewModel newInstance(
      MemoryFlashcardUseCase getMemoryFlashcardUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      FlashCardsUseCase flashcardUseCase) {
    return new MemoryFlashcardViewModel(getMemoryFlashcardUseCase, sharedPreferences, sessionManager, savedStateHandle, flashcardUseCase);
  }
}
