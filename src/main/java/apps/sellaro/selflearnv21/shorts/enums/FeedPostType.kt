/*
 * Lists the feed post kinds, each paired with a fixed integer code.
 */
package apps.sellaro.selflearnv21.shorts.enums

enum class FeedPostType(val value: Int) {
    TEXT(1),
    IMAGE(2),
    VIDEO(3)
}
