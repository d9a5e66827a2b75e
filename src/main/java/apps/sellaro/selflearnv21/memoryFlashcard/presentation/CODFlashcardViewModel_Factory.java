/*
 * Supplies CODFlashcardViewModel instances to Dagger. The constructor stores five providers, one
 * for each dependency. get() asks each provider for a value and forwards the values to
 * newInstance, which calls the view model constructor in the same order. create() wraps a set of
 * providers in a factory. newInstance lets callers that already hold the dependencies skip the
 * providers.
 */
package apps.sellaro.selflearnv21.memoryFlashcard.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.flashcard.usecase.FlashCardsUseCase;
import apps.sellaro.selflearnv21.memoryFlashcard.usecase.MemoryFlashcardUseCase;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CODFlashcardViewModel_Factory implements Factory<CODFlashcardViewModel> {
  /**
   * The fields hold providers rather than resolved values, so nothing is fetched until get() runs.
   */
  private final Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * This provider is read again on every get() call, and the factory caches none of the values it
   * fetches.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FlashCardsUseCase> flashcardUseCaseProvider;

  public CODFlashcardViewModel_Factory(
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
  public CODFlashcardViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order. If one
    // throws, the later ones are not queried and no view model is built.
    return newInstance(getMemoryFlashcardUseCaseProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get(), flashcardUseCaseProvider.get());
  }

  public static CODFlashcardViewModel_Factory create(
      Provider<MemoryFlashcardUseCase> getMemoryFlashcardUseCaseProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FlashCardsUseCase> flashcardUseCaseProvider) {
    return new CODFlashcardViewModel_Factory(getMemoryFlashcardUseCaseProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider, flashcardUseCaseProvider);
  }

  /**
   * Parameter order mirrors get() and the view model constructor. The two use cases have distinct
   * types, so swapping them would not compile.
   */
  public static CODFlashcardViewModel newInstance(
      MemoryFlashcardUseCase getMemoryFlashcardUseCase, SharedPreferences sharedPreferences,
      SessionManager sessionManager, SavedStateHandle savedStateHandle,
      FlashCardsUseCase flashcardUseCase) {
    return new CODFlashcardViewModel(getMemoryFlashcardUseCase, sharedPreferences, sessionManager, savedStateHandle, flashcardUseCase);
  }
}
