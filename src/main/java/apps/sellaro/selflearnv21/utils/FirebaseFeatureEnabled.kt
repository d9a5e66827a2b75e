/*
 * Holds the list of feature flags in the features_data field.
 */
package apps.sellaro.selflearnv21.utils

data class FirebaseFeatureEnabled(
    val features_data : List<FeaturesData>
)
