/*
 * Declares an empty class with no members, state or behavior.
 */
package apps.sellaro.lms.viewSolutions.presentation

class ViewSolutionsPlayerViewmodel
