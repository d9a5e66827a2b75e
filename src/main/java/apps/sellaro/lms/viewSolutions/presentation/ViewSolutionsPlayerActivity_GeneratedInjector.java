/*
 * Declares the method through which Hilt's component injects dependencies into a
 * ViewSolutionsPlayerActivity.
 */
package apps.sellaro.lms.viewSolutions.presentation;

public interface ViewSolutionsPlayerActivity_GeneratedInjector {
  void injectViewSolutionsPlayerActivity(
      ViewSolutionsPlayerActivity viewSolutionsPlayerActivity);
}
