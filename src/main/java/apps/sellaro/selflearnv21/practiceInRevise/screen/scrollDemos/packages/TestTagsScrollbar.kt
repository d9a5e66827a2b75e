/*
 * Groups three string constants naming the scrollbar, its indicator and its container.
 */
package apps.sellaro.selflearnv21.practiceInRevise.screen.scrollDemos.packages

object TestTagsScrollbar {
    const val scrollbar = "scrollbar"
    const val scrollbarIndicator = "scrollbarIndicator"
    const val scrollbarContainer = "scrollbarContainer"
}
