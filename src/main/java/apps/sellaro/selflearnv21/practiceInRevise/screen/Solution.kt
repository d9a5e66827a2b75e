/*
 * Holds an optional solution text with its creation time and visibility flag.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen

data class Solution(
    val data: String? = null,
    val created_at: String? = null,
    val is_visible: Boolean? = null,
)
