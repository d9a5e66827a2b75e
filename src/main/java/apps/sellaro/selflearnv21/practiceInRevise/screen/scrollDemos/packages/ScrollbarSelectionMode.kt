package apps.sellaro.selflearnv21.practiceInRevise.screen.scrollDemos.packages

/**
 * Defines the selection mode for a scrollbar
 */

enum class ScrollbarSelectionMode {
    /**
     * Declaration order fixes each ordinal, so adding or reordering constants shifts ordinals.
     */
    Full,

    /**
     * Scrolling is effected only by interactions with the thumb
     */
    Thumb,

    /**
     * Scrollbar does not interact with user inputs
     */
    Disabled
}
