/*
 * Pairs a feature name with an optional enabled flag that defaults to false.
 */
package apps.sellaro.selflearnv21.utils

data class FeaturesData(
    val enable : Boolean? = false,
    val feature: String
)
