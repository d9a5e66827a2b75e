/*
 * Holds mutable Title and Content strings plus an immutable Int Image.
 */
package apps.sellaro.lms.utils

data class TextDto(
    var Title: String,
    var Content: String,
    val Image:Int
)
