/*
 * Bundles one redeem summary's values, with userId as a Long, and gets value equality and copy
 * from the data class.
 */
package apps.sellaro.selflearnv21.chapterScreen.requestModels

data class SaveRedeemsummaryRequest(
    val coins: Int,
    val days: Int,
    val discountApplied: Boolean,
    val name: String,
    val percentage: Int,
    val userId: Long
)
