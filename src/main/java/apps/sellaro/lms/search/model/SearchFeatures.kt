/*
 * Immutable pair of a feature's display name and an Int icon value.
 */
package apps.sellaro.lms.search.model

data class SearchFeatures(
    val mFeatureName:String,
    val mFeatureIcon:Int
)
