/*
 * A sealed event type whose single case, GetNumericalRange, requests the numerical range.
 */
package apps.sellaro.lms.ui.screens

sealed class NumericalRangeEvents {
    object GetNumericalRange : NumericalRangeEvents()
}
