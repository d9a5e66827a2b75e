/*
 * Builds FormulaSheetViewModel instances from four Providers, one for each constructor argument.
 * The providers are stored when the factory is made and are read only inside get(). get() fetches
 * one value from each provider and hands them to newInstance, so every call creates a new view
 * model.
 */
package apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.presentation;

import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.selflearnv21.learnPracticeAnRevise.topicWiseVideos.repository.TopicAndVideoRepository;
import apps.sellaro.selflearnv21.session.SessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FormulaSheetViewModel_Factory implements Factory<FormulaSheetViewModel> {
  private final Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  /**
   * A SavedStateHandle holds the saved state of a single view model, so the value taken from this
   * provider in get() goes only to the instance being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FormulaSheetViewModel_Factory(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.topicAndVideoRepositoryProvider = topicAndVideoRepositoryProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FormulaSheetViewModel get() {
    // Reads the four providers once each, in the order listed. If any of them throws, the
    // exception propagates and nothing is constructed.
    return newInstance(topicAndVideoRepositoryProvider.get(), sharedPreferencesProvider.get(), sessionManagerProvider.get(), savedStateHandleProvider.get());
  }

  public static FormulaSheetViewModel_Factory create(
      Provider<TopicAndVideoRepository> topicAndVideoRepositoryProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FormulaSheetViewModel_Factory(topicAndVideoRepositoryProvider, sharedPreferencesProvider, sessionManagerProvider, savedStateHandleProvider);
  }

  /**
   * Constructs the view model directly from ready values; the argument order must follow the
   * FormulaSheetViewModel constructor.
   */
  public static FormulaSheetViewModel newInstance(TopicAndVideoRepository topicAndVideoRepository,
      SharedPreferences sharedPreferences, SessionManager sessionManager,
      SavedStateHandle savedStateHandle) {
    return new FormulaSheetViewModel(topicAndVideoRepository, sharedPreferences, sessionManager, savedStateHandle);
  }
}
