/*
 * Holds an Int image value and top and bottom text, all of them mutable.
 */
package apps.sellaro.selflearnv21.screens

data class GSFlash(
    var image: Int,
    var top_text: String,
    var bottom_text: String
)
