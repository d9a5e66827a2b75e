/*
 * Builds TestSyllabusViewModel objects for Dagger from three providers: one for the saved state
 * handle, one for the syllabus test DAO and one for the tests repository. The constructor or
 * create stores the providers. Each get() call pulls a value from all three and passes them to
 * newInstance, which calls the view model constructor. No result is cached, so every get() yields
 * a new view model.
 */
package apps.sellaro.lms.ui.screens;

import androidx.lifecycle.SavedStateHandle;

import apps.sellaro.lms.assessments.data.TestsDetialRepository;
import apps.sellaro.lms.assessments.domain.dao.SyllabusTestDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestSyllabusViewModel_Factory implements Factory<TestSyllabusViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SyllabusTestDao> syllabusTestDaoProvider;

  private final Provider<TestsDetialRepository> testsDetialRepositoryProvider;

  public TestSyllabusViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyllabusTestDao> syllabusTestDaoProvider,
      Provider<TestsDetialRepository> testsDetialRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.syllabusTestDaoProvider = syllabusTestDaoProvider;
    this.testsDetialRepositoryProvider = testsDetialRepositoryProvider;
  }

  @Override
  public TestSyllabusViewModel get() {
    // Providers are read left to right, so if one throws, the later providers are not called and
    // no view model is built.
    return newInstance(savedStateHandleProvider.get(), syllabusTestDaoProvider.get(), testsDetialRepositoryProvider.get());
  }

  public static TestSyllabusViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SyllabusTestDao> syllabusTestDaoProvider,
      Provider<TestsDetialRepository> testsDetialRepositoryProvider) {
    return new TestSyllabusViewModel_Factory(savedStateHandleProvider, syllabusTestDaoProvider, testsDetialRepositoryProvider);
  }

  public static TestSyllabusViewModel newInstance(SavedStateHandle savedStateHandle,
      SyllabusTestDao syllabusTestDao, TestsDetialRepository testsDetialRepository) {
    return new TestSyllabusViewModel(savedStateHandle, syllabusTestDao, testsDetialRepository);
  }
}
