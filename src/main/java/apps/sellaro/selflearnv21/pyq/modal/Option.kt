/*
 * Two singleton states mark whether an option is selected.
 */
package apps.sellaro.selflearnv21.pyq.modal

sealed class Option {
    object SELECTED : Option()
    object UNSELECTED : Option()
}
