/*
 * Declares injectSearchActivity, which takes a SearchActivity; an implementing component supplies
 * the body.
 */
package apps.sellaro.lms.search;

public interface SearchActivity_GeneratedInjector {
  void injectSearchActivity(SearchActivity searchActivity);
}
